/*
 * Retrofit interface for four per-customer endpoints, each taking the customer id and language as
 * query parameters and returning a Call. ProdPointingRepository enqueues these calls and maps
 * status 200, other statuses and transport failures onto its result callback.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.model.Dashboard;
import com.daldalix.hassanjameel.model.Profile;
import com.daldalix.hassanjameel.model.coupons.CouponsResponse;
import com.daldalix.hassanjameel.model.points.PointsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PointingClient {

    @GET("customerdashboard")
    Call<Dashboard> getDashboard(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);

    @GET("customerprofile")
    Call<Profile> getProfile(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);

    @GET("customerpoints")
    Call<PointsResponse> getPoints(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);

    @GET("customercoupons")
    Call<CouponsResponse> getExchangedPoints(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);
}
