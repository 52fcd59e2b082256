/*
 * Declares the offers screen's two sides: a View that shows offers, a spinner and a try-again
 * layout, and an ActionsListener that fetches or refreshes a car's offers by id and cancels work
 * when the view is destroyed.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.offers;

import com.daldalix.hassanjameel.model.compare.Offer;

import java.util.List;

public interface OffersContract {
    interface View {
        void showSnackBar(int errorMessageRes);

        void showOffer(List<Offer> problems);

        void showSwipeContainerIndicator(boolean show);

        void showTryAgainLayout(int messageId);

        void hideTryAgainLayout();

    }

    interface ActionsListener {
        void refreshOffer(int id);

        void getOffer(int id);

        void onDestroyView();
    }
}
