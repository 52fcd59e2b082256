/*
 * Carries an OtherSpec through an Android Parcel with nothing but its identity key, so reading
 * yields a fresh OtherSpec for each new key and the same instance for a key seen before in that
 * parcel. Because no state travels, the rebuilt object is only what its no-argument constructor
 * makes; any field added to OtherSpec needs matching write and read lines here, in the same order.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for OtherSpec: the identity key alone, as the class has no fields.
 */
public class OtherSpec$$Parcelable
    implements Parcelable, ParcelWrapper<OtherSpec>
{

    /**
     * A fresh IdentityCollection per parcel keeps keys from mixing between parcels.
     */
    public static final Creator<OtherSpec$$Parcelable> CREATOR = new Creator<OtherSpec$$Parcelable>() {


        public OtherSpec$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new OtherSpec$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public OtherSpec$$Parcelable[] newArray(int size) {
            return new OtherSpec$$Parcelable[size] ;
        }

    }
    ;
    private OtherSpec otherSpec$$0;

    public OtherSpec$$Parcelable(OtherSpec object$$1) {
        otherSpec$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(otherSpec$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(OtherSpec object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // A key of -1 marks an OtherSpec not yet written in this pass; either way exactly one int
        // is written.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
        }
    }

    public OtherSpec getParcel() {
        return otherSpec$$0;
    }

    public static OtherSpec read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((OtherSpec) identity$$2 .get(id));
        }
        int key$$1 = identity$$2 .reserve();
        OtherSpec otherSpec = new OtherSpec();
        // The OtherSpec is put under the reserved key first, then under the parcel's id, so both
        // lead to this instance in later lookups.
        identity$$2 .put(key$$1, otherSpec);
        identity$$2 .put(id, otherSpec);
        return otherSpec;
    }

    public int describeContents() {
        return  0;
    }

}
