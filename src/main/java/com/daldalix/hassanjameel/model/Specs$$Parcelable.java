/*
 * Flattens a Specs tree into an Android Parcel and rebuilds it. The static write and read share
 * one IdentityCollection per top-level call. Both walk ten fields in the same order: models,
 * imageDimensions, engine, related models, name, caption, information, video, dimensions and
 * basicFeature. Nested Specs recurse into this class, while SpecsItem, RelatedModel and Video go
 * through their own wrappers with the same map. As a result, an object met twice anywhere in the
 * graph is written once and restored as one shared instance.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Specs$$Parcelable
    implements Parcelable, ParcelWrapper<Specs>
{

    private Specs specs$$0;
    /**
     * Android looks this field up by name when unparcelling; each call decodes from scratch with
     * an empty identity map.
     */
    public final static Creator<Specs$$Parcelable> CREATOR = new Creator<Specs$$Parcelable>() {


        public Specs$$Parcelable createFromParcel(android.os.Parcel parcel$$10) {
            return new Specs$$Parcelable(Specs$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public Specs$$Parcelable[] newArray(int size$$5) {
            return new Specs$$Parcelable[size$$5] ;
        }

    }
    ;

    public Specs$$Parcelable(Specs specs$$2) {
        specs$$0 = specs$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        // A fresh map for each parcel means keys start over every time, matching the fresh map the
        // reader starts with.
        Specs$$Parcelable.write(specs$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * Entry point for the whole Specs graph, including nested models. Every list element is
     * written through the map passed in, so shared instances are not duplicated.
     */
    public static void write(Specs specs$$1, android.os.Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        // -1 means not yet written; any other key is a back-reference and is written alone, with
        // no fields after it.
        int identity$$1 = identityMap$$2 .getKey(specs$$1);
        if (identity$$1 != (-1)) {
            parcel$$5 .writeInt(identity$$1);
            return ;
        }
        // Registering before the fields matters: if a nested model is this same instance, it is
        // written as a back-reference instead of recursing again.
        parcel$$5 .writeInt(identityMap$$2 .put(specs$$1));
        // Every list uses the same framing: -1 for null, otherwise the size followed by each
        // element. For example, an engine list of three items writes 3 and then three SpecsItem
        // records.
        if (specs$$1 .models == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(specs$$1 .models.size());
            // Recurses into this same class for sub-models; the map cuts recursion short only for
            // instances already written.
            for (com.daldalix.hassanjameel.model.Specs specs$$0 : specs$$1 .models) {
                Specs$$Parcelable.write(specs$$0, parcel$$5, flags, identityMap$$2);
            }
        }
        parcel$$5 .writeString(specs$$1 .imageDimensions);
        if (specs$$1 .engine == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(specs$$1 .engine.size());
            for (com.daldalix.hassanjameel.model.SpecsItem specsItem$$0 : specs$$1 .engine) {
                com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.write(specsItem$$0, parcel$$5, flags, identityMap$$2);
            }
        }
        if (specs$$1 .otherSpecsLists == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(specs$$1 .otherSpecsLists.size());
            for (com.daldalix.hassanjameel.model.RelatedModel relatedModel$$0 : specs$$1 .otherSpecsLists) {
                com.daldalix.hassanjameel.model.RelatedModel$$Parcelable.write(relatedModel$$0, parcel$$5, flags, identityMap$$2);
            }
        }
        parcel$$5 .writeString(specs$$1 .name);
        if (specs$$1 .caption == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(specs$$1 .caption.size());
            for (com.daldalix.hassanjameel.model.SpecsItem specsItem$$1 : specs$$1 .caption) {
                com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.write(specsItem$$1, parcel$$5, flags, identityMap$$2);
            }
        }
        if (specs$$1 .information == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(specs$$1 .information.size());
            for (com.daldalix.hassanjameel.model.SpecsItem specsItem$$2 : specs$$1 .information) {
                com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.write(specsItem$$2, parcel$$5, flags, identityMap$$2);
            }
        }
        // Unlike the lists, video gets no length prefix here; Video$$Parcelable.write encodes it
        // with the same map.
        com.daldalix.hassanjameel.model.Video$$Parcelable.write(specs$$1 .video, parcel$$5, flags, identityMap$$2);
        if (specs$$1 .dimensions == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(specs$$1 .dimensions.size());
            for (com.daldalix.hassanjameel.model.SpecsItem specsItem$$3 : specs$$1 .dimensions) {
                com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.write(specsItem$$3, parcel$$5, flags, identityMap$$2);
            }
        }
        if (specs$$1 .basicFeature == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(specs$$1 .basicFeature.size());
            for (com.daldalix.hassanjameel.model.SpecsItem specsItem$$4 : specs$$1 .basicFeature) {
                com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.write(specsItem$$4, parcel$$5, flags, identityMap$$2);
            }
        }
    }

    public Specs getParcel() {
        return specs$$0;
    }

    /**
     * Reads the fields in exactly the order write emits them; changing one method without the
     * other shifts every later value.
     */
    public static Specs read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$2 = parcel$$6 .readInt();
        // A known key returns the instance already built. A key whose slot is only reserved stands
        // for an object still under construction, so decoding ends with an exception.
        if (identityMap$$3 .containsKey(identity$$2)) {
            if (identityMap$$3 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Specs) identityMap$$3 .get(identity$$2));
        }
        // The empty Specs is stored under a reserved key before any field is read, so a nested
        // model referring back to it resolves to this object.
        int reservation$$0 = identityMap$$3 .reserve();
        com.daldalix.hassanjameel.model.Specs specs$$3 = new com.daldalix.hassanjameel.model.Specs();
        identityMap$$3 .put(reservation$$0, specs$$3);
        int length$$5 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.Specs> arrayList$$5;
        // A negative length restores null, so a list that was null before parcelling is null
        // again, not empty.
        if (length$$5 < 0) {
            arrayList$$5 = null;
        } else {
            arrayList$$5 = new java.util.ArrayList<com.daldalix.hassanjameel.model.Specs>(length$$5);
            for (int i$$4 = 0; i$$4 < length$$5; i$$4++) {
                // Reads sub-models recursively with the same map, so shared instances come back
                // shared.
                arrayList$$5 .add(Specs$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        specs$$3 .models = arrayList$$5;
        specs$$3 .imageDimensions = parcel$$6 .readString();
        int length$$6 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.SpecsItem> arrayList$$6;
        if (length$$6 < 0) {
            arrayList$$6 = null;
        } else {
            arrayList$$6 = new java.util.ArrayList<com.daldalix.hassanjameel.model.SpecsItem>(length$$6);
            for (int i$$5 = 0; i$$5 < length$$6; i$$5++) {
                arrayList$$6 .add(com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        specs$$3 .engine = arrayList$$6;
        int length$$7 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.RelatedModel> arrayList$$7;
        if (length$$7 < 0) {
            arrayList$$7 = null;
        } else {
            arrayList$$7 = new java.util.ArrayList<com.daldalix.hassanjameel.model.RelatedModel>(length$$7);
            for (int i$$6 = 0; i$$6 < length$$7; i$$6++) {
                arrayList$$7 .add(com.daldalix.hassanjameel.model.RelatedModel$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        specs$$3 .otherSpecsLists = arrayList$$7;
        specs$$3 .name = parcel$$6 .readString();
        int length$$8 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.SpecsItem> arrayList$$8;
        if (length$$8 < 0) {
            arrayList$$8 = null;
        } else {
            arrayList$$8 = new java.util.ArrayList<com.daldalix.hassanjameel.model.SpecsItem>(length$$8);
            for (int i$$7 = 0; i$$7 < length$$8; i$$7++) {
                arrayList$$8 .add(com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        specs$$3 .caption = arrayList$$8;
        int length$$9 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.SpecsItem> arrayList$$9;
        if (length$$9 < 0) {
            arrayList$$9 = null;
        } else {
            arrayList$$9 = new java.util.ArrayList<com.daldalix.hassanjameel.model.SpecsItem>(length$$9);
            for (int i$$8 = 0; i$$8 < length$$9; i$$8++) {
                arrayList$$9 .add(com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        specs$$3 .information = arrayList$$9;
        // Read between information and dimensions, matching where write placed it.
        specs$$3 .video = com.daldalix.hassanjameel.model.Video$$Parcelable.read(parcel$$6, identityMap$$3);
        int length$$10 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.SpecsItem> arrayList$$10;
        if (length$$10 < 0) {
            arrayList$$10 = null;
        } else {
            arrayList$$10 = new java.util.ArrayList<com.daldalix.hassanjameel.model.SpecsItem>(length$$10);
            for (int i$$9 = 0; i$$9 < length$$10; i$$9++) {
                arrayList$$10 .add(com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        specs$$3 .dimensions = arrayList$$10;
        int length$$11 = parcel$$6 .readInt();
        java.util.List<com.daldalix.hassanjameel.model.SpecsItem> arrayList$$11;
        if (length$$11 < 0) {
            arrayList$$11 = null;
        } else {
            arrayList$$11 = new java.util.ArrayList<com.daldalix.hassanjameel.model.SpecsItem>(length$$11);
            for (int i$$10 = 0; i$$10 < length$$11; i$$10++) {
                arrayList$$11 .add(com.daldalix.hassanjameel.model.SpecsItem$$Parcelable.read(parcel$$6, identityMap$$3));
            }
        }
        specs$$3 .basicFeature = arrayList$$11;
        Specs specs$$2 = specs$$3;
        // Also files the finished instance under the key from the parcel, for back-references that
        // follow.
        identityMap$$3 .put(identity$$2, specs$$2);
        return specs$$2;
    }

    /**
     * Returns 0 because no file descriptors are part of the contents.
     */
    public int describeContents() {
        return 0;
    }

}
