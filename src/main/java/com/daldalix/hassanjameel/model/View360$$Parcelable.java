/*
 * Serializes a View360 to a Parcel as an identity key, its description, and then a count followed
 * by each Image, and decodes it in the same order. Each Image is handed to Image$$Parcelable
 * together with the same IdentityCollection. As a result, an Image object that occurs more than
 * once in one write pass is written once and afterwards only as its key.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for View360: the identity key, then description, images.
 */
public class View360$$Parcelable
    implements Parcelable, ParcelWrapper<View360>
{

    /**
     * Entry point Android uses to rebuild the wrapper; a fresh IdentityCollection is made per
     * decode.
     */
    public static final Creator<View360$$Parcelable> CREATOR = new Creator<View360$$Parcelable>() {


        public View360$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new View360$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public View360$$Parcelable[] newArray(int size) {
            return new View360$$Parcelable[size] ;
        }

    }
    ;
    private View360 view360$$0;

    public View360$$Parcelable(View360 object$$1) {
        view360$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(view360$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(View360 object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // A key other than -1 means this View360 was already written in the current pass, so only
        // the key is sent.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeString(object$$0 .description);
            // -1 stands for a null list and 0 for an empty one. For example, three frames give 3
            // and then three Image records, and read appends them in that order, so the turning
            // order survives.
            if (object$$0 .images == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(object$$0 .images.size());
                for (Image item$$0 : object$$0 .images) {
                    // The same flags and identity table are passed down, so Image objects shared
                    // with other parts of the parcel stay shared.
                    Image$$Parcelable.write(item$$0, parcel$$1, flags$$1, identity$$1);
                }
            }
        }
    }

    public View360 getParcel() {
        return view360$$0;
    }

    public static View360 read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            // A reserved but unfilled slot means decoding ran into a loop, so it throws rather
            // than return an incomplete View360.
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((View360) identity$$2 .get(id));
        }
        // The View360 is registered before its description and images are read.
        int key$$1 = identity$$2 .reserve();
        View360 view360 = new View360();
        identity$$2 .put(key$$1, view360);
        view360 .description = parcel$$3.readString();
        int length$$1 = parcel$$3.readInt();
        java.util.List<Image> list$$1;
        if (length$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<Image>(length$$1);
            for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
                // Each Image is decoded with the shared identity table, so an Image key seen
                // earlier yields the earlier object.
                list$$1.add(Image$$Parcelable.read(parcel$$3, identity$$2));
            }
        }
        view360 .images = list$$1;
        // Stores the finished View360 under the parcel's key for later references.
        identity$$2 .put(id, view360);
        return view360;
    }

    public int describeContents() {
        // 0: no file descriptors among the contents.
        return  0;
    }

}
