/*
 * Defines the two sides of the offers screen. `View` holds the display calls a presenter makes:
 * showing or clearing offers, the loader, a snackbar, the try-again layout, and the slider's
 * visibility. `ActionsListener` holds the load and teardown calls a screen makes.
 */
package com.daldalix.hassanjameel.ui.activity.offers;

import com.daldalix.hassanjameel.model.offers.OffersResponse;

import java.util.List;

public interface OffersListContract {
    public interface View {
        public void showNewsItems(List<OffersResponse> newsItems);
        public void clearNewsItems();
        public void showLoader();
        public void hideLoader();
        public void showSnackBar(int stringResource);
        public void showTryAgainLayout(int stringResource);
        public void hideTryAgainLayout();
        public void showViewPager();
        public void hideViewPager();
    }

    public interface ActionsListener {
        public void loadFeaturedNews();
        public void onDestroyView();
    }
}
