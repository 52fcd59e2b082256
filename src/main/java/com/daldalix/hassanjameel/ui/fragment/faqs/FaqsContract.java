/*
 * Splits the FAQs screen into an ActionsListener, which FaqsPresenter implements to load and
 * refresh data, and a View, which FaqsFragment implements to show lists, loaders and messages.
 */
package com.daldalix.hassanjameel.ui.fragment.faqs;

import com.daldalix.hassanjameel.model.Category;
import com.daldalix.hassanjameel.model.Faq;

import java.util.List;

public interface FaqsContract {

    interface ActionsListener {

        void loadFaqs(Category category);

        void refreshFaqs();

        void onDestroyView();

    }

    public interface View {
        void showLoader(boolean showLoading);

        /**
         * showRefresh true replaces the shown list; false appends to it.
         */
        void showFaqs(boolean showRefresh, List<Faq> faqs);

        void showLoadMoreProgress();

        void dismissLoadMoreProgress();

        void clearFaqs();

        void showSnackBar(int message);

        void showTryAgainLayout(int message);

        void hideTryAgainLayout();

    }

}
