/*
 * Shows a pull-to-refresh list of advice items and acts as the AdvicePresenter's view. onCreate
 * builds the layout, gives the RecyclerView a LinearLayoutManager and an initially empty
 * AdviceAdapter, creates the presenter and starts the first load. A swipe, the retry text and
 * onCreate all call loadAdvice, while a zendesk_fab tap calls getVersion. The presenter drives the
 * screen back through the AdviceView callbacks, which toggle the refresh spinner, the try-again
 * panel and the adapter's data.
 */
package com.daldalix.hassanjameel.ui.activity.advice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Advice;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;

import java.util.ArrayList;

public class AdviceActivity extends AppBarActivity implements AdvicePresenter.AdviceView {

    private AdviceAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private AdvicePresenter mPresenter;
    /**
     * Every method here dereferences this holder, and it is assigned only in initDynamicViews.
     */
    private DynamicViews mDynamicViews;

    public static Intent buildIntent(Context context) {
        return new Intent(context, AdviceActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lines below use mDynamicViews, so initDynamicViews must have been called by the time
        // initActivity returns.
        initActivity(R.layout.activity_advice);

        Utility.rotateView(mDynamicViews.zendeskFab);

        mLayoutManager = new LinearLayoutManager(this);
        // A null list is accepted: the adapter reports zero rows until showAdvice supplies data.
        mAdapter = new AdviceAdapter(null);
        mDynamicViews.recyclerView.setAdapter(mAdapter);
        mDynamicViews.recyclerView.setLayoutManager(mLayoutManager);

        // The activity serves both as the Context for network checks, preferences and
        // startActivity, and as the view the presenter reports to.
        mPresenter = new AdvicePresenter(this, this);

        mDynamicViews.swipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        // A pull turns the spinner on by itself; if a load is already running, loadAdvice turns it
        // off again through hideLoading.
        mDynamicViews.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadAdvice();
            }
        });

        mPresenter.loadAdvice();

    }

    @Override
    public void initDynamicViews(View layoutView) {
        mDynamicViews = new DynamicViews(layoutView);
    }

    @Override
    public void showLoading() {
        // The change is posted to the view's message queue instead of being applied immediately.
        mDynamicViews.swipeRefreshLayout.post(new Runnable() {
            public void run() {
                mDynamicViews.swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        mDynamicViews.swipeRefreshLayout.post(new Runnable() {
            public void run() {
                mDynamicViews.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showTryAgain(int messageId) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(getString(messageId));
    }

    @Override
    public void hideTryAgain() {
        // INVISIBLE keeps the panel's space in the layout, unlike GONE.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAdvice(ArrayList<Advice> advices) {
        // Replaces the whole list; earlier results are not merged in.
        mAdapter.setAdvices(advices);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Owns the bound views and their click handlers; the handlers reach the outer activity's
     * mPresenter, so they need onCreate to have created it.
     */
    public class DynamicViews {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        @BindView(R.id.tryAgainLayout)
        LinearLayout tryAgainLayout;

        @BindView(R.id.tvMessage)
        TextView tvMessage;

        @BindView(R.id.retry)
        TextView retryTv;

        @BindView(R.id.swipeRefreshLayout)
        SwipeRefreshLayout swipeRefreshLayout;

        public DynamicViews(View layoutView) {
            ButterKnife.bind(this, layoutView);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickZendesk() {
            mPresenter.getVersion();
        }

        @OnClick(R.id.retry)
        public void OnRetryClick() {
            mPresenter.loadAdvice();
        }
    }
}
