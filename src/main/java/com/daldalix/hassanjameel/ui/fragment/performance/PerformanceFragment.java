/*
 * Shows how the customer's points split into unused, used and expired. onCreateView binds the
 * views, then asks ProdPointingRepository for the dashboard using the stored customer id and the
 * current language. The callback either fills three progress bars and three percentage labels, or
 * shows a snackbar for missing data or a connection failure. The reply can arrive after the
 * bindings are cleared, so each callback first checks a bound view for null. A new request is made
 * every time the view is created.
 */
package com.daldalix.hassanjameel.ui.fragment.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Dashboard;
import com.daldalix.hassanjameel.repositories.OnPointingResult;
import com.daldalix.hassanjameel.repositories.ProdPointingRepository;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.activity.login.LoginPresenter;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The share of unused, used and expired points, each as a label and a circular progress bar.
 */
public class PerformanceFragment extends BaseFragment {
    /**
     * Besides its label role, this view anchors the snackbars in the error callbacks and acts as
     * the bound-or-not check.
     */
    @BindView(R.id.unused_points_tv)
    TextView unusedPointsTv;

    @BindView(R.id.used_points_tv)
    TextView usedPointsTv;

    @BindView(R.id.expired_points_tv)
    TextView expiredPointsTv;

    @BindView(R.id.unused_progress)
    CircularProgressBar unusedProgress;

    @BindView(R.id.used_progress)
    CircularProgressBar usedProgress;

    @BindView(R.id.expired_progress)
    CircularProgressBar expiredProgress;

    public static PerformanceFragment newInstance() {
        return new PerformanceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayout(R.layout.fragment_performance, inflater, container);
        ButterKnife.bind(this, view);
        new ProdPointingRepository().getDashboard(mSharedPreferencesHelper.getInt(LoginPresenter.KEY_CUSTOMER_ID),
                mSettingsHelper.getLang(), new OnPointingResult<Dashboard>() {
                    @Override
                    public void onSuccess(Dashboard data) {
                        // The field is null once the bindings are cleared, so a reply that arrives
                        // after that is dropped instead of touching missing views.
                        if (unusedPointsTv == null) return;
                        showDashboard(data);
                    }

                    @Override
                    public void onError() {
                        if (unusedPointsTv == null) return;
                        // no_data covers a reply the repository reports as an error, while
                        // error_connection below covers a network failure.
                        UIHelper.showSnackBar(unusedPointsTv, R.string.no_data);
                    }

                    @Override
                    public void onNetworkError() {
                        if (unusedPointsTv == null) return;
                        UIHelper.showSnackBar(unusedPointsTv, R.string.error_connection);
                    }
                });
        return view;
    }

    private void showDashboard(Dashboard dashboard) {
        // Each bar and its label take the same percentage, and the label formats it through the
        // account_percentage string.
        unusedProgress.setProgress(dashboard.getUnusedPercentage());
        usedProgress.setProgress(dashboard.getUsedPercentage());
        expiredProgress.setProgress(dashboard.getExpiredPercentage());
        unusedPointsTv.setText(getString(R.string.account_percentage, dashboard.getUnusedPercentage()));
        usedPointsTv.setText(getString(R.string.account_percentage, dashboard.getUsedPercentage()));
        expiredPointsTv.setText(getString(R.string.account_percentage, dashboard.getExpiredPercentage()));
    }
}
