/*
 * Turns one ModelService's three strings into Android Parcel data and rebuilds it. The maintenance
 * wrappers call the static write and read with their own IdentityCollection, so a service that
 * appears more than once is written once. The wrapper's own writeToParcel and CREATOR start a new
 * collection for a standalone service.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModelService$$Parcelable
    implements Parcelable, ParcelWrapper<ModelService>
{

    public static final Creator<ModelService$$Parcelable> CREATOR = new Creator<ModelService$$Parcelable>() {


        public ModelService$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ModelService$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public ModelService$$Parcelable[] newArray(int size) {
            return new ModelService$$Parcelable[size] ;
        }

    }
    ;
    private ModelService modelService$$0;

    public ModelService$$Parcelable(ModelService object$$1) {
        modelService$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(modelService$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ModelService object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        int key = identity$$1 .getKey(object$$0);
        // This service was already written in this pass, so only its key goes out; read maps the
        // key back to the same object.
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            // The order is types, prices, content, which differs from the constructor's argument
            // order. Read follows this order, not the constructor's.
            parcel$$1.writeString(object$$0 .maintenanceTypes);
            parcel$$1.writeString(object$$0 .maintenancePrices);
            parcel$$1.writeString(object$$0 .maintenanceContent);
        }
    }

    public ModelService getParcel() {
        return modelService$$0;
    }

    public static ModelService read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ModelService) identity$$2 .get(id));
        }
        // The object is registered before its strings are read. The isReserved check above throws
        // if an id that is still being built comes back.
        int key$$1 = identity$$2 .reserve();
        ModelService modelService = new ModelService();
        identity$$2 .put(key$$1, modelService);
        modelService .maintenanceTypes = parcel$$3.readString();
        modelService .maintenancePrices = parcel$$3.readString();
        modelService .maintenanceContent = parcel$$3.readString();
        identity$$2 .put(id, modelService);
        return modelService;
    }

    public int describeContents() {
        return  0;
    }

}
