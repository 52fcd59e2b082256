/*
 * Holds a list of Exterior entries, which Gson fills from the JSON key "items" (the field name)
 * and which ExteriorWrapper$$Parcelable transfers.
 */
package com.daldalix.hassanjameel.model.carDetails;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ExteriorWrapper {

    @Expose
    List<Exterior> items;

    public List<Exterior> getItems() {
        return items;
    }

    public void setItems(List<Exterior> items) {
        this.items = items;
    }
}
