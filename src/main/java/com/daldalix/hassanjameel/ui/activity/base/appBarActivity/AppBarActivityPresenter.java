/*
 * Turns search input into calls to the view's startSearch. Typed text is debounced through a
 * PublishSubject, but only when the view is the search screen, while submitted queries go straight
 * through. Two flags stop a submit that lands during a pending debounce from also producing a
 * typed search. onDestroyView ends the subscription.
 */
package com.daldalix.hassanjameel.ui.activity.base.appBarActivity;

import android.text.TextUtils;

import com.daldalix.hassanjameel.ui.activity.search.SearchActivity;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class AppBarActivityPresenter implements AppBarActivityContract.ActionsListener {

    private AppBarActivityContract.View mView;

    /**
     * Milliseconds of typing silence needed before a typed query is searched.
     */
    private int TIME_DELAY = 800;

    private Subscription mTextWatchSubscription;

    private PublishSubject<String> mSearchQueryTypingDelaySubject;

    /**
     * Set by searchInstantly and consumed by the next debounced emission.
     */
    private boolean ignoreTyping;

    /**
     * True from a keystroke until its debounced emission reaches the map step.
     */
    private boolean mTypingPending;

    public AppBarActivityPresenter(AppBarActivityContract.View view) {
        mView = view;

        createObservables();
    }

    @Override
    public void search(String query) {

        // On any other screen typed text is ignored; only the search screen searches while the
        // user types.
        if (mView instanceof SearchActivity) {
            mTypingPending = true;
            mSearchQueryTypingDelaySubject.onNext(query);
        }

    }

    @Override
    public void searchInstantly(String query) {
        // Drops the pending debounced emission, if any, so a submit does not also trigger a second
        // typed search. For example, typing "bmw" and submitting within 800 ms starts one search,
        // not two.
        ignoreTyping = mTypingPending;
        mView.startSearch(query);
    }

    public void createObservables() {

        mSearchQueryTypingDelaySubject = PublishSubject.create();

        // debounce emits only the last query once 800 ms pass without a new one. For example,
        // typing b, bm, bmw with short gaps yields one emission, bmw. observeOn moves the flag
        // handling and the view call to the main thread, where the search listeners also run.
        mTextWatchSubscription = mSearchQueryTypingDelaySubject
                .debounce(TIME_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                // only used to manage ignoreTyping flag behaviour without have to write it into Observer as consumer
                .map(query -> {
                    mTypingPending = false;
                    if (ignoreTyping) {
                        ignoreTyping = false;
                        // The null is dropped by the isEmpty check in onNext, which also skips an
                        // empty query left by clearing the text.
                        return null;
                    } else {
                        return query;
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String query) {
                        if (!TextUtils.isEmpty(query))
                            mView.startSearch(query);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // The isUnsubscribed check makes a repeated call harmless.
        if (mTextWatchSubscription != null && !mTextWatchSubscription.isUnsubscribed())
            mTextWatchSubscription.unsubscribe();
    }
}
