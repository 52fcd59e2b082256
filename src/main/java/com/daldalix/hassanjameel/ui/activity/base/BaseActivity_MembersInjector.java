/*
 * Fills the three @Inject fields of a BaseActivity from Dagger providers. injectMembers asks each
 * provider for one value per call, in the order navigator, preferences helper, activity helper.
 * The static inject methods write the public fields directly, so those fields need to stay visible
 * here.
 */
package com.daldalix.hassanjameel.ui.activity.base;

import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.ui.helper.ActivityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever its provider
   * returns at that moment.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final Provider<ActivityHelper> mActivityHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<ActivityHelper> mActivityHelperProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.mActivityHelperProvider = mActivityHelperProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<ActivityHelper> mActivityHelperProvider) {
    return new BaseActivity_MembersInjector(
        mNavigatorProvider, mSharedPreferencesHelperProvider, mActivityHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
    injectMActivityHelper(instance, mActivityHelperProvider.get());
  }

  public static void injectMNavigator(
      BaseActivity instance, Navigator mNavigator) {
    // Static, so a field can be set without an injector instance.
    instance.mNavigator = mNavigator;
  }

  public static void injectMSharedPreferencesHelper(
      BaseActivity instance, SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  public static void injectMActivityHelper(
      BaseActivity instance, ActivityHelper mActivityHelper) {
    instance.mActivityHelper = mActivityHelper;
  }
}
