/*
 * Pairs the calls the presenter makes to update the news screen (View) with the calls the screen
 * makes to start loading and to cancel pending work when destroyed (ActionsListener).
 */
package com.daldalix.hassanjameel.ui.activity.newsList;

import com.daldalix.hassanjameel.model.News;

import java.util.List;

public interface NewsListContract {

    interface View {
        void showNewsItems(List<News> newss);

        void clearNewsItems();

        void showLoader();

        void hideLoader();

        void showSnackBar(int resId);

        void showTryAgainLayout(int resID);

        void hideTryAgainLayout();

        void hideViewPager();

        void showViewPager();
    }

    interface ActionsListener {
        void loadFeaturedNews();

        void onDestroyView();

    }
}
