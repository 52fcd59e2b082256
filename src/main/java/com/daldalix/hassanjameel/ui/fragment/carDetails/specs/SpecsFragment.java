/*
 * Shows one car's specifications and lets the user switch between its sub-models. A
 * SpecsPresenter, created in onCreateView with carID, loads the data and calls back into this
 * view. Those calls fill the engine, caption and dimension slots, the info and other lists, the
 * price and the model spinner. Picking a spinner entry redraws every section from that Specs
 * object and looks its price up in relatedModelsList, so carPrice must run before any selection.
 * The chosen model name is also written to default SharedPreferences under KEY_CAR_MODEL, which is
 * reset to an empty string each time the view is created.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.specs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.RelatedModel;
import com.daldalix.hassanjameel.model.Specs;
import com.daldalix.hassanjameel.model.SpecsItem;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment;
import com.daldalix.hassanjameel.ui.helper.SpinnerCustomAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecsFragment extends BaseSupportFragment implements SpecsContract.View {

    /**
     * Key in default SharedPreferences that holds the name of the sub-model picked in the spinner.
     */
    private static final String KEY_CAR_MODEL = "carModel";

    private static final String TAG = "SpecsFragment";

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.specs_container_relative)
    ViewGroup specs_container;

    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;

    @BindView(R.id.specs_car_iv)
    ImageView engineCarView;

    @BindView(R.id.dropdown_spinner)
    ImageView spinnerArrow;

    @BindView(R.id.engine_specs_layout)
    LinearLayout engineSpecsLayout;

    @BindView(R.id.engine_layout1)
    LinearLayout engine_layout1;

    @BindView(R.id.divider)
    View divider1;

    @BindView(R.id.engine_layout2)
    LinearLayout engine_layout2;

    @BindView(R.id.divider2)
    View divider2;

    @BindView(R.id.engine_layout3)
    LinearLayout engine_layout3;

    @BindView(R.id.divider3)
    View divider3;

    @BindView(R.id.engine_value_tv1)
    TextView engine_value_tv1;

    @BindView(R.id.engine_key_tv1)
    TextView engine_key_tv1;

    @BindView(R.id.engine_value_tv2)
    TextView engine_value_tv2;

    @BindView(R.id.engine_key_tv2)
    TextView engine_key_tv2;

    @BindView(R.id.engine_value_tv3)
    TextView engine_value_tv3;


    @BindView(R.id.engine_key_tv3)
    TextView engine_key_tv3;


    @BindView(R.id.regular_specs_layout)
    LinearLayout regular_layout;

    @BindView(R.id.regular_layout3)
    LinearLayout regular_layout3;

    @BindView(R.id.regular_layout4)
    LinearLayout regular_layout4;

    @BindView(R.id.vertical_divider)
    View vertical_divider;


    @BindView(R.id.reg_value_tv1)
    TextView reg_value_tv1;

    @BindView(R.id.reg_key_tv1)
    TextView reg_key_tv1;

    @BindView(R.id.reg_value_tv2)
    TextView reg_value_tv2;

    @BindView(R.id.reg_key_tv2)
    TextView reg_key_tv2;

    @BindView(R.id.reg_value_tv3)
    TextView reg_value_tv3;


    @BindView(R.id.reg_key_tv3)
    TextView reg_key_tv3;

    @BindView(R.id.reg_value_tv4)
    TextView reg_value_tv4;

    @BindView(R.id.reg_key_tv4)
    TextView reg_key_tv4;

    @BindView(R.id.dimen_layout1)
    LinearLayout dimen_layout1;

    @BindView(R.id.divider4)
    View divider4;

    @BindView(R.id.dimen_layout2)
    LinearLayout dimen_layout2;

    @BindView(R.id.dimen_layout3)
    LinearLayout dimen_layout3;

    @BindView(R.id.dimen_layout4)
    LinearLayout dimen_layout4;

    @BindView(R.id.dimen_specs_value_tv1)
    TextView dimen_value_tv1;

    @BindView(R.id.dimen_specs_key_tv1)
    TextView dimen_key_tv1;

    @BindView(R.id.dimen_specs_value_tv2)
    TextView dimen_value_tv2;

    @BindView(R.id.dimen_specs_key_tv2)
    TextView dimen_key_tv2;


    @BindView(R.id.dimen_specs_value_tv3)
    TextView dimen_value_tv3;


    @BindView(R.id.dimen_specs_key_tv3)
    TextView dimen_key_tv3;


    @BindView(R.id.dimen_specs_value_tv4)
    TextView dimen_value_tv4;

    @BindView(R.id.dimen_specs_key_tv4)
    TextView dimen_key_tv4;

    @BindView(R.id.specs_rv)
    RecyclerView specsRecyclerView;

    @BindView(R.id.related_rv)
    RecyclerView othersRecyclerView;

    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @BindView(R.id.sp_models)
    Spinner modelSpinner;

    @BindView(R.id.sp_divider)
    View spDivider;

    @BindView(R.id.tv_spec_car_price)
    TextView spec_car_price;

    @BindView(R.id.tv_spec_car_text)
    TextView spec_car_text;

    @BindView(R.id.related_cars)
    ViewGroup othersLayout;

    /**
     * Presenter created in onCreateView; the refresh listener, try-again button and onDestroyView
     * all reach it through this field.
     */
    private SpecsContract.ActionsListener actionsListener;

    private LinearLayoutManager mLayoutManager;
    private RVAdapter mRVAdapter;

    /**
     * Stays -1 unless the arguments carry the "car" key, and is passed unchanged to every load and
     * refresh call.
     */
    private int carID = -1;

    private boolean userSelect = false;
    /**
     * Feature list for the lower RecyclerView, set by the public showOtherSpecs or by a spinner
     * selection and then drawn by the private showOtherSpecs.
     */
    private List<SpecsItem> mOtherSpecsList;
    /**
     * Filled only by carPrice; setCarPrice loops over it on every spinner selection, so it must be
     * non-null by then.
     */
    private List<RelatedModel> relatedModelsList;


    /**
     * Stores the id under "car", the only argument key onCreate reads.
     */
    public static SpecsFragment newInstance(int carId) {
        SpecsFragment specsFragment = new SpecsFragment();
        Bundle args = new Bundle();
        args.putInt("car", carId);
        specsFragment.setArguments(args);
        return specsFragment;
    }

    /**
     * Stores the name under "car_model"; onCreate does not read that key, so a fragment built this
     * way loads with carID still -1.
     */
    public static SpecsFragment newInstance(String modelName) {
        SpecsFragment specsFragment = new SpecsFragment();
        Bundle args = new Bundle();
        args.putString("car_model", modelName);
        specsFragment.setArguments(args);
        return specsFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("car")) {
                carID = getArguments().getInt("car");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are used right after getLayout returns, so the layout must be inflated
        // and bound by then.
        View view = getLayout(R.layout.fragment_specs, inflater, container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);
        // The lambda reads actionsListener when the user pulls to refresh, not now, so assigning
        // the presenter a few lines later still works.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            actionsListener.refreshSpecs(carID);
        });

        actionsListener = new SpecsPresenter(getActivity(), this, mSettingsHelper);
        // carID is fixed by now because onCreate runs before onCreateView.
        actionsListener.loadSpecs(carID);
        specsRecyclerView.setNestedScrollingEnabled(false);
        othersRecyclerView.setNestedScrollingEnabled(false);

        spec_car_price.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arial_bold));
        spec_car_text.setTypeface(ResourcesCompat.getFont(getContext(), R.font.hind_regular));

        // Clearing the stored model name each time the view is built keeps a selection from an
        // earlier screen from outliving it; a spinner selection writes it again.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        editor.putString(KEY_CAR_MODEL, "");
        editor.apply();

        return view;
    }


    @Override
    public void setSubModels(List<String> nameList, final List<Specs> mSpecsList) {
        // nameList only decides whether the spinner appears; the entries are built from
        // mSpecsList, so spinner position i maps to mSpecsList.get(i).
        if (nameList != null && nameList.size() > 0) {
            /*
             if sub-models exist
             */
            modelSpinner.setVisibility(View.VISIBLE);
            spDivider.setVisibility(View.VISIBLE);
            spinnerArrow.setVisibility(View.VISIBLE);

            // Called before the adapter is attached, so the starting position rests on the
            // spinner's default rather than on this call.
            modelSpinner.setSelection(0);

            List<String> modelNamesList = new ArrayList<>();
            for (Specs specs : mSpecsList) {
                modelNamesList.add(specs.getName());
            }

            SpinnerCustomAdapter spinnerCustomAdapter = new SpinnerCustomAdapter(getActivity(), R.layout.spinner_item, modelNamesList);

            spinnerCustomAdapter.setDropDownViewResource(R.layout.spinner_drop_item);
            modelSpinner.setPromptId(R.string.select);


            modelSpinner.setAdapter(spinnerCustomAdapter);

            // Android spinners also report their initial selection, so the first model's data is
            // drawn without a user tap, and again on every later pick.
            modelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Specs mSpecs = mSpecsList.get(position);
                        Log.d(TAG, "models size: " + mSpecsList.size());
                        Log.d(TAG, "current position: " + position);

                        List<SpecsItem> mEngine = mSpecs.getEngine();
                        List<SpecsItem> mCaption = mSpecs.getCaption();
                        List<SpecsItem> mDimensions = mSpecs.getDimensions();
                        List<SpecsItem> mInformation = mSpecs.getInformation();


                        actionsListener.setCarModel(mSpecs.getName());
                        // An empty image path keeps whatever image is already shown.
                        if (!mSpecs.getImageDimensions().equals(""))
                            showCarImage(mSpecs.getImageDimensions());
                        // A null or empty section is skipped, so its views keep the previous
                        // model's values and visibility; the show methods themselves expect at
                        // least one item.
                        if (mEngine != null && mEngine.size() > 0)
                            showEngineSpecs(mEngine);
                        if (mCaption != null && mCaption.size() > 0)
                            showRegularSpecs(mCaption);
                        if (mDimensions != null && mDimensions.size() > 0)
                            showDimensionsSpecs(mDimensions);
                        if (mInformation != null && mInformation.size() > 0)
                            showInfoSpecs(mInformation);

                        // Unlike the sections above, the other-features list is replaced even when
                        // null; the private showOtherSpecs then only logs and the old list stays
                        // on screen.
                        mOtherSpecsList = mSpecs.getBasicFeature();
                        showOtherSpecs();
                        setCarPrice(mSpecs.getName());

                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                        editor.putString(KEY_CAR_MODEL, mSpecs.getName());
                        editor.apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

        } else {
            // No sub-models: only a fixed toast is shown, and the spinner keeps its current
            // visibility and adapter.
            Toast.makeText(getContext(), "YA SALAAM", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matches by exact model name; if several entries match the last one wins, and if none match
     * the previous price text and visibility stay.
     */
    private void setCarPrice(String modelName) {
                    for (RelatedModel model : relatedModelsList) {
                        if (model.getModelName().equals(modelName)) {
                            spec_car_price.setVisibility(View.VISIBLE);
                            spec_car_text.setVisibility(View.VISIBLE);

                            spec_car_price.setText(model.getPrice());
                            spec_car_text.setText(model.getPriceTaxLabel());
                        }
                    }
    }

    /**
     * Pushes the engine block down by the spinner_height dimension when true, or clears its
     * margins when false; the cast needs the block's parent to be a RelativeLayout.
     */
    private void setTabsMarginTop(boolean isSelected) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) engineSpecsLayout.getLayoutParams();
        if (isSelected)
            layoutParams.setMargins(0, (int) getActivity().getResources().getDimension(R.dimen.spinner_height), 0, 0);
        else
            layoutParams.setMargins(0, 0, 0, 0);

        engineSpecsLayout.setLayoutParams(layoutParams);

    }

    @Override
    public void showSwipeContainerIndicator(final boolean visible) {
        try {
            // post queues the change on the view's message queue, so callers need not be on the UI
            // thread; the null check guards the deferred run.
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(visible);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void showTryAgainLayout(int resId) {
        if (tryAgainLayout != null) {
            tryAgainLayout.setVisibility(View.VISIBLE);
            tvMessage.setText(resId);
        }
    }

    @Override
    public void hideTryAgainLayout() {
        if (tryAgainLayout != null) {
            // INVISIBLE, not GONE, so the try-again area keeps its space in the layout.
            tryAgainLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reuses the same refresh path as the swipe gesture.
     */
    @OnClick(R.id.btnTryAgain)
    public void onClickTryAgain() {
        actionsListener.refreshSpecs(carID);
    }


    @Override
    public void showEngineSpecs(List<SpecsItem> mEngine) {
        // Three fixed slots are filled by list size. For example, 2 items hide slot 3 and show
        // slot 2, and 5 items fill slots 1 to 3 and drop the rest. An empty list falls to default,
        // where get(0) would throw. Slot 1 is never hidden here.
        switch (mEngine.size()) {
            case 1:
                engine_layout3.setVisibility(View.GONE);
                engine_layout2.setVisibility(View.GONE);
                engine_value_tv1.setText(mEngine.get(0).getValue());
                engine_key_tv1.setText(mEngine.get(0).getName());
                break;
            case 2:

                engine_layout3.setVisibility(View.GONE);
                engine_layout2.setVisibility(View.VISIBLE);

                engine_value_tv1.setText(mEngine.get(0).getValue());
                engine_key_tv1.setText(mEngine.get(0).getName());

                engine_value_tv2.setText(mEngine.get(1).getValue());
                engine_key_tv2.setText(mEngine.get(1).getName());

                break;
            default:
                engine_layout2.setVisibility(View.VISIBLE);
                engine_layout3.setVisibility(View.VISIBLE);
                engine_value_tv1.setText(mEngine.get(0).getValue());
                engine_key_tv1.setText(mEngine.get(0).getName());

                engine_value_tv2.setText(mEngine.get(1).getValue());
                engine_key_tv2.setText(mEngine.get(1).getName());

                engine_value_tv3.setText(mEngine.get(2).getValue());
                engine_key_tv3.setText(mEngine.get(2).getName());
        }
    }

    @Override
    public void showRegularSpecs(List<SpecsItem> mCaption) {
        // Up to four caption slots. Case 1 hides regular_layout and the second key/value pair;
        // case 2 hides regular_layout but shows the second pair; case 3 shows regular_layout and
        // hides regular_layout4; four or more shows everything, with items beyond four ignored.
        // Each case also sets the dividers it needs, because a previous model may have left them
        // in another state.
        switch (mCaption.size()) {
            // Unlike case 3 and default, this case never changes regular_layout4, so it keeps
            // whatever visibility an earlier call gave it.
            case 2:

                regular_layout.setVisibility(View.GONE);
                reg_key_tv2.setVisibility(View.VISIBLE);
                reg_value_tv2.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);

                reg_value_tv1.setText(mCaption.get(0).getValue());
                reg_key_tv1.setText(mCaption.get(0).getName());

                reg_value_tv2.setText(mCaption.get(1).getValue());
                reg_key_tv2.setText(mCaption.get(1).getName());
                divider4.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                vertical_divider.setVisibility(View.GONE);
                break;
            case 3:
                regular_layout4.setVisibility(View.GONE);
                regular_layout.setVisibility(View.VISIBLE);
                reg_key_tv2.setVisibility(View.VISIBLE);
                reg_value_tv2.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
                divider3.setVisibility(View.VISIBLE);
                divider4.setVisibility(View.VISIBLE);

                reg_value_tv1.setText(mCaption.get(0).getValue());
                reg_key_tv1.setText(mCaption.get(0).getName());

                reg_value_tv2.setText(mCaption.get(1).getValue());
                reg_key_tv2.setText(mCaption.get(1).getName());

                reg_value_tv3.setText(mCaption.get(2).getValue());
                reg_key_tv3.setText(mCaption.get(2).getName());
                vertical_divider.setVisibility(View.GONE);
                break;
            case 1:

                regular_layout.setVisibility(View.GONE);
                reg_key_tv2.setVisibility(View.GONE);
                reg_value_tv2.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                reg_value_tv1.setText(mCaption.get(0).getValue());
                reg_key_tv1.setText(mCaption.get(0).getName());
                divider4.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
                vertical_divider.setVisibility(View.GONE);
                break;
            // Reached for sizes of four or more; it also catches 0, where get(0) would throw, so
            // callers check for an empty list first.
            default:
                regular_layout.setVisibility(View.VISIBLE);
                regular_layout4.setVisibility(View.VISIBLE);
                reg_key_tv2.setVisibility(View.VISIBLE);
                reg_value_tv2.setVisibility(View.VISIBLE);
                vertical_divider.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
                divider3.setVisibility(View.VISIBLE);
                divider4.setVisibility(View.VISIBLE);
                reg_value_tv1.setText(mCaption.get(0).getValue());
                reg_key_tv1.setText(mCaption.get(0).getName());

                reg_value_tv2.setText(mCaption.get(1).getValue());
                reg_key_tv2.setText(mCaption.get(1).getName());

                reg_value_tv3.setText(mCaption.get(2).getValue());
                reg_key_tv3.setText(mCaption.get(2).getName());

                reg_value_tv4.setText(mCaption.get(3).getValue());
                reg_key_tv4.setText(mCaption.get(3).getName());
        }
    }

    @Override
    public void showDimensionsSpecs(List<SpecsItem> mDimen) {
        // Same scheme as the engine block, with four slots. For example, 3 items hide slot 4 and
        // show slots 2 and 3, and 6 items fill slots 1 to 4. Slot 1 is always left visible.
        switch (mDimen.size()) {
            case 1:
                dimen_layout4.setVisibility(View.GONE);
                dimen_layout3.setVisibility(View.GONE);
                dimen_layout2.setVisibility(View.GONE);

                dimen_value_tv1.setText(mDimen.get(0).getValue());
                dimen_key_tv1.setText(mDimen.get(0).getName());
                break;
            case 2:
                dimen_layout4.setVisibility(View.GONE);
                dimen_layout3.setVisibility(View.GONE);
                dimen_layout2.setVisibility(View.VISIBLE);

                dimen_value_tv1.setText(mDimen.get(0).getValue());
                dimen_key_tv1.setText(mDimen.get(0).getName());
                dimen_value_tv2.setText(mDimen.get(1).getValue());
                dimen_key_tv2.setText(mDimen.get(1).getName());
                break;
            case 3:
                dimen_layout4.setVisibility(View.GONE);
                dimen_layout3.setVisibility(View.VISIBLE);
                dimen_layout2.setVisibility(View.VISIBLE);
                dimen_value_tv1.setText(mDimen.get(0).getValue());
                dimen_key_tv1.setText(mDimen.get(0).getName());
                dimen_value_tv2.setText(mDimen.get(1).getValue());
                dimen_key_tv2.setText(mDimen.get(1).getName());
                dimen_value_tv3.setText(mDimen.get(2).getValue());
                dimen_key_tv3.setText(mDimen.get(2).getName());
                break;
            default:
                dimen_layout2.setVisibility(View.VISIBLE);
                dimen_layout3.setVisibility(View.VISIBLE);
                dimen_layout4.setVisibility(View.VISIBLE);
                dimen_value_tv1.setText(mDimen.get(0).getValue());
                dimen_key_tv1.setText(mDimen.get(0).getName());
                dimen_value_tv2.setText(mDimen.get(1).getValue());
                dimen_key_tv2.setText(mDimen.get(1).getName());
                dimen_value_tv3.setText(mDimen.get(2).getValue());
                dimen_key_tv3.setText(mDimen.get(2).getName());
                dimen_value_tv4.setText(mDimen.get(3).getValue());
                dimen_key_tv4.setText(mDimen.get(3).getName());
        }
    }

    @Override
    public void showInfoSpecs(List<SpecsItem> information) {
        // Each call builds a new layout manager and adapter, so a new model's list replaces the
        // old one rather than merging with it.
        if (information != null) {
            final List<SpecsItem> mCaptionsList = information;
            // Turning off nested scrolling lets the enclosing NestedScrollView do the scrolling,
            // so the list scrolls with the page.
            specsRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRVAdapter = new RVAdapter(mCaptionsList);

            specsRecyclerView.setLayoutManager(mLayoutManager);
            specsRecyclerView.setNestedScrollingEnabled(false);
            specsRecyclerView.setAdapter(mRVAdapter);
        } else {
            Log.d(TAG, "info specs is null");
        }
    }

    @Override
    public void showCarImage(String mImage) {
        displayImage(mImage, engineCarView);
    }

    @Override
    public void showSpecs() {
        specs_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpecs() {
        specs_container.setVisibility(View.GONE);
    }

    @Override
    public void showSnackBar(int resId) {
        // The snackbar is anchored to the specs container, which has to be attached for it to
        // show.
        UIHelper.showSnackBar(specs_container, resId);
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, " onDestroyView ");
        super.onDestroyView();
        // The presenter is told after the framework has torn down the view, so it should not call
        // back into the bound views from this hook.
        actionsListener.onDestroyView();
    }

    @Override
    public void clearSpinner() {
        // A null adapter leaves the spinner empty, but its selection listener from setSubModels
        // stays attached.
        modelSpinner.setAdapter(null);
        spinnerArrow.setVisibility(View.GONE);
    }

    /**
     * Entry point the presenter uses for the feature list; it shares mOtherSpecsList with the
     * spinner path, so whichever runs last decides what is shown.
     */
    @Override
    public void showOtherSpecs(List<SpecsItem> mOtherSpecs) {
        mOtherSpecsList = mOtherSpecs;
        showOtherSpecs();
    }

    @Override
    public void carPrice(List<RelatedModel> mList) {
        // Saved so setCarPrice can match a model later, even when the first entry has no price.
        relatedModelsList = mList;
        // Only the first entry sets the starting price, so mList must not be empty. A null or
        // empty price leaves both price views as they are.
        if (mList.get(0).getPrice() != null && !mList.get(0).getPrice().isEmpty()) {
            spec_car_price.setVisibility(View.VISIBLE);
            spec_car_text.setVisibility(View.VISIBLE);

            spec_car_price.setText(mList.get(0).getPrice());
            spec_car_text.setText(mList.get(0).getPriceTaxLabel());
        }
    }

    /**
     * Does nothing beyond a log when the list is null; otherwise it builds a fresh adapter over
     * the current mOtherSpecsList each time.
     */
    private void showOtherSpecs() {
        if (mOtherSpecsList != null) {
            final List<SpecsItem> mBasic = mOtherSpecsList;
            Log.d(TAG, " other size: " + mOtherSpecsList.size());

            pinHeader();

            LinearLayoutManager mLayoutManager;
            othersRecyclerView.setHasFixedSize(true);
            OtherRVAdapter mRVAdapter = new OtherRVAdapter(mBasic);
            mLayoutManager = new LinearLayoutManager(getActivity());
            othersRecyclerView.setLayoutManager(mLayoutManager);
            othersRecyclerView.setAdapter(mRVAdapter);

            specsRecyclerView.setNestedScrollingEnabled(false);
        } else {
            Log.d(TAG, " No Others !! ");
        }

    }

    private void pinHeader() {
    }

    @OnClick(R.id.dropdown_spinner)
    public void onClickArrow() {
        modelSpinner.performClick();
    }
}
