/*
 * Writes a Model into an Android Parcel as its identity key, id, name and image address, and reads
 * them back in that order. Car$$Parcelable calls write and read here for each entry of models and
 * again for selectedModel, with the same IdentityCollection. A selected model that is also in the
 * list is therefore sent once as data and once as a key, and reading restores a single shared
 * Model.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Model: the identity key, then id, name, image.
 */
public class Model$$Parcelable
    implements Parcelable, ParcelWrapper<Model>
{

    public static final Creator<Model$$Parcelable> CREATOR = new Creator<Model$$Parcelable>() {


        public Model$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Model$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Model$$Parcelable[] newArray(int size) {
            return new Model$$Parcelable[size] ;
        }

    }
    ;
    private Model model$$0;

    public Model$$Parcelable(Model object$$1) {
        model$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(model$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Model object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // -1 means this Model is new to the pass; otherwise only its key is written.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeInt(object$$0 .id);
            parcel$$1.writeString(object$$0 .name);
            parcel$$1.writeString(object$$0 .image);
        }
    }

    public Model getParcel() {
        return model$$0;
    }

    public static Model read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        // A known id returns the Model built earlier; a reserved one means construction is still
        // under way, and reading fails with ParcelerRuntimeException.
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Model) identity$$2 .get(id));
        }
        int key$$1 = identity$$2 .reserve();
        Model model = new Model();
        identity$$2 .put(key$$1, model);
        model .id = parcel$$3.readInt();
        model .name = parcel$$3.readString();
        model .image = parcel$$3.readString();
        // Storing the Model under id lets later key-only entries resolve to it.
        identity$$2 .put(id, model);
        return model;
    }

    public int describeContents() {
        return  0;
    }

}
