/*
 * Shows one offer's details and lets the user narrow it down to a package, brand, car model and
 * year before opening a maintenance request. The intent carries a Parceler-wrapped OffersResponse,
 * and onCreate asks the presenter to load it. The presenter answers through the
 * OffersDetailsContract.View callbacks, chiefly showOfferDetails. The spinners form a chain: a
 * package fills the brand spinner, a brand triggers a reload whose cars fill the model spinner, a
 * model fills the years and types, and a year narrows the types. The fields selectedPackage,
 * selectedModel, selectedYear and brandName hold the chain's state, where -1 or null means nothing
 * is chosen.
 */
package com.daldalix.hassanjameel.ui.activity.offersDetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.NothingSelectedSpinnerAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.MaintenanceResponse;
import com.daldalix.hassanjameel.model.ModelService;
import com.daldalix.hassanjameel.model.offers.OfferCar;
import com.daldalix.hassanjameel.model.offers.OfferPackage;
import com.daldalix.hassanjameel.model.offers.OfferService;
import com.daldalix.hassanjameel.model.offers.OffersResponse;
import com.daldalix.hassanjameel.model.offers.RequestOfferModel;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.maintenance.RequestMaintenanceActivity;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class OffersDetailsActivity extends BaseActivity implements OffersDetailsContract.View, View.OnTouchListener, AdapterView.OnItemSelectedListener {
    /**
     * Intent extra key under which the offer is stored; onCreate reads it back.
     */
    private static final String KEY_NEWS_ITEM = "offers_item";


    @BindView(R.id.package_spinner)
    Spinner packageSpinner;
    @BindView(R.id.brand_spinner)
    Spinner brandSpinner;
    @BindView(R.id.model_spinner)
    Spinner modelSpinner;
    @BindView(R.id.year_spinner)
    Spinner yearSpinner;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public WebView content;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rollPagerView)
    public RollPagerView mRollViewPager;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tryAgainLayout)
    LinearLayout tryAgainLayout;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.car_package)
    TextView car_package;
    @BindView(R.id.model_tv)
    TextView modelTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.brand_tv)
    TextView brandTv;
    @BindView(R.id.titleTV)
    TextView titleTV;


    @BindView(R.id.requestMaintenanceBTN)
    Button requestMaintenanceBTN;

    private ArrayAdapter<String> packagesAdapter;

    private ArrayAdapter<String> brandsAdapter;


    private ArrayAdapter<String> modelsAdapter;

    /**
     * Maintenance types for the chosen model or year. This adapter is never set on a spinner; the
     * request button only reads its first item.
     */
    private ArrayAdapter<String> typesAdapter;
    private SliderAdapter sliderAdapter;
    private ArrayAdapter<String> yearAdapter;

    private OffersDetailsContract.ActionsListener actionsListener;

    /**
     * Offer taken from the intent, whose id and packages the first refresh listener uses.
     */
    private OffersResponse offersItem;
    /**
     * Index into offerPackages, into that package's cars and into yearAdapter. -1 means nothing is
     * picked, which matches the nothing-selected row at spinner position 0.
     */
    private int selectedPackage = -1;
    private int selectedModel = -1;
    private int selectedYear = -1;
    /**
     * onTouch sets these flags so onItemSelected acts on the model and year spinners only after a
     * user pick, and resets the chain only on a user package pick.
     */
    private boolean userSelectPackage = false;
    private boolean userSelectModel = false;
    private boolean userSelectYear = false;
    /**
     * Response stored by the first-load branch of showOfferDetails. Reloads merge into it, so the
     * spinner indexes keep pointing at the same packages.
     */
    OffersResponse offersDetailsResponse;
    @BindView(R.id.zendesk_fab)
    ImageView zendeskFab;
    @BindView(R.id.brandIndicator)
    View brandIndicator;
    /**
     * Brand sent with each load; it stays null until the brand spinner is at position 1 or 2.
     */
    private String brandName = null;


    /**
     * Builds the intent for one offer and wraps it with Parceler under KEY_NEWS_ITEM.
     */
    public static Intent buildNewsDetailsIntent(Context context, OffersResponse offersResponse) {
        Intent intent = new Intent(context, OffersDetailsActivity.class);
        intent.putExtra(KEY_NEWS_ITEM, Parcels.wrap(offersResponse));
        return intent;
    }

    /**
     * Carries no offer, so onCreate loads nothing and sets no refresh listener.
     */
    public static Intent buildOurStoryIntent(Context context) {
        Intent intent = new Intent(context, OffersDetailsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_details);
        // Forces the resources to Arabic when the saved language is ar and to English otherwise,
        // then resets the labels so they take their strings from that locale. The two branches
        // differ only in the locale.
        if (mSettingsHelper.getLang().equals("ar")) {
            Locale locale = new Locale("ar");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            android.content.res.Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
            car_package.setText(R.string.car_package);
            titleTV.setText(R.string.maintain);
            brand.setText(R.string.car_brand);
            model.setText(R.string.car_type);
            year.setText(R.string.year);
            requestMaintenanceBTN.setText(R.string.request_maintenance);

        } else {
            Locale locale = new Locale("en");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            android.content.res.Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
            car_package.setText(R.string.car_package);
            titleTV.setText(R.string.maintain);

            brand.setText(R.string.car_brand);
            model.setText(R.string.car_type);
            year.setText(R.string.year);
            requestMaintenanceBTN.setText(R.string.request_maintenance);


        }


        // Binds the annotated views; the toolbar and pager setup that follows uses them.
        ButterKnife.bind(this);
        initToolBar();
        initRollViewPager();
        actionsListener = new OffersDetailsPresenter(this, this, mSettingsHelper);


        // Null when the activity was started from buildOurStoryIntent, in which case the load
        // below is skipped.
        OffersResponse offersItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_NEWS_ITEM));
        this.offersItem = offersItem;
        if (offersItem != null) {
            actionsListener.loadOfferDetails(offersItem.getId(), brandName, null);
            // Pull to refresh reloads with the chosen package's id when one is chosen and present,
            // and otherwise with no package.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                if (this.offersItem.getOfferPackages() != null && !this.offersItem.getOfferPackages().isEmpty()
                        && selectedPackage != -1 && this.offersItem.getOfferPackages().get(selectedPackage) != null)
                    actionsListener.loadOfferDetails(this.offersItem.getId(), brandName,
                            this.offersItem.getOfferPackages().get(selectedPackage).id);
                else
                    actionsListener.loadOfferDetails(this.offersItem.getId(), brandName, null);

            });
        }


        Utility.rotateView(zendeskFab);

        // All four spinners report touches and selections to this activity, which tells them apart
        // by view id.
        packageSpinner.setOnTouchListener(this);
        packageSpinner.setOnItemSelectedListener(this);
        brandSpinner.setOnTouchListener(this);
        brandSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnTouchListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        yearSpinner.setOnTouchListener(this);
        yearSpinner.setOnItemSelectedListener(this);
        requestMaintenanceBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four choices must be made; if any one is missing, a toast is shown and
                // nothing else happens.
                if (brandName==null||selectedPackage==-1||selectedModel==-1||selectedYear==-1){
                    Toast.makeText(OffersDetailsActivity.this, "Please fill in all data..", Toast.LENGTH_SHORT).show();
                }else {
                    RequestOfferModel requestOfferModel = new RequestOfferModel(offersDetailsResponse.offerPackages.get(selectedPackage).
                            cars.get(selectedModel).brand,
                            offersDetailsResponse.offerPackages.get(selectedPackage).
                                    cars.get(selectedModel).title,
                            yearAdapter.getItem(selectedYear), yearAdapter.getItem(selectedYear)
                            , "", "");
                    // selectedModel indexes the selected package's cars in the order initCars
                    // listed them. selectedYear indexes yearAdapter, and the maintenance type is
                    // the first one of the chosen year, as the year branch put it in typesAdapter.
                    Intent intent = RequestMaintenanceActivity.buildIntent(OffersDetailsActivity.this,
                            offersDetailsResponse.offerPackages.get(selectedPackage).
                                    cars.get(selectedModel).title,
                            yearAdapter.getItem(selectedYear), typesAdapter.getItem(0),
                            offersDetailsResponse.offerPackages.get(selectedPackage).offerText);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // remember which spinner the user actually touched, to tell user picks from programmatic selections
        if (view.getId() == modelSpinner.getId()) {
            userSelectModel = true;
        } else if (view.getId() == yearSpinner.getId()) {
            userSelectYear = true;
        } else if (view.getId() == packageSpinner.getId()) {
            userSelectPackage = true;
        }
        // Returns false so the spinner still handles the touch and opens its list.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {

        // A brand change empties the model and year spinners, swaps the refresh listener for one
        // that includes the brand, and reloads the details for the chosen package. The reply
        // reaches the reload branch of showOfferDetails, which fills the model spinner. If the
        // nothing-selected row is picked, brandName stays null and nothing is reloaded.
        if (parent.getId() == brandSpinner.getId()) {
            // position 0 is the "nothing selected" row
            brandName = position == 1 ? "toyota" : position == 2 ? "lexus" : null;
            modelSpinner.setAdapter(null);
            yearSpinner.setAdapter(null);
            if (brandName != null) {
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    actionsListener.loadOfferDetails(offersItem.id, brandName, offersItem.offerPackages.get(selectedPackage).id);

                });
                if (offersDetailsResponse.offerPackages != null && !offersDetailsResponse.offerPackages.isEmpty()) {
                    actionsListener.loadOfferDetails(offersDetailsResponse.id, brandName,
                            offersDetailsResponse.offerPackages.get(selectedPackage).id);
                } else actionsListener.loadOfferDetails(offersDetailsResponse.id, brandName,
                        null);
            }
            selectedModel = -1;

        }
        if (parent.getId() == packageSpinner.getId()) {
            // Only a user pick resets the model and year flags and empties those spinners.
            if (userSelectPackage) {
                userSelectYear = false;
                userSelectModel = false;
                modelSpinner.setAdapter(null);
                yearSpinner.setAdapter(null);
            }
            // Position minus one turns the spinner row into a list index: row 3 gives package 2,
            // and row 0 gives -1.
            selectedPackage = (position - 1);
            // A valid package triggers a load for that package and makes pull to refresh repeat
            // the same load.
            if (offersDetailsResponse.offerPackages != null && !offersDetailsResponse.offerPackages.isEmpty() && selectedPackage != -1) {
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    actionsListener.loadOfferDetails(offersDetailsResponse.id, brandName,
                            offersDetailsResponse.offerPackages.get(selectedPackage).id);
                });
                actionsListener.loadOfferDetails(offersDetailsResponse.id, brandName,
                        offersDetailsResponse.offerPackages.get(selectedPackage).id);
            }

            // Brand choices appear only once a package is chosen; otherwise the brand and its
            // spinner are cleared.
            if (selectedPackage != -1) {

                initBrandSpinner();

            } else {
                brandName = null;
                brandSpinner.setAdapter(null);

            }

            // Any package change drops the model and empties the model and year spinners until a
            // brand reload fills them again.
            selectedModel = -1;
            modelSpinner.setAdapter(null);
            yearSpinner.setAdapter(null);
        }
        if (parent.getId() == modelSpinner.getId()) {
            // Acts only after a touch, so adapter resets made in code do not rebuild the lists.
            if (userSelectModel) {
                selectedModel = (position - 1);
                selectedYear = -1;
                userSelectYear = false;
                yearSpinner.setAdapter(null);

                // Years are collected one per maintenance entry of each of the package's services,
                // and types come from every model service of those entries. For example, services
                // with 2 and 1 entries give 3 years in that order, which the year branch relies
                // on.
                if (selectedModel != -1) {
                    List<String> yearsList = new ArrayList<>();
                    List<String> typesList = new ArrayList<>();
                    if (offersDetailsResponse.offerPackages.get(selectedPackage).services != null) {
                        for (int j = 0; j < offersDetailsResponse.offerPackages.get(selectedPackage).services.size(); j++) {
                            for (MaintenanceResponse maintenanceResponse : offersDetailsResponse.offerPackages.get(selectedPackage).services.get(j).maintenance) {
                                yearsList.add(maintenanceResponse.getModelsYear());
                                for (ModelService modelService : maintenanceResponse.getModelServices()) {
                                    typesList.add(modelService.getMaintenanceTypes());
                                }
                            }
                        }
                    }
                    populateYearSpinner(yearsList);
                    populateTypeSpinner(typesList);
                }
            }
        } else if (parent.getId() == yearSpinner.getId()) {
            // Acts only after a touch on the year spinner.
            if (userSelectYear) {

                selectedYear = (position - 1);
                List<String> typesList = new ArrayList<>();
                if (selectedYear != -1) {
                    // selectedYear indexes the year list built in the model branch, one year per
                    // maintenance entry of every service, so the entries are listed the same way.
                    List<MaintenanceResponse> maintenances = new ArrayList<>();
                    for (OfferService service : offersDetailsResponse.offerPackages.get(selectedPackage).services)
                        maintenances.addAll(service.maintenance);
                    // Types come only from the chosen entry, and populateTypeSpinner then appends
                    // the other label.
                    for (ModelService modelService : maintenances.get(selectedYear).modelServices) {
                        typesList.add(modelService.getMaintenanceTypes());
                    }
                    populateTypeSpinner(typesList);
                }
            }
        }

    }

    /**
     * All selection handling is in onItemSelected; nothing is reset here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Wraps the package names so that row 0 shows the nothing-selected layout and every real row
     * moves down by one, which the position - 1 in onItemSelected undoes.
     */
    private void populatePackageSpinner(List<String> list) {
        packagesAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_model_row_nothing_selected, list);

        packagesAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_item);

        packageSpinner.setPrompt(getResources().getString(R.string.select_package));
        packageSpinner.setAdapter(new NothingSelectedSpinnerAdapter(packagesAdapter,
                R.layout.spinner_package_row_nothing_selected, this));

    }

    /**
     * Wrapped the same way, so an index into yearAdapter equals the spinner position minus one.
     */
    private void populateYearSpinner(List<String> list) {
        yearAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_model_row_nothing_selected, list);

        yearAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_item);

        yearSpinner.setPrompt(getResources().getString(R.string.select_type));
        yearSpinner.setAdapter(new NothingSelectedSpinnerAdapter(yearAdapter,
                R.layout.spinner_year_row_nothing_selected, this));

    }

    /**
     * Appends the other label to the caller's own list, so typesAdapter always holds at least one
     * item for getItem(0) in the request button. The adapter is built but not attached to any
     * spinner.
     */
    private void populateTypeSpinner(List<String> list) {
        list.add(getString(R.string.other));

        typesAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_model_row_nothing_selected, list);

        typesAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_item);

    }

    private void initPackages(List<OfferPackage> data) {
        List<String> list = new ArrayList<>();
        // A null package list gives a spinner with only its nothing-selected row.
        if (data != null) {
            for (OfferPackage item : data) {
                list.add(item.offerText);
            }
        }

        populatePackageSpinner(list);

    }

    private void initCars(List<OfferCar> data) {
        List<String> list = new ArrayList<>();

        for (OfferCar item : data) {
            // Keeps the text before the first four-digit number and the spaces in front of it, so
            // Camry 2019 becomes Camry. A title without such a number stays whole.
            list.add(item.title.split(" *\\d{4}")[0]);
        }


        modelsAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_model_row_nothing_selected, list);

        modelsAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_item);

        modelSpinner.setPrompt(getResources().getString(R.string.select_model));
        modelSpinner.setAdapter(new NothingSelectedSpinnerAdapter(modelsAdapter,
                R.layout.spinner_model_row_nothing_selected, this));

    }

    /**
     * Two fixed brands; their rows sit at positions 1 and 2, which onItemSelected maps to toyota
     * and lexus.
     */
    private void initBrandSpinner() {
        List<String> list = new ArrayList<>();

        list.add(getResources().getString(R.string.toyota));
        list.add(getResources().getString(R.string.lexus));


        brandsAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_brand_row_nothing_selected, list);

        brandsAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_item);

        brandSpinner.setPrompt(getResources().getString(R.string.select_brand));
        brandSpinner.setAdapter(new NothingSelectedSpinnerAdapter(brandsAdapter,
                R.layout.spinner_brand_row_nothing_selected, this));

    }

    @OnClick(R.id.zendesk_fab)
    public void onClickChat() {
        Utility.openWhatsAppChat(this);
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        hideTitle();
        showNavigationIcon();
        IconicsDrawable iconicsDrawable;
        // Arabic gets a forward-pointing arrow and other languages a back arrow, both with the
        // same color, size and padding.
        if ("ar".equalsIgnoreCase(getResources().getConfiguration().locale.getLanguage()))
            iconicsDrawable = new IconicsDrawable(this)
                    .icon(GoogleMaterial.Icon.gmd_arrow_forward)
                    .colorRes(R.color.w)
                    .sizeRes(R.dimen.toolbar_ic_size)
                    .paddingRes(R.dimen.toolbar_ic_padding);

        else iconicsDrawable = new IconicsDrawable(this)
                .icon(GoogleMaterial.Icon.gmd_arrow_back).colorRes(R.color.w)
                .sizeRes(R.dimen.toolbar_ic_size).paddingRes(R.dimen.toolbar_ic_padding);
        toolbar.setNavigationIcon(iconicsDrawable);
    }

    /**
     * The pager shows the offer's images in a loop, with no page indicator.
     */
    private void initRollViewPager() {
        sliderAdapter = new SliderAdapter(mRollViewPager);
        mRollViewPager.setAdapter(sliderAdapter);
        mRollViewPager.setHintView(null);
    }


    @OnClick(R.id.actionsHomeIcon)
    public void onClickHomeActionIcon() {
        mActivityHelper.goHome();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The toolbar arrow acts as back, and the item is still passed on to the superclass.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void showOfferDetails(OffersResponse offersDetailsResponse, boolean isCustomView, int actionType) {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);

        // Every reply first empties the model spinner; only the reload branch, when a brand and a
        // package are chosen, fills it again.
        initCars(new ArrayList<>());
        switch (actionType) {
            // first load of the offer
            case 0:
                title.setText(UIHelper.formatHtml(offersDetailsResponse.getPostTitle()));
                this.offersDetailsResponse = offersDetailsResponse;
                initPackages(offersDetailsResponse.offerPackages);
                content.getSettings().setJavaScriptEnabled(true);
                content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                content.getSettings().setMinimumFontSize(16);
                content.getSettings().setBlockNetworkImage(false);
                // The prepended style makes inline images scale down to the WebView's width.
                String htmlData = "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + offersDetailsResponse.getPostContent();
                content.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                // A custom view takes the image found in the post content, and otherwise the
                // post's own image is used; either way the slider shows a single image.
                if (isCustomView) {
                    String contentImage = UIHelper.getContentImage(offersDetailsResponse.getPostContent());
                    Log.d(OffersDetailsActivity.class.getSimpleName(), contentImage);
                    sliderAdapter.setImage(contentImage);
                } else {
                    sliderAdapter.setImage(offersDetailsResponse.getPostImage().getUrl());
                }
                break;
            // reload: merge the cars and services of matching packages into the current response
            case 1:
                // Packages are matched by id, so the stored list keeps its order and
                // selectedPackage still points at the same package.
                for (OfferPackage item : this.offersDetailsResponse.offerPackages) {
                    for (OfferPackage item2 : offersDetailsResponse.offerPackages) {
                        if (item.id == item2.id) {
                            item.cars = item2.cars;
                            item.services = item2.services;
                            break;
                        }

                    }

                }
                if (brandName != null && selectedPackage != -1) {
                    if (this.offersDetailsResponse.offerPackages != null && !this.offersDetailsResponse.offerPackages.isEmpty() && selectedPackage != -1) {
                        initCars(this.offersDetailsResponse.offerPackages.get(selectedPackage).cars);
                    }

                }


                break;
        }


    }

    @Override
    public boolean hasData() {
        // The title is set only in the first-load branch, so non-empty text means the details have
        // been shown.
        return !TextUtils.isEmpty(title.getText());
    }

    @Override
    public void showLoader(boolean isLoading) {
        try {
            // Posts the change to the view's message queue; any exception thrown while posting is
            // ignored.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(isLoading);
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showSnackBar(int messageId) {
        UIHelper.showSnackBar(toolbar, messageId);
    }

    @Override
    public void showTryAgainLayout(int messageId) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(getString(messageId));
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE keeps the layout's space, whereas hideTopView uses GONE and frees it.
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
     * Slider pages over a list of image URLs. LoopPagerAdapter makes paging loop, and getRealCount
     * gives it the true list size.
     */
    public class SliderAdapter extends LoopPagerAdapter {
        private List<String> mImageList = new ArrayList<>();

        LayoutInflater mLayoutInflater;

        {
            // Instance initializer that takes the inflater from the enclosing activity.
            mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        /**
         * Rebound for every page built in getView, so it holds the image view of the most recent
         * page.
         */
        @BindView(R.id.imageView)
        ImageView imageView;


        public SliderAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, int position) {

            View view = mLayoutInflater.inflate(R.layout.item_offers_details_slider, container, false);
            ButterKnife.bind(this, view);

            displayImage(mImageList.get(position), imageView);

            return view;
        }


        public void setImages(List<String> images) {
            // Replaces the list with the caller's own, then refreshes the pages.
            mImageList = images;
            notifyDataSetChanged();
        }

        public void setImage(String image) {
            // Clears the current list and refills it with the single image.
            mImageList.clear();
            mImageList.add(image);
            notifyDataSetChanged();
        }


        @Override
        public int getRealCount() {
            return mImageList.size();
        }
    }


}
