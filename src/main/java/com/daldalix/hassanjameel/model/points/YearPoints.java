package com.daldalix.hassanjameel.model.points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of PointsResponse's "total_points": the points earned in one year.
 */
public class YearPoints {

    @Expose
    @SerializedName("year")
    private int year;

    @Expose
    @SerializedName("points")
    private int points;

    public int getYear() {
        return year;
    }

    public int getPoints() {
        return points;
    }
}
