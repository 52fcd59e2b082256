/*
 * Defines the two sides of the careers list screen: View holds the display operations the
 * presenter drives, and ActionsListener holds the user and lifecycle events that the fragment
 * forwards to the presenter.
 */
package com.daldalix.hassanjameel.ui.fragment.careersList;

import com.daldalix.hassanjameel.model.Career;

import java.util.List;

public interface CareersListContract {

    /**
     * Request types passed to the presenter; the fragment here passes FLAG_LATEST_CAREERS.
     */
    public static final int FLAG_LATEST_CAREERS = 0;
    public static final int FLAG_SEARCH_CAREERS = 1;

    interface View {
        void showLoader(boolean show);

        void showCareers(boolean loadMoreEnabled, List<Career> careers);

        void showLoadMoreProgress();

        void dismissLoadMoreProgress();

        void clearNewsItems();

        boolean hasData();

        void showSnackBar(int msg);

        void showTryAgainLayout(int msgRes);

        void hideTryAgainLayout();
    }

    interface ActionsListener {
        void openCareer(Career career);

        void refreshNewsItems();

        void setSearchQuery(String searchQuery);

        void onDestroyView();

        void loadCareers();
    }
}
