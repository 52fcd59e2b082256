/*
 * Dagger factory for BaseActivity: get delegates to the static provideBaseActivity, which returns
 * the activity held by the module and rejects null, so injection never receives a null activity.
 */
package com.daldalix.hassanjameel.ui.activity.base.module;

import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideBaseActivityFactory implements 
        Factory<BaseActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideBaseActivityFactory(BaseActivityModule module) {  
    this.module = module;
  }

  @Override
  public BaseActivity get() {  
    return provideBaseActivity(module);
  }

  public static BaseActivityModule_ProvideBaseActivityFactory create(BaseActivityModule module) {  
    return new BaseActivityModule_ProvideBaseActivityFactory(module);
  }

  public static BaseActivity provideBaseActivity(BaseActivityModule module) {  
    // Throws NullPointerException with this message if the module was built with a null activity.
    return Preconditions.checkNotNull(
        module.provideBaseActivity(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
