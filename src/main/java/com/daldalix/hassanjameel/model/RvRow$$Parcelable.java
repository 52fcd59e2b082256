/*
 * Lets an RvRow travel through an Android Parcel by writing its five fields in a fixed order and
 * reading them back in that same order. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and pass it to the static write and read. Those two methods use it so that an
 * object met twice in one parcel is written once and afterwards only referenced by its key. The
 * read order must match the write order exactly: adding, dropping or reordering a field on one
 * side only shifts every later value.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for RvRow: the identity key, then type, key, value, values, listOfValues. A null list is written as -1.
 */
public class RvRow$$Parcelable
    implements Parcelable, ParcelWrapper<RvRow>
{

    /**
     * Android looks up this static field to rebuild the wrapper; each createFromParcel call
     * decodes one RvRow with its own identity table.
     */
    public static final Creator<RvRow$$Parcelable> CREATOR = new Creator<RvRow$$Parcelable>() {


        public RvRow$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new RvRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public RvRow$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
            return new RvRow$$Parcelable[size] ;
        }

    }
    ;
    private RvRow rvRow$$0;

    public RvRow$$Parcelable(RvRow object$$1) {
        rvRow$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(rvRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RvRow object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // getKey gives -1 for an object not yet in this identity table; any other value means the
        // row was already written in this pass, so only its key goes out and the reader reuses the
        // earlier instance.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            // put registers the row and returns its new key, which is written ahead of the fields.
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeInt(object$$0 .type);
            parcel$$1.writeString(object$$0 .key);
            parcel$$1.writeString(object$$0 .value);
            if (object$$0 .values == null) {
                parcel$$1.writeInt(-1);
            } else {
                // A size of 0 reads back as an empty list, which keeps empty apart from null. For
                // example, values ["a","b"] is written as 2, "a", "b".
                parcel$$1.writeInt(object$$0 .values.size());
                for (String item$$0 : object$$0 .values) {
                    parcel$$1.writeString(item$$0);
                }
            }
            if (object$$0 .listOfValues == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(object$$0 .listOfValues.size());
                for (java.util.List<String> item$$0 : object$$0 .listOfValues) {
                    // Each inner list carries its own size or -1, so [["x","y"], null] becomes 2,
                    // then 2, "x", "y", then -1.
                    if (item$$0 == null) {
                        parcel$$1.writeInt(-1);
                    } else {
                        parcel$$1.writeInt(item$$0.size());
                        for (String string$$0 : item$$0) {
                            parcel$$1.writeString(string$$0);
                        }
                    }
                }
            }
        }
    }

    public RvRow getParcel() {
        return rvRow$$0;
    }

    public static RvRow read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        // A known key means this row was already decoded from the same parcel, so that instance is
        // returned. If the slot is still only reserved, the row is part of a loop and reading
        // throws.
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RvRow) identity$$2 .get(id));
        }
        // The slot is reserved and filled with the empty row before any field is read, so the row
        // is registered while its contents are decoded.
        int key$$1 = identity$$2 .reserve();
        RvRow rvRow = new RvRow();
        identity$$2 .put(key$$1, rvRow);
        rvRow .type = parcel$$3.readInt();
        rvRow .key = parcel$$3.readString();
        rvRow .value = parcel$$3.readString();
        int length$$1 = parcel$$3.readInt();
        java.util.List<String> list$$1;
        // Any negative size decodes to null; otherwise the ArrayList is presized to the count.
        if (length$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<String>(length$$1);
            for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
                list$$1.add(parcel$$3.readString());
            }
        }
        rvRow .values = list$$1;
        int length$$2 = parcel$$3.readInt();
        java.util.List<java.util.List<String>> list$$2;
        if (length$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<java.util.List<String>>(length$$2);
            for (int i$$2 = 0; i$$2 < length$$2; i$$2++) {
                int length$$3 = parcel$$3.readInt();
                java.util.List<String> list$$3;
                if (length$$3 < 0) {
                    list$$3 = null;
                } else {
                    list$$3 = new java.util.ArrayList<String>(length$$3);
                    for (int i$$3 = 0; i$$3 < length$$3; i$$3++) {
                        list$$3.add(parcel$$3.readString());
                    }
                }
                list$$2.add(list$$3);
            }
        }
        rvRow .listOfValues = list$$2;
        // Stores the finished row under the key read from the parcel, so later references to that
        // key resolve to this object.
        identity$$2 .put(id, rvRow);
        return rvRow;
    }

    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return  0;
    }

}
