/*
 * Wires the application's object graph: a builder takes a required AppModule and an optional
 * StorageModule, and the component turns each module's provider methods into cached providers.
 * Navigator and App come straight from AppModule, SharedPreferences is made from the App, and
 * SharedPreferencesHelper is made from those SharedPreferences. Fragments are injected directly.
 * Activities go through a per-activity subcomponent from plus(), which reuses the parent's
 * Navigator and helper and adds its own ActivityHelper.
 */
package com.daldalix.hassanjameel.di.component;

import android.content.SharedPreferences;

import com.daldalix.hassanjameel.App;
import com.daldalix.hassanjameel.di.modules.AppModule;
import com.daldalix.hassanjameel.di.modules.AppModule_ProvidesAppFactory;
import com.daldalix.hassanjameel.di.modules.AppModule_ProvidesNavigatorFactory;
import com.daldalix.hassanjameel.di.modules.StorageModule;
import com.daldalix.hassanjameel.di.modules.StorageModule_ProvideSharedPreferencesFactory;
import com.daldalix.hassanjameel.di.modules.StorageModule_ProvideStorageHelperFactory;
import com.daldalix.hassanjameel.nav.Navigator;
import com.daldalix.hassanjameel.pref.SharedPreferencesHelper;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity_MembersInjector;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment_MembersInjector;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment_MembersInjector;
import com.daldalix.hassanjameel.ui.activity.base.component.BaseActivityComponent;
import com.daldalix.hassanjameel.ui.activity.base.module.BaseActivityModule;
import com.daldalix.hassanjameel.ui.activity.base.module.BaseActivityModule_ProvideActivityHelperFactory;
import com.daldalix.hassanjameel.ui.helper.ActivityHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each provider is wrapped in DoubleCheck, so its module method runs at most once per component
  // and later get() calls return the same instance.
  private Provider<Navigator> providesNavigatorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<App> providesAppProvider;

  private Provider<SharedPreferencesHelper> provideStorageHelperProvider;

  private DaggerAppComponent(AppModule appModuleParam, StorageModule storageModuleParam) {

    initialize(appModuleParam, storageModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. providesAppProvider must be assigned before the SharedPreferences factory
  // captures it, and that provider before the helper factory captures it; otherwise a null
  // provider would be passed in.
  private void initialize(final AppModule appModuleParam, final StorageModule storageModuleParam) {
    this.providesNavigatorProvider = DoubleCheck.provider(AppModule_ProvidesNavigatorFactory.create(appModuleParam));
    this.providesAppProvider = DoubleCheck.provider(AppModule_ProvidesAppFactory.create(appModuleParam));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideSharedPreferencesFactory.create(storageModuleParam, providesAppProvider));
    this.provideStorageHelperProvider = DoubleCheck.provider(StorageModule_ProvideStorageHelperFactory.create(storageModuleParam, provideSharedPreferencesProvider));

  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(BaseSupportFragment baseGCMFragment) {
    injectBaseSupportFragment(baseGCMFragment);
  }

  @Override
  public BaseActivityComponent plus(BaseActivityModule baseActivityModule) {
    // A null module fails here with a NullPointerException, rather than later when the
    // ActivityHelper is first requested.
    Preconditions.checkNotNull(baseActivityModule);
    return new BaseActivityComponentImpl(baseActivityModule);
  }

  // Sets the fragment's navigator and preferences helper fields from the shared providers. Because
  // those providers are cached, every fragment injected by this component receives the same two
  // objects.
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMNavigator(instance, providesNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferencesHelper(instance, provideStorageHelperProvider.get());
    return instance;
  }

  private BaseSupportFragment injectBaseSupportFragment(BaseSupportFragment instance) {
    BaseSupportFragment_MembersInjector.injectMNavigator(instance, providesNavigatorProvider.get());
    BaseSupportFragment_MembersInjector.injectMSharedPreferencesHelper(instance, provideStorageHelperProvider.get());
    return instance;
  }

  // Collects the modules before construction. Each setter rejects null at once and returns the
  // builder for chaining.
  public static final class Builder {
    private AppModule appModule;

    private StorageModule storageModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * AppModule must have been set, or build throws IllegalStateException. A missing StorageModule
     * is created with its no-arg constructor.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new DaggerAppComponent(appModule, storageModule);
    }
  }

  // Subcomponent for one activity. It holds its own cached ActivityHelper, so each plus() call
  // yields a fresh helper, while Navigator and SharedPreferencesHelper come from the enclosing
  // component and are shared across activities.
  private final class BaseActivityComponentImpl implements BaseActivityComponent {
    private Provider<ActivityHelper> provideActivityHelperProvider;

    private BaseActivityComponentImpl(BaseActivityModule baseActivityModuleParam) {

      initialize(baseActivityModuleParam);

    }

    private void initialize(final BaseActivityModule baseActivityModuleParam) {
      this.provideActivityHelperProvider = DoubleCheck.provider(BaseActivityModule_ProvideActivityHelperFactory.create(baseActivityModuleParam));

    }

    @Override
    public BaseActivity inject(BaseActivity baseActivity) {
      return injectBaseActivity(baseActivity);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.providesNavigatorProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferencesHelper(instance, DaggerAppComponent.this.provideStorageHelperProvider.get());
      BaseActivity_MembersInjector.injectMActivityHelper(instance, provideActivityHelperProvider.get());
      return instance;
    }
  }
}
