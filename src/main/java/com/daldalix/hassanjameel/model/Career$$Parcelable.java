/*
 * Flattens a Career into an Android Parcel as its identity key followed by its three strings, and
 * rebuilds it by reading them in that same order; swapping two writes without swapping the
 * matching reads would put one string into another field. The IdentityCollection passed in lets a
 * Career referenced twice in one parcel travel once: a second write emits only its key, and a
 * second read returns the first instance.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Career: the identity key, then title, content, formUrl.
 */
public class Career$$Parcelable
    implements Parcelable, ParcelWrapper<Career>
{

    /**
     * createFromParcel and writeToParcel each begin a new IdentityCollection, so keys are local to
     * one parcel.
     */
    public static final Creator<Career$$Parcelable> CREATOR = new Creator<Career$$Parcelable>() {


        public Career$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Career$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Career$$Parcelable[] newArray(int size) {
            return new Career$$Parcelable[size] ;
        }

    }
    ;
    private Career career$$0;

    public Career$$Parcelable(Career object$$1) {
        career$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(career$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Career object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeString(object$$0 .title);
            parcel$$1.writeString(object$$0 .content);
            parcel$$1.writeString(object$$0 .formUrl);
        }
    }

    public Career getParcel() {
        return career$$0;
    }

    public static Career read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            // A key still reserved belongs to a Career not yet finished, so reading stops with
            // ParcelerRuntimeException rather than return a half-built object.
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Career) identity$$2 .get(id));
        }
        int key$$1 = identity$$2 .reserve();
        Career career = new Career();
        identity$$2 .put(key$$1, career);
        career .title = parcel$$3.readString();
        career .content = parcel$$3.readString();
        career .formUrl = parcel$$3.readString();
        // Storing the Career under the parcel's id as well lets later references to that id
        // resolve to this instance.
        identity$$2 .put(id, career);
        return career;
    }

    public int describeContents() {
        return  0;
    }

}
