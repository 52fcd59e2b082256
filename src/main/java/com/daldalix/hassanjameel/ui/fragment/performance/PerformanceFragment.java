package com.daldalix.hassanjameel.ui.fragment.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binds the labels and circular progress bars for unused, used and expired points. Nothing in this
 * class sets their values.
 */
public class PerformanceFragment extends BaseFragment {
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
        // Binding must follow inflation, since it looks the views up in the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }
}
