/*
 * Flattens a SpecsItem into a Parcel and rebuilds it in the same order. writeToParcel and CREATOR
 * each open a new IdentityCollection. Because of this, an item that was already written earlier in
 * the same pass is sent only as its key.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for SpecsItem: the identity key, then name, value.
 */
public class SpecsItem$$Parcelable
    implements Parcelable, ParcelWrapper<SpecsItem>
{

    public static final Creator<SpecsItem$$Parcelable> CREATOR = new Creator<SpecsItem$$Parcelable>() {


        public SpecsItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SpecsItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public SpecsItem$$Parcelable[] newArray(int size) {
            return new SpecsItem$$Parcelable[size] ;
        }

    }
    ;
    private SpecsItem specsItem$$0;

    public SpecsItem$$Parcelable(SpecsItem object$$1) {
        specsItem$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(specsItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SpecsItem object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // A result other than -1 means this item was already written in this pass; writing only
        // the key lets read return that same instance.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeString(object$$0 .name);
            parcel$$1.writeString(object$$0 .value);
        }
    }

    public SpecsItem getParcel() {
        return specsItem$$0;
    }

    public static SpecsItem read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            // An id whose slot is still only reserved marks a loop and throws; a filled slot
            // returns the stored item.
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SpecsItem) identity$$2 .get(id));
        }
        // The new item is registered before its strings are read.
        int key$$1 = identity$$2 .reserve();
        SpecsItem specsItem = new SpecsItem();
        identity$$2 .put(key$$1, specsItem);
        // Strings come back in the order write put them; swapping these two lines would swap name
        // and value.
        specsItem .name = parcel$$3.readString();
        specsItem .value = parcel$$3.readString();
        identity$$2 .put(id, specsItem);
        return specsItem;
    }

    public int describeContents() {
        // No file descriptors are carried, hence 0.
        return  0;
    }

}
