/*
 * Combines, in one Retrofit interface, endpoints for pages, home, news, cars, comparison, careers,
 * FAQs, search, version, notifications, customer data, accounts and FCM registration.
 * ServiceGenerator creates it twice, with two OkHttp clients that differ in how they use the
 * response cache when offline. Customer, account and FCM methods return Call. The rest return
 * RxJava Observables: a Response<T> wrapper emits any HTTP status for the subscriber to check,
 * while a bare body type turns a non-2xx status into onError.
 */
package com.daldalix.hassanjameel.rest;

import com.daldalix.hassanjameel.fcm.FCM;
import com.daldalix.hassanjameel.model.Advice;
import com.daldalix.hassanjameel.model.BuyCarData;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.CarServices;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.model.Career;
import com.daldalix.hassanjameel.model.Category;
import com.daldalix.hassanjameel.model.ContactInfo;
import com.daldalix.hassanjameel.model.Dashboard;
import com.daldalix.hassanjameel.model.Faq;
import com.daldalix.hassanjameel.model.HomeData;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.NotificationsResponse;
import com.daldalix.hassanjameel.model.LoginResponse;
import com.daldalix.hassanjameel.model.MaintanceCars;
import com.daldalix.hassanjameel.model.MessageData;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.model.Profile;
import com.daldalix.hassanjameel.model.SearchItem;
import com.daldalix.hassanjameel.model.SimpleResponse;
import com.daldalix.hassanjameel.model.Specs;
import com.daldalix.hassanjameel.model.User;
import com.daldalix.hassanjameel.model.VersionResponse;
import com.daldalix.hassanjameel.model.ViewsResponse;
import com.daldalix.hassanjameel.model.carDetails.Feature;
import com.daldalix.hassanjameel.model.carDetails.OverView;
import com.daldalix.hassanjameel.model.carDetails.gallery.Gallery;
import com.daldalix.hassanjameel.model.compare.ComparedCars;
import com.daldalix.hassanjameel.model.compare.Offer;
import com.daldalix.hassanjameel.model.coupons.CouponsResponse;
import com.daldalix.hassanjameel.model.points.PointsResponse;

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

public interface ApiEndPointInterface {

    /**
     * The Response wrapper lets callers read the status code and headers alongside the parsed
     * contact details.
     */
    @GET("pages/contact")
    Observable<Response<ContactInfo>> getContactInfo(@Query(APIKeys.LANG) String lang);

    @GET("pages/our_story")
    Observable<Response<News>> getOurStory(@Query(APIKeys.LANG) String lang);

    //used for maintenance request
    @POST("pages/service")
    Observable<SimpleResponse> sendMaintenanceRequest(@Body MessageData message);

    //used for contact request
    @POST("pages/contact")
    Observable<SimpleResponse> sendContactMessage(@Body MessageData message);

    /**
     * Takes no parameters, so unlike most calls here it sends no lang value.
     */
    @GET("home")
    Observable<Response<HomeData>> getHomeData();

    /**
     * skip and limit are sent as given, together with lang, and the server decides which slice of
     * the list to return.
     */
    @GET("news/featured")
    Observable<Response<List<News>>> getFeaturedNews(@Query(APIKeys.SKIP) int skip, @Query(APIKeys.LIMIT) int limit, @Query(APIKeys.LANG) String lang);

    @GET("news/latest")
    Observable<Response<List<News>>> getLatestNews(@Query(APIKeys.SKIP) int skip, @Query(APIKeys.LIMIT) int limit, @Query(APIKeys.LANG) String lang);

    /**
     * The id goes into the path, so 12 requests news/12; skip is sent here too, but limit is not.
     */
    @GET("news/{id}")
    Observable<Response<News>> getNewsDetails(@Path(APIKeys.ID) int id, @Query(APIKeys.SKIP) int skip, @Query(APIKeys.LANG) String lang);

    @GET("cars/lexus")
    Observable<Response<List<CarStyle>>> getCarsLexus(@Query(APIKeys.LANG) String lang);

    @GET("cars/toyota")
    Observable<Response<List<CarStyle>>> getCarsToyota(@Query(APIKeys.LANG) String lang);

    @GET("cars/{id}")//id, lang
    Observable<Response<Car>> getCarData(@Path(APIKeys.ID) int id, @Query(APIKeys.LANG) String lang);

    /**
     * Posts the purchase data serialized to JSON by the Gson converter.
     */
    @POST("buy")
    Observable<SimpleResponse> buy(@Body BuyCarData carData);

    @GET("cars/{id}/features")
    Observable<Response<List<Feature>>> getCarFeatures(@Path(APIKeys.ID) int id, @Query(APIKeys.LANG) String lang);

    @GET("cars/{id}/specs")
    Observable<Response<Specs>> getCarSpecs(@Path(APIKeys.ID) int id, @Query(APIKeys.LANG) String lang);

    /**
     * Gallery and views send no lang parameter, unlike the other per-car calls.
     */
    @GET("cars/{id}/gallery")
    Observable<Response<Gallery>> getCarGallery(@Path(APIKeys.ID) int id);

    @GET("cars/{id}/views")
    Observable<Response<ViewsResponse>> getCarViews(@Path(APIKeys.ID) int id);

    @GET("cars/{id}/offer")
    Observable<Response<List<Offer>>> getCarOffer(@Path(APIKeys.ID) int id, @Query(APIKeys.LANG) String lang);

    @GET("cars/{id}/overview")
    Observable<Response<OverView>> getCarOverView(@Path(APIKeys.ID) int id, @Query(APIKeys.LANG) String lang);

    @GET("cars/{id}/services")
    Observable<Response<CarServices>> getCarServices(@Path(APIKeys.ID) int id, @Query(APIKeys.LANG) String lang);

    @GET("advise")
    Observable<Response<ArrayList<Advice>>> getAdvice(@Query(APIKeys.LANG) String lang);

    /**
     * Each array element becomes its own ids[] query pair, so {"3","7"} gives ids[]=3&ids[]=7; a
     * null array leaves the parameter out.
     */
    @GET("cars/compare")
    Observable<Response<ComparedCars>> getComparedCars(@Query(APIKeys.IDs) String[] ids, @Query(APIKeys.LANG) String lang);

    @GET("careers/list")
    Observable<Response<List<Career>>> getCareers(@Query(APIKeys.LANG) String lang);

    /**
     * These four customer calls have the same signatures as PointingClient, with customer_id sent
     * as an integer query value.
     */
    @GET("customerdashboard")
    Call<Dashboard> getDashboard(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);

    @GET("customerprofile")
    Call<Profile> getProfile(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);

    @GET("customerpoints")
    Call<PointsResponse> getPoints(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);

    @GET("customercoupons")
    Call<CouponsResponse> getExchangedPoints(@Query("customer_id") int customerId, @Query(APIKeys.LANG) String lang);

    @GET("cars/maintenance")
    Observable<Response<MaintanceCars>> getCarsForService(@Query(APIKeys.BRAND) String brand, @Query(APIKeys.LANG) String lang);

    @POST("customerregister")
    Call<LoginResponse> register(@Body User register);

    @POST("customerlogin")
    Call<LoginResponse> login(@Body User user);

    @POST("customerlogout")
    Call<SimpleResponse> logout(@Body User user);

    @GET("search")
    Observable<Response<List<SearchItem>>> getSearchResults(@Query(APIKeys.QUERY) String query, @Query(APIKeys.LANG) String lang);

    /**
     * Posts the FCM object as JSON to the customers path and returns a Call rather than an
     * Observable.
     */
    @POST("customers")
    Call<SimpleResponse> updateFcm(@Body FCM fcm);

    @GET("faqs/category")
    Observable<Response<List<Category>>> getFaqsCategories(@Query(APIKeys.LANG) String lang);

    @GET("faqs/category/{categoryId}")
    Observable<Response<List<Faq>>> getFaqs(@Path("categoryId") int categoryId, @Query(APIKeys.LANG) String lang);

    /**
     * AnyClient also maps the version path to a Version model; this interface offers only the
     * VersionResponse form.
     */
    @GET("version")
    Observable<Response<VersionResponse>> getLatestVersion();

    /**
     * mobileNumber is substituted into the path, with characters such as spaces or ?
     * percent-encoded.
     */
    @GET("notification/{mobile_no}")
    Observable<NotificationsResponse> getNotificationsHistory(@Path("mobile_no") String mobileNumber);

    /**
     * download_date goes out as Double.toString of the value, so 1500000000 is written as 1.5E9.
     */
    @GET("log")
    Observable<Response<NotificationsResponse>> getLoggedOutNotifications(@Query("download_date") double lastUpdate, @Query(APIKeys.LANG) String lang);

}
