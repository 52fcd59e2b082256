/*
 * Sets out the calls between the offer-details screen and its presenter: View holds the display
 * operations the presenter drives, and ActionsListener holds the load and teardown calls the
 * screen makes.
 */
package com.daldalix.hassanjameel.ui.activity.offersDetails;

import com.daldalix.hassanjameel.model.offers.OffersResponse;

public interface OffersDetailsContract {

  interface View {

    boolean hasData();

    void showLoader(boolean show);

    void showSnackBar(int msg);

    void showTopView();

    void hideTopView();

    void hideTryAgainLayout();

    void showTryAgainLayout(int msg);

    void showOfferDetails(OffersResponse offersResponse, boolean isPagination, int isBrand);
  }

  interface ActionsListener {

    void loadOfferDetails(int id, String isPromocode, Integer cid);

    void onDestroyView();
  }
}
