/*
 * Shows maintenance service content and price for a car and lets the user go on to request that
 * maintenance. onCreate picks one of three modes from the launching intent. With a given car, its
 * services are fetched and year and type are picked from spinners. With a given offer, its fields
 * are shown directly and all spinners are hidden. With no extra, the user walks a brand, model,
 * year and type chain of spinners. A ServicesPresenter, behind ServicesContract.ActionsListener,
 * loads the data and calls back into populateModelSpinner, fetchServicesData, showLoader and the
 * layout toggles, while onItemSelected and onTouch share the selected indices and user-selection
 * flags.
 */
package com.daldalix.hassanjameel.ui.activity.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.NothingSelectedSpinnerAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.MaintenanceResponse;
import com.daldalix.hassanjameel.model.ModelService;
import com.daldalix.hassanjameel.model.offers.RequestOfferModel;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ServicesActivity extends AppBarActivity implements ServicesContract.View, AdapterView.OnItemSelectedListener, View.OnTouchListener {

    private static final String TAG = "ServicesActivity";
    private static final String KEY_CAR = "car";
    private static final String KEY_REQUEST_OFFER = "KEY_REQUEST_OFFER";
    /**
     * Passed as the second argument to every getMaintenanceDetails call made in this class.
     */
    private static final String FLAG_NOT_SET = "";

    private ServicesContract.ActionsListener actionsListener;
    private ArrayAdapter<String> modelsAdapter;
    private ArrayAdapter<String> yearAdapter;
    private ArrayAdapter<String> typesAdapter;
    private ArrayAdapter<String> brandsAdapter;

    /**
     * Cars of the chosen brand, in the same order as the model spinner's entries, so selectedModel
     * indexes it directly.
     */
    private List<Car> mCars;
    /**
     * One response per year, in the same order as the year spinner; selectedYear indexes it, and
     * each entry's services back the type spinner.
     */
    private List<MaintenanceResponse> mServices;
    private List<ModelService> mCarDirectServices;

    /**
     * Set only when launched with KEY_CAR; while it is non-null, onItemSelected shows details
     * without needing a model pick.
     */
    private Car car;
    /**
     * Set only when launched with KEY_REQUEST_OFFER; read by initOfferData and onClickRequest.
     */
    private RequestOfferModel requestOfferModel;
    /**
     * One of "toyota", "lexus" or null, from the brand spinner position; used to load cars and for
     * refresh and try-again requests.
     */
    private String brandName;

    /**
     * An intent without extras makes onCreate fall through to brand mode.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, ServicesActivity.class);
    }

    /**
     * The car is wrapped with Parceler so it can travel as a Parcelable extra; onCreate unwraps it
     * under the same key.
     */
    public static Intent buildIntent(Context context, Car car) {
        Intent intent = new Intent(context, ServicesActivity.class);
        intent.putExtra(KEY_CAR, Parcels.wrap(car));
        return intent;
    }

    public static Intent buildIntent(Context context, RequestOfferModel requestOfferModel) {
        Intent intent = new Intent(context, ServicesActivity.class);
        intent.putExtra(KEY_REQUEST_OFFER, Parcels.wrap(requestOfferModel));
        return intent;
    }

    //Selected spinner options
    private int selectedModel = -1;
    /**
     * Each index is the chosen position minus one, because position 0 of every wrapped adapter
     * here is the nothing-selected row; -1 means no choice. For example, picking the third model
     * gives position 3 and selectedModel 2.
     */
    private int selectedYear = -1;
    private int selectedType = -1;

    //Flag to check if the user clicked the spinner or not
    private boolean userSelectModel = false;
    private boolean userSelectYear = false;
    private boolean userSelectType = false;
    /**
     * Created by initDynamicViews; every view access in this class goes through it.
     */
    private DynamicViews mDynamicViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are read right after this call, so initDynamicViews must already have
        // set mDynamicViews by the time initActivity returns.
        initActivity(R.layout.activity_maintenance);
        actionsListener = new ServicesPresenter(this, this, mNavigator, mSettingsHelper);

        // Handle spinner selection events (touch marks a real user selection)
        mDynamicViews.brandSpinner.setOnTouchListener(this);
        mDynamicViews.brandSpinner.setOnItemSelectedListener(this);

        mDynamicViews.modelSpinner.setOnTouchListener(this);
        mDynamicViews.modelSpinner.setOnItemSelectedListener(this);

        mDynamicViews.maintenanceTypeSpinner.setOnTouchListener(this);
        mDynamicViews.maintenanceTypeSpinner.setOnItemSelectedListener(this);

        mDynamicViews.yearSpinner.setOnTouchListener(this);
        mDynamicViews.yearSpinner.setOnItemSelectedListener(this);

        //SwipeRefresh
        mDynamicViews.mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        // Moves the refresh indicator's start and end positions down by 150 dp converted to
        // pixels.
        mDynamicViews.mSwipeRefreshLayout.setProgressViewOffset(false, (int) UIHelper.convertToPx(150.0F, this), (int) UIHelper.convertToPx(150.0F, this));

        // KEY_CAR is checked first, so an intent carrying both extras runs in car mode.
        if (getIntent() != null && getIntent().hasExtra(KEY_CAR)) {
            car = Parcels.unwrap(getIntent().getParcelableExtra(KEY_CAR));
            initCarData();
            // Pull-to-refresh reruns the same setup, which asks for the car's services again.
            mDynamicViews.mSwipeRefreshLayout.setOnRefreshListener(() -> initCarData());

        } else if (getIntent() != null && getIntent().hasExtra(KEY_REQUEST_OFFER)) {
            requestOfferModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_REQUEST_OFFER));
            initOfferData();
            // Offer mode loads nothing, so its refresh only redraws the offer and stops the
            // indicator.
            mDynamicViews.mSwipeRefreshLayout.setOnRefreshListener(() -> initOfferData());

        } else {
            //set brand spinner
            initBrandSpinner();
        }

        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    /***
     * initialize user car
     */
    private void initCarData() {
        // Only the brand and model spinners are hidden. The year and type spinners stay, to be
        // filled when the presenter answers the request below through fetchServicesData.
        mDynamicViews.modelSpinner.setVisibility(View.GONE);
        mDynamicViews.brandSpinner.setVisibility(View.GONE);

        String title = car.getTitle();
        Log.d(TAG, "Title: " + title);
        // Any brand other than "toyota" is shown as lexus.
        if (car.getBrand().equals("toyota")) {
            mDynamicViews.brandTv.setText(getResources().getString(R.string.toyota));
        } else {
            mDynamicViews.brandTv.setText(getResources().getString(R.string.lexus));
        }
        mDynamicViews.brandTv.setVisibility(View.VISIBLE);
        mDynamicViews.modelTv.setText(title);
        mDynamicViews.modelTv.setVisibility(View.VISIBLE);

        actionsListener.getMaintenanceDetails(car.getId(), FLAG_NOT_SET);
    }

    /***
     * initialize offer
     */
    private void initOfferData() {
        // The indicator is stopped here because this method is also the refresh handler and starts
        // no load that would stop it later.
        mDynamicViews.mSwipeRefreshLayout.setRefreshing(false);
        mDynamicViews.modelSpinner.setVisibility(View.GONE);
        mDynamicViews.brandSpinner.setVisibility(View.GONE);
        mDynamicViews.yearSpinner.setVisibility(View.GONE);
        mDynamicViews.maintenanceTypeSpinner.setVisibility(View.GONE);

        // The brand label is picked from carTitle. Anything other than "toyota" shows lexus.
        if (requestOfferModel.carTitle.equals("toyota")) {
            mDynamicViews.brandTv.setText(getResources().getString(R.string.toyota));
        } else {
            mDynamicViews.brandTv.setText(getResources().getString(R.string.lexus));
        }
        mDynamicViews.brandTv.setVisibility(View.VISIBLE);
        mDynamicViews.typeTV.setVisibility(View.VISIBLE);
        mDynamicViews.yearTv.setVisibility(View.VISIBLE);

        // Content and details are made visible directly, since no presenter call follows to show
        // them.
        mDynamicViews.layoutContent.setVisibility(View.VISIBLE);
        mDynamicViews.detailsLayout.setVisibility(View.VISIBLE);
        mDynamicViews.modelTv.setText(requestOfferModel.carModel);
        mDynamicViews.yearTv.setText(requestOfferModel.yearName);
        mDynamicViews.typeTV.setText(requestOfferModel.maintenanceType);
        mDynamicViews.content.setText(UIHelper.formatHtml(requestOfferModel.content));
        mDynamicViews.price.setText(requestOfferModel.price);

        mDynamicViews.modelTv.setVisibility(View.VISIBLE);
    }

    /**
     * On successfully loaded brand cars
     *
     * @param carList Brand cars
     */
    @Override
    public void populateModelSpinner(List<Car> carList) {
        // Kept so that a model position can be turned back into a car and its id.
        mCars = carList;
        List<String> spinnerArray = new ArrayList<>();
        for (Car car : carList) {
            // Cuts each title at its first run of four digits, together with the spaces before it:
            // "Camry 2019" becomes "Camry", and "Land Cruiser 2018 GX" becomes "Land Cruiser".
            spinnerArray.add(car.getTitle().split(" *\\d{4}")[0]);
        }

        mDynamicViews.modelSpinner.setPrompt(getResources().getString(R.string.select_model));

        modelsAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_model_row_nothing_selected, spinnerArray);

        modelsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Wrapping in NothingSelectedSpinnerAdapter puts the prompt row at position 0, which is
        // why the selection handlers subtract one.
        mDynamicViews.modelSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(
                        modelsAdapter,
                        R.layout.spinner_model_row_nothing_selected,
                        ServicesActivity.this));

    }

    /*** Set brand spinner*/
    private void initBrandSpinner() {
        // Toyota is added first and lexus second, matching positions 1 and 2, which onItemSelected
        // maps to brand names.
        ArrayList<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(getResources().getString(R.string.toyota));
        spinnerArray.add(getResources().getString(R.string.lexus));
        brandsAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_brand_row_nothing_selected, spinnerArray);
        brandsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mDynamicViews.brandSpinner.setPrompt(getResources().getString(R.string.select_brand));
        mDynamicViews.brandSpinner.setAdapter(new NothingSelectedSpinnerAdapter(brandsAdapter, R.layout.spinner_brand_row_nothing_selected, ServicesActivity.this));
    }

    /**
     * On successfully service details fetched
     *
     * @param maintenanceResponses Car maintenance response with years services
     */
    @Override
    public void fetchServicesData(List<MaintenanceResponse> maintenanceResponses) {
        // Each year adds one year entry and its services add type entries, so the year list lines
        // up with mServices by index.
        mServices = maintenanceResponses;
        List<String> spinnerArray = new ArrayList<>();
        List<String> typesArray = new ArrayList<>();
        for (MaintenanceResponse model : maintenanceResponses) {
            spinnerArray.add(model.getModelsYear());
            for (ModelService type : model.getModelServices()) {
                typesArray.add(type.getMaintenanceTypes());
            }
        }
        // This first type list spans the services of every year; it is replaced by a single year's
        // list once the user picks a year.
        populateYearSpinner(spinnerArray);
        populateTypeSpinner(typesArray);
    }

    /**
     * Set spinner service types
     *
     * @param types Service types shown on the type spinner, "other" is appended
     */
    private void populateTypeSpinner(List<String> types) {
        // Appends to the caller's own list. The entry sits one past the year's services, so the
        // selection code maps it to a new "other" service. With three services, picking it gives
        // selectedType 3, which is not below the size of 3.
        types.add(getString(R.string.other));
        typesAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_model_row_nothing_selected, types);
        typesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mDynamicViews.maintenanceTypeSpinner.setPrompt(getResources().getString(R.string.select_type));

        mDynamicViews.maintenanceTypeSpinner.setAdapter(new NothingSelectedSpinnerAdapter(typesAdapter, R.layout.spinner_type_row_nothing_selected, ServicesActivity.this));
    }

    @Override
    public void populateTypeSpinner(List<ModelService> modelServices, boolean isCarDirectServices) {
        // Unlike the private overload, this one appends no "other" entry.
        mCarDirectServices = modelServices;
        List<String> typesArray = new ArrayList<>();
        for (ModelService type : modelServices) {
            typesArray.add(type.getMaintenanceTypes());
        }

        typesAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_model_row_nothing_selected, typesArray);
        typesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mDynamicViews.maintenanceTypeSpinner.setPrompt(getResources().getString(R.string.select_type));
        mDynamicViews.maintenanceTypeSpinner.setAdapter(new NothingSelectedSpinnerAdapter(typesAdapter, R.layout.spinner_type_row_nothing_selected, ServicesActivity.this));
    }

    /***
     * Set spinner services years
     *
     * @param years Service years shown on the year spinner
     */
    private void populateYearSpinner(List<String> years) {

        yearAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_model_row_nothing_selected, years);
        yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mDynamicViews.yearSpinner.setPrompt(getResources().getString(R.string.select_year));

        mDynamicViews.yearSpinner.setAdapter(new NothingSelectedSpinnerAdapter(yearAdapter, R.layout.spinner_year_row_nothing_selected, ServicesActivity.this));
    }

    @Override
    public void showLoader(boolean isShown) {
        try {
            // Posting makes the change run on the UI thread through the view's message queue, so
            // callers need not be on that thread.
            mDynamicViews.mSwipeRefreshLayout.post(() -> {
                if (mDynamicViews.mSwipeRefreshLayout != null)
                    mDynamicViews.mSwipeRefreshLayout.setRefreshing(isShown);
            });
        } catch (Exception ignored) {
        }
    }

    /*** Hide service details */
    @Override
    public void clearServices() {
        mDynamicViews.detailsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSnackBar(int messageResId) {
        UIHelper.showSnackBar(mDynamicViews.content, messageResId);
    }

    /***
     * Show try again layout with a message
     */
    @Override
    public void showTryAgainLayout(int messageResId) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(messageResId);
    }

    /*** hide the try again layout */
    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE hides the layout but keeps its space, unlike GONE.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLayoutContent() {
        mDynamicViews.layoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayoutContent() {
        mDynamicViews.layoutContent.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told only after the activity's own teardown has run.
        actionsListener.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handle dynamic view binding
     *
     * @param root root view
     */
    @Override
    public void initDynamicViews(View root) {
        mDynamicViews = new DynamicViews(root);
    }

    /***
     * Handle selection on the multiple spinners in the same layout
     *
     * @param parent parent layout (spinner)
     * @param view   view
     * @param pos    position
     * @param id     current id
     */

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The brand branch has no touch check, so any selection change, programmatic or not,
        // resets everything below it.
        if (parent.getId() == mDynamicViews.brandSpinner.getId()) {
            if (pos == 1) {
                brandName = "toyota";
            } else if (pos == 2) {
                brandName = "lexus";
            } else {
                brandName = null;
            }
            // Clearing the lower adapters and indices keeps model, year and type picks from the
            // old brand out of the details checks below.
            mDynamicViews.modelSpinner.setAdapter(null);
            mDynamicViews.yearSpinner.setAdapter(null);
            mDynamicViews.maintenanceTypeSpinner.setAdapter(null);
            selectedModel = -1;
            selectedYear = -1;
            selectedType = -1;
            userSelectYear = false;
            userSelectType = false;
            clearServices();
            if (brandName != null) {
                // The lambda reads brandName when the refresh happens, not when the listener is
                // set.
                mDynamicViews.mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshServices(brandName));
                actionsListener.loadCars(brandName);
            }
        }
        // This is not an else branch of the brand check. The brand spinner's id matches none of
        // the later branches and falls through to the details checks.
        if (parent.getId() == mDynamicViews.modelSpinner.getId()) {
            // Ignored unless the user touched this spinner, since setting an adapter can also
            // report a selection.
            if (userSelectModel) {
                Log.d(TAG, "MoSpinn: Model: " + selectedModel + "/Year: " + selectedYear + "/Type: " + selectedType);
                selectedModel = pos - 1;

                //initialize flags (user click in spinner)
                userSelectYear = false;
                userSelectType = false;

                // Clear maintenance type and year spinners
                mDynamicViews.yearSpinner.setAdapter(null);
                mDynamicViews.maintenanceTypeSpinner.setAdapter(null);

                clearServices();
                // Get services years for current car model
                if (selectedModel != -1) {
                    actionsListener.getMaintenanceDetails(mCars.get(selectedModel).getId(), FLAG_NOT_SET);
                }
            }
        } else if (parent.getId() == mDynamicViews.yearSpinner.getId()) {
            if (userSelectYear) {
                selectedYear = pos - 1;
                //Reset the type selection flag
                userSelectType = false;

                mDynamicViews.maintenanceTypeSpinner.setAdapter(null);
                clearServices();

                List<String> spinnerArray = new ArrayList<>();
                // Position 0 gives -1 here, which leaves the type spinner without an adapter.
                if (selectedYear != -1) {
                    // Get services type for current maintenance services years
                    for (ModelService type : mServices.get(selectedYear).getModelServices()) {
                        spinnerArray.add(type.getMaintenanceTypes());
                    }
                    // The private overload appends "other", so the list becomes this year's
                    // services plus one.
                    populateTypeSpinner(spinnerArray);
                }

            }
        } else if (parent.getId() == mDynamicViews.maintenanceTypeSpinner.getId()) {
            // Type picks count only after a year has been chosen and the user has touched the type
            // spinner.
            if (selectedYear != -1) {
                if (userSelectType) {
                    selectedType = pos - 1;
                }
            }

        }
        // Brand mode shows details only once model, year and type have each been picked by touch.
        if (selectedModel >= 0 && selectedYear >= 0 && selectedType >= 0) {
            if (userSelectModel && userSelectYear && userSelectType) {
                Log.d(TAG, "Final:- Model: " + selectedModel + "/Year: " + selectedYear + "/Type: " + selectedType);
                ModelService type;
                // An index past this year's services stands for the appended "other" entry, which
                // gets a new ModelService built with "other" as its first argument.
                if (selectedType >= mServices.get(selectedYear).getModelServices().size()) {
                    type = new ModelService("other", "", "");
                } else {
                    type = mServices.get(selectedYear).getModelServices().get(selectedType);
                }
                if (type != null) {
                    mDynamicViews.detailsLayout.setVisibility(View.VISIBLE);
                    mDynamicViews.price.setText(UIHelper.formatHtml(type.getMaintenancePrices()));
                    mDynamicViews.content.setText(UIHelper.formatHtml(type.getMaintenanceContent()));
                }
            }
        }

        // Car mode never picks a model, so selectedModel stays -1 and the check above cannot pass.
        // This block shows details from the year and type picks alone.
        if (car != null) {
            if (selectedType >= 0) {
                if (userSelectType) {
                    ModelService type;
                    if (selectedType >= mServices.get(selectedYear).getModelServices().size()) {
                        type = new ModelService("other", "", "");
                    } else {
                        type = mServices.get(selectedYear).getModelServices().get(selectedType);
                    }
                    if (type != null) {
                        mDynamicViews.detailsLayout.setVisibility(View.VISIBLE);
                        mDynamicViews.price.setText(UIHelper.formatHtml(type.getMaintenancePrices()));
                        mDynamicViews.content.setText(UIHelper.formatHtml(type.getMaintenanceContent()));
                    }
                }
            }
        }

    }

    /***
     * Handle spinner touch (onItemSelected may fire even
     * if the user is not clicking the dropdown)
     *
     * @param v     current spinner
     * @param event current event
     * @return boolean
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == mDynamicViews.modelSpinner.getId()) {
            userSelectModel = true; //to detect if the user clicks the dropdown
        } else if (v.getId() == mDynamicViews.yearSpinner.getId()) {
            userSelectYear = true; //to detect if the user clicks the dropdown
        } else if (v.getId() == mDynamicViews.maintenanceTypeSpinner.getId()) {
            userSelectType = true; //to detect if the user clicks the dropdown
        }
        // Returning false leaves the touch to the spinner, so it still opens its dropdown.
        return false;
    }

    /***
     * Handle nothing selected
     *
     * @param parent described above
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //Nothing to handle
    }

    /**
     * Non-static, so its click handlers can read the activity's selections and models. Its fields
     * are filled by the generated binding during construction.
     */
    public class DynamicViews {

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.tvMessage)
        TextView tvMessage;

        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;

        @BindView(R.id.swipeRefreshLayout)
        SwipeRefreshLayout mSwipeRefreshLayout;

        @BindView(R.id.brand_spinner)
        Spinner brandSpinner;

        @BindView(R.id.brand_tv)
        TextView brandTv;

        @BindView(R.id.type_tv)
        TextView typeTV;

        @BindView(R.id.model_spinner)
        Spinner modelSpinner;

        @BindView(R.id.model_tv)
        TextView modelTv;

        @BindView(R.id.type_spinner)
        Spinner maintenanceTypeSpinner;

        @BindView(R.id.year_spinner)
        Spinner yearSpinner;

        @BindView(R.id.year_tv)
        TextView yearTv;

        @BindView(R.id.details_layout)
        ViewGroup detailsLayout;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        @BindView(R.id.layout_content)
        NestedScrollView layoutContent;

        @BindView(R.id.retry)
        TextView retry;

        public DynamicViews(View root) {
            ButterKnife.bind(this, root);
        }

        @OnClick(R.id.tryAgainLayout)
        public void onClickTryAgain() {
            // Goes through refreshServices with the brand last chosen on the brand spinner.
            actionsListener.refreshServices(brandName);
        }

        @OnClick(R.id.request)
        public void onClickRequest() {
            // Offer mode forwards the offer's own fields without any lookup in the service lists.
            if (getIntent() != null && getIntent().hasExtra(KEY_REQUEST_OFFER)) {
                mNavigator.navigateToRequestMaintenanceActivity(requestOfferModel.carTitle, requestOfferModel.yearName, requestOfferModel.maintenanceType);
            } else {
                if (car != null) {
                    ModelService type;
                    if (selectedType >= mServices.get(selectedYear).getModelServices().size()) {
                        type = new ModelService("other", "", "");
                    } else {
                        type = mServices.get(selectedYear).getModelServices().get(selectedType);
                    }
                    // Car mode sends the car title and the chosen entry's modelsYear.
                    mNavigator.navigateToRequestMaintenanceActivity(car.getTitle(), mServices.get(selectedYear).modelsYear, type.getMaintenanceTypes());
                } else {
                    String currentModel;
                    ModelService type;
                    // Titles longer than four characters lose every four-digit run but keep the
                    // spaces around it: "Camry 2019" becomes "Camry " with a trailing space.
                    if (!mCars.get(selectedModel).getTitle().isEmpty() && mCars.get(selectedModel).getTitle().length() > 4) {
                        currentModel = mCars.get(selectedModel).getTitle().replaceAll("[0-9]{4}", "");
                    } else {
                        currentModel = mCars.get(selectedModel).getTitle();
                    }
                    if (selectedType >= mServices.get(selectedYear).getModelServices().size()) {
                        type = new ModelService("other", "", "");
                    } else {
                        type = mServices.get(selectedYear).getModelServices().get(selectedType);
                    }
                    // Brand mode sends the stripped model title, the chosen year entry's
                    // modelsYear, and the service type, where the appended entry gives the "other"
                    // service's type.
                    mNavigator.navigateToRequestMaintenanceActivity(currentModel, mServices.get(selectedYear).modelsYear, type.getMaintenanceTypes());
                }
            }

        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(ServicesActivity.this);
        }

    }
}
