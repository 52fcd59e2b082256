/*
 * Implements the customer lookups by enqueuing Retrofit calls on a PointingClient and turning each
 * outcome into a callback. All four methods follow one pattern: status 200 passes the deserialized
 * body to onSuccess, any other status calls onError, and a transport failure calls onNetworkError.
 * The callback is used as a raw type, so onSuccess receives the body untyped and the caller must
 * know which model each method delivers.
 */
package com.daldalix.hassanjameel.repositories;

import com.daldalix.hassanjameel.model.Dashboard;
import com.daldalix.hassanjameel.model.Profile;
import com.daldalix.hassanjameel.model.coupons.CouponsResponse;
import com.daldalix.hassanjameel.model.points.PointsResponse;
import com.daldalix.hassanjameel.rest.PointingClient;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProdPointingRepository implements PointingRepository {

    /**
     * Shared client from ServiceGenerator, created there on first use and fetched when this
     * repository is constructed.
     */
    private PointingClient mPointingClient = ServiceGenerator.getPointingClient();

    @Override
    public void getProfile(int customerId, String lang, OnPointingResult onPointingResult) {
        // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main thread
        // once the request completes.
        mPointingClient.getProfile(customerId, lang).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // Only exactly 200 counts as success; any other status, including other 2xx codes
                // such as 201 or 204, goes to onError.
                if (response.code() == 200)
                    onPointingResult.onSuccess(response.body());
                else onPointingResult.onError();
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // Reached when the call ends without a usable HTTP response, for example after a
                // timeout or a lost connection.
                onPointingResult.onNetworkError();
            }
        });
    }

    @Override
    public void getDashboard(int customerId, String lang, OnPointingResult result) {
        mPointingClient.getDashboard(customerId, lang).enqueue(new Callback<Dashboard>() {
            @Override
            public void onResponse(Call<Dashboard> call, Response<Dashboard> response) {
                if (response.code() == 200)
                    result.onSuccess(response.body());
                else result.onError();
            }

            @Override
            public void onFailure(Call<Dashboard> call, Throwable t) {
                result.onNetworkError();
            }
        });
    }

    @Override
    public void getExchangedPoints(int customerId, String lang, OnPointingResult result) {
        mPointingClient.getExchangedPoints(customerId, lang).enqueue(new Callback<CouponsResponse>() {
            @Override
            public void onResponse(Call<CouponsResponse> call, Response<CouponsResponse> response) {
                if (response.code() == 200)
                    result.onSuccess(response.body());
                else result.onError();
            }

            @Override
            public void onFailure(Call<CouponsResponse> call, Throwable t) {
                result.onNetworkError();
            }
        });
    }

    @Override
    public void getPoints(int customerId, String lang, OnPointingResult result) {
        mPointingClient.getPoints(customerId, lang).enqueue(new Callback<PointsResponse>() {
            @Override
            public void onResponse(Call<PointsResponse> call, Response<PointsResponse> response) {
                if (response.code() == 200)
                    result.onSuccess(response.body());
                else result.onError();
            }

            @Override
            public void onFailure(Call<PointsResponse> call, Throwable t) {
                result.onNetworkError();
            }
        });
    }
}
