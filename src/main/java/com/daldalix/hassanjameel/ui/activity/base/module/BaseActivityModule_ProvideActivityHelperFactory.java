/*
 * Dagger factory for ActivityHelper: get delegates to the static provideActivityHelper, which
 * calls the module's provider method and rejects a null result, so every consumer receives a
 * non-null helper.
 */
package com.daldalix.hassanjameel.ui.activity.base.module;

import com.daldalix.hassanjameel.ui.helper.ActivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideActivityHelperFactory implements 
        Factory<ActivityHelper> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideActivityHelperFactory(BaseActivityModule module) {  
    this.module = module;
  }

  @Override
  public ActivityHelper get() {  
    return provideActivityHelper(module);
  }

  public static BaseActivityModule_ProvideActivityHelperFactory create(BaseActivityModule module) {  
    return new BaseActivityModule_ProvideActivityHelperFactory(module);
  }

  public static ActivityHelper provideActivityHelper(BaseActivityModule module) {  
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideActivityHelper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
