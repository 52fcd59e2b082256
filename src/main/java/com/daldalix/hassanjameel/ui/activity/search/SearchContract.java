/*
 * Defines the two sides of the search screen. View holds what the presenter may show or clear, and
 * ActionsListener holds what the screen asks of the presenter: loading, refreshing, opening an
 * item and cleanup on destroy.
 */
package com.daldalix.hassanjameel.ui.activity.search;

import com.daldalix.hassanjameel.model.SearchItem;

import java.util.List;

public interface SearchContract {

    interface View{
        void showLoader(boolean show);
        /**
         * clearData true replaces the shown list, false appends.
         */
        void showSearchItems(boolean clearData, List<SearchItem> items);
        void showLoadMoreProgress();
        void dismissLoadMoreProgress();
        void clearSearchItems();
        void showSnackBar(int resId);
        void showTryAgainLayout(int resIdMessage);
        void hideTryAgainLayout();
    }

    interface ActionsListener{
        void setSearchQuery(String query);
        void refreshSearchItems();
        void loadSearchItems();
        void openSearchItem(SearchItem searchItem);
        void onDestroyView();
    }

}
