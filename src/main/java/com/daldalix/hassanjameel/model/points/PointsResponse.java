/*
 * Gson-mapped reply to a points request, holding a success flag, a point count and a per-year list
 * of YearPoints, each read from the JSON key named in its @SerializedName and reached through
 * plain getters and setters.
 */
package com.daldalix.hassanjameel.model.points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PointsResponse {

    @Expose
    @SerializedName("state")
    boolean state;

    @Expose
    @SerializedName("number_of_points")
    int numberOfPoints;

    /**
     * Gson leaves this null when the JSON has no "total_points" key, just as state and
     * numberOfPoints stay false and 0, so callers should check it before iterating.
     */
    @Expose
    @SerializedName("total_points")
    ArrayList<YearPoints> totalPoints;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getNumberOfPoints() {
        return numberOfPoints;
    }

    public void setNumberOfPoints(int numberOfPoints) {
        this.numberOfPoints = numberOfPoints;
    }

    public ArrayList<YearPoints> getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(ArrayList<YearPoints> totalPoints) {
        this.totalPoints = totalPoints;
    }
}
