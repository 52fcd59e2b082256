/*
 * Turns a Notification into Android Parcel data and rebuilds it. Its fields are private, so each
 * one is read and set by its name string through InjectionUtil rather than by direct access. The
 * static write and read use one IdentityCollection per pass, so the same instance is stored once.
 * The order is notificationTime, id, type, message, body.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Notification$$Parcelable
    implements Parcelable, ParcelWrapper<Notification>
{

    private Notification notification$$3;
    /**
     * Android calls this to rebuild a wrapper; each call starts a new identity collection.
     */
    public static final Creator<Notification$$Parcelable> CREATOR = new Creator<Notification$$Parcelable>() {


        public Notification$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Notification$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Notification$$Parcelable[] newArray(int size) {
            return new Notification$$Parcelable[size] ;
        }

    }
    ;

    public Notification$$Parcelable(Notification notification$$2) {
        notification$$3 = notification$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(notification$$3, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Notification notification$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        int key = identity$$1 .getKey(notification$$1);
        // Already written in this pass, so only the key goes out and read returns the existing
        // instance.
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(notification$$1));
            // Each field is looked up by name. Renaming a field in Notification without changing
            // these strings breaks the lookup at run time.
            parcel$$1.writeString(InjectionUtil.getField(String.class, Notification.class, notification$$1, "notificationTime"));
            parcel$$1.writeInt(InjectionUtil.getField(int.class, Notification.class, notification$$1, "id"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Notification.class, notification$$1, "type"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Notification.class, notification$$1, "message"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Notification.class, notification$$1, "body"));
        }
    }

    public Notification getParcel() {
        return notification$$3;
    }

    public static Notification read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id$$1 = parcel$$3.readInt();
        if (identity$$2 .containsKey(id$$1)) {
            if (identity$$2 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Notification) identity$$2 .get(id$$1));
        }
        // Registered before its fields are set; the check above rejects a reference to an instance
        // that is not yet finished.
        int key$$1 = identity$$2 .reserve();
        Notification notification = new Notification();
        identity$$2 .put(key$$1, notification);
        // Values are set in write order. The package-private no-arg constructor is reachable
        // because this reader is in the same package.
        InjectionUtil.setField(Notification.class, notification, "notificationTime", parcel$$3.readString());
        InjectionUtil.setField(Notification.class, notification, "id", parcel$$3.readInt());
        InjectionUtil.setField(Notification.class, notification, "type", parcel$$3.readString());
        InjectionUtil.setField(Notification.class, notification, "message", parcel$$3.readString());
        InjectionUtil.setField(Notification.class, notification, "body", parcel$$3.readString());
        identity$$2 .put(id$$1, notification);
        return notification;
    }

    public int describeContents() {
        return  0;
    }

}
