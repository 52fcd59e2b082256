/*
 * Shows the notifications for a user who is not logged in and opens the matching screen when one
 * is tapped. LoggedOutNotificationsPresenter loads them with the stored install date and calls
 * back through the view interface. Those callbacks toggle the refresh spinner, the try-again
 * layout, the list and the empty-state text. mDynamicViews is set only by initDynamicViews, which
 * has to run inside initActivity before onCreate uses it. The first start, pull-to-refresh and the
 * retry text all trigger the same load.
 */
package com.daldalix.hassanjameel.ui.activity.loggedOutNotification;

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
import com.daldalix.hassanjameel.model.LoggedOutNotifications.LoggedOutNotification;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.adapter.NotificationsAdapter;

import java.util.ArrayList;

public class LoggedOutNotificationsActivity extends AppBarActivity implements LoggedOutNotificationsPresenter.LoggedOutNotificationsView, OnNotificationClick {

    /**
     * Created in onCreate with this activity as both context and view.
     */
    private LoggedOutNotificationsPresenter mPresenter;
    private DynamicViews mDynamicViews;
    private RecyclerView.LayoutManager mLayoutManager;
    private NotificationsAdapter mAdapter;


    public static Intent buildIntent(Context context) {
        return new Intent(context, LoggedOutNotificationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_logged_out_notifications);
        Utility.rotateView(mDynamicViews.zendeskFab);
        mPresenter = new LoggedOutNotificationsPresenter(this, this);
        mDynamicViews.swipeRefreshLayout.setColorSchemeResources(R.color.r,
                R.color.y, R.color.g);
        // The value stored under date_installed is sent with each load; every reload reads the
        // same key.
        mPresenter.loadNotifications(mSharedPreferencesHelper.getLong("date_installed"));

        mDynamicViews.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadNotifications(mSharedPreferencesHelper.getLong("date_installed"));
            }
        });
    }

    @Override
    public void initDynamicViews(View parentView) {
        mDynamicViews = new DynamicViews(parentView);
    }

    @Override
    public void showLoading() {
        // Posting queues the change on the view so it runs after the current pass, including when
        // called during onCreate.
        mDynamicViews.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mDynamicViews.swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        mDynamicViews.swipeRefreshLayout.post(new Runnable() {
            @Override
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
        // INVISIBLE keeps the layout's space, unlike the GONE used for the empty-state text.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNotifications(ArrayList<LoggedOutNotification> items) {
        mDynamicViews.noNotificationsTv.setVisibility(View.GONE);
        // Each successful load builds a new adapter and layout manager that replace the previous
        // list; item taps are forwarded to onClick.
        mAdapter = new NotificationsAdapter(items, mSettingsHelper.getLang(), (type, id) ->
                onClick(type, id));
        mLayoutManager = new LinearLayoutManager(this);
        mDynamicViews.recyclerView.setAdapter(mAdapter);
        mDynamicViews.recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void showMessage(String message) {
        // The server message is not displayed; only the fixed empty-state text is made visible.
        mDynamicViews.noNotificationsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(String type, int id) {
        // The type string picks the destination. offer and car both open car details, with the
        // flag set only for offer, while notification and unknown types fall back to the main
        // screen. For example, type post with id 7 opens news details for News(7).
        switch (type) {
            case "offer":
                mNavigator.navigateToCarDetailsActivity(id, true);
                break;
            case "post":
                mNavigator.navigateToNewsDetailsActivity(new News(id));
                break;
            case "car":
                mNavigator.navigateToCarDetailsActivity(id, false);
                break;
            case "notification":
                mNavigator.navigateToMainActivity(false);
                break;
            case "career":
                mNavigator.navigateToCareersActivity();
                break;
            case "advise":
                mNavigator.navigateToAdviceActivity();
                break;
            case "faq":
                mNavigator.navigateToFaqsActivity();
                break;
            default:
                mNavigator.navigateToMainActivity(false);
                break;
        }
    }

    /**
     * Holds the views bound under the parent view given to initDynamicViews, along with their
     * click handlers.
     */
    public class DynamicViews {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.swipeContainer)
        SwipeRefreshLayout swipeRefreshLayout;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tryAgainLayout)
        LinearLayout tryAgainLayout;
        @BindView(R.id.retry)
        TextView retryTv;
        @BindView(R.id.no_history_tv)
        TextView noNotificationsTv;

        public DynamicViews(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickZendesk() {
            // Opens the chat from the activity's context.
            Utility.openWhatsAppChat(LoggedOutNotificationsActivity.this);
        }

        @OnClick(R.id.retry)
        public void onClickRetry() {
            // Retry uses the same install-date load as pull-to-refresh, and the presenter ignores
            // it while a load is running.
            mPresenter.loadNotifications(mSharedPreferencesHelper.getLong("date_installed"));
        }
    }
}
