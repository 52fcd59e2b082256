/*
 * Defines the two sides of the offers list screen. ActionsListener is what the view calls to load,
 * refresh, search and open offers, and View is what the presenter calls back to show items,
 * loaders, retry layouts, the view pager and snack bars.
 */
package com.daldalix.hassanjameel.ui.fragment.offers;

import com.daldalix.hassanjameel.model.offers.OffersResponse;

import java.util.List;

public interface OffersListContract {

    /**
     * Request type flags passed to the presenter's constructor.
     */
    int FLAG_LATEST_NEWS_ITEMS = 0;
    int FLAG_SEARCH_NEWS_ITEMS = 1;


    interface ActionsListener {

        void loadOffersItems();

        void openOffersItem(OffersResponse offersItem);

        void refreshOffersItems();

        void setSearchQuery(String query);

        void onDestroyView();

    }

    interface View {
        void showLoader(boolean show);

        void showNewsItems(boolean clear, List<OffersResponse> newsItems);

        void showLoadMoreProgress();

        void dismissLoadMoreProgress();

        void clearNewsItems();

        void hideTryAgainLayout();

        boolean hasData();

        void showSnackBar(int stringId);

        void showTryAgainLayout(int stringId);

        void hideViewPager();

        void showViewPager();

    }
}
