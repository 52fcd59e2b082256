/*
 * Gives subclasses a shared screen shell. initActivity sets a common layout holding a toolbar, a
 * search view and a ViewStub, inflates the subclass layout into the stub and passes the result to
 * initDynamicViews. The search view sends typed and submitted queries to an
 * AppBarActivityPresenter, which calls back startSearch to open the search screen. The toolbar
 * menu either opens the search view or switches the language between Arabic and English, which
 * goes to the main activity and clears the car comparison slots.
 */
package com.daldalix.hassanjameel.ui.activity.base.appBarActivity;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldalix.hassanjameel.MyContextWrapper;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.ui.activity.base.BaseActivity;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;
import com.daldalix.hassanjameel.ui.fragment.compare.CarsCompareHelper;
import com.lapism.searchview.SearchAdapter;
import com.lapism.searchview.SearchHistoryTable;
import com.lapism.searchview.SearchItem;
import com.lapism.searchview.SearchView;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.Locale;

/**
 * Base activity with a toolbar, a search view and a stub that holds
 * the layout of the subclass.
 */

public abstract class AppBarActivity extends BaseActivity implements AppBarActivityContract.View {


    public static boolean isLangChanged;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.content)
    public ViewStub content;
    @BindView(R.id.searchView)
    protected SearchView mSearchView;
    AppBarActivityContract.ActionsListener mActionsListener;
    CarsCompareHelper carsCompareHelper;

    private SearchHistoryTable mHistoryDatabase;


    /**
     * Subclasses must call this. Until it runs, toolbar, content and mSearchView are null, because
     * binding happens inside setContentView.
     */
    protected void initActivity(int resId) {
        setContentView(R.layout.activity_app_bar);

        setSupportActionBar(toolbar);

        // get Current Locale selected
        Locale locale = getResources().getConfiguration().locale;
        String lang = locale.getLanguage();

        // RTL languages get a forward arrow as navigation icon
        IconicsDrawable icon;
        if ("ar".equalsIgnoreCase(lang)) {
            icon = new IconicsDrawable(this)
                    .icon(GoogleMaterial.Icon.gmd_arrow_forward)
                    .colorRes(R.color.w)
                    .sizeRes(R.dimen.toolbar_ic_size)
                    .paddingRes(R.dimen.toolbar_ic_padding);
        } else {
            icon = new IconicsDrawable(this)
                    .icon(GoogleMaterial.Icon.gmd_arrow_back)
                    .colorRes(R.color.w)
                    .sizeRes(R.dimen.toolbar_ic_size)
                    .paddingRes(R.dimen.toolbar_ic_padding);
        }
        toolbar.setNavigationIcon(icon);

        // A ViewStub can be inflated only once, so this method must run at most once per activity.
        // The inflated root goes to the subclass.
        content.setLayoutResource(resId);
        View inflated = content.inflate();
        initDynamicViews(inflated);

        // Created after the views exist and before setSearchView attaches listeners that call it.
        mActionsListener = new AppBarActivityPresenter(this);

        setSearchView();

        // Needs the injected preferences helper; it is used only when the language is switched.
        carsCompareHelper = CarsCompareHelper.getInstance(mSharedPreferencesHelper);


    }


    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // Every toolbar set this way shows the up icon and hides the title.
        super.setSupportActionBar(toolbar);
        /* CUSTOM TOOLBAR */
        showNavigationIcon();
        hideTitle();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public abstract void initDynamicViews(View inflated);

    /* SEARCH VIEW */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_base, menu);

        // custom search item icon
        menu.findItem(R.id.action_search).setIcon(new IconicsDrawable(this)
                .icon(GoogleMaterial.Icon.gmd_search)
                .colorRes(R.color.w)
                .sizeDp(20)
                .paddingRes(R.dimen.search_view_nav_ic_padding));

        // Returning true consumes the click, so onOptionsItemSelected is never reached for the
        // language item.
        menu.findItem(R.id.action_lang).setOnMenuItemClickListener(item -> {
            onLangSelected();
            return true;
        });
        return true;
    }

    private void onLangSelected() {
        updateSelectedLang();

    }

    private void updateSelectedLang() {

        // Switches Arabic to English and English to Arabic. If neither is set, the language stays
        // as it is, but the navigation and the clearing of all four comparison slots below still
        // run.
        if (mSettingsHelper.isArabic()) {
            mSettingsHelper.convertToEnglish();

        } else if (mSettingsHelper.isEnglish()) {
            mSettingsHelper.convertToArabic();
        }

        restartActivity();

        // remove the cars comparison
        carsCompareHelper.removeFirstCarModelToCompare();
        carsCompareHelper.removeSecondCarModelToCompare();
        carsCompareHelper.removeThirdCarModelToCompare();
        carsCompareHelper.removeFourthCarModelToCompare();

    }

    private void restartActivity() {
        mNavigator.navigateToMainActivity(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so nothing is injected yet: the context-only getInstance is used,
        // and configLang replaces the field later. The context is wrapped with the saved language,
        // and BaseActivity then wraps it again for ViewPump.
        mSettingsHelper = SettingsHelper.getInstance(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, mSettingsHelper.getLang()));
    }


    @OnClick(R.id.ic_home_action)
    public void onClickHomeActionIcon() {
        mActivityHelper.goHome();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home acts as back, and search opens the view with animation. True is returned for every
        // item, including ones not handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_search:
                mSearchView.open(true);
                break;

            default:
                break;
        }
        return true;
    }

    protected void setSearchView() {

        // Created even if mSearchView is null. Queries are stored here on submit and read back by
        // position when a suggestion is clicked.
        mHistoryDatabase = new SearchHistoryTable(this);

        if (mSearchView != null) {
            mSearchView.setVersion(1001);
            mSearchView.setVersionMargins(2002);
            mSearchView.setTextSize(16);
            mSearchView.setHint(R.string.search);
            mSearchView.setDivider(false);
            mSearchView.setVoice(false);
            mSearchView.setAnimationDuration(300);
            mSearchView.setShadowColor(ContextCompat.getColor(this, R.color.search_shadow_layout));


            Locale locale = getResources().getConfiguration().locale;
            String lang = locale.getLanguage();

            // RTL languages get a forward arrow as navigation icon
            if ("ar".equalsIgnoreCase(lang))
                mSearchView.setNavigationIcon(new IconicsDrawable(this)
                        .icon(GoogleMaterial.Icon.gmd_arrow_forward)
                        .colorRes(R.color.w)
                        .sizeRes(R.dimen.search_view_nav_ic_size)
                        .paddingRes(R.dimen.search_view_nav_ic_padding));


            // A submit stores the query in history and searches at once; returning true marks it
            // handled. Each text change goes to the presenter, which debounces it only on the
            // search screen; returning false leaves default handling to the view.
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    mHistoryDatabase.addItem(new SearchItem(query));

                    mActionsListener.searchInstantly(query);

                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newQuery) {

                    mActionsListener.search(newQuery);
                    return false;
                }


            });

            SearchAdapter searchAdapter = new SearchAdapter(this);

            searchAdapter.setOnItemClickListener((view, position) -> {
                // Relies on the adapter rows being in the same order as getAllItems(null), so one
                // position indexes both.
                String query = mHistoryDatabase.getAllItems(null).get(position).get_text().toString();

                mActionsListener.searchInstantly(query);

                mSearchView.close(true);
            });


            mSearchView.setAdapter(searchAdapter);
        }
    }


    @Override
    public void startSearch(String query) {
        // Closes the view without animation, then opens the search screen with the query.
        mSearchView.close(false);
        mNavigator.navigateToSearchActivity(query);
    }


}
