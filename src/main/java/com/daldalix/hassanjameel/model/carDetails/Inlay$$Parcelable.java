/*
 * Sends an Inlay through a Parcel as an identity key followed by its image, category and name
 * strings, and rebuilds it in that same order. Exterior$$Parcelable calls the static write and
 * read for each inlay, so every inlay in one parcel shares a single IdentityCollection.
 */
package com.daldalix.hassanjameel.model.carDetails;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Inlay$$Parcelable
implements Parcelable, ParcelWrapper<Inlay>
{

    private Inlay inlay$$0;
    public final static Creator<Inlay$$Parcelable> CREATOR = new Creator<Inlay$$Parcelable>() {


        @Override
        public Inlay$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Inlay$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Inlay$$Parcelable[] newArray(int size) {
            return new Inlay$$Parcelable[size] ;
        }
    }
    ;

    public Inlay$$Parcelable(Inlay inlay$$2) {
        inlay$$0 = inlay$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(inlay$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(Inlay inlay$$4, Parcel parcel$$5, int flags, IdentityCollection identityCollection) {
        // -1 means this inlay is new to the parcel. Otherwise only its existing key is written and
        // the strings are skipped.
        int key = identityCollection.getKey(inlay$$4);
        if (key != -1) {
            parcel$$5 .writeInt(key);
        } else {
            parcel$$5 .writeInt(identityCollection.put(inlay$$4));
            // The order is image, category, name. read must take them in the same order, or the
            // values would land in the wrong fields.
            parcel$$5 .writeString(inlay$$4.inlayImage);
            parcel$$5 .writeString(inlay$$4.inlayCategory);
            parcel$$5 .writeString(inlay$$4.inlayName);
        }
    }

    @Override
    public Inlay getParcel() {
        return inlay$$0;
    }

    public static Inlay read(Parcel parcel$$6, IdentityCollection identityCollection) {
        int identity = parcel$$6.readInt();
        // A finished key returns the shared instance. A reserved key signals a constructor-built
        // instance that refers back to itself, and that case throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Inlay)identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        Inlay inlay$$6 = new Inlay();
        // Fills the reservation before the strings are read. Afterwards the instance is also
        // stored under the key taken from the parcel.
        identityCollection.put(reservation, inlay$$6);
        inlay$$6.inlayImage = parcel$$6.readString();
        inlay$$6.inlayCategory = parcel$$6.readString();
        inlay$$6.inlayName = parcel$$6.readString();
        identityCollection.put(identity, inlay$$6);
        return inlay$$6;
    }
}
