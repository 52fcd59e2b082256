/*
 * Writes an OverView and everything it holds into a Parcel and rebuilds it, in a fixed order:
 * content, three Exterior arrays, the video, the name, related cars and nested models. Exteriors,
 * the video and cars go to their own $$Parcelable helpers, and nested models recurse into this
 * class. All of them share one IdentityCollection, so a shared instance is written once and read
 * back as one object. OverView is built through its constructor, so read gathers every constructor
 * argument first, then creates and registers the instance, and only then reads models.
 */
package com.daldalix.hassanjameel.model.carDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.Car$$Parcelable;
import com.daldalix.hassanjameel.model.Video;
import com.daldalix.hassanjameel.model.Video$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OverView$$Parcelable
implements Parcelable, ParcelWrapper<OverView>
{

    private OverView overView$$0;
    public final static Creator<OverView$$Parcelable> CREATOR = new Creator<OverView$$Parcelable>() {


        @Override
        public OverView$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new OverView$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public OverView$$Parcelable[] newArray(int size) {
            return new OverView$$Parcelable[size] ;
        }
    }
    ;

    public OverView$$Parcelable(OverView overView$$2) {
        overView$$0 = overView$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(overView$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(OverView overView$$4, Parcel parcel$$5, int flags, IdentityCollection identityCollection) {
        // An OverView already written to this parcel, for example one listed twice in a parent's
        // models, costs a single int here.
        int key = identityCollection.getKey(overView$$4);
        if (key != -1) {
            parcel$$5 .writeInt(key);
        } else {
            parcel$$5 .writeInt(identityCollection.put(overView$$4));
            parcel$$5 .writeString(overView$$4.content);
            // Each array or list gets a length prefix, or -1 when null. For an exterior array of
            // two entries, the parcel holds 2 followed by two Exterior records.
            if (overView$$4.exterior == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(overView$$4.exterior.length);
                for (Exterior parcelable : overView$$4.exterior) {
                    Exterior$$Parcelable.write(parcelable, parcel$$5 , flags, identityCollection);
                }
            }
            if (overView$$4.interior == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(overView$$4.interior.length);
                for (Exterior parcelable : overView$$4.interior) {
                    Exterior$$Parcelable.write(parcelable, parcel$$5 , flags, identityCollection);
                }
            }
            if (overView$$4.wheels == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(overView$$4.wheels.length);
                for (Exterior parcelable : overView$$4.wheels) {
                    Exterior$$Parcelable.write(parcelable, parcel$$5 , flags, identityCollection);
                }
            }
            // The video has no prefix of its own. read takes exactly one Video record at the same
            // point, between wheels and name.
            Video$$Parcelable.write(overView$$4.video, parcel$$5 , flags, identityCollection);
            parcel$$5 .writeString(overView$$4.name);
            if (overView$$4.relatedCars == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(overView$$4.relatedCars.size());
                for (Car parcelable : overView$$4.relatedCars) {
                    Car$$Parcelable.write(parcelable, parcel$$5 , flags, identityCollection);
                }
            }
            if (overView$$4.models == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(overView$$4.models.size());
                // Nested models recurse through this same method with the shared collection. This
                // OverView was already put above, so a model that refers back to it is written as
                // just its key.
                for (OverView parcelable : overView$$4.models) {
                    OverView$$Parcelable.write(parcelable, parcel$$5 , flags, identityCollection);
                }
            }
        }
    }

    @Override
    public OverView getParcel() {
        return overView$$0;
    }

    public static OverView read(Parcel parcel$$6, IdentityCollection identityCollection) {
        ArrayList<Car> list;
        int identity = parcel$$6.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OverView)identityCollection.get(identity);
        }
        // The reservation holds this OverView's slot while the constructor arguments are read. Any
        // reference back to it during this phase finds the slot reserved and throws the loop
        // exception above.
        int reservation = identityCollection.reserve();
        String content = parcel$$6.readString();
        Exterior[] exterior;
        Exterior[] interior;
        Exterior[] wheels;
        int exteriorSize = parcel$$6.readInt();
        if (exteriorSize < 0) {
            exterior = null;
        } else {
            // Arrays are allocated with exactly the length read. Lists use that length only as
            // their initial capacity.
            exterior = new Exterior[exteriorSize];
            for (int i = 0; i < exteriorSize; ++i) {
                exterior[i] = Exterior$$Parcelable.read(parcel$$6, identityCollection);
            }
        }
        int interiorSize = parcel$$6.readInt();
        if (interiorSize < 0) {
            interior = null;
        } else {
            interior = new Exterior[interiorSize];
            for (int i = 0; i < interiorSize; ++i) {
                interior[i] = Exterior$$Parcelable.read(parcel$$6, identityCollection);
            }
        }
        int wheelsSize = parcel$$6.readInt();
        if (wheelsSize < 0) {
            wheels = null;
        } else {
            wheels = new Exterior[wheelsSize];
            for (int i = 0; i < wheelsSize; ++i) {
                wheels[i] = Exterior$$Parcelable.read(parcel$$6, identityCollection);
            }
        }
        Video video = Video$$Parcelable.read(parcel$$6, identityCollection);
        String name = parcel$$6.readString();
        int carsSize = parcel$$6.readInt();
        if (carsSize < 0) {
            list = null;
        } else {
            list =  new ArrayList<Car> ( carsSize ) ;
            for (int i = 0; i < carsSize; ++i) {
                list.add(Car$$Parcelable.read(parcel$$6, identityCollection));
            }
        }
        // The instance can exist only now, because its fields come in through the annotated
        // constructor. It fills the reserved slot at once.
        OverView overView$$6 = new OverView(content, exterior, interior, wheels, video, name, list);
        identityCollection.put(reservation, overView$$6);
        // models is not a constructor argument, so it is read after registration. A nested model
        // that names this OverView therefore resolves to the instance just created instead of
        // throwing.
        ArrayList<OverView> list2 = null;
        int modelsSize = parcel$$6.readInt();
        if (modelsSize >= 0) {
            ArrayList<OverView> arrayList =  new ArrayList<OverView> ( modelsSize ) ;
            list2 = arrayList;
            for (int i = 0; i < modelsSize; ++i) {
                list2.add(OverView$$Parcelable.read(parcel$$6, identityCollection));
            }
        }
        overView$$6.models = list2;
        // Also stored under the key taken from the parcel, which is the one later back-references
        // carry.
        identityCollection.put(identity, overView$$6);
        return overView$$6;
    }
}
