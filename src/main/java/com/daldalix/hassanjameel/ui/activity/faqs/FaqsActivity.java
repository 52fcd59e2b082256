/*
 * FAQ screen. loadCategories checks the network, then asks the server for the categories in the
 * settings language. The request runs on an IO thread and the reply comes back on the main thread
 * to showCategories, which builds one pager page and tab per category. No network, a failed
 * request or an empty reply shows the try-again layout, whose retry button runs loadCategories
 * again. Requests are held in a CompositeSubscription that onDestroy unsubscribes.
 */
package com.daldalix.hassanjameel.ui.activity.faqs;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Category;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.fragment.faqs.FaqsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * FAQs screen: one tab per FAQ category from the server, each page a FaqsFragment that loads and
 * refreshes that category's questions itself.
 */
public class FaqsActivity extends AppBarActivity {

    private static final String TAG = "FaqsActivity";

    /**
     * Collects every category request, retries included, so onDestroy can cancel them all at once.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewGroup tryAgainLayout;
    private TextView tvMessage;
    private ImageView zendeskFab;

    public static Intent buildIntent(Context context) {
        return new Intent(context, FaqsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_faqs);
        // initActivity must run first, since initDynamicViews is where zendeskFab is set.
        Utility.rotateView(zendeskFab);
        loadCategories();
    }

    @Override
    public void initDynamicViews(View view) {
        mTabLayout = view.findViewById(R.id.faqs_tabs);
        mViewPager = view.findViewById(R.id.container);
        tryAgainLayout = view.findViewById(R.id.tryAgainLayout);
        tvMessage = view.findViewById(R.id.tvMessage);
        zendeskFab = view.findViewById(R.id.zendesk_fab);
        view.findViewById(R.id.retry).setOnClickListener(v -> loadCategories());
        zendeskFab.setOnClickListener(v -> Utility.openWhatsAppChat(FaqsActivity.this));
    }

    private void loadCategories() {
        if (!Utility.getNetworkState(this)) {
            showTryAgainLayout(R.string.no_connection);
            return;
        }
        // INVISIBLE rather than GONE hides the error but keeps its place in the layout.
        tryAgainLayout.setVisibility(View.INVISIBLE);
        mCompositeSubscription.add(ServiceGenerator.getAnyClient().getFaqsCategories(mSettingsHelper.getLang())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCategories, e -> {
                    // String.valueOf turns a null exception message into the text "null" before
                    // logging.
                    Log.e(TAG, String.valueOf(e.getMessage()));
                    showTryAgainLayout(R.string.error_connection);
                }));
    }

    private void showCategories(Response<List<Category>> response) {
        List<Category> categories = response.body();
        // A non-2xx reply has no body; it is shown like an empty one.
        if (categories == null || categories.isEmpty()) {
            showTryAgainLayout(R.string.no_data);
            return;
        }
        // Uses the framework fragment manager because the pages are android.app fragments. The
        // captured categories list supplies the page count, the pages and the titles, so all three
        // come from the same reply.
        mViewPager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FaqsFragment.newInstance(categories.get(position));
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getTitle();
            }
        });
        // Builds the tabs from the adapter's page titles, one tab per category.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void showTryAgainLayout(int messageResId) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(messageResId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running, so neither showCategories nor the error handler runs
        // after the views are gone.
        mCompositeSubscription.unsubscribe();
    }
}
