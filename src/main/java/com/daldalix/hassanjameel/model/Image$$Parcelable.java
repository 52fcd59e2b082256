/*
 * Writes an Image into an Android Parcel as its identity key and url, and reads it back in the
 * same order, sharing the IdentityCollection of any parent that passes one in, such as
 * Car$$Parcelable. An Image reached twice within one parcel is written once, and later references
 * carry only its key, so after reading both references point at one Image.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Image: the identity key, then url.
 */
public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<Image>
{

    public static final Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>() {


        public Image$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Image$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size] ;
        }

    }
    ;
    private Image image$$0;

    public Image$$Parcelable(Image object$$1) {
        image$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(image$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Image object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // getKey gives -1 for an Image not yet written in this pass; any other value is its
        // earlier key.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeString(object$$0 .url);
        }
    }

    public Image getParcel() {
        return image$$0;
    }

    public static Image read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Image) identity$$2 .get(id));
        }
        int key$$1 = identity$$2 .reserve();
        Image image = new Image();
        // The Image is registered under the reserved key before url is read, mirroring write,
        // which puts the Image before writing url.
        identity$$2 .put(key$$1, image);
        image .url = parcel$$3.readString();
        identity$$2 .put(id, image);
        return image;
    }

    /**
     * 0 declares that the flattened data holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

}
