/*
 * Splits the car specs screen into two roles: ActionsListener takes requests to load or refresh
 * specs for an id and to set the car model, and View receives the results. Results come as one
 * list per section (engine, dimensions, other, info, regular), plus loading, error and retry
 * states, the car image, sub-models and prices.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.specs;

import com.daldalix.hassanjameel.model.RelatedModel;
import com.daldalix.hassanjameel.model.Specs;
import com.daldalix.hassanjameel.model.SpecsItem;

import java.util.List;

public interface SpecsContract {

    interface View {

        void showEngineSpecs(List<SpecsItem> engineSpecsItems);

        void showDimensionsSpecs(List<SpecsItem> dimensionsSpecsItems);

        void showOtherSpecs(List<SpecsItem> otherSpecsItems);

        void showInfoSpecs(List<SpecsItem> infoSpecsItems);

        void showRegularSpecs(List<SpecsItem> regularSpecsItems);

        void hideSpecs();


        /**
         * The int is a string resource id for the message, not the text.
         */
        void showSnackBar(int errorStringRsourceId);

        void showTryAgainLayout(int errorStringRsourceId);

        void hideTryAgainLayout();

        void showSwipeContainerIndicator(boolean b);

        void showSpecs();

        void showCarImage(String carImgUrl);

        void setSubModels(List<String> subModelNames, List<Specs> specs);

        void clearSpinner();

        void carPrice(List<RelatedModel> data);
    }

    interface ActionsListener {

        /**
         * Takes the same id as loadSpecs; the names separate a refresh from a first load.
         */
        void refreshSpecs(int curId);

        void loadSpecs(int curId);

        void setCarModel(String carModel);

        void onDestroyView();
    }
}
