/*
 * Shows a two-page tab pager for choosing a car to compare, for the car slot number that
 * buildIntent puts in the intent. Each page is an AddCarToCompareFragment built from the page
 * position and that slot number. On create, the views are bound through DynamicViews, the tab stub
 * is inflated, and the tabs are linked to the pager before the adapter is set. checkNetwork runs
 * on create, on resume and on retry. It swaps between the pager and a try-again message, so
 * exactly one of them is visible.
 */
package com.daldalix.hassanjameel.ui.activity.compare.selectToCompare;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.fragment.compare.AddCarToCompareFragment;
import com.google.android.material.tabs.TabLayout;

public class AddCarToCompareActivity extends AppBarActivity {

    /**
     * Intent extra key; getItem reads it back with a default of 0 when the extra is absent.
     */
    public static final String KEY_CAR_NUMBER = "carNumber";
    /**
     * Pager positions that getPageTitle maps to tab titles; getCount returns 2, which matches
     * these two values.
     */
    public static final int FLAG_LEXUS_TAB = 0;
    public static final int FLAG_TOYOTA_TAB = 1;
    @BindView(R.id.tabs)
    public ViewStub mTabsViewStub;
    /**
     * The adapter that provides a fragment for each of the tabs.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private Typeface mTypeface;
    private TabLayout mTabLayout;
    private DynamicViews mDynamicViews;

    /**
     * For example, buildIntent(ctx, 2) starts this screen, and both page fragments then receive 2
     * as their car number.
     */
    public static Intent buildIntent(Context context, int carNumber) {
        Intent intent = new Intent(context, AddCarToCompareActivity.class);
        intent.putExtra(KEY_CAR_NUMBER, carNumber);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mDynamicViews is read on the next line, so initDynamicViews has to have run during
        // initActivity.
        initActivity(R.layout.content_cars_to_select);

        Utility.rotateView(mDynamicViews.zendeskFab);

        mTabsViewStub.setLayoutResource(R.layout.tabs_layout);
        // A ViewStub can be inflated only once; a second inflate on the same stub throws because
        // the stub has left its parent.
        mTabsViewStub.inflate();

        // Loaded once here and reused by getPageTitle for both tab titles, so it must be set
        // before the adapter is attached.
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/HindSemiBold.ttf");

        // Add tabs to tab layout
        mTabLayout = findViewById(R.id.tabs);
        // The lookup finds the tabs only if the inflated layout carries the id tabs, hence the
        // null guard.
        if (mTabLayout != null) {
            // Runs before the pager has an adapter; the tab layout listens for adapter changes on
            // the pager and fills in the tabs when setAdapter runs below.
            mTabLayout.setupWithViewPager(mDynamicViews.mViewPager);
        }

        // Create the adapter that will return a fragment for each of the tabs.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mDynamicViews.mViewPager = findViewById(R.id.container);
        // Setting the adapter makes the pager request pages through getItem and tab titles through
        // getPageTitle.
        mDynamicViews.mViewPager.setAdapter(mSectionsPagerAdapter);

        checkNetwork();
    }

    /**
     * message is a string resource id, such as R.string.no_connection.
     */
    public void showTryAgainLayout(int message) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(message);
    }

    public void hideTryAgainLayout() {
        // INVISIBLE keeps the layout's space reserved, so the pager does not shift when it is
        // shown again.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    public void showLayoutContent() {
        mDynamicViews.mViewPager.setVisibility(View.VISIBLE);
    }

    public void hideLayoutContent() {
        mDynamicViews.mViewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        // Re-checks connectivity each time the screen returns, so the visibility of the try-again
        // layout reflects the current state.
        checkNetwork();
        super.onResume();
    }

    public void checkNetwork() {
        // Online: pager shown and try-again hidden; offline: the no_connection message shown and
        // pager hidden.
        if (Utility.getNetworkState(this)) {
            showLayoutContent();
            hideTryAgainLayout();
        } else {
            showTryAgainLayout(R.string.no_connection);
            hideLayoutContent();
        }
    }

    @Override
    public void initDynamicViews(View view) {
        // Receives the content root and binds all dynamic views from it in one step.
        mDynamicViews = new DynamicViews(view);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(String sectionNumber) {
            // Arguments are the only way the section text reaches the fragment, so it should be
            // created through this method.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putString(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_faqs, container, false);
            TextView textView = rootView.findViewById(R.id.section_label);
            // The stored string is rendered as HTML; getArguments is non-null only when
            // newInstance created the fragment.
            textView.setText(UIHelper.formatHtml(getArguments().getString(ARG_SECTION_NUMBER)));
            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 or 1 plus the slot number from the intent; for example, position 1 with
            // extra 2 builds newInstance(1, 2).
            return AddCarToCompareFragment.newInstance(position, getIntent().getIntExtra(AddCarToCompareActivity.KEY_CAR_NUMBER, 0));
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override

        public CharSequence getPageTitle(int position) {

            switch (position) {
                case FLAG_LEXUS_TAB:
                    // Titles are styled with mTypeface; any position other than 0 or 1 falls
                    // through to null, which cannot happen while getCount is 2.
                    return UIHelper.changeTypeFace(getString(R.string.lexus), mTypeface, AddCarToCompareActivity.this);
                case FLAG_TOYOTA_TAB:
                    return UIHelper.changeTypeFace(getString(R.string.toyota), mTypeface, AddCarToCompareActivity.this);
            }
            return null;
        }
    }

    /**
     * Holds the views and click handlers that initDynamicViews binds from the content root; as an
     * inner class it can call the activity's methods directly.
     */
    public class DynamicViews {
        @BindView(R.id.container)
        public ViewPager mViewPager;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.retry)
        TextView retry;
        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;

        public DynamicViews(View view) {
            // Binding throws if any required view is missing from the given root.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(AddCarToCompareActivity.this);
        }

        @OnClick(R.id.retry)
        public void OnRetryClick() {
            // Retry only re-evaluates connectivity and visibility; the pages themselves are not
            // recreated.
            checkNetwork();
        }
    }

}
