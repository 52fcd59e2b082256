/*
 * Shows a car's offers in a swipe-to-refresh list inside a car details screen. The car id comes in
 * through the arguments bundle, and onCreateView finds the views, creates an OffersPresenter and
 * starts the first fetch right away. Swipe and the try-again layout both call refreshOffer, and
 * the presenter drives the spinner, the try-again layout and the adapter through the View methods.
 * onDestroyView passes the teardown on to the presenter so its pending requests stop.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.offers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.compare.Offer;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment;
import com.daldalix.hassanjameel.ui.fragment.carDetails.offers.adapter.OffersAdapter;

import java.util.List;

public class OffersFragment extends BaseSupportFragment implements OffersContract.View {
    /**
     * Stays -1 when no "car" argument was given, and that value is then sent to the presenter as
     * it is.
     */
    private int carID = -1;

    public OffersFragment() {
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        // Only logs when the fragment becomes visible.
        if (visible)
            Log.d("menvis", "offers fragment is visible ???");
    }

    /**
     * Stores the id under the "car" key, which onCreate reads back into carID.
     */
    public static OffersFragment newInstance(int index) {
        OffersFragment fragment = new OffersFragment();
        Bundle args = new Bundle();
        args.putInt("car", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("car")) {
            carID = getArguments().getInt("car");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_offers, container, false);
        // Kept as the root view that showSnackBar attaches messages to.
        offer = rootView;

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        tryAgainLayout = rootView.findViewById(R.id.tryAgainLayout);
        tvMessage = rootView.findViewById(R.id.tvMessage);
        offerImage = rootView.findViewById(R.id.offer_image);
        offersRv = rootView.findViewById(R.id.offers_rv);


        // A new presenter is made each time the view is created, and the first fetch starts before
        // the listeners and the adapter are set up.
        mActionsListener = new OffersPresenter(getActivity(), this, mSettingsHelper);
        mActionsListener.getOffer(carID);

        // Both refresh routes go through refreshOffer, so the network check happens before any
        // request.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mActionsListener.refreshOffer(carID));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);

        tryAgainLayout.setOnClickListener(v -> mActionsListener.refreshOffer(carID));

        // The adapter starts with no data until showOffer gives it a list.
        mOffersAdapter = new OffersAdapter(null, getContext());
        mLayoutManger = new LinearLayoutManager(getContext());
        offersRv.setAdapter(mOffersAdapter);
        offersRv.setLayoutManager(mLayoutManger);


        return rootView;
    }


    OffersAdapter mOffersAdapter;
    OffersContract.ActionsListener mActionsListener;
    RecyclerView.LayoutManager mLayoutManger;
    SwipeRefreshLayout mSwipeRefreshLayout;

    ImageView offerImage;
    RecyclerView offersRv;
    ViewGroup tryAgainLayout;
    TextView tvMessage;
    View offer;


    @Override
    public void showSwipeContainerIndicator(final boolean show) {
        try {
            // Posting puts setRefreshing on the layout's message queue instead of calling it
            // directly.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(show);
                }
            });
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void showTryAgainLayout(int messageId) {
        if (tryAgainLayout != null) {
            tryAgainLayout.setVisibility(View.VISIBLE);
            tvMessage.setText(messageId);
        }
    }

    @Override
    public void hideTryAgainLayout() {
        if (tryAgainLayout != null) {
            // INVISIBLE keeps the layout's space in the screen, unlike GONE.
            tryAgainLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showOffer(List<Offer> problems) {
        // Replaces the whole data set and redraws every row.
        mOffersAdapter.setData(problems);
        mOffersAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSnackBar(final int messageRes) {
        UIHelper.showSnackBar(offer, messageRes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the presenter's requests so their callbacks stop reaching views that no
        // longer exist.
        mActionsListener.onDestroyView();
    }
}
