/*
 * Untitled group of cars decoded from the JSON key cars, acting as the expandable parent row for
 * two recycler-adapter libraries. Both child accessors return the same live cars list, and
 * mExpanded is the one flag behind isExpanded and setExpanded.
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
public class MaintanceCars implements Parent<Car>,ExpandableListItem {

    @Expose
    @SerializedName("cars")
    public List<Car> cars = new ArrayList<>();

    public boolean mExpanded = false;

    public MaintanceCars() {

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
     * Returns true regardless of mExpanded.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
