/*
 * Moves an Exterior into and out of an Android Parcel for Parceler. writeToParcel and CREATOR each
 * start a fresh IdentityCollection, while the static write and read pass one collection through
 * nested calls, so an instance met twice is sent once and rebuilt as one shared object. Inlays are
 * handed to Inlay$$Parcelable with the same collection. Read must take fields in exactly the order
 * write emits them: key, description, inlays, image_color, image_car.
 */
package com.daldalix.hassanjameel.model.carDetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Exterior$$Parcelable
implements Parcelable, ParcelWrapper<Exterior>
{

    private Exterior exterior$$0;
    public final static Creator<Exterior$$Parcelable> CREATOR = new Creator<Exterior$$Parcelable>() {


        @Override
        public Exterior$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Exterior$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Exterior$$Parcelable[] newArray(int size) {
            return new Exterior$$Parcelable[size] ;
        }
    }
    ;

    public Exterior$$Parcelable(Exterior exterior$$2) {
        exterior$$0 = exterior$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(exterior$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Exterior exterior$$4, Parcel parcel$$3, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written to this parcel. Any other value means
        // only that key is written, as a back-reference, and the fields are skipped.
        int key = identityCollection.getKey(exterior$$4);
        if (key != -1) {
            parcel$$3 .writeInt(key);
        } else {
            parcel$$3 .writeInt(identityCollection.put(exterior$$4));
            parcel$$3 .writeString(exterior$$4.description);
            // A null list is written as size -1 and an empty one as 0, so read restores null and
            // empty as different values.
            if (exterior$$4.inlayData == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(exterior$$4.inlayData.size());
                for (Inlay parcelable : exterior$$4.inlayData) {
                    Inlay$$Parcelable.write(parcelable, parcel$$3 , flags, identityCollection);
                }
            }
            parcel$$3 .writeString(exterior$$4.image_color);
            parcel$$3 .writeString(exterior$$4.image_car);
        }
    }

    @Override
    public Exterior getParcel() {
        return exterior$$0;
    }

    public static Exterior read(Parcel parcel$$4, IdentityCollection identityCollection) {
        ArrayList<Inlay> list;
        int identity = parcel$$4.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Exterior)identityCollection.get(identity);
        }
        // The new instance fills a reservation before its fields are read, so a later reference to
        // it within this parcel resolves to this same object. A reserved key found above instead
        // means an instance still being built through a constructor was referenced, and that case
        // throws.
        int reservation = identityCollection.reserve();
        Exterior exterior$$6 = new Exterior();
        identityCollection.put(reservation, exterior$$6);
        exterior$$6.description = parcel$$4.readString();
        int size = parcel$$4.readInt();
        if (size < 0) {
            list = null;
        } else {
            // For size 2, exactly two Inlay records are read next, each possibly only a
            // back-reference key.
            list =  new ArrayList<Inlay> ( size ) ;
            for (int i = 0; i < size; ++i) {
                list.add(Inlay$$Parcelable.read(parcel$$4, identityCollection));
            }
        }
        exterior$$6.inlayData = list;
        exterior$$6.image_color = parcel$$4.readString();
        exterior$$6.image_car = parcel$$4.readString();
        // Also stored under the key read from the parcel, which is the key that later
        // back-references carry.
        identityCollection.put(identity, exterior$$6);
        return exterior$$6;
    }
}
