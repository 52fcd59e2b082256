/*
 * Supplies the App by calling AppModule.providesApp on every get(), with no caching of its own;
 * the component adds caching by wrapping it in DoubleCheck.
 */
package com.daldalix.hassanjameel.di.modules;

import com.daldalix.hassanjameel.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvidesAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return providesApp(module);
  }

  public static AppModule_ProvidesAppFactory create(AppModule module) {
    return new AppModule_ProvidesAppFactory(module);
  }

  public static App providesApp(AppModule instance) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
