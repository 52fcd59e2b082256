/*
 * Declares the two sides of the news list screen: ActionsListener for calls the view makes into
 * its presenter, and View for the UI updates the presenter drives, plus flags selecting the kind
 * of list requested.
 */
package com.daldalix.hassanjameel.ui.fragment.newsList;

import com.daldalix.hassanjameel.model.News;

import java.util.List;

public interface NewsListContract {
    int FLAG_LATEST_NEWS_ITEMS = 0;
    int FLAG_SEARCH_NEWS_ITEMS = 1;

    interface ActionsListener {
        void loadNewsItems();

        void openNewsItem(News newsItem);

        void refreshNewsItems();

        void setSearchQuery(String query);

        void onDestroyView();
    }

    interface View {

        void showLoader(boolean show);

        void showNewsItems(boolean isRefresh, List<News> newsItems);

        void showLoadMoreProgress();

        void dismissLoadMoreProgress();

        void clearNewsItems();

        /**
         * Lets the presenter choose between an empty-state message and keeping the current rows.
         */
        boolean hasData();

        void showSnackBar(int msgId);

        void showTryAgainLayout(int msgId);

        void hideTryAgainLayout();

        void hideViewPager();

        void showViewPager();
    }
}
