/*
 * Builds the SharedPreferencesHelper: get() resolves SharedPreferences from its provider and hands
 * the result to StorageModule.provideStorageHelper. It sits at the end of the App to
 * SharedPreferences to helper chain, so in the component the first get() can trigger construction
 * of every earlier link.
 */
package com.daldalix.hassanjameel.di.modules;

import android.content.SharedPreferences;

import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvideStorageHelperFactory implements Factory<SharedPreferencesHelper> {
  private final StorageModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvideStorageHelperFactory(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    return provideStorageHelper(module, sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideStorageHelperFactory create(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvideStorageHelperFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesHelper provideStorageHelper(StorageModule instance,
      SharedPreferences sharedPreferences) {
    // A null helper from the module throws a NullPointerException here, so injected fields never
    // receive null by this path.
    return Preconditions.checkNotNull(instance.provideStorageHelper(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
