/*
 * Retrofit interface that posts an FCM object as JSON to the customers endpoint and returns a Call
 * for the caller to run.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.fcm.FCM;
import com.daldalix.hassanjameel.model.SimpleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FCMClient {

    @POST("customers")
    Call<SimpleResponse> updateFcm(@Body FCM fcm);

}
