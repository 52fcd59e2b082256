package com.daldalix.hassanjameel.di.component;

import com.daldalix.hassanjameel.di.modules.AppModule;
import com.daldalix.hassanjameel.di.modules.StorageModule;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment;
import com.daldalix.hassanjameel.ui.activity.base.component.BaseActivityComponent;
import com.daldalix.hassanjameel.ui.activity.base.module.BaseActivityModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */

@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {AppModule.class, StorageModule.class})
public interface AppComponent {

    // Fills the navigator and preferences helper fields of fragments from the app-wide singletons.
    void inject(BaseFragment baseFragment);
    void inject(BaseSupportFragment baseGCMFragment);

    // Each call returns a new activity-level component that shares this component's singletons.
    BaseActivityComponent plus(BaseActivityModule baseActivityModule);

}
