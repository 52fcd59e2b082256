/*
 * Defines the two sides of the news details screen: presenter actions that start loads or cancel
 * them, and view callbacks that render a News item and toggle the loader, snackbar, retry and top
 * panels.
 */
package com.daldalix.hassanjameel.ui.activity.newsDetails;

import com.daldalix.hassanjameel.model.News;

/**
 * For MVP pattern using contracts classes.
 */

public interface NewsDetailsContract {

    interface ActionsListener {
        void loadNewsDetails(int newsId);

        void loadOurStory();

        void onDestroyView();
    }

    interface View {
        void showNewsDetails(News news, boolean ourStory);

        boolean hasData();

        void showLoader(final boolean b);

        void showSnackBar(int message);

        void showTryAgainLayout(int message);

        void hideTryAgainLayout();

        void showTopView();

        void hideTopView();
    }
}
