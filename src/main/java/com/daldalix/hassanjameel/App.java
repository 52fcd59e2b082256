package com.daldalix.hassanjameel;

import android.app.Application;
import android.content.Context;

import com.daldalix.hassanjameel.di.component.AppComponent;
import com.daldalix.hassanjameel.di.component.DaggerAppComponent;
import com.daldalix.hassanjameel.di.modules.AppModule;
import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * The application: holds the app-wide Dagger component and sets up the image loader, the font
 * interceptor and Firebase before any screen opens.
 */
public class App extends Application {

    private AppComponent mAppComponent;

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();

        // BaseActivity, BaseRvAdapter and the fragments display their images through it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // Layouts name their asset font with the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());

        // Reads the ids from the google_services values, for the push messages.
        FirebaseApp.initializeApp(this);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
