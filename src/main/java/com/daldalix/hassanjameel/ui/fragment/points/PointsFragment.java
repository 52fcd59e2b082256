package com.daldalix.hassanjameel.ui.fragment.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;

/**
 * Binds a points list and a switch. No adapter or listener is set in this class.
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
        // Binding must follow inflation of fragment_points.
        ButterKnife.bind(this, view);
        return view;
    }
}
