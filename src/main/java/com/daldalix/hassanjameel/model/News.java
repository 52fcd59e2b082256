/*
 * Holds one news post mapped by Gson and carried by Parceler. Its image getter falls back to a
 * placeholder, and brand checks identify the car make.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class News {

    @Expose
    long date;

    @Expose
    String title;

    @Expose
    Image image;

    @Expose
    @SerializedName("truncated_content")
    String truncatedContent;

    @Expose
    String content;

    @Expose
    int id;

    @Expose
    String brand;

    public News() {
    }

    public News(int id) {
        this.id = id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTruncatedContent() {
        return truncatedContent;
    }

    public String getBrand() {
        return brand;
    }

    public long getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A missing image is replaced by Image.getPlaceHolder() instead of returning the stored null.
     */
    public Image getImage() {
        if (image == null) {
            return Image.getPlaceHolder();
        } else
            return image;
    }

    /**
     * Matches the brand case-insensitively; a null brand gives false because the literal is the
     * receiver. isLexus works the same way.
     */
    public boolean isToyota() {
        return "toyota".equalsIgnoreCase(brand);
    }

    public boolean isLexus() {
        return "lexus".equalsIgnoreCase(brand);
    }
}
