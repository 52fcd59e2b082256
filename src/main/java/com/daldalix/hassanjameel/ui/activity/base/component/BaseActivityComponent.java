/*
 * Dagger subcomponent that uses BaseActivityModule's bindings to inject a BaseActivity and returns
 * the same injected instance.
 */
package com.daldalix.hassanjameel.ui.activity.base.component;

import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.base.module.BaseActivityModule;

import dagger.Subcomponent;

@Subcomponent(modules = { BaseActivityModule.class })
public interface BaseActivityComponent {
    BaseActivity inject(BaseActivity baseActivity);
}
