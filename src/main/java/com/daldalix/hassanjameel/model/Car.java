package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

import java.util.List;

import org.parceler.Parcel;

/**
 * A car, as listed under a CarStyle and as loaded by cars/{id}. In the compare picker a car row
 * expands to its models. selectedModel is the model picked to compare; it is not sent by the
 * server. Fields are package-private so Car$$Parcelable can assign them directly.
 */
@Parcel
public class Car implements ExpandableListItem {

    @Expose
    @SerializedName("id")
    int id;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("subtitle")
    String subtitle;

    @Expose
    @SerializedName("brand")
    String brand;

    @Expose
    @SerializedName("image")
    Image image;

    // Address of the car's catalogue file; "" when the car has none.
    @Expose
    @SerializedName("catalog")
    String catalog;

    // Web page of the car, sent when the car is shared.
    @Expose
    @SerializedName("link")
    String link;

    @Expose
    @SerializedName("show_maintenance")
    boolean show_maintenance;

    @Expose
    @SerializedName("hidden_offers")
    boolean hidden_offers;

    @Expose
    @SerializedName("hidden_overview")
    boolean hidden_overview;

    @Expose
    @SerializedName("hidden_features")
    boolean hidden_features;

    @Expose
    @SerializedName("hidden_specs")
    boolean hidden_specs;

    @Expose
    @SerializedName("models")
    List<Model> models;

    Model selectedModel;

    public boolean mExpanded = false;

    public Car() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBrand() {
        return brand;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getLink() {
        return link;
    }

    public boolean isShow_maintenance() {
        return show_maintenance;
    }

    public boolean isHidden_offers() {
        return hidden_offers;
    }

    public boolean isHidden_overview() {
        return hidden_overview;
    }

    public boolean isHidden_features() {
        return hidden_features;
    }

    public boolean isHidden_specs() {
        return hidden_specs;
    }

    public List<Model> getModels() {
        return models;
    }

    public Model getSelectedModel() {
        return selectedModel;
    }

    public void setSelectedModel(Model selectedModel) {
        this.selectedModel = selectedModel;
    }

    @Override
    public List<?> getChildItemList() {
        return models;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }
}
