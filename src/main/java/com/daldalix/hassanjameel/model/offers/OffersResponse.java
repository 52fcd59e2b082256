package com.daldalix.hassanjameel.model.offers;

import com.daldalix.hassanjameel.model.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * An offer, as listed by offers and as loaded by offer/{id}. date is the publishing time in
 * seconds. id and offerPackages are public because the details screen reads them directly; all
 * fields are at least package-private so OffersResponse$$Parcelable can assign them.
 */
@Parcel
public class OffersResponse {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("post_title")
    String postTitle;

    @Expose
    @SerializedName("post_content")
    String postContent;

    @Expose
    @SerializedName("post_image")
    Image postImage;

    @Expose
    @SerializedName("date")
    Long date;

    @Expose
    @SerializedName("offer_packages")
    public List<OfferPackage> offerPackages;

    public OffersResponse() {
    }

    public int getId() {
        return id;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public Image getPostImage() {
        return postImage;
    }

    public Long getDate() {
        return date;
    }

    public List<OfferPackage> getOfferPackages() {
        return offerPackages;
    }
}
