/*
 * Runs the offers screen: a looping image slider across the top and an `OffersListFragment` in the
 * container below it. `onCreate` binds the views, sets up the toolbar and the slider adapter, then
 * adds the fragment. Only after that does it build the presenter and ask it to load. The presenter
 * calls back through `OffersListContract.View`. Offers go to the slider adapter, while loader and
 * try-again calls are forwarded to the fragment. When the activity is destroyed, the presenter's
 * pending requests are cancelled.
 */
package com.daldalix.hassanjameel.ui.activity.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.newsList.NewsListContract;
import com.daldalix.hassanjameel.ui.fragment.offers.OffersListFragment;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.List;

public class OffersListActivity extends BaseActivity implements OffersListContract.View {

    @BindView(R.id.rollPagerView)
    public RollPagerView mRollViewPager;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindDimen(R.dimen.news_slider_height)
    public float newsSliderHeight;

    @BindView(R.id.main_view)
    public RelativeLayout mainView;


    private DisplayMetrics screenWidth;
    private SliderAdapter testLoopAdapter;
    private OffersListFragment offersListFragment;
    private NewsListContract.ActionsListener actionsListener;

    @BindView(R.id.zendesk_fab)
    ImageView zendeskFab;

    /**
     * Builds a plain explicit intent with no extras, so callers pass nothing to this screen.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, OffersListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_list);
        // Binding must come after `setContentView`, because the lookups search the inflated layout
        // and every later step uses the bound fields.
        ButterKnife.bind(this);

        initToolBar();
        screenWidth = UIHelper.getScreenDimensions(this);
        // The adapter has to exist before `loadFeaturedNews()` below, since a result is delivered
        // through `testLoopAdapter` in `showNewsItems`.
        initRollViewPager();
        offersListFragment = OffersListFragment.newInstance();
        replaceFragment(offersListFragment, R.id.container, false);
        // The activity serves as both the presenter's `Context` and its view.
        actionsListener = new OffersListPresenter(this, this, mSettingsHelper);
        actionsListener.loadFeaturedNews();
        Utility.rotateView(zendeskFab);

    }

    /**
     * Makes the toolbar the action bar with no title and a navigation icon. The icon is an arrow
     * whose direction depends on the device language.
     */
    private void initToolBar() {

        setSupportActionBar(toolbar);
        hideTitle();
        showNavigationIcon();
        IconicsDrawable drawable;
        // Right-to-left (Arabic) layouts point the back arrow the other way
        if ("ar".equalsIgnoreCase(getResources().getConfiguration().locale.getLanguage())) {
            drawable = new IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_arrow_forward).colorRes(R.color.w).sizeRes(R.dimen.toolbar_ic_size).paddingRes(R.dimen.toolbar_ic_padding);
        } else {
            drawable = new IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_arrow_back).colorRes(R.color.w).sizeRes(R.dimen.toolbar_ic_size).paddingRes(R.dimen.toolbar_ic_padding);
        }
        toolbar.setNavigationIcon(drawable);

    }

    private void initRollViewPager() {
        testLoopAdapter = new SliderAdapter(mRollViewPager);
        mRollViewPager.setAdapter(testLoopAdapter);
        // The page-indicator dots use the colours `R.color.hi` and `R.color.w`.
        mRollViewPager.setHintView(new ColorPointHintView(this, ContextCompat.getColor(this, R.color.hi), ContextCompat.getColor(this, R.color.w)));
    }

    @OnClick(R.id.ic_home_action)
    public void onClickHomeActionIcon() {
        mActivityHelper.goHome();
    }

    /**
     * For the home/up item there is no `break` or early return. After `onBackPressed()`, the item
     * still reaches `super`.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNewsItems(List<OffersResponse> newsItems) {
        testLoopAdapter.setNewsList(newsItems);
    }

    @Override
    public void clearNewsItems() {

    }


    @Override
    public void showLoader() {
        // The null checks guard against the fragment not being set yet. In `onCreate` it is
        // assigned before the presenter is built.
        if (null != offersListFragment) offersListFragment.showLoader(true);
    }

    @Override
    public void hideLoader() {
        if (null != offersListFragment) offersListFragment.showLoader(false);
    }

    @Override
    public void showSnackBar(int stringResource) {
        // The snackbar is anchored to the toolbar. A connection error also shows the fragment's
        // try-again layout with the same message.
        UIHelper.showSnackBar(toolbar, stringResource);
        if (stringResource == R.string.error_connection)
            offersListFragment.showTryAgainLayout(stringResource);
    }

    @Override
    public void showTryAgainLayout(int stringResource) {
        if (null != offersListFragment) offersListFragment.showTryAgainLayout(stringResource);
    }

    @Override
    public void hideTryAgainLayout() {
        if (null != offersListFragment) offersListFragment.hideTryAgainLayout();
    }

    @Override
    public void showViewPager() {
        mRollViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideViewPager() {
        mRollViewPager.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's subscriptions, so a late response is not delivered to a
        // destroyed screen.
        actionsListener.onDestroyView();
    }

    /**
     * Feeds the `RollPagerView`. `getRealCount` reports how many offers exist, and `getView`
     * builds one page for a given offer position. The list starts empty, so the slider shows
     * nothing until `setNewsList` is called.
     */
    class SliderAdapter extends LoopPagerAdapter {

        LayoutInflater mLayoutInflater;
        private List<OffersResponse> mOffersList;

        public SliderAdapter(RollPagerView viewPager) {
            super(viewPager);
            mOffersList = new ArrayList<>();
            // The inflater comes from the outer activity, because the adapter itself has no
            // context.
            mLayoutInflater = (LayoutInflater) OffersListActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(ViewGroup container, final int position) {

            View view = mLayoutInflater.inflate(R.layout.item_news_slider, container, false);

            // Binds the adapter's own fields to this page's views. The fields are overwritten for
            // every page, so they are only valid for the rest of this call.
            ButterKnife.bind(this, view);

            // `position` indexes the list directly, so it must fall in the range from 0 to
            // `getRealCount() - 1`.
            final OffersResponse news = mOffersList.get(position);

            title.setText(UIHelper.formatHtml(news.getPostTitle()));
            truncatedContent.setText(UIHelper.formatHtml(news.getPostContent()));
            // Assumes every offer has a post image; a null image here would throw.
            displayImage(news.getPostImage().getUrl(), imageView);

            itemNewsView.setOnClickListener(v -> {
                // The offer is looked up at click time, not captured at bind time. After
                // `setNewsList`, a click on an old page opens whichever offer now sits at that
                // position.
                mNavigator.navigateToOffersDetailsActivity(mOffersList.get(position));
            });

            return view;
        }

        public void setNewsList(List<OffersResponse> newsList) {
            // Keeps the caller's list reference rather than a copy. Later changes to that list
            // show up after the next redraw.
            mOffersList = newsList;
            notifyDataSetChanged();
        }

        @Override
        public int getRealCount() {
            return mOffersList.size();
        }

        /**
         * These four fields are filled by the binding in `getView` and belong to whichever page
         * was bound last.
         */
        @BindView(R.id.item_news_slider)
        ViewGroup itemNewsView;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.truncated_content)
        TextView truncatedContent;

    }

}
