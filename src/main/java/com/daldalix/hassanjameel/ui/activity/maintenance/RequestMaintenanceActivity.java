/*
 * Screen for sending a car maintenance request. The intent from buildIntent supplies a car type,
 * model, maintenance type and an optional note, which are shown in read-only fields. The user then
 * fills in contact details, plate, city, visit date and time. On send, validateData checks the
 * fields in a fixed order and shows the first failure as a snackbar; otherwise it builds a
 * MessageData that includes the Firebase token and hands it to a new MaintenancePresenter. A
 * network check on create, on resume and on retry switches between the form and a try-again
 * layout.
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
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class RequestMaintenanceActivity extends AppBarActivity implements MaintenanceContract.View, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private static final String TAG = RequestMaintenanceActivity.class.getSimpleName();
    /**
     * Extra keys shared by buildIntent, which writes them, and onCreate, which reads them back.
     */
    private static String KEY_MODEL = "model";
    private static String KEY_YEAR = "year";
    private static String KEY_TYPE = "type";
    private static String KEY_NOTE = "note";
    /**
     * Set only in initDynamicViews; every method here that touches a view goes through it.
     */
    DynamicViews mDynamicViews;
    /**
     * Replaced with a new presenter on each tap of the send button.
     */
    MaintenanceContract.ActionsListener actionsListener;
    /**
     * Seconds since the epoch at local midnight of the picked day, written by onDateSet.
     */
    private long visitDate;
    /**
     * Created in onCreate; showLoader skips any call made while it is still null.
     */
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_resquest_maintenance);
        // A missing extra yields null, which setText shows as an empty field that is still
        // disabled.
        if (getIntent() != null) {
            String carType = getIntent().getStringExtra(KEY_MODEL);
            String carModel = getIntent().getStringExtra(KEY_YEAR);
            String mType = getIntent().getStringExtra(KEY_TYPE);
            String note = getIntent().getStringExtra(KEY_NOTE);
            setReceivedData(carType, carModel, mType, note);
        }
        progress = new ProgressDialog(this);
        // Called after initActivity because mDynamicViews is used here and is set only through
        // initDynamicViews.
        Utility.rotateView(mDynamicViews.zendeskFab);
        checkNetwork();
    }

    /**
     * Prefilled fields are disabled so the passed-in values cannot be edited; when the note is
     * null the message field stays empty and editable.
     */
    private void setReceivedData(String carType, String carModel, String mType, String note) {
        mDynamicViews.etType.setText(carType);
        mDynamicViews.etType.setEnabled(false);
        mDynamicViews.etModel.setText(carModel);
        mDynamicViews.etModel.setEnabled(false);
        mDynamicViews.etMType.setText(mType);
        mDynamicViews.etMType.setEnabled(false);
        if (note != null) {
            mDynamicViews.etMessage.setText(note);
            mDynamicViews.etMessage.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Get the previously shown dialog
        final DatePickerDialog dpd = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
        final TimePickerDialog timePickerDialog = (TimePickerDialog) getFragmentManager().findFragmentByTag("TimepickerDialog");
        if (timePickerDialog != null) {
            timePickerDialog.setOnTimeSetListener(this);
        }
        // Runs again here so connectivity lost or regained while the screen was paused is
        // reflected on return.
        checkNetwork();
    }

    @Override
    public void initDynamicViews(View v) {
        mDynamicViews = new DynamicViews(v);
    }

    public void showDateDialog(EditText editText) {
        // With TYPE_NULL no soft keyboard opens, so the field is filled only by the picker.
        editText.setInputType(InputType.TYPE_NULL);
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, year, month, day);
        // The earliest selectable date is the current day, so past days cannot be picked; the
        // picker opens on today's date.
        dpd.setMinDate(Calendar.getInstance());
        dpd.vibrate(true);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    private void showTimeDialog(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        // The picker starts at 00:00 in 12-hour mode, the last argument being false.
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, 0, 0, false);
        tpd.vibrate(true);
        tpd.show(getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar months are zero-based, so monthOfYear 2 is March; dividing the milliseconds by
        // 1000 stores seconds.
        visitDate = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTimeInMillis() / 1000;
        // The local String shadows the field; the text adds 1 to the month, so monthOfYear 2 and
        // dayOfMonth 5 display as "5/3/" followed by the year.
        String visitDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        mDynamicViews.visitDate.setText(visitDate);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Only hours 8 through 19 inclusive are accepted, so 19:45 passes and 20:00 is refused
        // with a toast that leaves the field unchanged.
        if (hourOfDay >= 8 && hourOfDay <= 19) {
            String winter_hr = String.valueOf(hourOfDay);
            String winter_min = String.valueOf(minute);
            // Single digits are zero-padded, so hour 9 and minute 5 become "09:05".
            if (winter_hr.length() == 1) {
                winter_hr = "0" + winter_hr;
            }
            if (winter_min.length() == 1) {
                winter_min = "0" + winter_min;
            }
            mDynamicViews.visitTime.setText(winter_hr.concat(":").concat(winter_min));
        } else {
            Toast.makeText(this, R.string.out_of_service_hours, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showSnackBar(int message) {
        UIHelper.showSnackBar(mDynamicViews.container, message);
    }

    @Override
    public void enableFields(boolean enable) {
        // Only the container's direct children are passed to UIHelper.enableViews.
        if (mDynamicViews.container != null) {
            for (int i = 0; i < mDynamicViews.container.getChildCount(); i++) {
                UIHelper.enableViews(enable, mDynamicViews.container.getChildAt(i));
            }
        }
    }

    private void checkNetwork() {
        // When a connection exists, the form is shown and the try-again layout hidden; otherwise
        // the reverse, with the no-connection message.
        if (Utility.getNetworkState(this)) {
            showLayoutContent();
            hideTryAgainLayout();
        } else {
            showTryAgainLayout(R.string.no_connection);
            hideLayoutContent();
        }
    }

    /**
     * Returns null on the first failing check, so only one snackbar appears per tap. Checks: name
     * longer than 2 characters, phone at least 6, email accepted by Utility.checkEmail, car type
     * and model non-empty, plate longer than 3, date text at least 8 characters, maintenance type
     * non-empty. City, time, message and other notes are not checked.
     */
    private MessageData validateData() {
        String name = mDynamicViews.etName.getText().toString();
        String email = mDynamicViews.etEmail.getText().toString();
        String phone = mDynamicViews.etPhone.getText().toString();
        String carType = mDynamicViews.etType.getText().toString();
        String mType = mDynamicViews.etMType.getText().toString();
        String plateNumber = mDynamicViews.etPlate.getText().toString();
        String city = mDynamicViews.etCity.getText().toString();
        String carModel = mDynamicViews.etModel.getText().toString();
        String otherNotes = mDynamicViews.etOtherReq.getText().toString();
        String date = mDynamicViews.visitDate.getText().toString();
        String time = mDynamicViews.visitTime.getText().toString();
        boolean confirm = mDynamicViews.confirmSwitch.isChecked();

        if (name == null || name.length() <= 2) {
            showSnackBar(R.string.invalid_name);
        } else if (phone.length() < 6) {
            showSnackBar(R.string.invalid_phone);
        } else if (!Utility.checkEmail(email)) {
            showSnackBar(R.string.invalid_email);
        } else if (carType == null || carType.length() < 1) {
            showSnackBar(R.string.invalid_car_type);
        } else if (carModel.equals("")) {
            showSnackBar(R.string.invalid_car_type);
        } else if (plateNumber == null || plateNumber.length() <= 3) {
            showSnackBar(R.string.invalid_plate_number);
        } else if (date == null || date.length() < 8) {
            showSnackBar(R.string.invalid_date);
        } else if (mType.equals("")) {
            showSnackBar(R.string.invalid_car_type);
        } else {
            String token = FirebaseInstanceId.getInstance().getToken();
            // The token may not be generated yet
            if (token == null || token.equals("")) {
                // Returning null stops the send; the user can tap send again once a token exists.
                showSnackBar(R.string.error_connection);
                return null;
            }
            MessageData data = new MessageData();
            data.setGcmID(token);
            data.setName(name);
            data.setEmail(email);
            data.setPhone(phone);
            data.setCity(city);
            data.setCarType(carType);
            data.setMaintenanceType(mType);
            data.setCarModel(carModel);
            data.setPlateNumber(plateNumber);
            data.setTime(time);
            data.setDateOfVisit(date);
            data.setMessage(mDynamicViews.etMessage.getText().toString());
            data.setOtherNotes(otherNotes);
            // Carries the switch state as chosen; it does not affect validation.
            data.setConfirmAppointment(confirm);
            return data;
        }
        return null;
    }

    @Override
    public void showLoader(boolean show) {
        if (progress != null) {
            if (show) {
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setMessage(getString(R.string.sending));
                progress.setIndeterminate(true);
                // Not cancelable, so the dialog stays up until showLoader(false) dismisses it.
                progress.setCancelable(false);
                progress.show();
            } else {
                progress.dismiss();
            }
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
        // The message is an Android string resource id resolved here.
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
        // Hides the form without removing it, so entered values stay in place for when the network
        // returns.
        mDynamicViews.container.setVisibility(View.INVISIBLE);
    }

    /**
     * Holds the bound views and click handlers; being an inner class, its handlers call the
     * activity's own methods directly.
     */
    public class DynamicViews {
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
        @BindView(R.id.activity_resquest_maintenance)
        ViewGroup container;

        public DynamicViews(View view) {
            // Fills the annotated fields and attaches the click handlers from the given root view.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.et_date)
        public void onClickVisitDate(View view) {
            // The clicked view is the date field itself, so the cast matches the binding.
            showDateDialog((EditText) view);
        }

        @OnClick(R.id.et_time)
        public void onClickVisitTime(View view) {
            showTimeDialog((EditText) view);
        }

        @OnClick(R.id.send_request)
        public void onClickRequest() {
            // Built before validation, so a new presenter is created even when the data is
            // rejected.
            actionsListener = new MaintenancePresenter(RequestMaintenanceActivity.this, RequestMaintenanceActivity.this);
            MessageData data = validateData();
            // Null means validation failed or no token was available, and a snackbar has already
            // been shown.
            if (data != null) {
                actionsListener.sendRequest(data);
            }
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(RequestMaintenanceActivity.this);
        }

        @OnClick(R.id.retry)
        public void onClickRetry() {
            // Retry only repeats the connectivity check; it does not resend anything.
            checkNetwork();
        }
    }

    /**
     * Builds the intent that opens this screen; onCreate reads the four values back under the same
     * keys, and a null note leaves the message field editable.
     */
    public static Intent buildIntent(Context mContext, String carType, String carModel, String mType, String note) {
        Intent intent = new Intent(mContext, RequestMaintenanceActivity.class);
        intent.putExtra(KEY_MODEL, carType);
        intent.putExtra(KEY_YEAR, carModel);
        intent.putExtra(KEY_TYPE, mType);
        intent.putExtra(KEY_NOTE, note);
        return intent;
    }
}
