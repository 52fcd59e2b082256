/*
 * Question-and-answer pair decoded from the JSON keys question and answer. It is read-only through
 * its getters and parcelled by Faq$$Parcelable, which sets both fields directly.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Faq {

    @Expose
    @SerializedName("question")
    String question;
    @Expose
    @SerializedName("answer")
    String answer;

    public Faq() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

}
