/*
 * Loads the FAQ list of a category through the REST client and drives a FaqsContract.View with the
 * result. loadFaqs(Category) remembers the category and starts a load, and refreshFaqs resets to
 * the first page and loads again. Both go through the private loadFaqs, which allows one request
 * at a time and does nothing offline. Responses arrive on the main thread and either fill or clear
 * the view, and pageIndex decides whether the full-screen loader or the load-more progress is
 * shown. onDestroyView cancels every request still held.
 */
package com.daldalix.hassanjameel.ui.fragment.faqs;

import android.content.Context;
import android.util.Log;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.HeadersHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.model.Category;
import com.daldalix.hassanjameel.model.Faq;
import com.daldalix.hassanjameel.rest.ServiceGenerator;
import com.daldalix.hassanjameel.ui.activity.settings.SettingsHelper;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FaqsPresenter implements FaqsContract.ActionsListener {

    // region Constants..............................................
    private static final String TAG = "FaqsPresenter";
    private static final int FIRST_PAGE = 1;
    private static final int LIMIT_COUNT = 10;
    // endregion


    private Category category;
    private final Context context;
    private final SettingsHelper settingsHelper;

    // region Member Variables................................................

    private final FaqsContract.View view;
    /**
     * True from the start of a request until onCompleted or a failure; while it is set, further
     * loads are dropped.
     */
    private boolean isLoading;
    /**
     * A value of 1 means the next result is treated as the first page; it goes up after each
     * non-empty result.
     */
    private int pageIndex = FIRST_PAGE;
    private int pageCount = 1;
    private CompositeSubscription mCompositeSubscription;
    // endregion

    public FaqsPresenter(Context context, FaqsContract.View view, SettingsHelper settingsHelper) {
        this.context = context;
        this.view = view;
        this.settingsHelper = settingsHelper;
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFaqs(Category category) {
        Log.d(TAG, " not Refresh");
        this.category = category;
        loadFaqs(false);
    }

    @Override
    public void refreshFaqs() {
        Log.d(TAG, "Refresh");
        pageIndex = FIRST_PAGE;
        // The private loadFaqs returns quietly when offline, but a refresh offline also stops the
        // spinner and shows a no-connection message.
        if (Utility.getNetworkState(context))
            loadFaqs(true);
        else {
            view.showLoader(false);
            view.showSnackBar(R.string.no_connection);
        }

    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void loadFaqs(boolean isRefreshing) {
        if (isLoading) {
            Log.d(TAG, "Loading.. please wait.");
            return;
        }
        if (!Utility.getNetworkState(context))
            return;
        isLoading = true;

        showLoadingIndicators();
        String lang = settingsHelper.getLang();
        // The request sends only the category id and language, not pageIndex.
        Observable<Response<List<Faq>>> observableService = ServiceGenerator.getAnyClient().getFaqs(category.getId(), lang);

        // Network work runs on the io scheduler and results come back on the main thread, where
        // the view may be touched; the subscription joins the composite so onDestroyView can
        // cancel it.
        mCompositeSubscription.add(observableService.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<List<Faq>>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted");
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError");
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        onDataLoadedFailure();
                    }

                    @Override
                    public void onNext(Response<List<Faq>> faqsResponse) {
                        Log.d(TAG, "onNext");
                        HeadersHelper headersHelper = new HeadersHelper(faqsResponse.headers());
                        onDataLoadedResponse(faqsResponse.body(), isRefreshing);
                    }
                }));
    }

    private void onDataLoadedResponse(List<Faq> services, boolean isRefresh) {
        // Runs before pageIndex changes, so it hides the same indicator that showLoadingIndicators
        // raised.
        dismissLoadingIndicators();

        // An empty first page shows no_services and clears the list. A non-empty result advances
        // pageIndex; refreshFaqs sets it back to the first page.
        if (services.size() == 0 && pageIndex == FIRST_PAGE) {
            view.showTryAgainLayout(R.string.no_services);
            view.clearFaqs();
        } else {
            view.hideTryAgainLayout();
            if (isRefresh) {
                view.showFaqs(true, services);
            } else {
                view.showFaqs(false, services);
            }
            // For example, a first load returning 5 FAQs shows them and moves pageIndex from 1 to
            // 2, so a later load shows the load-more progress instead of the swipe loader.
            pageIndex++;
        }
    }

    private void onDataLoadedFailure() {
        dismissLoadingIndicators();
        view.showSnackBar(R.string.error_connection);
        // RxJava ends a stream with either onCompleted or onError, not both, so the failure path
        // has to reset isLoading itself.
        isLoading = false;
    }

    private void showLoadingIndicators() {
        if (pageIndex == FIRST_PAGE)
            view.showLoader(true);
        else
            view.showLoadMoreProgress();
    }

    private void dismissLoadingIndicators() {
        if (pageIndex == FIRST_PAGE)
            view.showLoader(false);
        else
            view.dismissLoadMoreProgress();
    }

}
