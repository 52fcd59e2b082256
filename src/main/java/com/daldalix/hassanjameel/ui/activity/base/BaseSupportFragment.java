/*
 * Gives androidx fragments the app's shared services and one image setup. onAttach injects the
 * Navigator and preferences, then builds the SettingsHelper and the display options that
 * displayImage uses. getLayout binds this fragment's fields to the inflated view, and
 * onDestroyView releases that binding. Subclasses must call getLayout from onCreateView for their
 * bound fields to be set.
 */
package com.daldalix.hassanjameel.ui.activity.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.daldalix.hassanjameel.App;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for the androidx fragments of the car details screen: injection, view binding and image
 * display like {@link BaseActivity}.
 */
public class BaseSupportFragment extends Fragment {

    @Inject
    public Navigator mNavigator;
    @Inject
    public SharedPreferencesHelper mSharedPreferencesHelper;

    protected SettingsHelper mSettingsHelper;

    protected DisplayImageOptions options;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first, because SettingsHelper.getInstance on the next line takes
        // the injected preferences helper.
        App.get(context).getAppComponent().inject(this);
        mSettingsHelper = SettingsHelper.getInstance(context, mSharedPreferencesHelper);
        // Images are cached in memory and on disk, turned by their EXIF orientation and shrunk by
        // powers of two. The same placeholder shows while loading, on failure and for an empty
        // URI.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.place_holder_hassan)
                .showImageOnFail(R.drawable.place_holder_hassan)
                .showImageForEmptyUri(R.drawable.place_holder_hassan)
                .build();
    }

    /**
     * Inflates the layout (not attached to the container) and binds this fragment's views to it.
     */
    protected View getLayout(int layoutRes, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected void displayImage(String photoUrl, ImageView imageView) {
        // A null URL is skipped, so the view keeps whatever image it already shows.
        if (photoUrl != null) {
            ImageLoader.getInstance().displayImage(photoUrl, imageView, options);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its views, so unbinding drops the bound view fields. Nulling
        // the binder keeps a second onDestroyView from calling unbind again, which throws once the
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
