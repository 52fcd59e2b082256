/*
 * Shows the logged-in user's notification history in a grid, with pull-to-refresh, a try-again
 * panel, and buttons for logout and chat. onCreate checks the "logged_in" preference. When it is
 * set, onCreate creates a NotificationsPresenter, attaches an adapter over an empty list and
 * starts a load; otherwise it closes and opens login. The presenter drives the screen back through
 * the NotificationsContract.View methods. Item taps arrive in onClick through OnNotificationClick,
 * which maps the item's type to a destination. Almost every method reads mDynamicViews, which
 * initDynamicViews fills with the bound views.
 */
package com.daldalix.hassanjameel.ui.activity.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.LoggedOutNotifications.LoggedOutNotification;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.model.Notification;
import com.daldalix.hassanjameel.model.Span;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.activity.loggedOutNotification.OnNotificationClick;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class NotificationsActivity extends AppBarActivity implements NotificationsContract.View, OnNotificationClick {
    /**
     * Extra key under which the second buildIntent stores the Parcels-wrapped Notification.
     */
    private static final String KEY_NOTIFICATION = "notification";
    private NotificationsContract.ActionsListener actionsListener;
    DynamicViews mDynamicViews;
    /**
     * Kept as a field so showNotifications can scroll back to the top after new data arrives.
     */
    private LinearLayoutManager mLayoutManager;
    private RVAdapter mRVAdapter;

    public static Intent buildIntent(Context context){
        Intent intent = new Intent(context, NotificationsActivity.class);
        return intent;
    }

    /**
     * Parcels.wrap turns the model into a Parcelable so it can travel as an intent extra.
     */
    public static Intent buildIntent(Context context, Notification notification){
        Intent intent = new Intent(context, NotificationsActivity.class);
        intent.putExtra(KEY_NOTIFICATION, Parcels.wrap(notification));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.content_notifications);
        // A presenter exists only in this branch, so actionsListener stays null for logged-out
        // sessions; onDestroy checks for that.
        if (mSharedPreferencesHelper.getBoolean("logged_in")) {
            actionsListener = new NotificationsPresenter(this, this, mSharedPreferencesHelper);
            // The adapter keeps this list and changes it in place through clear and
            // setNotifications.
            List<LoggedOutNotification> loggedOutNotifications = new ArrayList<>();
            initRV(loggedOutNotifications);
            // The load starts only after the adapter is attached, because results are delivered
            // through mRVAdapter.
            actionsListener.loadNotifications();
            mDynamicViews.mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
            // A swipe goes through refreshNotifications, which checks the network before loading.
            mDynamicViews.mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshNotifications());
            // The customer's name opens their profile.
            mDynamicViews.tvWelcome.setOnClickListener(v -> mNavigator.navigateToProfile());
        }else{
            // Both branches fall through to the rotate call below, so zendeskFab must already be
            // bound even here.
            finish();
            mNavigator.navigateToLoginActivity(mSharedPreferencesHelper);
        }
        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    /**
     * The column count comes from UIHelper.getRecyclerViewSpan. GridLayoutManager extends
     * LinearLayoutManager, which is why it fits the mLayoutManager field.
     */
    private void initRV(List<LoggedOutNotification> loggedOutNotifications) {
        mDynamicViews.rvNotifications.setHasFixedSize(true);
        Span span = UIHelper.getRecyclerViewSpan(this);
        mLayoutManager = new GridLayoutManager(this, span.count);
        // The app language from settings is passed on so the adapter can format dates with it.
        mRVAdapter = new RVAdapter(loggedOutNotifications, mSettingsHelper.getLang(), this);
        mDynamicViews.rvNotifications.setLayoutManager(mLayoutManager);
        mDynamicViews.rvNotifications.setAdapter(mRVAdapter);


    }

    @Override
    public void initDynamicViews(View view) {
        // Builds the holder whose constructor binds every annotated view through ButterKnife.
        mDynamicViews = new DynamicViews(view);
    }

    @Override
    public void showLoader(boolean isRefreshing) {
        try {
            // post queues setRefreshing on the refresh layout's message queue so it runs on the UI
            // thread. Any exception thrown while posting is caught and ignored.
            mDynamicViews.mSwipeRefreshLayout.post(() -> {
                if (mDynamicViews.mSwipeRefreshLayout != null) {
                    mDynamicViews.mSwipeRefreshLayout.setRefreshing(isRefreshing);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void clearNotifications() {
        mRVAdapter.clear();
    }

    @Override
    public void showNotifications(List<LoggedOutNotification> loggedOutNotifications, boolean append) {
        // Null or empty lists leave the screen unchanged; the presenter handles the empty case
        // itself. For example, three items set the welcome text, replace or append the rows
        // (depending on append), and scroll to position 0.
        if (loggedOutNotifications != null && loggedOutNotifications.size() > 0) {
            String userName = mSharedPreferencesHelper.getString("user_name");
            // Fills the welcome string's format placeholder with the user name stored under
            // "user_name".
            mDynamicViews.tvWelcome.setText(String.format(getString(R.string.welcome), userName));
            mRVAdapter.setNotifications(loggedOutNotifications, append);
            mLayoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void showSnackBar(int messageId) {
        // The snackbar is anchored on the list view.
        UIHelper.showSnackBar(mDynamicViews.rvNotifications, messageId);
    }

    @Override
    public void showTryAgainLayout(int messageId) {
        // INVISIBLE hides the content but keeps its space. hideTryAgainLayout reverses both
        // visibility changes.
        mDynamicViews.container.setVisibility(View.INVISIBLE);
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(messageId);
    }

    @Override
    public void hideTryAgainLayout() {
        mDynamicViews.container.setVisibility(View.VISIBLE);
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actionsListener != null) {
            // Cancels the presenter's pending request subscriptions.
            actionsListener.onDestroyView();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the main activity instead of the default back behaviour.
        mNavigator.navigateToMainActivity(false);
    }

    @Override
    public void onClick(String type, int id) {
        // Types come from the item's post type, and the adapter passes "" when that is null, which
        // lands in default. "offer" reuses car details with true, and "faq" and "advise" share the
        // FAQ screen.
        switch (type) {
            case "car":
                mNavigator.navigateToCarDetailsActivity(id, false);
                break;
            case "offer":
                mNavigator.navigateToCarDetailsActivity(id, true);
                break;
            case "post":
                mNavigator.navigateToNewsDetailsActivity(new News(id));
                break;
            case "faq":
                mNavigator.navigateToFaqsActivity();
                break;
            case "notification":
                mNavigator.navigateToMainActivity(false);
                break;
            case "career":
                mNavigator.navigateToCareersActivity();
                break;
            case "advise":
                mNavigator.navigateToFaqsActivity();
                break;

            // Any unlisted type, including the empty string, opens the main activity, just as
            // "notification" does.
            default:
                mNavigator.navigateToMainActivity(false);
                break;
        }
    }

    /**
     * Holds the screen's views. The fields are package-visible so the generated binding can assign
     * them directly.
     */
    public class DynamicViews {
        @BindView(R.id.notification_layout)
        ViewGroup container;
        @BindView(R.id.swipeRefreshLayout)
        SwipeRefreshLayout mSwipeRefreshLayout;
        @BindView(R.id.recycler_view)
        RecyclerView rvNotifications;
        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.welcome)
        TextView tvWelcome;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        public DynamicViews(View view) {

            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.logout)
        public void logout() {
            // Logout is delegated to Utility with the navigator and preferences this activity
            // holds.
            Utility.logout(NotificationsActivity.this, mNavigator, mSharedPreferencesHelper);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            // The floating button's tap opens a WhatsApp chat through Utility.
            Utility.openWhatsAppChat(NotificationsActivity.this);
        }

        @OnClick(R.id.tryAgainLayout)
        public void tryAgain() {
            // Login is checked again at tap time. A logged-in tap reloads, and loadNotifications
            // ignores it if a load is already running.
            if (mSharedPreferencesHelper.getBoolean("logged_in")) {
                actionsListener.loadNotifications();
            }else{
                mNavigator.navigateToLoginActivity(mSharedPreferencesHelper);
            }
        }
    }





}
