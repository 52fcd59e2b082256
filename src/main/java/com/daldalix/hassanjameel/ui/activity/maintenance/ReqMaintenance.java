/*
 * Shows a form for requesting vehicle maintenance. It fills and locks three fields from the
 * launching intent, collects the rest from the user and submits it through a MaintenancePresenter.
 * Date and time fields open picker dialogs instead of the keyboard, and the chosen values are
 * written back as text. On submit, validateData reads every field and stops at the first failing
 * rule with a snackbar; otherwise it builds a MessageData that the presenter sends. The activity
 * also serves as the presenter's view, toggling the progress dialog, field enablement, and the
 * content or retry layout.
 */
package com.daldalix.hassanjameel.ui.activity.maintenance;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.MessageData;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ReqMaintenance extends AppBarActivity
        implements MaintenanceContract.View,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    private static String TAG = RequestMaintenanceActivity.class.getSimpleName();
    /**
     * These extra keys are shared by buildIntent and onCreate, so both must use the same names.
     */
    private static String KEY_MODEL = "model";
    private static String KEY_YEAR = "year";
    private static String KEY_TYPE = "type";
    /**
     * Replaced with a new presenter on every send tap.
     */
    MaintenanceContract.ActionsListener actionsListener;
    DynamicViews mDynamicViews;
    /**
     * Created in onCreate; showLoader does nothing while it is still null.
     */
    private ProgressDialog progress;
    /**
     * Holds seconds since the epoch at local midnight of the picked day; onDateSet sets it.
     */
    private long visitDate = 0;

    /**
     * Packs the three values the form shows read-only; setReceivedData shows which field each one
     * fills.
     */
    public static Intent buildIntent(Context context, String model, String year, String type) {
        Intent intent = new Intent(context, ReqMaintenance.class);
        intent.putExtra(KEY_MODEL, model);
        intent.putExtra(KEY_YEAR, year);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_resquest_maintenance);
        // All three extras are read even if absent; a missing extra leaves its field empty, but
        // the field is still disabled.
        if (getIntent() != null) {
            setReceivedData(getIntent().getStringExtra(KEY_MODEL), getIntent().getStringExtra(KEY_YEAR), getIntent().getStringExtra(KEY_TYPE));
        }
        progress = new ProgressDialog(this);
        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    /**
     * The model extra goes into etType, year into etModel and type into etMType; each field is
     * then disabled so the user can't change it.
     */
    private void setReceivedData(String model, String year, String type) {
        mDynamicViews.etType.setText(model);
        mDynamicViews.etType.setEnabled(false);
        mDynamicViews.etModel.setText(year);
        mDynamicViews.etModel.setEnabled(false);
        mDynamicViews.etMType.setText(type);
        mDynamicViews.etMType.setEnabled(false);
    }

    //Re-attach listeners to picker dialogs restored by the fragment manager
    @Override
    public void onResume() {
        super.onResume();
        // These tags must match the ones passed to show in showDateDialog and showTimeDialog, or a
        // restored dialog keeps no listener.
        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
        TimePickerDialog tpd = (TimePickerDialog) getFragmentManager().findFragmentByTag("TimepickerDialog");
        if (tpd != null) tpd.setOnTimeSetListener(this);
    }

    @Override
    public void initDynamicViews(View view) {
        mDynamicViews = new DynamicViews(view);
    }

    public void showDateDialog(EditText editText) {
        // TYPE_NULL keeps the soft keyboard from opening, so the field is filled only by the
        // picker.
        editText.setInputType(InputType.TYPE_NULL);
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // The minimum is the current moment, so days before today can't be chosen.
        dpd.setMinDate(Calendar.getInstance());
        dpd.vibrate(true);
        dpd.show(getFragmentManager(), "Datepickerdialog");

    }

    private void showTimeDialog(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        // Opens at 00:00 with the 24-hour flag false, that is, in 12-hour mode.
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                0,
                0,
                false);
        tpd.vibrate(true);
        tpd.show(getFragmentManager(), "TimepickerDialog");

    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int dayOfMonth) {
        // month is zero-based, as GregorianCalendar expects; the text adds 1, so index 0 is shown
        // as 1. Day and month are not zero-padded.
        GregorianCalendar calendar = new GregorianCalendar(year, month, dayOfMonth);
        visitDate = calendar.getTimeInMillis() / 1000;
        String date = dayOfMonth + "/" + (month + 1) + "/" + year;
        mDynamicViews.visitDate.setText(date);

    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // Single digits are padded, so hour 9 and minute 5 become 09:05; the seconds argument is
        // ignored.
        String hourString = String.valueOf(hourOfDay);
        String minuteString = String.valueOf(minute);
        if (hourString.length() == 1) hourString = "0" + hourString;
        if (minuteString.length() == 1) minuteString = "0" + minuteString;
        String time = hourString.concat(":").concat(minuteString);
        mDynamicViews.visitTime.setText(time);


    }

    @Override
    public void showSnackBar(int stringId) {

        UIHelper.showSnackBar(mDynamicViews.container, stringId);
    }

    @Override
    public void enableFields(boolean enabled) {
        // Only direct children of the container are passed to UIHelper.enableViews; the null check
        // skips the loop when container is null.
        if (mDynamicViews.container != null) {
            for (int i = 0; i < mDynamicViews.container.getChildCount(); i++) {
                UIHelper.enableViews(enabled, mDynamicViews.container.getChildAt(i));
            }
        }
    }

    /**
     * On the retry path, shows the form when online; otherwise it shows the retry layout with the
     * no-connection text, matching the presenter's offline branch.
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
     * Returns null after showing a snackbar for the first rule that fails, or a filled MessageData
     * when every rule passes; the checks run in the order below.
     */
    private MessageData validateData() {

        String name = mDynamicViews.etName.getText().toString();
        String email = mDynamicViews.etEmail.getText().toString();
        String phone = mDynamicViews.etPhone.getText().toString();
        String type = mDynamicViews.etType.getText().toString();
        String mType = mDynamicViews.etMType.getText().toString();
        String plate = mDynamicViews.etPlate.getText().toString();
        String city = mDynamicViews.etCity.getText().toString();
        String model = mDynamicViews.etModel.getText().toString();
        String otherReq = mDynamicViews.etOtherReq.getText().toString();
        String visitDate = mDynamicViews.visitDate.getText().toString();
        String visitTime = mDynamicViews.visitTime.getText().toString();
        boolean confirm = mDynamicViews.confirmSwitch.isChecked();

        // Names of two characters or fewer fail; three characters pass.
        if (name == null || name.length() <= 2) {
            showSnackBar(R.string.invalid_name);
            return null;
        }
        // A phone number of 5 characters fails, and one of 6 passes.
        if (phone.length() < 6) {
            showSnackBar(R.string.invalid_phone);
            return null;
        }
        if (!Utility.checkEmail(email)) {
            showSnackBar(R.string.invalid_email);
            return null;
        }
        if (type == null || type.length() < 1) {
            showSnackBar(R.string.invalid_car_type);
            return null;
        }
        if (model.equals("")) {
            showSnackBar(R.string.invalid_car_type);
            return null;
        }
        if (plate == null || plate.length() <= 3) {
            showSnackBar(R.string.invalid_plate_number);
            return null;
        }

        // The picker writes day/month/year without padding, so a one-digit day and month with a
        // four-digit year is exactly 8 characters, the shortest text accepted.
        if (visitDate == null || visitDate.length() < 8) {
            showSnackBar(R.string.invalid_car_type);
            return null;
        }

        if (mType.equals("")) {
            showSnackBar(R.string.invalid_car_type);
            return null;
        }

        // The Firebase token is sent with the request; a null or empty token stops it with the
        // connection error message.
        String token = FirebaseInstanceId.getInstance().getToken();

        if (token == null || token.equals("")) {
            showSnackBar(R.string.error_connection);
            return null;
        }

        MessageData messageData = new MessageData();
        messageData.setGcmID(token);
        messageData.setName(name);
        messageData.setEmail(email);
        messageData.setPhone(phone);
        messageData.setCity(city);
        messageData.setCarType(type);
        messageData.setMaintenanceType(mType);
        messageData.setCarModel(model);
        messageData.setPlateNumber(plate);
        // visitTime and city are copied without any check, so they may be empty.
        messageData.setTime(visitTime);
        messageData.setDateOfVisit(visitDate);
        messageData.setMessage(mDynamicViews.etMessage.getText().toString());
        messageData.setOtherNotes(otherReq);
        messageData.setConfirmAppointment(confirm);
        return messageData;

    }


    @Override
    public void showLoader(boolean isShow) {
        // Skipped while progress is null; when shown, the dialog spins, cannot be cancelled by the
        // user and shows the sending text.
        if (progress != null) {
            if (isShow) {
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setMessage(getString(R.string.sending));
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.show();
            } else
                progress.dismiss();
        }
    }

    @Override
    public void clearFields() {
        mDynamicViews.etName.setText("");
        mDynamicViews.etEmail.setText("");
        mDynamicViews.etPhone.setText("");
        mDynamicViews.etPlate.setText("");
        mDynamicViews.etCity.setText("");
        mDynamicViews.etMessage.setText("");
        mDynamicViews.etOtherReq.setText("");
        mDynamicViews.visitDate.setText("");
        mDynamicViews.visitTime.setText("");


    }






    @Override
    public void showTryAgainLayout(int message) {
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(getString(message));
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE keeps the layout's space, unlike GONE.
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

    /**
     * Holds the views bound from the layout and the handlers for their clicks and focus changes;
     * every handler calls back into the enclosing activity.
     */
    public class DynamicViews {

        @BindView(R.id.activity_resquest_maintenance)
        ViewGroup container;
        @BindView(R.id.et_date)
        EditText visitDate;
        @BindView(R.id.et_time)
        EditText visitTime;
        @BindView(R.id.et_name)
        public EditText etName;
        @BindView(R.id.et_email)
        public EditText etEmail;
        @BindView(R.id.et_phone)
        public EditText etPhone;
        @BindView(R.id.et_message)
        public EditText etMessage;
        @BindView(R.id.et_type)
        public EditText etType;
        @BindView(R.id.et_mtype)
        public EditText etMType;
        @BindView(R.id.et_plate)
        public EditText etPlate;
        @BindView(R.id.et_city)
        public EditText etCity;
        @BindView(R.id.et_model)
        public EditText etModel;
        @BindView(R.id.et_other_req)
        public EditText etOtherReq;
        @BindView(R.id.r_confirm)
        public SwitchCompat confirmSwitch;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.retry)
        TextView retry;
        @BindView(R.id.tryAgainLayout)
        ViewGroup tryAgainLayout;


        public DynamicViews(View view) {
            // Fills every @BindView field and wires the @OnClick and @OnFocusChange methods; a
            // missing or wrong-typed view makes this throw.
            ButterKnife.bind(this, view);
        }

        @OnFocusChange(R.id.et_date)
        public void onFocusChangeOverstockExpDate(View view, boolean focus) {
            if (focus) {
                showDateDialog((EditText) view);
            }
        }

        @OnClick(R.id.et_date)
        public void onClickVisitDate(View view) {
            showDateDialog((EditText) view);
        }


        @OnFocusChange(R.id.et_time)
        public void onFocusChangeVisitTime(View view, boolean focus) {
            if (focus) {
                showTimeDialog((EditText) view);
            }
        }

        @OnClick(R.id.et_time)
        public void onClickVisitTime(View view) {
            showTimeDialog((EditText) view);
        }


        //region maintenance request
        @OnClick(R.id.send_request)
        public void onClickRequest() {
            // The activity is both the context and the view for the presenter.
            actionsListener = new MaintenancePresenter(ReqMaintenance.this, ReqMaintenance.this);
            MessageData data = validateData();
            // A null result means validateData has already shown the reason, so nothing is sent.
            if (data != null) {
                actionsListener.sendRequest(data);
            }
        }
        //endregion

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(ReqMaintenance.this);
        }

        @OnClick(R.id.retry)
        public void onClickRetry() {
            checkNetwork();
        }

    }

}
