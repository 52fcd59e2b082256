/*
 * Carries a Category through an Android Parcel as an identity integer followed by its id and
 * title. The static write and read share an IdentityCollection, so a Category reached twice in one
 * parcel is written once and read back as one instance. CREATOR and writeToParcel each begin with
 * a fresh map.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.Category>
{

    private com.daldalix.hassanjameel.model.Category category;
    public final static Parcelable.Creator<Category$$Parcelable>CREATOR = new Creator<Category$$Parcelable>() {


        public Category$$Parcelable createFromParcel(Parcel parcel) {
            return new Category$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size] ;
        }

    }
    ;

    public Category$$Parcelable(com.daldalix.hassanjameel.model.Category value) {
        super();
        category = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(category, parcel, flags, new IdentityCollection());
    }

    public static void write(com.daldalix.hassanjameel.model.Category value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the object has not been written yet; any other value is a
        // back-reference, and only that integer goes out.
        int identity = identityMap.getKey(value);
        if (identity!= (-1)) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap.put(value);
            parcel .writeInt(identity);
            // The id is written before the title, and read must consume them in this same order.
            parcel .writeInt(value.id);
            parcel .writeString(value.title);
        }
    }

    public com.daldalix.hassanjameel.model.Category getParcel() {
        return category;
    }

    public static com.daldalix.hassanjameel.model.Category read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity means its object is still under construction, so the parcel
            // points back into itself and reading aborts.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.daldalix.hassanjameel.model.Category) identityMap .get(identity));
            }
        } else {
            // The blank Category is stored under a fresh reservation before its fields are read.
            int reservation = identityMap .reserve();
            com.daldalix.hassanjameel.model.Category value = new com.daldalix.hassanjameel.model.Category();
            identityMap .put(reservation, value);
            value.id = parcel .readInt();
            value.title = parcel .readString();
            // Filing the Category under the written identity last lets later occurrences of that
            // integer return this same object.
            identityMap .put(identity, value);
            return value;
        }
    }

}
