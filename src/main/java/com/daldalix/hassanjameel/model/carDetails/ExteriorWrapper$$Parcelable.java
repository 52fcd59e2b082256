/*
 * Writes an ExteriorWrapper as an identity key followed by a size-prefixed run of Exterior
 * records, and rebuilds it in the same order. Each entry goes through Exterior$$Parcelable.write
 * and read with the same IdentityCollection, so an Exterior or Inlay shared between items keeps
 * one identity. Top-level calls start with an empty collection, and nested use passes one down.
 */
package com.daldalix.hassanjameel.model.carDetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ExteriorWrapper$$Parcelable
implements Parcelable, ParcelWrapper<ExteriorWrapper>
{

    private ExteriorWrapper exteriorWrapper$$0;
    /**
     * Android uses CREATOR to unparcel this wrapper. Each call gets its own IdentityCollection, so
     * sharing is tracked only within one parcel.
     */
    public final static Creator<ExteriorWrapper$$Parcelable> CREATOR = new Creator<ExteriorWrapper$$Parcelable>() {


        @Override
        public ExteriorWrapper$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ExteriorWrapper$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ExteriorWrapper$$Parcelable[] newArray(int size) {
            return new ExteriorWrapper$$Parcelable[size] ;
        }
    }
    ;

    public ExteriorWrapper$$Parcelable(ExteriorWrapper exteriorWrapper$$2) {
        exteriorWrapper$$0 = exteriorWrapper$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(exteriorWrapper$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(ExteriorWrapper exteriorWrapper$$4, Parcel parcel$$5, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(exteriorWrapper$$4);
        // Example: for a wrapper whose items holds the same Exterior twice, the first occurrence
        // emits a new key and its fields, and the second emits only the key that getKey returns.
        if (key != -1) {
            parcel$$5 .writeInt(key);
        } else {
            parcel$$5 .writeInt(identityCollection.put(exteriorWrapper$$4));
            // -1 marks a null items list, and 0 marks an empty one, which reads back as an empty
            // ArrayList.
            if (exteriorWrapper$$4.items == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(exteriorWrapper$$4.items.size());
                for (Exterior parcelable : exteriorWrapper$$4.items) {
                    Exterior$$Parcelable.write(parcelable, parcel$$5 , flags, identityCollection);
                }
            }
        }
    }

    @Override
    public ExteriorWrapper getParcel() {
        return exteriorWrapper$$0;
    }

    public static ExteriorWrapper read(Parcel parcel$$6, IdentityCollection identityCollection) {
        ArrayList<Exterior> list;
        int identity = parcel$$6.readInt();
        // A key already present is either a finished instance, returned as is, or a reservation
        // whose object is still under construction, which throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ExteriorWrapper)identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        // Registered before its items are read, so nested entries that point back to this wrapper
        // resolve to it.
        ExteriorWrapper exteriorWrapper$$6 = new ExteriorWrapper();
        identityCollection.put(reservation, exteriorWrapper$$6);
        int size = parcel$$6.readInt();
        if (size < 0) {
            list = null;
        } else {
            // The size read is used as the initial capacity. For size 3, exactly three Exterior
            // reads follow before items is assigned.
            list =  new ArrayList<Exterior> ( size ) ;
            for (int i = 0; i < size; ++i) {
                list.add(Exterior$$Parcelable.read(parcel$$6, identityCollection));
            }
        }
        exteriorWrapper$$6.items = list;
        identityCollection.put(identity, exteriorWrapper$$6);
        return exteriorWrapper$$6;
    }
}
