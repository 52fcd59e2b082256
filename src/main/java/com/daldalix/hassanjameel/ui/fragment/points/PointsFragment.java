/*
 * Lists the customer's points, one row per year. onCreateView binds the views and gives the
 * RecyclerView a vertical LinearLayoutManager. It then requests the points for the stored customer
 * id and the current language. On success a new PointsAdapter over getTotalPoints is attached; on
 * failure a snackbar reports no data or a connection error. The adapter is attached only when the
 * reply arrives, so until then the list stays empty.
 */
package com.daldalix.hassanjameel.ui.fragment.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.points.PointsResponse;
import com.daldalix.hassanjameel.repositories.OnPointingResult;
import com.daldalix.hassanjameel.repositories.ProdPointingRepository;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.activity.login.LoginPresenter;
import com.daldalix.hassanjameel.ui.activity.points.adapter.PointsAdapter;

/**
 * The customer's points, one row per year. The switch is bound but not used.
 */
public class PointsFragment extends BaseFragment {
    @BindView(R.id.points_rv)
    RecyclerView pointsRv;

    @BindView(R.id.points_switch)
    SwitchCompat pointsSwitch;

    public static PointsFragment newInstance() {
        return new PointsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayout(R.layout.fragment_points, inflater, container);
        ButterKnife.bind(this, view);
        // The RecyclerView needs a layout manager before it can display rows, so it is set before
        // any adapter can arrive.
        pointsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        new ProdPointingRepository().getPoints(mSharedPreferencesHelper.getInt(LoginPresenter.KEY_CUSTOMER_ID),
                mSettingsHelper.getLang(), new OnPointingResult<PointsResponse>() {
                    @Override
                    public void onSuccess(PointsResponse data) {
                        // pointsRv is null once the bindings are cleared, so a reply that comes
                        // after that is ignored.
                        if (pointsRv == null) return;
                        // Each successful reply builds a fresh adapter instead of updating an
                        // existing one.
                        pointsRv.setAdapter(new PointsAdapter(data.getTotalPoints()));
                    }

                    @Override
                    public void onError() {
                        if (pointsRv == null) return;
                        // The list itself anchors the snackbar, since it is the only view this
                        // class uses.
                        UIHelper.showSnackBar(pointsRv, R.string.no_data);
                    }

                    @Override
                    public void onNetworkError() {
                        if (pointsRv == null) return;
                        UIHelper.showSnackBar(pointsRv, R.string.error_connection);
                    }
                });
        return view;
    }
}
