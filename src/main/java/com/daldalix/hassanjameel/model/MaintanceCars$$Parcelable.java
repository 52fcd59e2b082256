/*
 * Carries a MaintanceCars group through an Android Parcel with its list of Car children and its
 * expanded flag. write tags the group with an identity and passes the same IdentityCollection to
 * Car$$Parcelable.write for each Car, so shared Car instances are written once and restored as one
 * object. read consumes the same sequence: identity, child count, children, flag.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MaintanceCars$$Parcelable
    implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.MaintanceCars>
{

    private com.daldalix.hassanjameel.model.MaintanceCars maintanceCars;
    public final static Parcelable.Creator<MaintanceCars$$Parcelable>CREATOR = new Creator<MaintanceCars$$Parcelable>() {


        public MaintanceCars$$Parcelable createFromParcel(Parcel parcel) {
            return new MaintanceCars$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public MaintanceCars$$Parcelable[] newArray(int size) {
            return new MaintanceCars$$Parcelable[size] ;
        }

    }
    ;

    public MaintanceCars$$Parcelable(com.daldalix.hassanjameel.model.MaintanceCars value) {
        super();
        maintanceCars = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(maintanceCars, parcel, flags, new IdentityCollection());
    }

    public static void write(com.daldalix.hassanjameel.model.MaintanceCars value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        // Any identity other than -1 is a back-reference to a group already written, so only that
        // integer is emitted.
        if (identity!= (-1)) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap.put(value);
            parcel .writeInt(identity);
            if (value.cars == null) {
                // A count of -1 marks a null list so read can restore null; an empty list writes 0
                // instead.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(value.cars.size());
                Iterator<com.daldalix.hassanjameel.model.Car> iterator = value.cars.iterator();
                while (iterator .hasNext()) {
                    com.daldalix.hassanjameel.model.Car car = iterator .next();
                    // Sharing the identityMap lets a Car repeated inside this group, or elsewhere
                    // in the parcel, shrink to its identity integer.
                    Car$$Parcelable.write(car, parcel, flags, identityMap);
                }
            }
            // The flag travels as 1 or 0.
            parcel .writeInt(value.mExpanded ?1 : 0);
        }
    }

    public com.daldalix.hassanjameel.model.MaintanceCars getParcel() {
        return maintanceCars;
    }

    public static com.daldalix.hassanjameel.model.MaintanceCars read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity means the group is still being built, so reading aborts rather
            // than returning a partial object.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.daldalix.hassanjameel.model.MaintanceCars) identityMap .get(identity));
            }
        } else {
            // The blank group is stored under a fresh reservation before its children are read.
            int reservation = identityMap .reserve();
            com.daldalix.hassanjameel.model.MaintanceCars value = new com.daldalix.hassanjameel.model.MaintanceCars();
            identityMap .put(reservation, value);
            int count = parcel .readInt();
            // A negative count gives null, 0 an empty list, and 2 a list sized for the next two
            // Car records.
            ArrayList<com.daldalix.hassanjameel.model.Car> list = (count < 0) ? null: new ArrayList<com.daldalix.hassanjameel.model.Car>(count);
            int index = 0;
            // The loop is skipped when count is negative, so the null list is never used.
            while (index < count) {
                list .add(Car$$Parcelable.read(parcel, identityMap));
                index += 1;
            }
            value.cars = list;
            // Only the value 1 reads as expanded.
            value.mExpanded = (parcel .readInt() == 1);
            // The group is filed under the written identity only once its children and flag are
            // set.
            identityMap .put(identity, value);
            return value;
        }
    }

}
