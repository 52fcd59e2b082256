/*
 * Retrofit interface that fetches a comparison of several cars, sending each id as a repeated
 * ids[] query parameter along with the language.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.model.compare.ComparedCars;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ComparingClient {

    @GET("cars/compare")
    Observable<Response<ComparedCars>> getComparedCars(@Query(APIKeys.IDs) String[] ids, @Query(APIKeys.LANG) String lang);
}
