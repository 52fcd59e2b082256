/*
 * Builds SharedPreferences from the App: each get() first pulls the App from the injected
 * provider, then passes it to StorageModule.provideSharedPreferences, and a null result is
 * rejected.
 */
package com.daldalix.hassanjameel.di.modules;

import android.content.SharedPreferences;

import com.daldalix.hassanjameel.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  // Held as a Provider so the App is only resolved when preferences are requested. In the
  // component it is the cached App provider, so repeated calls see the same App.
  private final Provider<App> appProvider;

  public StorageModule_ProvideSharedPreferencesFactory(StorageModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesFactory create(StorageModule module,
      Provider<App> appProvider) {
    return new StorageModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(StorageModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
