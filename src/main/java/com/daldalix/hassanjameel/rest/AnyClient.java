/*
 * Declares a Retrofit interface for account, home, careers, advice, search, version, FAQ,
 * contact-page and notification endpoints, resolved against the base URL that ServiceGenerator
 * configures. Registration, login and logout return Call objects that the caller executes or
 * enqueues. The rest return RxJava Observables through the RxJava call adapter. Observables typed
 * Response<T> emit the response for any HTTP status, so the subscriber checks the code. Those
 * typed with a bare body emit an error for non-2xx statuses.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.model.Advice;
import com.daldalix.hassanjameel.model.Career;
import com.daldalix.hassanjameel.model.Category;
import com.daldalix.hassanjameel.model.ContactInfo;
import com.daldalix.hassanjameel.model.Faq;
import com.daldalix.hassanjameel.model.HomeData;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.NotificationsResponse;
import com.daldalix.hassanjameel.model.LoginResponse;
import com.daldalix.hassanjameel.model.MessageData;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.model.SearchItem;
import com.daldalix.hassanjameel.model.SimpleResponse;
import com.daldalix.hassanjameel.model.User;
import com.daldalix.hassanjameel.model.Version;
import com.daldalix.hassanjameel.model.VersionResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AnyClient {

    @POST("customerregister")
    Call<LoginResponse> register(@Body User register);

    @POST("customerlogin")
    Call<LoginResponse> login(@Body User user);

    @POST("customerlogout")
    Call<SimpleResponse> logout(@Body User user);

    @GET("home")
    Observable<Response<HomeData>> getHomeData();

    @GET("careers/list")
    Observable<Response<List<Career>>> getCareers(@Query(APIKeys.LANG) String lang);

    @GET("advise")
    Observable<Response<ArrayList<Advice>>> getAdvice(@Query(APIKeys.LANG) String lang);

    @GET("search")
    Observable<Response<List<SearchItem>>> getSearchResults(@Query(APIKeys.QUERY) String query, @Query(APIKeys.LANG) String lang);

    /**
     * Shares the version path with getLatestVersion, which maps the same JSON into a different
     * model type, so both models must parse it.
     */
    @GET("version")
    Observable<Response<Version>> getVersion();

    @GET("version")
    Observable<Response<VersionResponse>> getLatestVersion();

    @GET("faqs/category")
    Observable<Response<List<Category>>> getFaqsCategories(@Query(APIKeys.LANG) String lang);

    /**
     * categoryId fills the path segment; for example, 5 requests faqs/category/5.
     */
    @GET("faqs/category/{categoryId}")
    Observable<Response<List<Faq>>> getFaqs(@Path("categoryId") int categoryId, @Query(APIKeys.LANG) String lang);

    @POST("pages/contact")
    Observable<SimpleResponse> sendContactMessage(@Body MessageData message);

    @POST("pages/service")
    Observable<SimpleResponse> sendMaintenanceRequest(@Body MessageData message);

    @GET("pages/contact")
    Observable<Response<ContactInfo>> getContactInfo(@Query(APIKeys.LANG) String lang);

    @GET("pages/our_story")
    Observable<Response<News>> getOurStory(@Query(APIKeys.LANG) String lang);

    @GET("notification/{mobile_no}")
    Observable<NotificationsResponse> getNotificationsHistory(@Path("mobile_no") String mobileNumber);

    /**
     * download_date is sent as a double, so Retrofit writes it with Double.toString; for example,
     * 1500000000 goes out as 1.5E9.
     */
    @GET("log")
    Observable<Response<NotificationsResponse>> getLoggedOutNotifications(@Query("download_date") double lastUpdate, @Query(APIKeys.LANG) String lang);

}
