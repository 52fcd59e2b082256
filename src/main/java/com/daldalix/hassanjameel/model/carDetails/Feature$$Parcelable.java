/*
 * Writes a Feature into a Parcel as an identity key, two strings, and then its Image through
 * Image$$Parcelable, and reads them back in that order. The Image is encoded with the same
 * IdentityCollection as the Feature. This means a Feature and other objects in the same parcel
 * that share one Image instance still share it after decoding.
 */
package com.daldalix.hassanjameel.model.carDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldalix.hassanjameel.model.Image;
import com.daldalix.hassanjameel.model.Image$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Feature: the identity key, then title, description, image.
 */
public class Feature$$Parcelable
    implements Parcelable, ParcelWrapper<Feature>
{

    /**
     * Android uses this to recreate the wrapper; each decode gets an empty IdentityCollection.
     */
    public static final Creator<Feature$$Parcelable> CREATOR = new Creator<Feature$$Parcelable>() {


        public Feature$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Feature$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Feature$$Parcelable[] newArray(int size) {
            return new Feature$$Parcelable[size] ;
        }

    }
    ;
    private Feature feature$$0;

    public Feature$$Parcelable(Feature object$$1) {
        feature$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(feature$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Feature object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // -1 means this Feature is new to the current pass; otherwise its earlier key alone is
        // written.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeString(object$$0 .title);
            parcel$$1.writeString(object$$0 .description);
            // The image record is written inline right after description, so read must decode it
            // third.
            Image$$Parcelable.write(object$$0 .image, parcel$$1, flags$$1, identity$$1);
        }
    }

    public Feature getParcel() {
        return feature$$0;
    }

    public static Feature read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            // A merely reserved slot means a loop and throws; a filled slot returns the stored
            // Feature.
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Feature) identity$$2 .get(id));
        }
        // The Feature is registered before its fields are decoded.
        int key$$1 = identity$$2 .reserve();
        Feature feature = new Feature();
        identity$$2 .put(key$$1, feature);
        feature .title = parcel$$3.readString();
        feature .description = parcel$$3.readString();
        // Decoded with the shared identity table, so an Image written earlier in the parcel comes
        // back as the same object.
        feature .image = Image$$Parcelable.read(parcel$$3, identity$$2);
        // Files the finished Feature under the key read at the start.
        identity$$2 .put(id, feature);
        return feature;
    }

    public int describeContents() {
        // 0 indicates no file descriptors.
        return  0;
    }

}
