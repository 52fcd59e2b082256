/*
 * Turns a MaintenanceContainer and its list of ModelService items into Android Parcel data and
 * rebuilds it. writeToParcel passes the held object to the static write, and CREATOR passes a new
 * IdentityCollection to the static read. Write and read must handle fields in the same order. One
 * IdentityCollection is shared with the nested ModelService calls during each pass, so an item
 * that appears twice is written once and comes back as one shared instance.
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

public class MaintenanceContainer$$Parcelable
    implements Parcelable, ParcelWrapper<MaintenanceContainer>
{

    private MaintenanceContainer maintenanceContainer$$1;
    /**
     * Android uses this to rebuild the wrapper. Each createFromParcel starts a new identity
     * collection, so back-references resolve only within one parcel.
     */
    public static final Creator<MaintenanceContainer$$Parcelable> CREATOR = new Creator<MaintenanceContainer$$Parcelable>() {


        public MaintenanceContainer$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new MaintenanceContainer$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public MaintenanceContainer$$Parcelable[] newArray(int size) {
            return new MaintenanceContainer$$Parcelable[size] ;
        }

    }
    ;

    public MaintenanceContainer$$Parcelable(MaintenanceContainer object$$2) {
        maintenanceContainer$$1 = object$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(maintenanceContainer$$1, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(MaintenanceContainer object$$1, Parcel parcel$$2, int flags$$2, IdentityCollection identity$$1) {
        // A key other than -1 means this object was already written in this pass. Only that key
        // goes out, and read turns it back into the same instance.
        int key = identity$$1 .getKey(object$$1);
        if (key != -1) {
            parcel$$2.writeInt(key);
        } else {
            parcel$$2.writeInt(identity$$1 .put(object$$1));
            // A count of -1 marks a null list, so read gives back null, not an empty list; an
            // empty list writes 0. For example, two items write the id, then 2, then each item's
            // own record.
            if (object$$1 .maintenanceResponseItems == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(object$$1 .maintenanceResponseItems.size());
                Iterator iterator$$1 = object$$1 .maintenanceResponseItems.iterator();
                while (iterator$$1 .hasNext()) {
                    ModelService$$Parcelable.write(((ModelService) iterator$$1 .next()), parcel$$2, flags$$2, identity$$1 );
                }
            }
        }
    }

    public MaintenanceContainer getParcel() {
        return maintenanceContainer$$1;
    }

    public static MaintenanceContainer read(Parcel parcel$$4, IdentityCollection identity$$2) {
        int id$$1 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(id$$1)) {
            if (identity$$2 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MaintenanceContainer) identity$$2 .get(id$$1));
        }
        // The container is registered before its items are read. The isReserved check above
        // rejects a back-reference to an object that is still being built.
        int key$$1 = identity$$2 .reserve();
        MaintenanceContainer maintenanceContainer = new MaintenanceContainer();
        identity$$2 .put(key$$1, maintenanceContainer);
        List<ModelService> list$$0;
        int count = parcel$$4 .readInt();
        if (count < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<ModelService>(count);
            for (int i = 0; i < count; i++) {
                list$$0 .add(ModelService$$Parcelable.read(parcel$$4, identity$$2));
            }
        }
        maintenanceContainer .maintenanceResponseItems = list$$0;
        // Stored under the sender's id, so later back-references to that id return this instance.
        identity$$2 .put(id$$1, maintenanceContainer);
        return maintenanceContainer;
    }

    public int describeContents() {
        return  0;
    }

}
