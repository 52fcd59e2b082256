/*
 * Dagger module that holds the one BaseActivity given at construction and supplies it, plus an
 * ActivityHelper built from it, to the dependency graph.
 */
package com.daldalix.hassanjameel.ui.activity.base.module;

import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.helper.ActivityHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseActivityModule {

    private BaseActivity baseActivity;

    public BaseActivityModule(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Provides
    BaseActivity provideBaseActivity() {
        return baseActivity;
    }

    @Provides
    ActivityHelper provideActivityHelper() {
        // The method carries no scope annotation, so each request builds a new helper for the same
        // activity.
        return ActivityHelper.createInstance(baseActivity);
    }
}
