/*
 * Holds four integer figures decoded from JSON: the unused, used and expired percentages and the
 * remaining points, each with a plain getter and setter. Values are stored exactly as given, with
 * no range checks. A key missing from the JSON leaves its field at the int default of 0.
 */
package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class Dashboard {

    @Expose
    @SerializedName("unused_percentage")
    int unusedPercentage;

    @Expose
    @SerializedName("used_percentage")
    int usedPercentage;

    @Expose
    @SerializedName("expired_percentage")
    int expiredPercentage;

    @Expose
    @SerializedName("remaining_points")
    int remainingPoints;

    /**
     * Gson uses this empty constructor and then sets the fields by reflection.
     */
    public Dashboard() {
    }

    public int getUnusedPercentage() {
        return unusedPercentage;
    }

    public void setUnusedPercentage(int unusedPercentage) {
        this.unusedPercentage = unusedPercentage;
    }

    public int getUsedPercentage() {
        return usedPercentage;
    }

    public void setUsedPercentage(int usedPercentage) {
        this.usedPercentage = usedPercentage;
    }

    public int getExpiredPercentage() {
        return expiredPercentage;
    }

    public void setExpiredPercentage(int expiredPercentage) {
        this.expiredPercentage = expiredPercentage;
    }

    public int getRemainingPoints() {
        return remainingPoints;
    }

    public void setRemainingPoints(int remainingPoints) {
        this.remainingPoints = remainingPoints;
    }
}
