/*
 * Lets an OfferCar travel in an Android Parcel by writing and reading its id, title and brand in a
 * fixed order. write and read share an identity scheme through IdentityCollection. The first time
 * an instance is seen, its key and fields are written; later occurrences write only the key, and
 * read returns the instance already built for a repeated key. Nested callers such as
 * OfferPackage$$Parcelable pass in their own collection, so this sharing holds across the whole
 * object tree.
 */
package com.daldalix.hassanjameel.model.offers;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OfferCar$$Parcelable implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.offers.OfferCar> {

private com.daldalix.hassanjameel.model.offers.OfferCar offerCar$$0;

public OfferCar$$Parcelable(com.daldalix.hassanjameel.model.offers.OfferCar offerCar$$2) {
  offerCar$$0 = offerCar$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  write(offerCar$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.daldalix.hassanjameel.model.offers.OfferCar offerCar$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
  // A result of -1 means this instance has not yet been written with this collection; any other
  // value is the key recorded earlier.
  int identity$$0 = identityMap$$0.getKey(offerCar$$1);
  if (identity$$0 != -1) {
    parcel$$1.writeInt(identity$$0);
  } else {
    parcel$$1.writeInt(identityMap$$0.put(offerCar$$1));
    // The nullable Integer is written as a marker (-1 for null, 1 otherwise), followed by the
    // value only when it is present.
    if (offerCar$$1.id == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(offerCar$$1.id);
    }
    // The write order must match the read order in read; swapping two writes would load title into
    // brand.
    parcel$$1.writeString(offerCar$$1.title);
    parcel$$1.writeString(offerCar$$1.brand);
  }
}

@Override
public com.daldalix.hassanjameel.model.offers.OfferCar getParcel() {
  return offerCar$$0;
}

@SuppressWarnings("unchecked")
public static com.daldalix.hassanjameel.model.offers.OfferCar read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
  int identity$$1 = parcel$$2.readInt();
  // A key already known means this object was read earlier in the same pass. A key that is still
  // reserved means the object is still being built, and the code treats that as a loop and aborts.
  if (identityMap$$1.containsKey(identity$$1)) {
    if (identityMap$$1.isReserved(identity$$1)) {
      throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (com.daldalix.hassanjameel.model.offers.OfferCar) identityMap$$1.get(identity$$1);
  }
  // The empty instance is registered under a reserved key before its fields are read. It is
  // registered again under the parcel's identity once it is complete.
  int key$$1 = identityMap$$1.reserve();
  com.daldalix.hassanjameel.model.offers.OfferCar offerCar$$3 = new com.daldalix.hassanjameel.model.offers.OfferCar();
  identityMap$$1.put(key$$1, offerCar$$3);
  // The first readInt is the marker and the second is the value. For example, the sequence -1
  // yields null and reads nothing more, while the sequence 1 then 42 yields id 42.
  offerCar$$3.id = ((parcel$$2.readInt() < 0) ? null : parcel$$2.readInt());
  offerCar$$3.title = parcel$$2.readString();
  offerCar$$3.brand = parcel$$2.readString();
  identityMap$$1.put(identity$$1, offerCar$$3);
  return offerCar$$3;
}

@Override
public int describeContents() {
  return 0;
}

/**
 * Android looks up this static CREATOR to rebuild the wrapper. Each rebuild starts a fresh
 * IdentityCollection, so keys are scoped to one read of the parcel.
 */
public static final Parcelable.Creator<OfferCar$$Parcelable> CREATOR = new Parcelable.Creator<OfferCar$$Parcelable>() {


  @Override
  public OfferCar$$Parcelable createFromParcel(Parcel parcel$$3) {
    return new OfferCar$$Parcelable(read(parcel$$3, new IdentityCollection()));
  }

  @Override
  public OfferCar$$Parcelable[] newArray(int size) {
    return new OfferCar$$Parcelable[size];
  }
};
}
