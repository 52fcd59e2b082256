/*
 * Wraps an OfferPackage for a Parcel, writing its car list, id, service list and offer text in
 * that order and reading them back in the same order. Each list is encoded as a count followed by
 * one entry per element. The entries are handed to the OfferCar and OfferService wrappers together
 * with the same IdentityCollection, so an object shared between lists is written once and restored
 * as one instance.
 */
package com.daldalix.hassanjameel.model.offers;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OfferPackage$$Parcelable implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.offers.OfferPackage> {

private com.daldalix.hassanjameel.model.offers.OfferPackage offerPackage$$0;

public OfferPackage$$Parcelable(com.daldalix.hassanjameel.model.offers.OfferPackage offerPackage$$2) {
  offerPackage$$0 = offerPackage$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  write(offerPackage$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.daldalix.hassanjameel.model.offers.OfferPackage offerPackage$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
  int identity$$0 = identityMap$$0.getKey(offerPackage$$1);
  if (identity$$0 != -1) {
    parcel$$1.writeInt(identity$$0);
  } else {
    parcel$$1.writeInt(identityMap$$0.put(offerPackage$$1));
    // A null list is written as count -1 so read can restore null. An empty list writes 0 and no
    // elements, which keeps the two cases distinct.
    if (offerPackage$$1.cars == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(offerPackage$$1.cars.size());
      // Each car goes through the car wrapper with this collection, so a car already written emits
      // only its key.
      for (com.daldalix.hassanjameel.model.offers.OfferCar offerCar$$1 : offerPackage$$1.cars) {
        OfferCar$$Parcelable.write(offerCar$$1, parcel$$1, flags, identityMap$$0);
      }
    }
    // id is a primitive int, so it is written directly with no null marker.
    parcel$$1.writeInt(offerPackage$$1.id);
    // Services use the same count-then-entries encoding as cars.
    if (offerPackage$$1.services == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(offerPackage$$1.services.size());
      for (com.daldalix.hassanjameel.model.offers.OfferService offerService$$1 : offerPackage$$1.services) {
        OfferService$$Parcelable.write(offerService$$1, parcel$$1, flags, identityMap$$0);
      }
    }
    // The offer text is written last, so read must take it last.
    parcel$$1.writeString(offerPackage$$1.offerText);
  }
}

@Override
public com.daldalix.hassanjameel.model.offers.OfferPackage getParcel() {
  return offerPackage$$0;
}

@SuppressWarnings("unchecked")
public static com.daldalix.hassanjameel.model.offers.OfferPackage read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
  int identity$$1 = parcel$$2.readInt();
  if (identityMap$$1.containsKey(identity$$1)) {
    if (identityMap$$1.isReserved(identity$$1)) {
      throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (com.daldalix.hassanjameel.model.offers.OfferPackage) identityMap$$1.get(identity$$1);
  }
  // The empty package is registered under a reserved key before any nested car or service is read.
  int key$$1 = identityMap$$1.reserve();
  com.daldalix.hassanjameel.model.offers.OfferPackage offerPackage$$3 = new com.daldalix.hassanjameel.model.offers.OfferPackage();
  identityMap$$1.put(key$$1, offerPackage$$3);
  java.util.ArrayList<com.daldalix.hassanjameel.model.offers.OfferCar> list$$1;
  int count$$1 = parcel$$2.readInt();
  // Any negative count restores null, and 0 gives an empty list. For example, a count of 2 makes
  // the loop call the car reader twice, consuming exactly the two entries that write emitted.
  if (count$$1 < 0) {
    list$$1 = null;
  } else {
    // The list is presized to the count read from the parcel.
    list$$1 = new java.util.ArrayList<com.daldalix.hassanjameel.model.offers.OfferCar>(count$$1);
    for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
      list$$1.add(OfferCar$$Parcelable.read(parcel$$2, identityMap$$1));
    }
  }
  offerPackage$$3.cars = list$$1;
  // id sits between the two lists, mirroring write; reading it before the cars would shift every
  // later field.
  offerPackage$$3.id = parcel$$2.readInt();
  java.util.ArrayList<com.daldalix.hassanjameel.model.offers.OfferService> list$$3;
  int count$$3 = parcel$$2.readInt();
  if (count$$3 < 0) {
    list$$3 = null;
  } else {
    list$$3 = new java.util.ArrayList<com.daldalix.hassanjameel.model.offers.OfferService>(count$$3);
    for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
      list$$3.add(OfferService$$Parcelable.read(parcel$$2, identityMap$$1));
    }
  }
  offerPackage$$3.services = list$$3;
  offerPackage$$3.offerText = parcel$$2.readString();
  // Once every field is filled, the finished package is registered under the identity read at the
  // start.
  identityMap$$1.put(identity$$1, offerPackage$$3);
  return offerPackage$$3;
}

@Override
public int describeContents() {
  return 0;
}

/**
 * Android uses this CREATOR to rebuild the wrapper, giving each rebuild its own fresh
 * IdentityCollection.
 */
public static final Parcelable.Creator<OfferPackage$$Parcelable> CREATOR = new Parcelable.Creator<OfferPackage$$Parcelable>() {


  @Override
  public OfferPackage$$Parcelable createFromParcel(Parcel parcel$$3) {
    return new OfferPackage$$Parcelable(read(parcel$$3, new IdentityCollection()));
  }

  @Override
  public OfferPackage$$Parcelable[] newArray(int size) {
    return new OfferPackage$$Parcelable[size];
  }
};
}
