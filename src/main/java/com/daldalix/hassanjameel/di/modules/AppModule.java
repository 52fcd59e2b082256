package com.daldalix.hassanjameel.di.modules;

import com.daldalix.hassanjameel.App;
import com.daldalix.hassanjameel.nav.Navigator;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide singletons: the application itself and the one Navigator every screen shares.
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Singleton
    @Provides
    App providesApp() {
        return app;
    }

    @Singleton
    @Provides
    Navigator providesNavigator() {
        return new Navigator();
    }
}
