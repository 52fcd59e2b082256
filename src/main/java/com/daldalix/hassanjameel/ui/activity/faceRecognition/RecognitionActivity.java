/*
 * Face login. onCreate opens the camera at once when a face is set up, meaning the setup flag is
 * on and the stored photo path is not empty; otherwise it shows a message and hides the photo
 * button. Each photo comes back to onActivityResult, which compares it with the stored face. A
 * match marks the user logged in and, after a welcome dialog, moves on to notifications. A
 * mismatch only changes the message, so the button can take another photo.
 */
package com.daldalix.hassanjameel.ui.activity.faceRecognition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginActivity;
import com.daldalix.hassanjameel.ui.activity.login.LoginPresenter;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsActivity;

import facerecognition.FaceRecognizer;

/**
 * Face login: takes a photo with the camera and compares it with the face photo stored in the
 * settings; a match logs the stored customer in, as the fingerprint login does.
 */
public class RecognitionActivity extends AppBarActivity {

    /**
     * Ties the camera result to this screen; results with any other request code are ignored.
     */
    private static final int REQUEST_PHOTO = 102;
    private TextView mMessageTv;
    private Button mPhotoBtn;

    public static Intent buildIntent(Context context) {
        return new Intent(context, RecognitionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_recognition);
        // The listener is set before the check below, so after the automatic first photo the
        // button can take more.
        mPhotoBtn.setOnClickListener(v -> Utility.startCameraForPhoto(this, REQUEST_PHOTO));

        // Without a stored face there is nothing to compare with.
        if (!mSharedPreferencesHelper.getBoolean(LoginActivity.KEY_FACE_SETUP, false) || getFacePath().isEmpty()) {
            mMessageTv.setText(R.string.account_face_not_set);
            mPhotoBtn.setVisibility(View.GONE);
        } else {
            Utility.startCameraForPhoto(this, REQUEST_PHOTO);
        }
    }

    @Override
    public void initDynamicViews(View inflated) {
        mMessageTv = inflated.findViewById(R.id.recognition_message_tv);
        mPhotoBtn = inflated.findViewById(R.id.recognition_photo_btn);
    }

    private String getFacePath() {
        return mSharedPreferencesHelper.getString(SettingsActivity.KEY_SOURCE_IMAGE_PATH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera leaves the screen as it is, with the button still there for another
        // try.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK) return;

        // The camera wrote the photo to Utility.filePath.
        if (FaceRecognizer.isSameFace(getFacePath(), Utility.filePath)) {
            // The user is marked logged in as soon as the faces match, before the dialog appears.
            // The welcome title is filled with the username stored by the login presenter.
            mSharedPreferencesHelper.setBoolean(LoginActivity.KEY_LOGGED_IN, true);
            new MaterialDialog.Builder(this)
                    .title(String.format(getString(R.string.welcome),
                            mSharedPreferencesHelper.getString(LoginPresenter.KEY_USERNAME)))
                    .content(R.string.ready_to_notifications)
                    .positiveText(R.string.ok)
                    .onAny((dialog, which) -> {
                        // onAny runs for every dialog button, so any choice closes this screen and
                        // opens notifications.
                        finish();
                        mNavigator.navigateToNotificationsActivity();
                    }).show();
        } else {
            mMessageTv.setText(R.string.account_face_not_matched);
        }
    }
}
