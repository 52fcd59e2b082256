/*
 * Writes a SearchItem into an Android Parcel and reads it back: first an identity key, then image,
 * id, type and title in that fixed order. An instance already written in the same pass is sent as
 * its key alone and is restored as the same object.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SearchItem$$Parcelable
    implements Parcelable, ParcelWrapper<SearchItem>
{

    private SearchItem searchItem$$0;
    /**
     * Each unparcel gets its own empty identity map, so keys from one parcel never resolve against
     * another.
     */
    public final static Creator<SearchItem$$Parcelable> CREATOR = new Creator<SearchItem$$Parcelable>() {


        public SearchItem$$Parcelable createFromParcel(android.os.Parcel parcel$$10) {
            return new SearchItem$$Parcelable(SearchItem$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public SearchItem$$Parcelable[] newArray(int size$$5) {
            return new SearchItem$$Parcelable[size$$5] ;
        }

    }
    ;

    public SearchItem$$Parcelable(SearchItem searchItem$$2) {
        searchItem$$0 = searchItem$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        SearchItem$$Parcelable.write(searchItem$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(SearchItem searchItem$$1, android.os.Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        int identity$$1 = identityMap$$2 .getKey(searchItem$$1);
        // Seen before in this pass: write only the key, with no fields after it.
        if (identity$$1 != (-1)) {
            parcel$$5 .writeInt(identity$$1);
            return ;
        }
        parcel$$5 .writeInt(identityMap$$2 .put(searchItem$$1));
        // This field order is the contract with read; id is an int and the rest are strings, so
        // any mismatch would misread the stream.
        parcel$$5 .writeString(searchItem$$1 .image);
        parcel$$5 .writeInt(searchItem$$1 .id);
        parcel$$5 .writeString(searchItem$$1 .type);
        parcel$$5 .writeString(searchItem$$1 .title);
    }

    public SearchItem getParcel() {
        return searchItem$$0;
    }

    public static SearchItem read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$2 = parcel$$6 .readInt();
        if (identityMap$$3 .containsKey(identity$$2)) {
            // A reserved slot holds an object still under construction, which cannot be handed
            // out, so decoding stops.
            if (identityMap$$3 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SearchItem) identityMap$$3 .get(identity$$2));
        }
        int reservation$$0 = identityMap$$3 .reserve();
        SearchItem searchItem$$3 = new SearchItem();
        // Registered before its fields are read, so references to it inside the stream resolve to
        // this instance.
        identityMap$$3 .put(reservation$$0, searchItem$$3);
        searchItem$$3 .image = parcel$$6 .readString();
        searchItem$$3 .id = parcel$$6 .readInt();
        searchItem$$3 .type = parcel$$6 .readString();
        searchItem$$3 .title = parcel$$6 .readString();
        SearchItem searchItem$$2 = searchItem$$3;
        identityMap$$3 .put(identity$$2, searchItem$$2);
        return searchItem$$2;
    }

    public int describeContents() {
        return 0;
    }

}
