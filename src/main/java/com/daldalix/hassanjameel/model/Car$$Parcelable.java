/*
 * Flattens a Car into an Android Parcel and rebuilds it in the order given in the class comment,
 * handing Image and Model parts to Image$$Parcelable and Model$$Parcelable with the same
 * IdentityCollection. That shared collection maps each object already written or read to an
 * integer key, so an instance reached twice, such as a selectedModel that is also in models,
 * travels once and comes back as one object. write and read must stay in step field by field,
 * since the parcel carries no names.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Car: the identity key, then id, title, subtitle, brand, image, catalog, link, the five flags, models, selectedModel, mExpanded. read mirrors this order.
 */
public class Car$$Parcelable
    implements Parcelable, ParcelWrapper<Car>
{

    /**
     * Each unparcelling starts a fresh IdentityCollection, so keys only tie together objects
     * within one parcel.
     */
    public static final Creator<Car$$Parcelable> CREATOR = new Creator<Car$$Parcelable>() {


        public Car$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Car$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Car$$Parcelable[] newArray(int size) {
            return new Car$$Parcelable[size] ;
        }

    }
    ;
    private Car car$$0;

    public Car$$Parcelable(Car object$$1) {
        car$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(car$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Car object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // A key other than -1 means this Car was already written in this pass; only that key is
        // written, and read resolves it to the instance built earlier.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            // put registers the Car and returns its new key, which is written before the fields so
            // read learns the key first.
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeInt(object$$0 .id);
            parcel$$1.writeString(object$$0 .title);
            parcel$$1.writeString(object$$0 .subtitle);
            parcel$$1.writeString(object$$0 .brand);
            Image$$Parcelable.write(object$$0 .image, parcel$$1, flags$$1, identity$$1);
            parcel$$1.writeString(object$$0 .catalog);
            parcel$$1.writeString(object$$0 .link);
            parcel$$1.writeInt(object$$0 .show_maintenance ? 1 : 0);
            parcel$$1.writeInt(object$$0 .hidden_offers ? 1 : 0);
            parcel$$1.writeInt(object$$0 .hidden_overview ? 1 : 0);
            parcel$$1.writeInt(object$$0 .hidden_features ? 1 : 0);
            parcel$$1.writeInt(object$$0 .hidden_specs ? 1 : 0);
            // A null list is written as length -1 and an empty one as 0, so read can tell them
            // apart; a list of two models gives 2 followed by two Model entries.
            if (object$$0 .models == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(object$$0 .models.size());
                for (Model item$$0 : object$$0 .models) {
                    Model$$Parcelable.write(item$$0, parcel$$1, flags$$1, identity$$1);
                }
            }
            // When selectedModel is one of models, Model$$Parcelable finds it in the identity
            // collection and writes only its key.
            Model$$Parcelable.write(object$$0 .selectedModel, parcel$$1, flags$$1, identity$$1);
            parcel$$1.writeInt(object$$0 .mExpanded ? 1 : 0);
        }
    }

    public Car getParcel() {
        return car$$0;
    }

    public static Car read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        // An id already in the collection is a Car seen earlier in this parcel; one still reserved
        // is mid-construction, and reading ends with ParcelerRuntimeException.
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Car) identity$$2 .get(id));
        }
        // The new Car is placed in the collection before its fields are read, so nested reads that
        // point back to it can find it.
        int key$$1 = identity$$2 .reserve();
        Car car = new Car();
        identity$$2 .put(key$$1, car);
        car .id = parcel$$3.readInt();
        car .title = parcel$$3.readString();
        car .subtitle = parcel$$3.readString();
        car .brand = parcel$$3.readString();
        car .image = Image$$Parcelable.read(parcel$$3, identity$$2);
        car .catalog = parcel$$3.readString();
        car .link = parcel$$3.readString();
        car .show_maintenance = (parcel$$3.readInt() == 1);
        car .hidden_offers = (parcel$$3.readInt() == 1);
        car .hidden_overview = (parcel$$3.readInt() == 1);
        car .hidden_features = (parcel$$3.readInt() == 1);
        car .hidden_specs = (parcel$$3.readInt() == 1);
        int length$$1 = parcel$$3.readInt();
        java.util.List<Model> list$$1;
        if (length$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<Model>(length$$1);
            for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
                list$$1.add(Model$$Parcelable.read(parcel$$3, identity$$2));
            }
        }
        car .models = list$$1;
        car .selectedModel = Model$$Parcelable.read(parcel$$3, identity$$2);
        car .mExpanded = (parcel$$3.readInt() == 1);
        identity$$2 .put(id, car);
        return car;
    }

    public int describeContents() {
        return  0;
    }

}
