/*
 * Screen where a user fills in a purchase request for a car chosen elsewhere. Launched through
 * buildIntent with a car id, brand and model, it locks the model field, pre-selects the brand
 * spinner from the model text, and takes an optional car model from default shared preferences.
 * Input views live in the inner DynamicViews holder; spinner selections are tracked in
 * selectedBrand and selectedSource. Tapping send validates the form in validateData and hands the
 * resulting BuyCarData to a BuyPresenter, which calls back through the BuyContract.View methods
 * for snackbars, the connectivity layout and the delayed finish.
 */
package com.daldalix.hassanjameel.ui.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.NothingSelectedSpinnerAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.BuyCarData;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.daldalix.hassanjameel.ui.fragment.carDetails.specs.SpecsContract;

import java.util.Locale;

public class BuyActivity extends AppBarActivity implements BuyContract.View,
        AdapterView.OnItemSelectedListener, SpecsContract.ActionsListener {

    private static String TAG = "BuyActivity";
    /**
     * Assigned only in onClickRequest; it stays null until the first send tap.
     */
    BuyContract.ActionsListener actionsListener;
    /**
     * Every view access in this class goes through this holder, so it must be set by
     * initDynamicViews before onCreate reaches initSpinners.
     */
    DynamicViews mDynamicViews;
    private ArrayAdapter<String> brandsAdapter, sourcesAdapter;
    private String social[], brands[];
    /**
     * Empty string means no selection; validateData rejects an empty brand, while an empty source
     * is sent as it is.
     */
    private String selectedBrand = "", selectedSource = "";
    /**
     * Holds -1 when the launching intent carried no car id, which onClickRequest treats as nothing
     * to send.
     */
    private int carId;

    private static String KEY_BRAND = "brand";
    private static String KEY_MODEL = "model";
    /**
     * Key into default shared preferences, not an intent extra: a stored non-empty value fills the
     * car model field.
     */
    private static String KEY_CAR_MODEL = "carModel";

    private static String KEY_CAR_ID = "carId";


    /**
     * @return intent opening the buy request screen for {@param carId}.
     */
    public static Intent buildIntent(Context context, int carId, String brand, String model) {
        Intent intent = new Intent(context, BuyActivity.class);
        intent.putExtra(KEY_BRAND,brand);
        intent.putExtra(KEY_MODEL,model);
        intent.putExtra(KEY_CAR_ID,carId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initActivity comes first because initSpinners and setReceivedData use mDynamicViews
        // views.
        initActivity(R.layout.activity_buy);
        initSpinners();

        if (getIntent() != null) {
            String model = getIntent().getStringExtra(KEY_MODEL);
            String brand = getIntent().getStringExtra(KEY_BRAND);
            carId = getIntent().getIntExtra(KEY_CAR_ID, -1);
            // get specific car model if any and set to -> et_car_model
            SharedPreferences mSharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(getBaseContext());
            // The empty default makes setReceivedData hide the car model row when nothing was
            // stored.
            String selectedModel = mSharedPreferences.getString(KEY_CAR_MODEL, "");
            setReceivedData(brand, model, selectedModel);
        }
        Utility.rotateView(mDynamicViews.zendeskFab);
        checkNetwork();


        // Any touch on this view hides the soft keyboard of the focused field; returning true
        // consumes the touch event.
        mDynamicViews.my_view.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View focused = getCurrentFocus();
            if (focused != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            return true;
        });
    }

    @Override
    protected void onResume() {
        // Checked again on every resume so the content or the retry layout reflects connectivity
        // when the user returns to the screen.
        checkNetwork();
        super.onResume();
    }


    private void initSpinners() {
        social = getResources().getStringArray(R.array.social_array);
        brands = getResources().getStringArray(R.array.brands_array);

        // The brand spinner gets a plain adapter, so it always shows a real brand item; the source
        // spinner below gets a placeholder row instead.
        brandsAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, brands);
        brandsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mDynamicViews.spBrand.setAdapter(brandsAdapter);
        mDynamicViews.spBrand.setOnItemSelectedListener(this);

        mDynamicViews.spSource.setOnItemSelectedListener(this);
        mDynamicViews.spSource.setPrompt(getResources().getString(R.string.select));

        sourcesAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, social);
        sourcesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // NothingSelectedSpinnerAdapter wraps the sources adapter with the
        // spinner_row_nothing_selected layout.
        mDynamicViews.spSource.setAdapter(new NothingSelectedSpinnerAdapter(
                sourcesAdapter,
                R.layout.spinner_row_nothing_selected,
                this));

    }

    /**
     * Fills the fields from the launch data; model is dereferenced below, so the intent must carry
     * a model string.
     */
    private void setReceivedData(String brand, String model, String selectedModel) {
        mDynamicViews.etModel.setText(model);
        // The model stays read-only; validateData still reads it as carModel and rejects an empty
        // one.
        mDynamicViews.etModel.setEnabled(false);

        if (!selectedModel.equals("")) {
            mDynamicViews.etCarModel.setText(selectedModel);
        }else {
            // With no stored car model, its field, divider and label are all hidden together, so
            // no empty row is left on screen.
            mDynamicViews.etCarModel.setVisibility(View.GONE);
            mDynamicViews.car_model_divider.setVisibility(View.GONE);
            mDynamicViews.tv_model_name.setVisibility(View.GONE);
        }

        mDynamicViews.etCarModel.setEnabled(false);




        Log.d(TAG, "rec brand " + brand);
        // The model text is tested against two brand string resources in order and the first match
        // wins. Positions 0 and 1 must match those brands' order in brands_array. Only a
        // first-resource match disables the spinner; a second-resource match leaves it editable,
        // and no match leaves the selection to the user. selectedBrand is set directly so
        // validation sees the brand without waiting for onItemSelected.
        if (model.contains(getString(R.string.lexus))) {
            mDynamicViews.spBrand.setSelection(0, true);
            selectedBrand = getString(R.string.lexus);
            mDynamicViews.spBrand.setEnabled(false);
        }else  if (model.contains(getString(R.string.toyota))) {
            mDynamicViews.spBrand.setSelection(1, true);
            selectedBrand = getString(R.string.toyota);
        }
    }

    /**
     * Required by SpecsContract.ActionsListener; this screen does nothing for loadSpecs,
     * onDestroyView or refreshSpecs.
     */
    @Override
    public void loadSpecs(int carId) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void refreshSpecs(int carId) {

    }

    @Override
    public void initDynamicViews(View view) {
        // Sole assignment of mDynamicViews; binding happens in the DynamicViews constructor.
        mDynamicViews = new DynamicViews(view);
    }

    @Override
    public void showSnackBar(int messageId) {
        // Snackbars attach to the container view, so they need the bound layout.
        UIHelper.showSnackBar(mDynamicViews.container, messageId);
    }

    @Override
    public void setCarModel(String model) {
        // Presenter-driven update of the car model; the field is kept read-only like in
        // setReceivedData.
        mDynamicViews.etCarModel.setText(model);
        mDynamicViews.etCarModel.setEnabled(false);
    }

    /**
     * Holds the bound views of the form and the two click handlers. It is an inner class so
     * handlers can reach the activity's carId, mSettingsHelper and actionsListener.
     */
    public class DynamicViews {
        @BindView(R.id.my_view)
        RelativeLayout my_view;
        @BindView(R.id.activity_buy)
        View container;
        @BindView(R.id.et_fname)
        public
        EditText etFName;
        @BindView(R.id.et_lname)
        public
        EditText etLName;
        @BindView(R.id.et_phone)
        public
        EditText etPhone;
        @BindView(R.id.et_email)
        public
        EditText etEmail;
        @BindView(R.id.et_city)
        public
        EditText etCity;
        @BindView(R.id.et_car_model)
        public
        EditText etCarModel;
        @BindView(R.id.sp_hear)
        public
        Spinner spSource;
        @BindView(R.id.et_other_req)
        public
        EditText etOtherReq;
        @BindView(R.id.sp_brand)
        public
        Spinner spBrand;
        @BindView(R.id.et_model)
        public
        EditText etModel;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.retry)
        TextView retry;
        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;

        @BindView(R.id.divider_car_model)
        View car_model_divider;


        @BindView(R.id.tv_car_model)
        TextView tv_model_name;

        public DynamicViews(View view) {
            // Binds the annotated fields and the @OnClick methods against the given root view.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.send_request)
        public void onClickRequest() {
            // A new presenter is created on each tap, so its isLoading flag only covers that one
            // presenter instance.
            SettingsHelper helper = BuyActivity.this.mSettingsHelper;
            actionsListener = new BuyPresenter(BuyActivity.this, BuyActivity.this,
                    helper
            );
            BuyCarData data = validateData();
            if (data != null) {
                // With carId -1 valid input is dropped without a message; the request is sent only
                // for a car id that came with the intent.
                if (carId != -1) {
                    actionsListener.sendRequest(carId, data);
                }
            }
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(BuyActivity.this);
        }

    }


    /**
     * Reads all fields and returns a filled BuyCarData, or null after showing a snackbar for the
     * first failing check. Checks run in this order: first name, last name, phone, email, brand,
     * model, city. Other requirements and source are never checked.
     */
    private BuyCarData validateData() {
        BuyCarData data = null;
        String fName = mDynamicViews.etFName.getText().toString();
        String lName = mDynamicViews.etLName.getText().toString();
        String phone = mDynamicViews.etPhone.getText().toString();
        String email = mDynamicViews.etEmail.getText().toString();
        String city = mDynamicViews.etCity.getText().toString();
        String carModel = mDynamicViews.etModel.getText().toString();
        String carType = mDynamicViews.etCarModel.getText().toString();
        String other = mDynamicViews.etOtherReq.getText().toString();


        // Names must have at least 3 characters: "Al" (length 2) shows invalid_name, "Ali" passes.
        if (fName == null || fName != null && fName.length() <= 2) {
            showSnackBar(R.string.invalid_name);
        } else if (lName == null || lName != null && lName.length() <= 2) {
            showSnackBar(R.string.invalid_name);
        }else if (phone.length() < 8) {
            showSnackBar(R.string.invalid_phone);
        }else if (!Utility.checkEmail(email)) {
            showSnackBar(R.string.invalid_email);
        }else if (selectedBrand.equals("")) {
            showSnackBar(R.string.invalid_car_type);
        }else if (carModel.equals("")) {
            showSnackBar(R.string.invalid_car_type);
        }else if (city.equals("")) {
            showSnackBar(R.string.invalid_city);
        }else {
            data = new BuyCarData();
            data.setFname(fName);
            data.setLname(lName);
            data.setEmail(email);
            data.setPhone(phone);
            // carType comes from etCarModel, the optional stored model, while carModel comes from
            // etModel, the launch model.
            data.setCarType(carType);
            data.setCity(city);
            data.setCarModel(carModel);

            data.setBrand(selectedBrand);

            // May be empty when the user never picked a source.
            data.setHow_heared(selectedSource);
            data.setOtherRequirements(other);

            // Sends the language code of the current resource configuration, for example "en".
            Locale locale = getResources().getConfiguration().locale;
            String lang = locale.getLanguage();
            data.setLang(lang);
        }

        return data;
    }


    /**
     * Toggles between the form and the retry layout; exactly one of the two is visible after each
     * call.
     */
    private void checkNetwork() {
        if (Utility.getNetworkState(this)) {
            showLayoutContent();
            hideTryAgainLayout();
        } else {
            showTryAgainLayout(R.string.no_connection);
            hideLayoutContent();
        }
    }

    /**
     * One listener serves both spinners, so the spinner is told apart by view id. Each spinner
     * updates only its own selection string, and null selected items are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if ((parent.getId() == mDynamicViews.spBrand.getId())
                && parent.getSelectedItem() != null) {
            selectedBrand = parent.getItemAtPosition(position).toString();
        }

        if ((parent.getId() == mDynamicViews.spSource.getId())
                && parent.getSelectedItem() != null) {
            selectedSource = parent.getItemAtPosition(position).toString();
        }

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }


    @Override
    public void finishActivity() {
        // The delay gives the success snackbar time to show before the screen closes, 3000 ms
        // after onNext.
        mDynamicViews.container.postDelayed(this::finish, 3000);
    }



    @Override
    public void showTryAgainLayout(int messageId) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(getString(messageId));
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE rather than GONE keeps the layout's space, so the form does not shift when it
        // is toggled.
        mDynamicViews.tryAgainLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLayoutContent() {
        mDynamicViews.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayoutContent() {
        mDynamicViews.container.setVisibility(View.INVISIBLE);
    }
}
