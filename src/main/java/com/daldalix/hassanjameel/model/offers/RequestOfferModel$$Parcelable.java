/*
 * Wraps a RequestOfferModel for a Parcel as six strings in a fixed order: car title, model, year
 * name, maintenance type, price and content. Unlike the other offer wrappers, read cannot create
 * an empty object first. It reads all six strings, then builds the object through its six-argument
 * constructor. Only after that does it register the instance in the IdentityCollection.
 */
package com.daldalix.hassanjameel.model.offers;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RequestOfferModel$$Parcelable implements Parcelable, ParcelWrapper<com.daldalix.hassanjameel.model.offers.RequestOfferModel> {

private com.daldalix.hassanjameel.model.offers.RequestOfferModel requestOfferModel$$0;

public RequestOfferModel$$Parcelable(com.daldalix.hassanjameel.model.offers.RequestOfferModel requestOfferModel$$2) {
  requestOfferModel$$0 = requestOfferModel$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  write(requestOfferModel$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.daldalix.hassanjameel.model.offers.RequestOfferModel requestOfferModel$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
  // -1 marks a first write for this collection; any other value means only the earlier key is
  // written.
  int identity$$0 = identityMap$$0.getKey(requestOfferModel$$1);
  if (identity$$0 != -1) {
    parcel$$1.writeInt(identity$$0);
  } else {
    parcel$$1.writeInt(identityMap$$0.put(requestOfferModel$$1));
    // The six strings are written in constructor argument order so that read can pass its locals
    // straight through.
    parcel$$1.writeString(requestOfferModel$$1.carTitle);
    parcel$$1.writeString(requestOfferModel$$1.carModel);
    parcel$$1.writeString(requestOfferModel$$1.yearName);
    parcel$$1.writeString(requestOfferModel$$1.maintenanceType);
    parcel$$1.writeString(requestOfferModel$$1.price);
    parcel$$1.writeString(requestOfferModel$$1.content);
  }
}

@Override
public com.daldalix.hassanjameel.model.offers.RequestOfferModel getParcel() {
  return requestOfferModel$$0;
}

@SuppressWarnings("unchecked")
public static com.daldalix.hassanjameel.model.offers.RequestOfferModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
  // A repeated key returns the existing instance; a key that is still reserved means construction
  // is under way, and the read aborts.
  int identity$$1 = parcel$$2.readInt();
  if (identityMap$$1.containsKey(identity$$1)) {
    if (identityMap$$1.isReserved(identity$$1)) {
      throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (com.daldalix.hassanjameel.model.offers.RequestOfferModel) identityMap$$1.get(identity$$1);
  }
  // The key is reserved before the fields are read, matching the keying pattern of the other
  // wrappers.
  int key$$1 = identityMap$$1.reserve();
  // All six values are read into locals first because the object can only be created once every
  // constructor argument is known.
  java.lang.String string$$1 = parcel$$2.readString();
  java.lang.String string$$2 = parcel$$2.readString();
  java.lang.String string$$3 = parcel$$2.readString();
  java.lang.String string$$4 = parcel$$2.readString();
  java.lang.String string$$5 = parcel$$2.readString();
  java.lang.String string$$6 = parcel$$2.readString();
  // The arguments string$$1 through string$$6 land in carTitle, carModel, yearName,
  // maintenanceType, price and content; reordering the reads would swap those fields.
  com.daldalix.hassanjameel.model.offers.RequestOfferModel requestOfferModel$$3 = new com.daldalix.hassanjameel.model.offers.RequestOfferModel(string$$1, string$$2, string$$3, string$$4, string$$5, string$$6);
  // The instance is stored under both the reserved key and the parcel identity, so later
  // references to either resolve to it.
  identityMap$$1.put(key$$1, requestOfferModel$$3);
  identityMap$$1.put(identity$$1, requestOfferModel$$3);
  return requestOfferModel$$3;
}

@Override
public int describeContents() {
  return 0;
}

/**
 * Android uses this CREATOR to rebuild the wrapper from a Parcel with a fresh IdentityCollection.
 */
public static final Parcelable.Creator<RequestOfferModel$$Parcelable> CREATOR = new Parcelable.Creator<RequestOfferModel$$Parcelable>() {


  @Override
  public RequestOfferModel$$Parcelable createFromParcel(Parcel parcel$$3) {
    return new RequestOfferModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
  }

  @Override
  public RequestOfferModel$$Parcelable[] newArray(int size) {
    return new RequestOfferModel$$Parcelable[size];
  }
};
}
