/*
 * Wraps an OfferService for a Parcel, writing its id, title and maintenance list in that order and
 * reading them back the same way. The maintenance list uses a count-then-entries encoding, where
 * -1 stands for null. Each entry is handed to MaintenanceResponse$$Parcelable along with the
 * caller's IdentityCollection. Because of this, a maintenance object reached through several
 * services is stored once and comes back as a single shared instance.
 */
package com.daldalix.hassanjameel.model.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldalix.hassanjameel.model.MaintenanceResponse$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OfferService$$Parcelable implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.offers.OfferService> {

private com.daldalix.hassanjameel.model.offers.OfferService offerService$$0;

public OfferService$$Parcelable(com.daldalix.hassanjameel.model.offers.OfferService offerService$$2) {
  offerService$$0 = offerService$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  write(offerService$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.daldalix.hassanjameel.model.offers.OfferService offerService$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
  // -1 means this service has not been written with this collection; any other value is its
  // earlier key, and only that key is written.
  int identity$$0 = identityMap$$0.getKey(offerService$$1);
  if (identity$$0 != -1) {
    parcel$$1.writeInt(identity$$0);
  } else {
    parcel$$1.writeInt(identityMap$$0.put(offerService$$1));
    // id is a primitive int, so it needs no null marker.
    parcel$$1.writeInt(offerService$$1.id);
    parcel$$1.writeString(offerService$$1.title);
    // A null maintenance list becomes count -1; an empty list becomes 0 with no entries.
    if (offerService$$1.maintenance == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(offerService$$1.maintenance.size());
      // Each item is written with the same collection, so repeated items cost only a key.
      for (com.daldalix.hassanjameel.model.MaintenanceResponse maintenanceResponse$$1 : offerService$$1.maintenance) {
        MaintenanceResponse$$Parcelable.write(maintenanceResponse$$1, parcel$$1, flags, identityMap$$0);
      }
    }
  }
}

@Override
public com.daldalix.hassanjameel.model.offers.OfferService getParcel() {
  return offerService$$0;
}

@SuppressWarnings("unchecked")
public static com.daldalix.hassanjameel.model.offers.OfferService read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
  int identity$$1 = parcel$$2.readInt();
  // A known key returns the instance already built for it. A key that is still reserved signals a
  // loop, and reading stops with an exception.
  if (identityMap$$1.containsKey(identity$$1)) {
    if (identityMap$$1.isReserved(identity$$1)) {
      throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (com.daldalix.hassanjameel.model.offers.OfferService) identityMap$$1.get(identity$$1);
  }
  // The service is registered under a reserved key before its maintenance entries are read.
  int key$$1 = identityMap$$1.reserve();
  com.daldalix.hassanjameel.model.offers.OfferService offerService$$3 = new com.daldalix.hassanjameel.model.offers.OfferService();
  identityMap$$1.put(key$$1, offerService$$3);
  // These reads follow the write order exactly (id, then title, then count), so any change to
  // write must be mirrored here.
  offerService$$3.id = parcel$$2.readInt();
  offerService$$3.title = parcel$$2.readString();
  java.util.ArrayList<com.daldalix.hassanjameel.model.MaintenanceResponse> list$$1;
  int count$$1 = parcel$$2.readInt();
  // A negative count restores null. For example, a count of 3 reads three maintenance entries
  // through their wrapper.
  if (count$$1 < 0) {
    list$$1 = null;
  } else {
    list$$1 = new java.util.ArrayList<com.daldalix.hassanjameel.model.MaintenanceResponse>(count$$1);
    for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
      list$$1.add(MaintenanceResponse$$Parcelable.read(parcel$$2, identityMap$$1));
    }
  }
  offerService$$3.maintenance = list$$1;
  // The completed service is stored under the identity read at the start, so later references to
  // that identity resolve to it.
  identityMap$$1.put(identity$$1, offerService$$3);
  return offerService$$3;
}

@Override
public int describeContents() {
  return 0;
}

/**
 * Android finds this CREATOR to rebuild the wrapper; each rebuild uses a new IdentityCollection.
 */
public static final Parcelable.Creator<OfferService$$Parcelable> CREATOR = new Parcelable.Creator<OfferService$$Parcelable>() {


  @Override
  public OfferService$$Parcelable createFromParcel(Parcel parcel$$3) {
    return new OfferService$$Parcelable(read(parcel$$3, new IdentityCollection()));
  }

  @Override
  public OfferService$$Parcelable[] newArray(int size) {
    return new OfferService$$Parcelable[size];
  }
};
}
