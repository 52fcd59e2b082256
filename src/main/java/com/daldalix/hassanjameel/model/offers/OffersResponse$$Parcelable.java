/*
 * Turns an OffersResponse into Parcel data and back. It writes an identity key, the int id, two
 * strings, the post image through Image$$Parcelable, the optional date, and the OfferPackage list
 * through OfferPackage$$Parcelable. One IdentityCollection is passed through every nested write
 * and read, so objects repeated anywhere in the tree are sent once and come back as shared
 * instances. write and read must list the fields in the same order.
 */
package com.daldalix.hassanjameel.model.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldalix.hassanjameel.model.Image;
import com.daldalix.hassanjameel.model.Image$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for OffersResponse: the identity key, then id, postTitle, postContent, postImage, date (-1 for null, else 1 and the value), offerPackages.
 */
public class OffersResponse$$Parcelable
    implements Parcelable, ParcelWrapper<OffersResponse>
{

    /**
     * Android calls this to rebuild the wrapper; each decode starts with an empty identity table.
     */
    public static final Creator<OffersResponse$$Parcelable> CREATOR = new Creator<OffersResponse$$Parcelable>() {


        public OffersResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new OffersResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public OffersResponse$$Parcelable[] newArray(int size) {
            return new OffersResponse$$Parcelable[size] ;
        }

    }
    ;
    private OffersResponse offersResponse$$0;

    public OffersResponse$$Parcelable(OffersResponse object$$1) {
        offersResponse$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(offersResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(OffersResponse object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        int key = identity$$1 .getKey(object$$0);
        // A key other than -1 means this offer was already written in this pass, so only that key
        // is sent.
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeInt(object$$0 .id);
            parcel$$1.writeString(object$$0 .postTitle);
            parcel$$1.writeString(object$$0 .postContent);
            // The image is encoded inline between postContent and date, sharing the identity
            // table.
            Image$$Parcelable.write(object$$0 .postImage, parcel$$1, flags$$1, identity$$1);
            // date is a boxed Long that can be null, which writeLong cannot carry, hence the int
            // marker before it. For example, a date of 1500 is written as 1 and then the long
            // 1500.
            if (object$$0 .date == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(object$$0 .date);
            }
            if (object$$0 .offerPackages == null) {
                parcel$$1.writeInt(-1);
            } else {
                // The package count comes first, then each OfferPackage record; a null list is -1.
                parcel$$1.writeInt(object$$0 .offerPackages.size());
                for (OfferPackage item$$0 : object$$0 .offerPackages) {
                    OfferPackage$$Parcelable.write(item$$0, parcel$$1, flags$$1, identity$$1);
                }
            }
        }
    }

    public OffersResponse getParcel() {
        return offersResponse$$0;
    }

    public static OffersResponse read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            // Throws if the slot is still only reserved, which means a loop; otherwise it returns
            // the earlier offer.
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((OffersResponse) identity$$2 .get(id));
        }
        // The empty offer is registered before any nested image or package is read.
        int key$$1 = identity$$2 .reserve();
        OffersResponse offersResponse = new OffersResponse();
        identity$$2 .put(key$$1, offersResponse);
        offersResponse .id = parcel$$3.readInt();
        offersResponse .postTitle = parcel$$3.readString();
        offersResponse .postContent = parcel$$3.readString();
        offersResponse .postImage = Image$$Parcelable.read(parcel$$3, identity$$2);
        // The marker int is consumed in both cases; a negative one leaves date null and reads no
        // long, so the next int read is the package count.
        offersResponse .date = (parcel$$3.readInt() < 0) ? null : parcel$$3.readLong();
        int length$$1 = parcel$$3.readInt();
        java.util.List<OfferPackage> list$$1;
        if (length$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<OfferPackage>(length$$1);
            for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
                // Packages are decoded in write order with the same identity table.
                list$$1.add(OfferPackage$$Parcelable.read(parcel$$3, identity$$2));
            }
        }
        offersResponse .offerPackages = list$$1;
        // Stores the finished offer under its parcel key for later references.
        identity$$2 .put(id, offersResponse);
        return offersResponse;
    }

    public int describeContents() {
        // 0: no file descriptors in the contents.
        return  0;
    }

}
