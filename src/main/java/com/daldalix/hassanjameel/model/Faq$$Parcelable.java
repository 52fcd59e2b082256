/*
 * Carries a Faq through an Android Parcel as an identity integer followed by the question and
 * answer strings. The static write and read share an IdentityCollection, so the same Faq reached
 * twice in one parcel is written once and read back as a single instance. CREATOR and
 * writeToParcel each start from an empty map.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Faq$$Parcelable
    implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.Faq>
{

    private com.daldalix.hassanjameel.model.Faq faq;
    public final static Parcelable.Creator<Faq$$Parcelable>CREATOR = new Creator<Faq$$Parcelable>() {


        public Faq$$Parcelable createFromParcel(Parcel parcel) {
            return new Faq$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Faq$$Parcelable[] newArray(int size) {
            return new Faq$$Parcelable[size] ;
        }

    }
    ;

    public Faq$$Parcelable(com.daldalix.hassanjameel.model.Faq value) {
        super();
        faq = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(faq, parcel, flags, new IdentityCollection());
    }

    public static void write(com.daldalix.hassanjameel.model.Faq value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        // An identity other than -1 means the Faq is already in this parcel, so only the integer
        // is written.
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            // put assigns the new identity that read will later use as its key.
            identity = identityMap.put(value);
            parcel .writeInt(identity);
            // The question comes before the answer, and read takes them in the same order.
            parcel .writeString(value.question);
            parcel .writeString(value.answer);
        }
    }

    public com.daldalix.hassanjameel.model.Faq getParcel() {
        return faq;
    }

    public static com.daldalix.hassanjameel.model.Faq read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity belongs to an object still being built, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.daldalix.hassanjameel.model.Faq) identityMap .get(identity));
            }
        } else {
            // The blank Faq is stored under a fresh reservation before its strings are read.
            int reservation = identityMap .reserve();
            com.daldalix.hassanjameel.model.Faq value = new com.daldalix.hassanjameel.model.Faq();
            identityMap .put(reservation, value);
            value.question = parcel .readString();
            value.answer = parcel .readString();
            // The filled Faq is filed under the written identity so later references to that
            // integer resolve to it.
            identityMap .put(identity, value);
            return value;
        }
    }

}
