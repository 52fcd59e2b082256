/*
 * Group of cars under a style title, decoded from the JSON keys style_title and cars, that acts as
 * the expandable parent row for two recycler-adapter libraries. getChildList and getChildItemList
 * both return the same live cars list, and mExpanded is the one flag behind isExpanded and
 * setExpanded.
 */
package com.daldalix.hassanjameel.model;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CarStyle implements Parent<Car>, ExpandableListItem {

    @Expose
    @SerializedName("style_title")
    String title;
    @Expose
    @SerializedName("cars")
    public List<Car> cars = new ArrayList<>();

    public boolean mExpanded = false;

    public CarStyle() {

    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<Car> getChildList() {
        return cars;
    }

    @Override
    public List<?> getChildItemList() {
        return cars;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    /**
     * Returns true whatever mExpanded holds.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }


}
