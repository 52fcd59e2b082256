/*
 * Shows the stored customer's profile and links to points, coupons, invitations and help. onCreate
 * sets up the layout, then asks ProdPointingRepository for the profile by customer id and current
 * language. A result fills the name, car model and points text and is kept in mProfile for the
 * invite button; either failure shows a snackbar on the points container. The views and their
 * click handlers live in the inner DynamicViews, which initDynamicViews creates.
 */
package com.daldalix.hassanjameel.ui.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Profile;
import com.daldalix.hassanjameel.repositories.OnPointingResult;
import com.daldalix.hassanjameel.repositories.ProdPointingRepository;
import com.daldalix.hassanjameel.ui.activity.login.LoginPresenter;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;

public class ProfileActivity extends AppBarActivity {

    /**
     * Null until initDynamicViews runs; every view access in this class goes through it.
     */
    private DynamicViews mDynamicViews;
    /**
     * Null until the profile request succeeds; it is also the source of the invitation link.
     */
    private Profile mProfile;

    /**
     * Build a new Intent that can be used to start this activity from another class
     *
     * @param context The calling context
     * @return The new Intent
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must leave mDynamicViews set, because the lines below dereference it.
        initActivity(R.layout.activity_profile);
        Utility.rotateView(mDynamicViews.zendeskFab);
        // The customer id is read from shared preferences under LoginPresenter.KEY_CUSTOMER_ID.
        // The reply arrives later through one of the three callbacks below.
        new ProdPointingRepository().getProfile(mSharedPreferencesHelper.getInt(LoginPresenter.KEY_CUSTOMER_ID),
                mSettingsHelper.getLang(), new OnPointingResult<Profile>() {
                    @Override
                    public void onSuccess(Profile profile) {
                        showProfile(profile);
                    }

                    // onError and onNetworkError differ only in the message they show.
                    @Override
                    public void onError() {
                        UIHelper.showSnackBar(mDynamicViews.pointsContainer, R.string.no_data);
                    }

                    @Override
                    public void onNetworkError() {
                        UIHelper.showSnackBar(mDynamicViews.pointsContainer, R.string.error_connection);
                    }
                });
    }

    private void showProfile(Profile profile) {
        mProfile = profile;
        mDynamicViews.nameTv.setText(profile.getName());
        mDynamicViews.carModelTv.setText(profile.getCarModel());
        // The points count fills the placeholder in account_you_have_points, and Html.fromHtml
        // lets markup in that string style the text.
        mDynamicViews.pointsDescriptionTv.setText(Html.fromHtml(
                String.format(getString(R.string.account_you_have_points), profile.getNumberOfPoints())));
    }


    @Override
    public void initDynamicViews(View rootView) {
        // Creating DynamicViews binds every annotated field at once, so once this returns all
        // views in the holder are set.
        mDynamicViews = new DynamicViews(rootView);
    }

    /**
     * An inner class, not static, so its click handlers can use the activity's mNavigator and
     * mProfile directly.
     */
    public class DynamicViews {
        @BindView(R.id.notifications_switch) SwitchCompat notificationsSwitch;
        @BindView(R.id.name_tv) TextView nameTv;
        @BindView(R.id.car_model_tv) TextView carModelTv;
        @BindView(R.id.invite_friends_btn) Button inviteFriendsBtn;
        @BindView(R.id.points_container) RelativeLayout pointsContainer;
        @BindView(R.id.points_description) TextView pointsDescriptionTv;
        @BindView(R.id.zendesk_fab) ImageView zendeskFab;

        public DynamicViews (View rootView) {
            ButterKnife.bind(this, rootView);
        }

        @OnClick(R.id.points_container) public void onClickPoints() {
            mNavigator.navigateToPoints();
        }

        @OnClick(R.id.coupons_container) public void onClickCoupons() {
            mNavigator.navigateToCoupons();
        }

        @OnClick(R.id.invite_friends_btn) public void onClickInvite() {
            // The link comes with the profile, so there is none to share before it arrives.
            if (mProfile != null)
                DialogsHelper.showInviteDialog(ProfileActivity.this, mProfile.getInvitationLink());
        }

        @OnClick(R.id.zendesk_fab) public void onClickZendesk(){
            mNavigator.navigateToZenDesk();
        }
    }
}
