/*
 * Provides the settings screen: language choice, a notifications toggle, a chat shortcut and, for
 * logged-in users, choosing a face photo from the camera or gallery. onCreate depends on
 * mDynamicViews being set while initActivity runs, because it uses the holder immediately
 * afterwards. The DynamicViews holder reads current values from SettingsHelper and writes user
 * changes back to it. For the photo, the setup button opens a media dialog whose callbacks check
 * runtime permissions and start the camera or a picker. onActivityResult saves the chosen file
 * path under KEY_SOURCE_IMAGE_PATH, and onResume reloads the image from that path.
 */
package com.daldalix.hassanjameel.ui.activity.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.DialogsHelper;
import com.daldalix.hassanjameel.helper.OnMediaDialogClick;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Objects;

public class SettingsActivity extends AppBarActivity implements OnMediaDialogClick {

    private static final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Read in onCreate to decide whether the face image and setup button are shown.
     */
    public static final String KEY_LOGGED_IN = "logged_in";
    public static final String KEY_FACE_SETUP = "face_setup";
    /**
     * Written in onActivityResult and read in onResume; it may hold an empty string when no path
     * could be resolved.
     */
    public static final String KEY_SOURCE_IMAGE_PATH = "path";
    private static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    private static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final int REQUEST_PHOTO = 102;
    private static final int REQUEST_GALLERY = 103;
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 100;
    private static final int REQUEST_STORAGE_PERMISSION_CODE = 101;
    private DynamicViews mDynamicViews;
    private boolean isLogged;
    private File mImageFile;
    /**
     * Set to the Uri returned when the camera starts, and replaced by the result's data Uri when
     * one comes back.
     */
    private Uri mMediaUri;
    private Bitmap mSelectedPhoto;
    File file;

    public SettingsActivity() {
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mDynamicViews must be non-null once this returns, or the next line throws
        // NullPointerException.
        initActivity(R.layout.content_settings);
        Utility.rotateView(mDynamicViews.zendeskFab);
        isLogged = mSharedPreferencesHelper.getBoolean(KEY_LOGGED_IN);
        // Logged-out users never see the face login controls, although the holder still binds
        // them.
        if (!isLogged) {
            mDynamicViews.faceIv.setVisibility(View.GONE);
            mDynamicViews.setupFaceBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initDynamicViews(View view) {
        mDynamicViews = new DynamicViews(view);
    }

    /**
     * An inner class, so it can read the activity's mSharedPreferencesHelper and mNavigator and
     * pass the activity as a Context.
     */
    public class DynamicViews {


        @BindView(R.id.lang_radio_english_btn)
        RadioButton englishLangBtn;
        @BindView(R.id.lang_radio_arabic_btn)
        RadioButton arabicLangBtn;
        @BindView(R.id.points_switch)
        SwitchCompat notificationsSwitch;

        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;
        @BindView(R.id.face_iv)
        CircleImageView faceIv;
        /**
         * Kept so onActivityResult can close the dialog once the camera or picker returns.
         */
        private MaterialDialog mMediaDialog;
        @BindView(R.id.setup_face_login_btn)
        Button setupFaceBtn;
        private final SettingsHelper settingsHelper;

        public DynamicViews(View view) {
            ButterKnife.bind(this, view);
            // getInstance keeps the first instance created in the process, so these arguments only
            // matter if no earlier caller created it.
            settingsHelper = SettingsHelper.getInstance(SettingsActivity.this, mSharedPreferencesHelper);

            // The bound switch listener is already attached, so if the stored value differs from
            // the layout's initial state, OnNotificationsSwitchChanged runs and writes the same
            // value back.
            notificationsSwitch.setChecked(settingsHelper.isNotificationEnable());
            // The radio buttons are checked before their listeners are attached below, so
            // restoring the saved language does not trigger a language change or navigation.
            if (settingsHelper.isEnglish()) {
                englishLangBtn.setChecked(true);
            } else if (settingsHelper.isArabic()) {
                arabicLangBtn.setChecked(true);
            }
            // Only the button that becomes checked acts; the matching unchecked event on the other
            // button is ignored, so each user choice causes one conversion and one navigation to
            // the main screen.
            englishLangBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Log.d(TAG, "convert to english");
                    settingsHelper.convertToEnglish(mNavigator);
                }
            });
            arabicLangBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Log.d(TAG, "convert to arabic");
                    settingsHelper.convertToArabic(mNavigator);
                }
            });
        }


        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            Utility.openWhatsAppChat(SettingsActivity.this);
        }

        @OnCheckedChanged(R.id.points_switch)
        public void OnNotificationsSwitchChanged(boolean isChecked) {
            Log.d(TAG, "isChecked " + isChecked);
            settingsHelper.setNotificationEnable(isChecked);
        }

        @OnClick(R.id.setup_face_login_btn)
        public void onClickSetupFaceLogin() {
            // The activity is passed as the OnMediaDialogClick callback, so the dialog's choices
            // return to onClickPhoto or onClickGallery.
            mMediaDialog = DialogsHelper.showMediaDialog(SettingsActivity.this, SettingsActivity.this);
        }

    }


    @Override
    public void onClickPhoto() {
        // Below API 23, permissions are granted at install time, so the camera starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                // The returned Uri is kept because the camera result may come back without a data
                // Uri.
                mMediaUri = Utility.startCameraForPhoto(this, REQUEST_PHOTO);
            } else {
                // Both permissions are requested under one code; onRequestPermissionsResult checks
                // both entries in this order.
                requestPermissions(new String[]{CAMERA_PERMISSION, STORAGE_PERMISSION}, REQUEST_CAMERA_PERMISSION_CODE);
            }
        } else {
            mMediaUri = Utility.startCameraForPhoto(this, REQUEST_PHOTO);
        }
    }

    @Override
    public void onClickGallery() {
        Intent intent;
        // Any image type is accepted, and the picker is wrapped in a chooser so the user picks the
        // source app.
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), REQUEST_GALLERY);
            } else {
                // After a grant, the picker is not reopened; onRequestPermissionsResult only
                // reports a denial, so the user must tap gallery again.
                requestPermissions(new String[]{STORAGE_PERMISSION}, REQUEST_STORAGE_PERMISSION_CODE);
            }
        } else {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), REQUEST_GALLERY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The image is reloaded on each resume from the stored path, and skipped while no path is
        // stored or it is empty, for example before any photo has been chosen.
        if (mDynamicViews != null && mDynamicViews.faceIv != null)
            if (mSharedPreferencesHelper.getString(KEY_SOURCE_IMAGE_PATH) != null && !mSharedPreferencesHelper.getString(KEY_SOURCE_IMAGE_PATH).isEmpty()) {
                File file = new File(mSharedPreferencesHelper.getString(KEY_SOURCE_IMAGE_PATH));
                Picasso.get().load(file).into(mDynamicViews.faceIv);
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION_CODE:
                // Both camera and storage must be granted; a result with fewer than two entries,
                // such as an interrupted request, counts as a denial.
                if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mMediaUri = Utility.startCameraForPhoto(this, REQUEST_PHOTO);
                } else {
                    Toast.makeText(this, getString(R.string.permissions_required), Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_STORAGE_PERMISSION_CODE:
                // An empty result array counts as a denial as well.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.storage_permission_required), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // for other permissions
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The media dialog is closed whatever the outcome, including a cancelled camera or picker.
        if (mDynamicViews != null && mDynamicViews.mMediaDialog != null && mDynamicViews.mMediaDialog.isShowing()) {
            mDynamicViews.mMediaDialog.dismiss();
        }

        // Cancelled or failed results leave the stored path and face-setup flag unchanged.
        if (resultCode == RESULT_OK) {
            // A data Uri in the result replaces the Uri saved when the camera started.
            if (data != null && data.getData() != null) {
                mMediaUri = data.getData();
            }
            String filePath = "";
            if (data != null && requestCode == REQUEST_GALLERY) {
                if (data.getData() != null) {
                    filePath = Utility.getFilePathFromUri(this, mMediaUri);
                    mImageFile = new File(Utility.getFilePathFromUri(this, mMediaUri));
                }
                // requireNonNull throws NullPointerException if the content resolver reports no
                // MIME type for the picked Uri.
                if (requestCode == REQUEST_GALLERY && Objects.requireNonNull(getContentResolver().getType(mMediaUri)).contains("image")) {
                    Picasso.get().load(mMediaUri).into(mDynamicViews.faceIv);
                }
            } else if (mMediaUri != null) {
                if (data != null && data.getData() != null) {
                    mImageFile = new File(Utility.getFilePathFromUri(this, mMediaUri));
                    filePath = Utility.getFilePathFromUri(this, mMediaUri);
                }
                // For a photo, the path comes from Utility.filePath rather than from resolving the
                // Uri, which overrides any path set just above.
                if (requestCode == REQUEST_PHOTO) {
                    mImageFile = new File(Utility.filePath);
                    filePath = Utility.filePath;
                    Picasso.get().load(mMediaUri).into(mDynamicViews.faceIv);
                }
            }

            // The flag is set on every OK result, even when filePath is still empty; for example,
            // a gallery result without a data Uri stores an empty path that onResume then ignores.
            mSharedPreferencesHelper.setBoolean(KEY_FACE_SETUP, true);
            mSharedPreferencesHelper.setString(KEY_SOURCE_IMAGE_PATH, filePath);
        }

    }


}
