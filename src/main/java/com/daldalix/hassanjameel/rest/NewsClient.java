/*
 * Retrofit interface for news: featured and latest lists paged by skip and limit, and a single
 * item whose id goes in the path. Each Observable emits the full Response, so callers check the
 * status themselves.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.model.News;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NewsClient {
    @GET("news/featured")
    Observable<Response<List<News>>> getFeaturedNews(@Query(APIKeys.SKIP) int skip, @Query(APIKeys.LIMIT) int limit, @Query(APIKeys.LANG) String lang);

    @GET("news/latest")
    Observable<Response<List<News>>> getLatestNews(@Query(APIKeys.SKIP) int skip, @Query(APIKeys.LIMIT) int limit, @Query(APIKeys.LANG) String lang);

    @GET("news/{id}")
    Observable<Response<News>> getNewsDetails(@Path(APIKeys.ID) int id, @Query(APIKeys.SKIP) int skip, @Query(APIKeys.LANG) String lang);
}
