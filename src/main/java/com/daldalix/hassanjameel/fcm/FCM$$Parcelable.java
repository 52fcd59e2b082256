/*
 * Wraps an FCM value so it can travel through an Android Parcel, writing its three string fields
 * in a fixed order and rebuilding them in the same order. write and read each use one
 * IdentityCollection per top-level call. An instance already written in that call is stored only
 * as its integer key, and on reading that key resolves back to the same object. The writeString
 * calls in write and the readString calls in read must stay in the same order: id, mobile,
 * deviceType. Otherwise fields land in the wrong slots.
 */
package com.daldalix.hassanjameel.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FCM$$Parcelable
        implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.fcm.FCM>
{

    private com.daldalix.hassanjameel.fcm.FCM fcm$$0;
    public static final Creator<FCM$$Parcelable>CREATOR =new Creator<FCM$$Parcelable>(){
        public FCM$$Parcelable createFromParcel(Parcel parcel$$2){
            // Each parcel gets a fresh IdentityCollection, so keys recorded while reading one
            // parcel never resolve objects from another.
            return new FCM$$Parcelable(FCM$$Parcelable.read(parcel$$2,new IdentityCollection()));
        }

        public FCM$$Parcelable[]newArray(int size){
            return new FCM$$Parcelable[size];
        }
    }
            ;


    public FCM$$Parcelable(com.daldalix.hassanjameel.fcm.FCM fcm$$2)
    {
        fcm$$0=fcm$$2;
    }

    public void writeToParcel(Parcel parcel$$0,int flags){
        write(fcm$$0,parcel$$0,flags,new IdentityCollection());
    }

    public static void write(com.daldalix.hassanjameel.fcm.FCM fcm$$1,Parcel parcel$$1,int flags,IdentityCollection identityMap$$0){
        // getKey gives -1 for an instance not yet written in this call; a known instance is
        // written as its key alone, and read returns the earlier object for it.
        int mapIndex$$0=identityMap$$0.getKey(fcm$$1);
        if(mapIndex$$0!=-1){
            parcel$$1.writeInt(mapIndex$$0);
        }else{
            // The newly assigned key goes out before the fields because read takes the int first
            // to decide whether fields follow.
            parcel$$1.writeInt(identityMap$$0.put(fcm$$1));
            parcel$$1.writeString(fcm$$1.id);
            parcel$$1.writeString(fcm$$1.mobile);
            parcel$$1.writeString(fcm$$1.deviceType);
        }
    }

    public com.daldalix.hassanjameel.fcm.FCM getParcel(){
        return fcm$$0;
    }

    public static com.daldalix.hassanjameel.fcm.FCM read(Parcel parcel$$3,IdentityCollection identityMap$$1){
        int id$$0=parcel$$3.readInt();
        Object obj$$0;
        // A key already in the map means this object was met earlier in the same parcel, so no
        // fields follow it.
        if(identityMap$$1.containsKey(id$$0)){
            // A key that is still reserved belongs to an object whose construction has not
            // finished, so returning it would hand back a half-built value.
            if(identityMap$$1.isReserved(id$$0)){
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return(com.daldalix.hassanjameel.fcm.FCM)identityMap$$1.get(id$$0);
        }else{
            // The key is reserved before the constructor runs so a reference back to this object
            // during construction is caught as a loop.
            int key$$0=identityMap$$1.reserve();
            // The constructor consumes the first two strings, id then mobile, matching the first
            // two writeString calls in write.
            obj$$0=new com.daldalix.hassanjameel.fcm.FCM(
                    /*id*/parcel$$3.readString()
                    ,/*mobile*/parcel$$3.readString()
            );
            // The finished object replaces the reservation before deviceType is read, so later
            // references to it no longer count as a loop.
            identityMap$$1.put(key$$0,obj$$0);
            ((com.daldalix.hassanjameel.fcm.FCM)obj$$0).deviceType=(/*deviceType*/parcel$$3.readString());
            // Storing under the key read from the parcel lets any later back-reference with that
            // key return this same object.
            identityMap$$1.put(id$$0,obj$$0);
            return(com.daldalix.hassanjameel.fcm.FCM)obj$$0;
        }
    }

    /**
     * 0 means the parcel holds only plain values and no file descriptors.
     */
    public int describeContents(){
        return 0;
    }


}
