/*
 * Turns a MaintenanceResponse, its year string and its ModelService list into Android Parcel data
 * and rebuilds it. writeToParcel and CREATOR each start a new IdentityCollection and pass it to
 * the static write and read. Those two methods pass the same collection on to ModelService's
 * writer and reader, so a repeated item is stored once and restored as one shared object. The
 * field order in write must match the order in read exactly.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MaintenanceResponse$$Parcelable
    implements Parcelable, ParcelWrapper<MaintenanceResponse>
{

    /**
     * Android calls this to rebuild the wrapper from a parcel; each call resolves back-references
     * only within that parcel.
     */
    public static final Creator<MaintenanceResponse$$Parcelable> CREATOR = new Creator<MaintenanceResponse$$Parcelable>() {


        public MaintenanceResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new MaintenanceResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public MaintenanceResponse$$Parcelable[] newArray(int size) {
            return new MaintenanceResponse$$Parcelable[size] ;
        }

    }
    ;
    private MaintenanceResponse maintenanceResponse$$0;

    public MaintenanceResponse$$Parcelable(MaintenanceResponse object$$1) {
        maintenanceResponse$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(maintenanceResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(MaintenanceResponse object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // An object already seen in this pass is written as its key alone, which keeps shared or
        // repeated instances single on the other side.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            // modelsYear comes before the list on both sides. Changing its position in only one
            // method misaligns every read that follows.
            parcel$$1.writeString(object$$0 .modelsYear);
            // A count of -1 stands for a null list; 0 gives an empty list. For example, three
            // services write the id, the year, 3, then three ModelService records.
            if (object$$0 .modelServices == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(object$$0 .modelServices.size());
                Iterator iterator$$1 = object$$0 .modelServices.iterator();
                while (iterator$$1 .hasNext()) {
                    ModelService$$Parcelable.write(((ModelService) iterator$$1 .next()), parcel$$1, flags$$1, identity$$1 );
                }
            }
        }
    }

    public MaintenanceResponse getParcel() {
        return maintenanceResponse$$0;
    }

    public static MaintenanceResponse read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MaintenanceResponse) identity$$2 .get(id));
        }
        // The response is registered before its children are read, so nested reads share the same
        // collection.
        int key$$1 = identity$$2 .reserve();
        MaintenanceResponse maintenanceResponse = new MaintenanceResponse();
        identity$$2 .put(key$$1, maintenanceResponse);
        maintenanceResponse .modelsYear = parcel$$3.readString();
        List<ModelService> list$$0;
        int count = parcel$$3.readInt();
        if (count < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<ModelService>(count);
            for (int i = 0; i < count; i++) {
                list$$0 .add(ModelService$$Parcelable.read(parcel$$3, identity$$2));
            }
        }
        maintenanceResponse .modelServices = list$$0;
        // Recorded under the sender's id once all fields are filled, so later references to that
        // id return this instance.
        identity$$2 .put(id, maintenanceResponse);
        return maintenanceResponse;
    }

    public int describeContents() {
        return  0;
    }

}
