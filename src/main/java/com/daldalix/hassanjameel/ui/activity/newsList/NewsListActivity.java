/*
 * Shows a looping slider of featured news above a news-list fragment, with a back arrow in the
 * toolbar that follows text direction. onCreate binds views, builds the toolbar and slider,
 * attaches the fragment, and then creates a presenter that starts loading featured news. The
 * presenter reports back through the View methods. Loader and try-again states are forwarded to
 * the fragment, slider visibility goes to the pager, and the news list goes to the inner
 * SliderAdapter. onDestroy tells the presenter to drop pending work.
 */
package com.daldalix.hassanjameel.ui.activity.newsList;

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
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.fragment.newsList.NewsListFragment;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity implements NewsListContract.View {

    @BindView(R.id.rollPagerView)
    public RollPagerView mRollViewPager;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.zendesk_fab)
    ImageView zendeskFab;

    @BindDimen(R.dimen.news_slider_height)
    public float newsSliderHeight;

    @BindView(R.id.main_view)
    public RelativeLayout mainView;

    private DisplayMetrics screenWidth;

    private SliderAdapter testLoopAdapter;
    private NewsListContract.ActionsListener actionsListener;

    private NewsListFragment newsListFragment;

    public static Intent buildIntent(Context context) {
        return new Intent(context, NewsListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_list);
        // Binding must follow setContentView because it looks views up in the content view;
        // initToolBar and initRollViewPager dereference the bound fields.
        ButterKnife.bind(this);

        initToolBar();
        screenWidth = UIHelper.getScreenDimensions(this);
        // The adapter has to exist before the presenter is created, since showNewsItems writes
        // straight into testLoopAdapter.
        initRollViewPager();

        // The fragment is created before the presenter so loader and try-again callbacks have a
        // target; the null checks below cover calls made before this point.
        newsListFragment = NewsListFragment.newInstance();
        replaceFragment(newsListFragment, R.id.container, false);

        // The activity serves as both the Context and the View, and the inherited mSettingsHelper
        // supplies the language used in the request.
        actionsListener = new NewsListPresenter(this, this, mSettingsHelper);
        actionsListener.loadFeaturedNews();

        Utility.rotateView(zendeskFab);
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        hideTitle();
        showNavigationIcon();

        IconicsDrawable backButton;
        // For the Arabic locale the back icon is the forward-pointing arrow, which fits
        // right-to-left layouts; both branches otherwise share colour, size and padding.
        if ("ar".equalsIgnoreCase(getResources().getConfiguration().locale.getLanguage())) {
            backButton =
                    new IconicsDrawable(this)
                            .icon(GoogleMaterial.Icon.gmd_arrow_forward)
                            .colorRes(R.color.w)
                            .sizeRes(R.dimen.toolbar_ic_size)
                            .paddingRes(R.dimen.toolbar_ic_padding);
        } else {
            backButton =
                    new IconicsDrawable(this)
                            .icon(GoogleMaterial.Icon.gmd_arrow_back)
                            .colorRes(R.color.w)
                            .sizeRes(R.dimen.toolbar_ic_size)
                            .paddingRes(R.dimen.toolbar_ic_padding);
        }

        toolbar.setNavigationIcon(backButton);
    }

    private void initRollViewPager() {
        testLoopAdapter = new SliderAdapter(mRollViewPager);
        mRollViewPager.setAdapter(testLoopAdapter);
        mRollViewPager.setHintView(new ColorPointHintView(this, ContextCompat.getColor(this, R.color.hi), ContextCompat.getColor(this, R.color.w)));
    }


    @OnClick(R.id.ic_home_action)
    public void onClickHomeActionIcon() {
        mActivityHelper.goHome();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar navigation icon reports android.R.id.home; it acts as back, and the item
        // still passes on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNewsItems(List<News> Newss) {
        // Hands the presenter's list to the slider, which stores it and rebuilds its pages.
        testLoopAdapter.setNewsList(Newss);
    }


    @Override
    public void showLoader() {
        if (newsListFragment != null)
            newsListFragment.showLoader(true);
    }

    @Override
    public void hideLoader() {
        if (newsListFragment != null)
            newsListFragment.showLoader(false);
    }

    @Override
    public void showSnackBar(int resId) {
        UIHelper.showSnackBar(toolbar, resId);
    }

    @Override
    public void clearNewsItems() {
    }

    @Override
    public void showTryAgainLayout(int resID) {
        if (newsListFragment != null) {
            newsListFragment.showTryAgainLayout(resID);
        }
    }

    @Override
    public void hideTryAgainLayout() {
        if (newsListFragment != null) {
            newsListFragment.hideTryAgainLayout();
        }
    }

    @Override
    public void hideViewPager() {
        mRollViewPager.setVisibility(View.GONE);
    }


    @Override
    public void showViewPager() {
        mRollViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's subscriptions so a late response does not call into a destroyed
        // activity.
        actionsListener.onDestroyView();
    }


    /**
     * As an inner class it uses the activity's getSystemService, displayImage and mNavigator.
     */
    class SliderAdapter extends LoopPagerAdapter {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        /**
         * These fields are rebound on every getView call, so they hold only the views of the page
         * inflated most recently.
         */
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.truncated_content)
        TextView truncatedContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.item_news_slider)
        ViewGroup itemNewsView;


        private List<News> mNewsList = new ArrayList<>();

        public SliderAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, final int position) {

            View inflate = mLayoutInflater.inflate(R.layout.item_news_slider, container, false);
            ButterKnife.bind(this, inflate);

            // position is used directly as an index into mNewsList, so it must stay below
            // getRealCount.
            final News news = mNewsList.get(position);
            title.setText(UIHelper.formatHtml(news.getTitle()));
            truncatedContent.setText(UIHelper.formatHtml(news.getTruncatedContent()));

            // Needs news.getImage() to be non-null; otherwise getView throws.
            displayImage(news.getImage().getUrl(), imageView);

            // The list is read again when the click happens, not when the page is built. If
            // setNewsList has swapped the list since then, tapping page 2 opens item 2 of the new
            // list.
            itemNewsView.setOnClickListener(view ->
                    mNavigator.navigateToNewsDetailsActivity(mNewsList.get(position)));

            return inflate;
        }

        public void setNewsList(List<News> mNewsList) {
            // The caller's list is stored by reference, not copied. notifyDataSetChanged makes the
            // pager request its pages again.
            this.mNewsList = mNewsList;
            notifyDataSetChanged();
        }

        @Override
        public int getRealCount() {
            // This is the number of distinct items behind the loop; an empty list gives zero
            // pages.
            return mNewsList.size();
        }

    }
}
