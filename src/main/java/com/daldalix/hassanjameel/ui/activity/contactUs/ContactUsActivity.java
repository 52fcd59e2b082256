/*
 * Runs the contact screen. It loads contact details through a presenter and shows them, lets the
 * user call, email, open the map location or follow social links, and validates and submits a
 * message form. onCreate lays out the screen, creates a ContactUsPresenter with this activity as
 * its view, and asks it for contact info. The presenter answers through the ContactUsContract.View
 * methods here, and showContactInfo stores the mContactInfo that the phone and social handlers
 * read. The inner DynamicViews class holds the bound views and click handlers and reaches the
 * activity's state directly.
 */
package com.daldalix.hassanjameel.ui.activity.contactUs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.ContactInfo;
import com.daldalix.hassanjameel.model.MessageData;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.Locale;

public class ContactUsActivity extends AppBarActivity implements ContactUsContract.View, OnMapReadyCallback {

    /**
     * Modal spinner used only while a message is being sent; see showLoadingDialog.
     */
    private ProgressDialog progress;
    private ContactUsContract.ActionsListener actionsListener;
    /**
     * Null until showContactInfo runs; while it is null the phone handler and the Facebook,
     * Twitter, YouTube and Instagram handlers do nothing.
     */
    private ContactInfo mContactInfo;

    private DynamicViews mDynamicViews;
    /**
     * Parsed from the contact info in showContactInfo and read by openLocation; both stay 0 until
     * then.
     */
    private double latitude;
    private double longitude;

    /**
     * An inner class rather than a static one, so its click handlers can use the enclosing
     * activity's actionsListener, mContactInfo and mNavigator.
     */
    public class DynamicViews {


        @BindView(R.id.container)
        public View container;


        @BindView(R.id.phone)
        public TextView phone;


        @BindView(R.id.address)
        public TextView address;


        @BindView(R.id.fax)
        public TextView fax;

        @BindView(R.id.email)
        public TextView email;


        @BindView(R.id.et_name)
        public EditText etName;

        @BindView(R.id.et_email)
        public EditText etEmail;


        @BindView(R.id.et_phone)
        public EditText etPhone;


        @BindView(R.id.et_title)
        public EditText etTitle;


        @BindView(R.id.et_message)
        public EditText etMessage;

        @BindView(R.id.progressBar)
        public ProgressBar progressBar;


        @BindView(R.id.social)
        public ViewGroup socialContainer;

        @BindView(R.id.form)
        public ViewGroup formContainer;


        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        @BindView(R.id.layout_content)
        ScrollView layoutContent;

        @BindView(R.id.tvMessage)
        TextView tvMessage;

        @BindView(R.id.retry)
        TextView retry;

        @BindView(R.id.tryAgainLayout)
        LinearLayout tryAgainLayout;

        @BindView(R.id.map)
        ImageView mMap;

        public DynamicViews(View view) {
            // Fills every annotated field from view and attaches the OnClick handlers; a missing
            // id throws here.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.retry)
        public void onRetryClick() {
            // Asks the presenter to load again; the result comes back through this activity's View
            // methods.
            actionsListener.getContactInfo();
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(ContactUsActivity.this);
        }

        @OnClick({R.id.ic_phone, R.id.phone})
        public void onClickPhone() {
            // Uses the same confirmation-dialog flow as the action bar phone item.
            ContactUsActivity.this.call();
        }

        @OnClick(R.id.ic_facebook)
        public void onClickFaceBook() {
            // An empty link is skipped, so an icon without a configured link does nothing; the
            // Twitter, YouTube and Instagram handlers follow the same rule.
            if (mContactInfo != null && !mContactInfo.getFacebook().equalsIgnoreCase(""))
                mNavigator.goToLink(mContactInfo.getFacebook());
        }

        @OnClick(R.id.ic_twitter)
        public void onClickTwitter() {
            if (mContactInfo != null && !mContactInfo.getTwitter().equalsIgnoreCase(""))
                mNavigator.goToLink(mContactInfo.getTwitter());
        }

        @OnClick(R.id.ic_snapchat)
        public void onClickSnapchat() {
            // Unlike the other icons, this link comes from a string resource, so it works before
            // contact info has loaded.
            mNavigator.goToLink(getString(R.string.snapchat));
        }

        @OnClick(R.id.ic_youtube)
        public void onClickYoutube() {
            if (mContactInfo != null && !mContactInfo.getYoutube().equalsIgnoreCase(""))
                mNavigator.goToLink(mContactInfo.getYoutube());
        }

        @OnClick(R.id.ic_instagram)
        public void onClickInstagram() {
            if (mContactInfo != null && !mContactInfo.getInstagram().equalsIgnoreCase(""))
                mNavigator.goToLink(mContactInfo.getInstagram());
        }


        @OnClick(R.id.send_btn)
        public void onClickSend() {
            // validateData has already shown the reason when it returns null, so nothing more is
            // done here.
            MessageData data = validateData();
            if (data != null)
                actionsListener.sendMessage(data);
        }


    }

    /**
     * Carries no extras because the screen loads everything through its presenter.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, ContactUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.content_contact_us);
        // Keeps the keyboard closed on entry even though the form has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        progress = new ProgressDialog(this);
        // Built before getContactInfo is called, since the presenter's answers arrive through this
        // activity's View methods, which all read mDynamicViews.
        actionsListener = new ContactUsPresenter(this, this, mSettingsHelper);
        actionsListener.getContactInfo();
        // mDynamicViews is assigned only in initDynamicViews, so that must have run during
        // initActivity or this line throws a NullPointerException.
        Utility.rotateView(mDynamicViews.zendeskFab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        actionsListener.onDestroyView();
    }

    @Override
    public void initDynamicViews(View contentView) {
        // Called with the inflated content view; every other method that touches a view goes
        // through the holder built here.
        mDynamicViews = new DynamicViews(contentView);
    }

    @Override
    public void showContactInfo(ContactInfo contactInfo) {
        // Stored before the fields are filled; the phone and social handlers read it from here.
        mContactInfo = contactInfo;
        // formatHtml turns each value's markup into styled text; call later dials this displayed
        // phone text.
        mDynamicViews.address.setText(UIHelper.formatHtml(contactInfo.getAddress()));
        mDynamicViews.phone.setText(UIHelper.formatHtml(contactInfo.getPhone()));
        mDynamicViews.fax.setText(UIHelper.formatHtml(contactInfo.getFax()));
        mDynamicViews.email.setText(UIHelper.formatHtml(contactInfo.getEmail()));
        // The listener captures this contactInfo, so a later reload replaces it by setting a new
        // listener.
        mDynamicViews.email.setOnClickListener(view -> sendEmail(contactInfo.getEmail()));
        // Double.parseDouble throws NumberFormatException for non-numeric text, and in that case
        // the map click listener below is never set.
        latitude = Double.parseDouble(contactInfo.getLatitude());
        longitude = Double.parseDouble(contactInfo.getLongitude());
        mDynamicViews.mMap.setOnClickListener(view -> openLocation());
    }

    private void sendEmail(String email) {

        // With no address nothing happens, so a tap on an empty email line has no effect.
        if (email != null && !email.isEmpty()) {

            // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle email.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", email, null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject text here");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Body text here");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }
    }

    private void openLocation() {

        // Locale.ENGLISH forces a dot as decimal separator and %f prints six decimals, so latitude
        // 21.5 and longitude 39.25 give geo:21.500000,39.250000.
        String geo = String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude);
        Intent mapCall = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
        startActivity(mapCall);
    }

    @Override
    public void showSnackBar(int messageRes) {
        UIHelper.showSnackBar(mDynamicViews.container, messageRes);
    }

    @Override
    public void showLoader(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar frees its layout space.
        if (mDynamicViews.progressBar != null) {
            if (visible)
                mDynamicViews.progressBar.setVisibility(View.VISIBLE);
            else
                mDynamicViews.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingDialog(boolean visible) {

        if (progress != null) {
            if (visible) {
                // Not cancelable, so back or an outside tap cannot close it; only a call with
                // false dismisses it.
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setMessage(getString(R.string.sending));
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.show();
            } else {
                progress.dismiss();
            }
        }
    }

    @Override
    public void enableSocialIcons(boolean enable) {
        // Each child of the social row is enabled or disabled one at a time through
        // UIHelper.enableViews.
        if (mDynamicViews.socialContainer != null)
            for (int i = 0; i < mDynamicViews.socialContainer.getChildCount(); i++)
                UIHelper.enableViews(enable, mDynamicViews.socialContainer.getChildAt(i));
    }

    @Override
    public void enableFields(boolean enable) {
        if (mDynamicViews.container != null)
            for (int i = 0; i < mDynamicViews.formContainer.getChildCount(); i++)
                UIHelper.enableViews(enable, mDynamicViews.formContainer.getChildAt(i));
    }

    @Override
    public void clearFields() {
        // Empties all five form inputs, after which validateData rejects the form until they are
        // filled again.
        if (mDynamicViews.container != null) {
            mDynamicViews.etName.setText("");
            mDynamicViews.etEmail.setText("");
            mDynamicViews.etPhone.setText("");
            mDynamicViews.etTitle.setText("");
            mDynamicViews.etMessage.setText("");
        }
    }

    @Override
    public void showTryAgainLayout(int resId) {
        // The text is looked up from the resource on each call, so one layout serves different
        // messages.
        mDynamicViews.tryAgainLayout.setVisibility(View.VISIBLE);
        mDynamicViews.tvMessage.setText(getString(resId));
    }

    @Override
    public void hideTryAgainLayout() {
        // INVISIBLE keeps the layout's space reserved, unlike the GONE used in showLoader.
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


    private MessageData validateData() {
        // Text is read exactly as typed, with no trimming, so spaces count toward the lengths
        // checked below.
        String name = mDynamicViews.etName.getText().toString();
        String email = mDynamicViews.etEmail.getText().toString();
        String phone = mDynamicViews.etPhone.getText().toString();
        String title = mDynamicViews.etTitle.getText().toString();
        String message = mDynamicViews.etMessage.getText().toString();

        // The checks run in this order and stop at the first failure, so each tap shows at most
        // one snackbar.
        if (email == null || !Utility.checkEmail(email)) {
            showSnackBar(R.string.invalid_email);
            return null;
        } else if (name == null || name.length() <= 2) {
            showSnackBar(R.string.invalid_name);
            return null;
        } else if (phone.length() < 6) {
            showSnackBar(R.string.invalid_phone);
            return null;
        } else if (title == null || title.length() <= 2) {
            showSnackBar(R.string.invalid_title);
            return null;
        } else if (message == null || message.length() <= 2) {
            showSnackBar(R.string.message_required);
            return null;
        }
        // Reached only when every check passes, so the presenter receives a MessageData with all
        // five values set.
        MessageData messageData = new MessageData();
        messageData.setEmail(email);
        messageData.setName(name);
        messageData.setTitle(title);
        messageData.setPhone(phone);
        messageData.setMessage(message);
        return messageData;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contact_us, menu);
        // The phone action's icon is drawn from the material icon font in color w and sized for
        // the action bar.
        menu.findItem(R.id.action_phone).
                setIcon(new IconicsDrawable(this)
                        .icon(GoogleMaterial.Icon.gmd_phone).colorRes(R.color.w).actionBar());
        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_phone) {
            call();
        }

        // Super still runs after a phone tap, so the base class can handle its own items.
        return super.onOptionsItemSelected(item);
    }

    private void call() {
        // Contact info is only available once it has been loaded
        if (mContactInfo != null && !mContactInfo.getPhone().equalsIgnoreCase("")) {
            // The number is dialed only if the user confirms with the positive button; any other
            // choice just closes the dialog.
            DialogsHelper.showPhoneCallDialog(this, R.string.call, R.string.want_to_call_us)
                    .onAny((dialog, which) -> {
                        if (which == DialogAction.POSITIVE) {
                            // Dials the number as displayed after HTML formatting, not the raw
                            // value in mContactInfo.
                            Utility.dialPhoneNumber(this, mDynamicViews.phone.getText().toString());
                        }
                    });

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
    }
}
