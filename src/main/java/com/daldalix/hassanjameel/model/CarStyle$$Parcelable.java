/*
 * Carries a CarStyle through an Android Parcel together with its list of Car children, its title
 * and its expanded flag. write tags the style with an identity from the IdentityCollection and
 * passes that same map to Car$$Parcelable.write for each Car, so a Car that appears more than once
 * in the parcel is written once and restored as one shared instance. read follows the same
 * sequence: identity, child count, children, title, flag.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarStyle$$Parcelable
    implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.CarStyle>
{

    private com.daldalix.hassanjameel.model.CarStyle carStyle;
    public final static Parcelable.Creator<CarStyle$$Parcelable>CREATOR = new Creator<CarStyle$$Parcelable>() {


        public CarStyle$$Parcelable createFromParcel(Parcel parcel) {
            return new CarStyle$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CarStyle$$Parcelable[] newArray(int size) {
            return new CarStyle$$Parcelable[size] ;
        }

    }
    ;

    public CarStyle$$Parcelable(com.daldalix.hassanjameel.model.CarStyle style) {
        super();
        carStyle = style;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(carStyle, parcel, flags, new IdentityCollection());
    }

    public static void write(com.daldalix.hassanjameel.model.CarStyle style, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(style);
        if (identity!= (-1)) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap.put(style);
            parcel .writeInt(identity);
            if (style.cars == null) {
                // A count of -1 marks a null list, so read can restore null rather than an empty
                // list; an empty list writes 0.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(style.cars.size());
                Iterator<com.daldalix.hassanjameel.model.Car> iterator = style.cars.iterator();
                while (iterator .hasNext()) {
                    com.daldalix.hassanjameel.model.Car car = iterator .next();
                    // Passing the same identityMap lets repeated Car references collapse to their
                    // identity integer.
                    Car$$Parcelable.write(car, parcel, flags, identityMap);
                }
            }
            parcel .writeString(style.title);
            // The boolean travels as 1 or 0 because the parcel holds it as an int.
            parcel .writeInt(style.mExpanded ?1 : 0);
        }
    }

    public com.daldalix.hassanjameel.model.CarStyle getParcel() {
        return carStyle;
    }

    public static com.daldalix.hassanjameel.model.CarStyle read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity belongs to an object still under construction, so reading aborts
            // with ParcelerRuntimeException instead of returning a half-built style.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.daldalix.hassanjameel.model.CarStyle) identityMap .get(identity));
            }
        } else {
            int reservation = identityMap .reserve();
            com.daldalix.hassanjameel.model.CarStyle style = new com.daldalix.hassanjameel.model.CarStyle();
            identityMap .put(reservation, style);
            // The count decides the shape: a negative count gives a null list, 0 an empty list,
            // and 3 a list built from the next three Car records.
            int count = parcel .readInt();
            ArrayList<com.daldalix.hassanjameel.model.Car> list = (count < 0) ? null: new ArrayList<com.daldalix.hassanjameel.model.Car>(count);
            int index = 0;
            // The loop does not run for a negative count, so the null list is never touched.
            while (index < count) {
                list .add(Car$$Parcelable.read(parcel, identityMap));
                index += 1;
            }
            style.cars = list;
            style.title = parcel .readString();
            // Only 1 reads as expanded; any other integer gives false.
            style.mExpanded = (parcel .readInt() == 1);
            // The style is filed under the written identity only after every field is set, so
            // later back-references get the finished object.
            identityMap .put(identity, style);
            return style;
        }
    }

}
