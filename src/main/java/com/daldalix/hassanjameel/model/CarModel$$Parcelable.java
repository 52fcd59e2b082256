/*
 * Carries a CarModel through an Android Parcel using the static write and read methods, which
 * share an IdentityCollection. Each object is written first as an integer identity. An object
 * already in the map is written as that integer alone, and reading the same integer back returns
 * the instance already built, so one object reached twice in a parcel comes back as one shared
 * instance. CREATOR and writeToParcel each start a fresh map, so identities only link objects
 * inside a single parcel.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.CarModel>
{

    private com.daldalix.hassanjameel.model.CarModel carModel;
    public final static Parcelable.Creator<CarModel$$Parcelable>CREATOR = new Creator<CarModel$$Parcelable>() {


        public CarModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CarModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CarModel$$Parcelable[] newArray(int size) {
            return new CarModel$$Parcelable[size] ;
        }

    }
    ;

    public CarModel$$Parcelable(com.daldalix.hassanjameel.model.CarModel model) {
        super();
        carModel = model;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(carModel, parcel, flags, new IdentityCollection());
    }

    public static void write(com.daldalix.hassanjameel.model.CarModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet in the map, which selects the full write below;
        // any other value is a back-reference, and only that integer is written.
        int identity = identityMap.getKey(model);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap.put(model);
            parcel .writeInt(identity);
            // These writes define the wire format: read takes image, modelTitle, id, carTitle in
            // this same order, and any mismatch shifts every later value.
            parcel .writeString(model.image);
            parcel .writeString(model.modelTitle);
            parcel .writeInt(model.id);
            parcel .writeString(model.carTitle);
        }
    }

    public com.daldalix.hassanjameel.model.CarModel getParcel() {
        return carModel;
    }

    public static com.daldalix.hassanjameel.model.CarModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object for this identity is still being built, so the
            // reference cannot be resolved and reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.daldalix.hassanjameel.model.CarModel) identityMap.get(identity));
            }
        } else {
            // The blank CarModel is stored under a fresh reservation before any field is read.
            int reservation = identityMap.reserve();
            com.daldalix.hassanjameel.model.CarModel model = new com.daldalix.hassanjameel.model.CarModel();
            identityMap.put(reservation, model);
            model.image = parcel .readString();
            model.modelTitle = parcel .readString();
            model.id = parcel .readInt();
            model.carTitle = parcel .readString();
            // Filing the finished model under the written identity lets later occurrences of that
            // integer resolve to this same object.
            identityMap.put(identity, model);
            return model;
        }
    }

}
