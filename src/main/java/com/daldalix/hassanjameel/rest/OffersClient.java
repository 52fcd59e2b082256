/*
 * Retrofit interface for offers: two overloads of the offers list, one unpaged and one paged by
 * skip and limit, plus a detail lookup by id with language and brand.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.model.offers.OffersResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface OffersClient {

    @GET("offers")
    Observable<Response<List<OffersResponse>>> getOffers(@Query(APIKeys.LANG) String lang);

    @GET("offers")
    Observable<Response<List<OffersResponse>>> getOffers(@Query(APIKeys.SKIP) int skip, @Query(APIKeys.LIMIT) int limit, @Query(APIKeys.LANG) String lang);

    /**
     * pkg_id is an Integer, so passing null leaves that parameter out of the URL entirely.
     */
    @GET("offer/{id}")
    Observable<Response<OffersResponse>> getOfferDetails(@Path(APIKeys.ID) int id, @Query(APIKeys.LANG) String lang, @Query(APIKeys.BRAND) String brand, @Query("pkg_id") Integer accId);
}
