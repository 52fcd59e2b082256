/*
 * Declares the features list screen's two sides: a View that shows features, progress indicators
 * and a try-again layout, and an ActionsListener that loads or refreshes a car's features by id
 * and releases work when the view is destroyed.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.features;

import com.daldalix.hassanjameel.model.carDetails.Feature;

import java.util.List;

public interface FeaturesListContract {

    interface View {

        void showSnackBar(int errorMessageRes);

        void showFeaturesItems(boolean moreData, List<Feature> data);

        void showTryAgainLayout(int errorMessageRes);

        void showLoadMoreProgress();

        void dismissLoadMoreProgress();

        void showSwipeContainerIndicator(boolean show);

        void hideTryAgainLayout();

        void clearFeaturesItems();

    }

    interface ActionsListener {

        void loadFeaturesItems(int id);

        void refreshFeaturesItems(int id);

        void onDestroyView();

    }
}
