package com.daldalix.hassanjameel.ui.activity.base;

import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalix.hassanjameel.App;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for the framework fragments: injects the shared {@link Navigator} and preferences when
 * attached, and binds the views of the layout it inflates.
 */
public class BaseFragment extends Fragment {

    @Inject
    public Navigator mNavigator;
    @Inject
    public SharedPreferencesHelper mSharedPreferencesHelper;

    protected SettingsHelper mSettingsHelper;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        App.get(context).getAppComponent().inject(this);
        mSettingsHelper = SettingsHelper.getInstance(context, mSharedPreferencesHelper);
    }

    /**
     * Inflates the layout (not attached to the container) and binds this fragment's views to it.
     */
    protected View getLayout(int layoutRes, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
