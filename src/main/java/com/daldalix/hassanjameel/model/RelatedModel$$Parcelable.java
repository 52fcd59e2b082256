/*
 * Moves a RelatedModel through an Android Parcel and back. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read. Those two emit and
 * consume one sequence: an identity key, the otherSpecs list, modelName, priceTaxLabel, price and
 * modelImage. The shared map lets an instance met twice be written once and restored as one
 * object, so the two methods must keep their order in step.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RelatedModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.RelatedModel>
{

    private com.daldalix.hassanjameel.model.RelatedModel relatedModel$$0;
    /**
     * Android finds this public static field by name when unparcelling; each call decodes with its
     * own empty identity map.
     */
    public final static Creator<com.daldalix.hassanjameel.model.RelatedModel$$Parcelable> CREATOR = new Creator<com.daldalix.hassanjameel.model.RelatedModel$$Parcelable>() {


        public com.daldalix.hassanjameel.model.RelatedModel$$Parcelable createFromParcel(android.os.Parcel parcel$$10) {
            return new com.daldalix.hassanjameel.model.RelatedModel$$Parcelable(com.daldalix.hassanjameel.model.RelatedModel$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public com.daldalix.hassanjameel.model.RelatedModel$$Parcelable[] newArray(int size$$5) {
            return new com.daldalix.hassanjameel.model.RelatedModel$$Parcelable[size$$5] ;
        }

    }
    ;

    public RelatedModel$$Parcelable(com.daldalix.hassanjameel.model.RelatedModel relatedModel$$2) {
        relatedModel$$0 = relatedModel$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        com.daldalix.hassanjameel.model.RelatedModel$$Parcelable.write(relatedModel$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * The Specs wrapper also calls this for each related model and passes its own map, so
     * identities stay shared across the whole object graph.
     */
    public static void write(com.daldalix.hassanjameel.model.RelatedModel relatedModel$$1, android.os.Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key goes out and no fields follow.
        int identity$$1 = identityMap$$2 .getKey(relatedModel$$1);
        if (identity$$1 != (-1)) {
            parcel$$5 .writeInt(identity$$1);
            return ;
        }
        // Registers the instance and writes the key that put assigns, ahead of the fields, so
        // nested references to the same object can find it.
        parcel$$5 .writeInt(identityMap$$2 .put(relatedModel$$1));
        // Null is coded as length -1 and an empty list as 0, so read can tell them apart; for
        // example, two specs write 2 and then two OtherSpec records.
        if (relatedModel$$1 .otherSpecs == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(relatedModel$$1 .otherSpecs.size());
            for (com.daldalix.hassanjameel.model.OtherSpec otherSpec$$0 : relatedModel$$1 .otherSpecs) {
                com.daldalix.hassanjameel.model.OtherSpec$$Parcelable.write(otherSpec$$0, parcel$$5, flags, identityMap$$2);
            }
        }
        parcel$$5 .writeString(relatedModel$$1 .modelName);
        // priceTaxLabel and price are private in RelatedModel, so they are read by reflection
        // through InjectionUtil instead of direct field access.
        parcel$$5 .writeString((String) org.parceler.InjectionUtil.getField(java.lang.String.class, com.daldalix.hassanjameel.model.RelatedModel.class, relatedModel$$1, "priceTaxLabel"));
        parcel$$5 .writeString((String) org.parceler.InjectionUtil.getField(java.lang.String.class, com.daldalix.hassanjameel.model.RelatedModel.class, relatedModel$$1, "price"));
        parcel$$5 .writeString(relatedModel$$1 .modelImage);
    }

    public com.daldalix.hassanjameel.model.RelatedModel getParcel() {
        return relatedModel$$0;
    }

    /**
     * Mirrors write step for step; any other order would put strings in the wrong fields or
     * misread the list length.
     */
    public static com.daldalix.hassanjameel.model.RelatedModel read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$2 = parcel$$6 .readInt();
        // A known key is a back-reference. If its slot is only reserved, that object is still
        // being built and cannot be returned, so decoding stops with an exception.
        if (identityMap$$3 .containsKey(identity$$2)) {
            if (identityMap$$3 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.daldalix.hassanjameel.model.RelatedModel) identityMap$$3 .get(identity$$2));
        }
        // The new instance is stored under a reserved key before its fields are read, so nested
        // reads that refer back to it get this same object.
        int reservation$$0 = identityMap$$3 .reserve();
        com.daldalix.hassanjameel.model.RelatedModel relatedModel$$3 = new com.daldalix.hassanjameel.model.RelatedModel();
        identityMap$$3 .put(reservation$$0, relatedModel$$3);
        int length$$5 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.OtherSpec> arrayList$$3;
        if (length$$5 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new java.util.ArrayList<com.daldalix.hassanjameel.model.OtherSpec>(length$$5);
            for (int i$$4 = 0; i$$4 < length$$5; i$$4++) {
                arrayList$$3 .add(com.daldalix.hassanjameel.model.OtherSpec$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        relatedModel$$3 .otherSpecs = arrayList$$3;
        relatedModel$$3 .modelName = parcel$$6 .readString();
        org.parceler.InjectionUtil.setField(com.daldalix.hassanjameel.model.RelatedModel.class, relatedModel$$3, "priceTaxLabel", parcel$$6 .readString());
        org.parceler.InjectionUtil.setField(com.daldalix.hassanjameel.model.RelatedModel.class, relatedModel$$3, "price", parcel$$6 .readString());
        relatedModel$$3 .modelImage = parcel$$6 .readString();
        com.daldalix.hassanjameel.model.RelatedModel relatedModel$$2 = relatedModel$$3;
        // Also files the finished instance under the key read from the parcel, for back-references
        // later in the same stream.
        identityMap$$3 .put(identity$$2, relatedModel$$2);
        return relatedModel$$2;
    }

    public int describeContents() {
        return 0;
    }

}
