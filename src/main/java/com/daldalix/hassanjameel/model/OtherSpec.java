package com.daldalix.hassanjameel.model;

import org.parceler.Parcel;

/**
 * An entry of a related model's "content_models". The app reads none of its values, so it holds
 * none.
 */
@Parcel
public class OtherSpec {

    public OtherSpec() {
    }
}
