/*
 * Carries a ViewsResponse through an Android Parcel. Its only content is the private data list of
 * View360, which write gets and read sets by reflection through InjectionUtil. Each element goes
 * through View360$$Parcelable with the same IdentityCollection, so a repeated instance is written
 * once and comes back shared. A leading identity key lets a ViewsResponse met twice in one pass be
 * sent as a back-reference.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ViewsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.ViewsResponse>
{

    private com.daldalix.hassanjameel.model.ViewsResponse viewsResponse$$0;
    /**
     * Android requires this public static field to rebuild the wrapper; each call starts a new
     * identity map.
     */
    public final static Creator<com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable> CREATOR = new Creator<com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable>() {


        public com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$10) {
            return new com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable(com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable[] newArray(int size$$5) {
            return new com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable[size$$5] ;
        }

    }
    ;

    public ViewsResponse$$Parcelable(com.daldalix.hassanjameel.model.ViewsResponse viewsResponse$$2) {
        viewsResponse$$0 = viewsResponse$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        // Uses a new map for each top-level write, matching the fresh one the reader starts with.
        com.daldalix.hassanjameel.model.ViewsResponse$$Parcelable.write(viewsResponse$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.daldalix.hassanjameel.model.ViewsResponse viewsResponse$$1, android.os.Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        int identity$$1 = identityMap$$2 .getKey(viewsResponse$$1);
        // A key other than -1 means this instance was already written in this pass: emit the key
        // alone and skip the list.
        if (identity$$1 != (-1)) {
            parcel$$5 .writeInt(identity$$1);
            return ;
        }
        // The key goes out before the list so that read can register the instance before it reads
        // the elements.
        parcel$$5 .writeInt(identityMap$$2 .put(viewsResponse$$1));
        // data is private, so it is fetched by reflection. Null is sent as -1; otherwise the size
        // precedes the elements, so a list of 4 writes 4 and then four View360 records.
        if (org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<com.daldalix.hassanjameel.model.View360>>(), com.daldalix.hassanjameel.model.ViewsResponse.class, viewsResponse$$1, "data") == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<com.daldalix.hassanjameel.model.View360>>(), com.daldalix.hassanjameel.model.ViewsResponse.class, viewsResponse$$1, "data").size());
            for (com.daldalix.hassanjameel.model.View360 view360$$0 : org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<com.daldalix.hassanjameel.model.View360>>(), com.daldalix.hassanjameel.model.ViewsResponse.class, viewsResponse$$1, "data")) {
                com.daldalix.hassanjameel.model.View360$$Parcelable.write(view360$$0, parcel$$5, flags, identityMap$$2);
            }
        }
    }

    public com.daldalix.hassanjameel.model.ViewsResponse getParcel() {
        return viewsResponse$$0;
    }

    public static com.daldalix.hassanjameel.model.ViewsResponse read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$2 = parcel$$6 .readInt();
        // A reserved but unfilled slot means the object is still being built, so decoding ends
        // with an exception; otherwise the earlier instance is returned.
        if (identityMap$$3 .containsKey(identity$$2)) {
            if (identityMap$$3 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.daldalix.hassanjameel.model.ViewsResponse) identityMap$$3 .get(identity$$2));
        }
        // Stored under a reservation before the list is read, so element back-references to it
        // resolve to this object.
        int reservation$$0 = identityMap$$3 .reserve();
        com.daldalix.hassanjameel.model.ViewsResponse viewsResponse$$3 = new com.daldalix.hassanjameel.model.ViewsResponse();
        identityMap$$3 .put(reservation$$0, viewsResponse$$3);
        int length$$5 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.View360> arrayList$$3;
        // A negative length restores null instead of an empty list.
        if (length$$5 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new java.util.ArrayList<com.daldalix.hassanjameel.model.View360>(length$$5);
            for (int i$$4 = 0; i$$4 < length$$5; i$$4++) {
                arrayList$$3 .add(com.daldalix.hassanjameel.model.View360$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        // Sets the private field by reflection, giving it null or the rebuilt list exactly as
        // decoded.
        org.parceler.InjectionUtil.setField(com.daldalix.hassanjameel.model.ViewsResponse.class, viewsResponse$$3, "data", arrayList$$3);
        com.daldalix.hassanjameel.model.ViewsResponse viewsResponse$$2 = viewsResponse$$3;
        // Also filed under the key from the parcel, for later back-references.
        identityMap$$3 .put(identity$$2, viewsResponse$$2);
        return viewsResponse$$2;
    }

    public int describeContents() {
        return 0;
    }

}
