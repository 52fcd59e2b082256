package com.daldalix.hassanjameel.repositories;

import com.daldalix.hassanjameel.model.Profile;
import com.daldalix.hassanjameel.rest.PointingClient;
import com.daldalix.hassanjameel.rest.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProdPointingRepository implements PointingRepository {

    private PointingClient mPointingClient = ServiceGenerator.getPointingClient();

    @Override
    public void getProfile(int customerId, String lang, OnPointingResult onPointingResult) {
        mPointingClient.getProfile(customerId, lang).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.code() == 200)
                    onPointingResult.onSuccess(response.body());
                else onPointingResult.onError();
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                onPointingResult.onNetworkError();
            }
        });
    }

    @Override
    public void getDashboard(int customerId, String lang, OnPointingResult result) {

    }

    @Override
    public void getExchangedPoints(int customerId, String lang, OnPointingResult result) {

    }

    @Override
    public void getPoints(int customerId, String lang, OnPointingResult result) {

    }
}
