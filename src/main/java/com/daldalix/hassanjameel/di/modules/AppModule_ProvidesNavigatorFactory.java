/*
 * Supplies a Navigator by calling AppModule.providesNavigator each time get() runs. The static
 * method lets callers make the same checked call without a factory instance.
 */
package com.daldalix.hassanjameel.di.modules;

import com.daldalix.hassanjameel.nav.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvidesNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return providesNavigator(module);
  }

  public static AppModule_ProvidesNavigatorFactory create(AppModule module) {
    return new AppModule_ProvidesNavigatorFactory(module);
  }

  public static Navigator providesNavigator(AppModule instance) {
    // Null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
