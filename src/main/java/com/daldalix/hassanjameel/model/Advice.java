/*
 * Holds one advice entry, its title and body filled by Gson from JSON keys of the same names and
 * offered read-only through getters.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A piece of advice from the "advise" list.
 */
public class Advice {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("body")
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
