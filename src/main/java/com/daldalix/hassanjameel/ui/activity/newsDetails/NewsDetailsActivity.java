/*
 * Shows one news item, or the Our Story page when no item is passed, with a title, an HTML body in
 * a WebView and an image slider. onCreate binds views and sets up the toolbar and slider, then
 * hands loading to a NewsDetailsPresenter. The presenter calls back through the
 * NewsDetailsContract.View methods here to render content, toggle the refresh spinner and switch
 * the retry and top panels. Pull-to-refresh repeats whichever load was chosen at start. The inner
 * SliderAdapter holds the image URLs, which showNewsDetails sets to a single entry.
 */
package com.daldalix.hassanjameel.ui.activity.newsDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.News;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * This activity represents a single News detail screen.
 */
public class NewsDetailsActivity extends BaseActivity implements NewsDetailsContract.View {
    /**
     * Intent extra key for the Parceler-wrapped News; when it is absent, onCreate takes the Our
     * Story path.
     */
    private static final String KEY_NEWS_ITEM = "news_item";
    private SliderAdapter sliderAdapter;
    private NewsDetailsContract.ActionsListener actionsListener;
    private News newsItem;
    @BindView(R.id.rollPagerView)
    public RollPagerView mRollViewPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public WebView content;
    @BindView(R.id.brandIndicator)
    public View brandIndicator;
    @BindView(R.id.zendesk_fab)
    ImageView zendeskFab;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tryAgainLayout)
    LinearLayout tryAgainLayout;

    /**
     * The News is wrapped with Parceler so it can travel as a Parcelable extra; onCreate unwraps
     * it under the same key.
     */
    public static Intent buildNewsDetailsIntent(Context context, News news) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra(KEY_NEWS_ITEM, Parcels.wrap(news));
        return intent;
    }
    /**
     * Adds no extra, so newsItem is null in onCreate and Our Story is loaded.
     */
    public static Intent buildOurStoryIntent(Context context) {
        return new Intent(context, NewsDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        // Binding must come before initToolBar and initRollViewPager, because both read bound
        // fields.
        ButterKnife.bind(this);
        initToolBar();
        initRollViewPager();
        actionsListener = new NewsDetailsPresenter(this, this, mSettingsHelper);
        newsItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_NEWS_ITEM));

        if (newsItem != null) {
            Log.d("NewsID","id: " +newsItem.getId());
            actionsListener.loadNewsDetails(newsItem.getId());
            mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.loadNewsDetails(newsItem.getId()));
        } else {
            // Our Story gets the y indicator colour and a spinner cycling r, y, g; a later
            // showNewsDetails call may override the spinner colours by brand.
            brandIndicator.setBackgroundResource(R.color.y);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
            actionsListener.loadOurStory();
            mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.loadOurStory());
        }
        // rotate fab
        Utility.rotateView(zendeskFab);
    }

    @OnClick(R.id.zendesk_fab)
    public void onClickChat() {
        Utility.openWhatsAppChat(this);
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        hideTitle();
        showNavigationIcon();
        IconicsDrawable backArrow;
        // For an Arabic locale the back control uses a forward arrow, to match right-to-left
        // reading.
        if ("ar".equalsIgnoreCase(getResources().getConfiguration().locale.getLanguage())){
            backArrow = new IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_arrow_forward).colorRes(R.color.w).sizeRes(R.dimen.toolbar_ic_size).paddingRes(R.dimen.toolbar_ic_padding);
        } else {
            backArrow = new IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_arrow_back).colorRes(R.color.w).sizeRes(R.dimen.toolbar_ic_size).paddingRes(R.dimen.toolbar_ic_padding);
        }
        toolbar.setNavigationIcon(backArrow);
    }

    private void initRollViewPager() {
        sliderAdapter = new SliderAdapter(mRollViewPager);
        mRollViewPager.setAdapter(sliderAdapter);
        mRollViewPager.setHintView(null);
    }

    @OnClick(R.id.ic_home_action)
    public void onClickHomeActionIcon() {
        mActivityHelper.goHome();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNewsDetails(News news, boolean ourStory) {

        // Lexus items use colour r for both spinner and indicator, and Toyota items use g; any
        // other item leaves the indicator unchanged and cycles the spinner through r, y, g.
        if (news.isLexus()) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.r);
            brandIndicator.setBackgroundResource(R.color.r);
        } else if (news.isToyota()) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.g);
            brandIndicator.setBackgroundResource(R.color.g);
        } else {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        }

        title.setText(UIHelper.formatHtml(news.getTitle()));
        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        content.getSettings().setMinimumFontSize(16);
        content.getSettings().setBlockNetworkImage(false);
        // The prepended CSS keeps images within the WebView's width and scales their height to
        // match, so wide pictures do not overflow.
        String data = "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + news.getContent();
        // With a null base URL the page loads as about:blank, so only absolute resource URLs in
        // the content resolve.
        content.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        // For Our Story the slider image is pulled out of the HTML content; a news item uses the
        // URL from its image object.
        if (ourStory){
            String contentImage = UIHelper.getContentImage(news.getContent());
            Log.d(NewsDetailsActivity.class.getSimpleName(), contentImage);
            sliderAdapter.setImage(contentImage);
        } else {
            sliderAdapter.setImage(news.getImage().getUrl());
        }
    }

    @Override
    public boolean hasData() {
        // The title is set only in showNewsDetails, so non-empty text means an item has been
        // rendered; the presenter uses this to choose between the retry panel and a snackbar.
        return !TextUtils.isEmpty(title.getText());
    }

    @Override
    public void showLoader(final boolean b) {
        try {
            // Posting runs the change later on the UI thread; the null check covers the field
            // being cleared before the runnable runs.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(b);
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showSnackBar(int message) {
        UIHelper.showSnackBar(toolbar, message);
    }

    @Override
    public void showTryAgainLayout(int message) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(getString(message));
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE keeps the panel's space in the layout, unlike the GONE used by hideTopView.
        tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showTopView() {
        topView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTopView() {
        topView.setVisibility(View.GONE);
    }

    /**
     * Looping pager over image URLs; it is an inner class so it can call the activity's
     * getSystemService.
     */
    public class SliderAdapter extends LoopPagerAdapter {
        private LayoutInflater mLayoutInflater;
        private List<String> mImageList = new ArrayList<>();

        public SliderAdapter(RollPagerView rollPagerView) {
            super(rollPagerView);
            mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(ViewGroup container, int i) {
            View view = mLayoutInflater.inflate(R.layout.item_news_details_slider, container, false);
            // Rebinds the imageView field to the page just inflated, so the field is read right
            // after binding.
            ButterKnife.bind(this, view);
            displayImage(mImageList.get(i), imageView);
            return view;
        }

        @BindView(R.id.imageView)
        ImageView imageView;

        /**
         * Stores the caller's list itself rather than a copy.
         */
        public void setImages(List<String> list) {
            mImageList = list;
            notifyDataSetChanged();
        }
        /**
         * Resets the slider to exactly one page showing imageUrl.
         */
        public void setImage(String imageUrl) {
            mImageList.clear();
            mImageList.add(imageUrl);
            notifyDataSetChanged();
        }


        @Override
        public int getRealCount() {
            // Count of real images, before the adapter loops them.
            return mImageList.size();
        }
    }
}
