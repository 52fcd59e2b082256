/*
 * Injects a BaseSupportFragment with a navigator and a preferences helper taken from Dagger
 * providers. Each injectMembers call pulls one value per provider, navigator first, and assigns it
 * through the static helpers, which write the fields directly and so need them visible in this
 * package.
 */
package com.daldalix.hassanjameel.ui.activity.base;

import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportFragment_MembersInjector
    implements MembersInjector<BaseSupportFragment> {
  /**
   * Providers are kept rather than resolved values, so each injection asks them afresh.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  public BaseSupportFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  public static MembersInjector<BaseSupportFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    // Factory matching the constructor.
    return new BaseSupportFragment_MembersInjector(mNavigatorProvider, mSharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseSupportFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
  }

  public static void injectMNavigator(
      BaseSupportFragment instance, Navigator mNavigator) {
    // Static, so the field can be set without building an injector.
    instance.mNavigator = mNavigator;
  }

  public static void injectMSharedPreferencesHelper(
      BaseSupportFragment instance, SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }
}
