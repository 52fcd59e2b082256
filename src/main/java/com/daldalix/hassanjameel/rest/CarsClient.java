/*
 * Retrofit interface that posts car purchase data as JSON; the Observable emits the parsed body,
 * or an error on non-2xx statuses.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.model.BuyCarData;
import com.daldalix.hassanjameel.model.SimpleResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CarsClient {

    @POST("buy")
    Observable<SimpleResponse> buy(@Body BuyCarData carData);

}
