/*
 * Wraps the list of View360 entries that Gson reads from the JSON data key; the list starts null
 * and stays null when that key is absent.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel (analyze = ViewsResponse.class)
public class ViewsResponse {

    @SerializedName("data")
    @Expose
    private List<View360> data = null;

    public List<View360> getData() {
        return data;
    }

    public void setData(List<View360> data) {
        this.data = data;
    }
}
