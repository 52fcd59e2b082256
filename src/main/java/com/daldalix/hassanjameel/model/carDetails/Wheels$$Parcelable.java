/*
 * Parcels a Wheels object as an identity key, its description, then image_color and image_car, and
 * rebuilds it in the same order. description is package-private and is accessed directly. The two
 * image fields are private in Wheels, so they go through Parceler's InjectionUtil, which reads and
 * sets them by field name through reflection.
 */
package com.daldalix.hassanjameel.model.carDetails;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Wheels$$Parcelable
implements Parcelable, ParcelWrapper<Wheels>
{

    private Wheels wheels$$0;
    public final static Creator<Wheels$$Parcelable> CREATOR = new Creator<Wheels$$Parcelable>() {


        @Override
        public Wheels$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Wheels$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Wheels$$Parcelable[] newArray(int size) {
            return new Wheels$$Parcelable[size] ;
        }
    }
    ;

    public Wheels$$Parcelable(Wheels wheels$$2) {
        wheels$$0 = wheels$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(wheels$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(Wheels wheels$$4, Parcel parcel$$5, int flags, IdentityCollection identityCollection) {
        // A Wheels instance already written to this parcel is sent as its key alone.
        int key = identityCollection.getKey(wheels$$4);
        if (key != -1) {
            parcel$$5 .writeInt(key);
        } else {
            parcel$$5 .writeInt(identityCollection.put(wheels$$4));
            parcel$$5 .writeString(wheels$$4.description);
            // These name strings must match the private fields in Wheels exactly. The lookup
            // depends on them at run time, with no compile-time check.
            parcel$$5 .writeString(InjectionUtil.getField(String.class, Wheels.class, wheels$$4, "image_color"));
            parcel$$5 .writeString(InjectionUtil.getField(String.class, Wheels.class, wheels$$4, "image_car"));
        }
    }

    @Override
    public Wheels getParcel() {
        return wheels$$0;
    }

    public static Wheels read(Parcel parcel$$6, IdentityCollection identityCollection) {
        int identity = parcel$$6.readInt();
        // A finished key returns the shared object. A reserved key means a constructor-built
        // instance looped back, and reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Wheels)identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        Wheels wheels$$6 = new Wheels();
        // Registered under the reservation before its fields are read, then under the parcel's key
        // once they are set.
        identityCollection.put(reservation, wheels$$6);
        wheels$$6.description = parcel$$6.readString();
        // Uses setField for the same reason as write: these fields are private in Wheels.
        InjectionUtil.setField(Wheels.class, wheels$$6, "image_color", parcel$$6.readString());
        InjectionUtil.setField(Wheels.class, wheels$$6, "image_car", parcel$$6.readString());
        identityCollection.put(identity, wheels$$6);
        return wheels$$6;
    }
}
