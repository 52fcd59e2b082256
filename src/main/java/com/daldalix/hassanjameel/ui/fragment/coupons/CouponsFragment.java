/*
 * Shows one tab of the customer's exchanged coupons. newInstance puts the tab type in the
 * arguments, and onCreate reads it back. onCreateView then asks ProdPointingRepository for the
 * exchanged points of the customer id stored in shared preferences, in the current language. On
 * success, getTabCoupons picks the used, expired or unused list for this tab and sets it as the
 * list's adapter; errors show a snackbar instead.
 */
package com.daldalix.hassanjameel.ui.fragment.coupons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.coupons.Coupon;
import com.daldalix.hassanjameel.model.coupons.CouponsResponse;
import com.daldalix.hassanjameel.repositories.OnPointingResult;
import com.daldalix.hassanjameel.repositories.ProdPointingRepository;
import com.daldalix.hassanjameel.ui.activity.base.BaseFragment;
import com.daldalix.hassanjameel.ui.activity.coupons.CouponsPagerAdapter;
import com.daldalix.hassanjameel.ui.activity.login.LoginPresenter;
import com.daldalix.hassanjameel.ui.fragment.coupons.adapter.CouponsAdapter;

import java.util.List;

public class CouponsFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreate, before onCreateView uses it in getTabCoupons.
     */
    private int mTabType;
    @BindView(R.id.coupons_rv)
    RecyclerView couponsRv;
    public static final String ARG_TAB_TYPE = "tab_type";

    public static CouponsFragment newInstance(int tabType) {
        Bundle args = new Bundle();
        CouponsFragment fragment = new CouponsFragment();
        args.putInt(ARG_TAB_TYPE, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; getInt gives 0 if the key is absent.
        mTabType = getArguments().getInt(ARG_TAB_TYPE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = getLayout(R.layout.fragment_coupons, inflater, container);
        ButterKnife.bind(this, layout);
        couponsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new request is made on every onCreateView, so the coupons are fetched again each time
        // the view is re-created.
        new ProdPointingRepository().getExchangedPoints(mSharedPreferencesHelper.getInt(LoginPresenter.KEY_CUSTOMER_ID),
                mSettingsHelper.getLang(), new OnPointingResult<CouponsResponse>() {
                    @Override
                    public void onSuccess(CouponsResponse data) {
                        // couponsRv is set to null when the bindings are cleared, so a response
                        // that arrives after the view is gone does nothing.
                        if (couponsRv == null) return;
                        couponsRv.setAdapter(new CouponsAdapter(getTabCoupons(data)));
                    }

                    @Override
                    public void onError() {
                        if (couponsRv == null) return;
                        UIHelper.showSnackBar(couponsRv, R.string.no_data);
                    }

                    @Override
                    public void onNetworkError() {
                        if (couponsRv == null) return;
                        UIHelper.showSnackBar(couponsRv, R.string.error_connection);
                    }
                });
        return layout;
    }

    private List<Coupon> getTabCoupons(CouponsResponse coupons) {
        switch (mTabType) {
            case CouponsPagerAdapter.FLAG_USED_TAB:
                return coupons.getUsedCoupons();
            case CouponsPagerAdapter.FLAG_EXPIRED_TAB:
                return coupons.getExpiredCoupons();
            // Any tab value other than the used and expired flags shows the unused coupons.
            default:
                return coupons.getUnusedCoupons();
        }
    }
}
