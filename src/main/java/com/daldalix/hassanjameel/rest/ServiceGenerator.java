/*
 * Builds Retrofit services against one base URL, with a shared Gson converter and RxJava call
 * adapter. Each service is created on its first request and the same object is returned
 * afterwards; no method resets a stored instance. The per-area clients come from createService
 * with two-minute timeouts. The combined ApiEndPointInterface comes in two variants from
 * setupApiEndPoint. Each has sixty-second timeouts, an on-disk response cache, and interceptors
 * that make OkHttp answer from that cache when Utility.getNetworkState reports no network.
 */
package com.daldalix.hassanjameel.rest;

import android.content.Context;

import com.daldalix.hassanjameel.helper.Utility;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    public static final String API_BASE_URL = "http://api.cardealer.example:3000";

    /**
     * Shared builder: every createService call sets the same timeouts on it again, then builds a
     * new OkHttpClient from it.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    /**
     * Shared Retrofit builder; each caller swaps in its own client just before build, and a built
     * Retrofit keeps the client set at that moment.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create());

    private static CarsClient carsClient;
    private static NewsClient newsClient;
    private static OffersClient offersClient;
    private static AnyClient anyClient;
    private static ComparingClient comparingClient;
    private static FCMClient fcmClient;
    private static PointingClient pointingClient;

    private static ApiEndPointInterface mApiEndPointInterface;
    private static ApiEndPointInterface mNoCacheApiEndPointInterface;

    /**
     * Builds a fresh OkHttpClient and Retrofit on each call; the getters below call it once per
     * interface and keep the result.
     */
    public static <S> S createService(Class<S> serviceClass) {
        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);

        Retrofit retrofit = builder.client(httpClient.build()).build();
        return retrofit.create(serviceClass);
    }

    public static CarsClient getCarsClient() {
        if (carsClient == null) {
            carsClient = createService(CarsClient.class);
        }
        return carsClient;
    }

    public static NewsClient getNewsClient() {
        if (newsClient == null) {
            newsClient = createService(NewsClient.class);
        }
        return newsClient;
    }

    public static OffersClient getOffersClient() {
        if (offersClient == null) {
            offersClient = createService(OffersClient.class);
        }
        return offersClient;
    }

    public static AnyClient getAnyClient() {
        if (anyClient == null) {
            anyClient = createService(AnyClient.class);
        }
        return anyClient;
    }

    public static ComparingClient getComparingClient() {
        if (comparingClient == null) {
            comparingClient = createService(ComparingClient.class);
        }
        return comparingClient;
    }

    public static FCMClient getFCMClient() {
        if (fcmClient == null) {
            fcmClient = createService(FCMClient.class);
        }
        return fcmClient;
    }

    public static PointingClient getPointingClient() {
        if (pointingClient == null) {
            pointingClient = createService(PointingClient.class);
        }
        return pointingClient;
    }

    /**
     * The context is read only on the first call; later calls return the stored instance and
     * ignore the argument.
     */
    public static ApiEndPointInterface provideCacheApi(Context context) {
        if (mApiEndPointInterface == null){
            setupApiEndPoint(context, true);
        }
        return mApiEndPointInterface;
    }

    public static ApiEndPointInterface provideNoCacheApi(Context context) {
        if (mNoCacheApiEndPointInterface == null){
            setupApiEndPoint(context, false);
        }
        return mNoCacheApiEndPointInterface;
    }

    private static void setupApiEndPoint(Context context, boolean cache) {
        // 1000 × 1024 × 1024 = 1,048,576,000 bytes, exactly 1000 MiB, still below the int limit of
        // 2,147,483,647.
        int size = 1000 * 1024 * 1024;
        Cache cache1 = new Cache(context.getCacheDir(), size);
        OkHttpClient.Builder client =
                new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS);

        // The cache is attached in both variants; the flag only changes how offline requests may
        // use it.
        client.cache(cache1);
        OkHttpClient httpClient;

        if (cache) {
            httpClient = getOkHttpClient(context, client, true);
        } else {
            httpClient = getOkHttpClient(context, client, false);
        }

        // Reuses the shared Retrofit builder, so the base URL, converter and call adapter match
        // the other services and only the client differs.
        ApiEndPointInterface api = builder.client(httpClient).build().create(ApiEndPointInterface.class);
        if (cache) {
            mApiEndPointInterface = api;
        } else {
            mNoCacheApiEndPointInterface = api;
        }
    }

    /**
     * The application interceptor runs before OkHttp's cache lookup. When offline, it marks the
     * request only-if-cached, so OkHttp answers from the cache without using the network, or
     * returns a synthetic 504 response if no entry qualifies.
     */
    private static OkHttpClient getOkHttpClient(Context context, OkHttpClient.Builder client, boolean cache) {
        if (cache) {
            return client.addInterceptor(chain -> {

                // offline: serve from cache, accepting entries up to a year old
                if (!Utility.getNetworkState(context.getApplicationContext())) {
                    CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                    // A max-stale of 365 days accepts entries that expired up to a year ago; for
                    // example, an entry two days stale is served here, while the no-cache variant
                    // would get a 504.
                    cacheBuilder.maxStale(365, TimeUnit.DAYS);
                    cacheBuilder.onlyIfCached();
                    return chain.proceed(chain.request().newBuilder()
                            .cacheControl(cacheBuilder.build())
                            .build());
                }
                return chain.proceed(chain.request());
            }).addNetworkInterceptor(chain -> {
                CacheControl.Builder cacheControl = new CacheControl.Builder();
                if (Utility.getNetworkState(context.getApplicationContext())) {
                    Request request = chain.request();
                    Response originalResponse = chain.proceed(request);

                    return originalResponse.newBuilder().build();
                }
                return chain.proceed(chain.request());
            }).build();
        } else {
            return client.addInterceptor(chain -> {

                // offline: serve from cache only
                if (!Utility.getNetworkState(context.getApplicationContext())) {
                    // Without max-stale, only entries still fresh under their stored headers are
                    // served offline; expired ones yield the 504 response.
                    CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                    cacheBuilder.onlyIfCached();
                    return chain.proceed(chain.request().newBuilder()
                            .cacheControl(cacheBuilder.build())
                            .build());
                }
                return chain.proceed(chain.request());
            }).addNetworkInterceptor(chain -> {
                if (Utility.getNetworkState(context.getApplicationContext())) {
                    Response originalResponse = chain.proceed(chain.request());

                    return originalResponse.newBuilder().build();
                }
                return chain.proceed(chain.request());
            }).build();
        }
    }
}
