/*
 * Shows a side-by-side comparison of up to four cars as a RecyclerView list of rows, where each
 * RvRow's type picks both the holder class and how its values are drawn. Header rows can show a
 * spinner per column. When the user touches one and picks a model, the adapter swaps that column's
 * car ID and asks the actions listener to reload the comparison. Touch flags, the last pick and
 * per-column setup flags live in the adapter and are shared by all holders, so that state lasts
 * across rebinds. New data arrives through setCars, which rebuilds the row list.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.adapter.BaseRvAdapter;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.RvRow;
import com.daldalix.hassanjameel.model.compare.ComparedCars;

import java.util.ArrayList;
import java.util.List;

public class RVAdapter extends BaseRvAdapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RVAdapter";
    /**
     * Rows in display order; getItemViewType, onBindViewHolder and getItemCount all read this
     * list, so changes to it need a notify call to keep RecyclerView in step.
     */
    private List<RvRow> mData = new ArrayList<>();
    private Context mContext;
    private ComparedCarsContract.ActionsListener mActionsListener;
    /**
     * Current car ID per column. It is changed in place when the user picks a model and passed
     * whole to loadComparedCars, so the caller's array sees the change.
     */
    private String[] mCarsIds;
    /**
     * For each column, the car IDs of the models offered in that column's spinner. They must be in
     * the same order as the spinner entries, because a spinner position is used directly as an
     * index into this list.
     */
    private ArrayList<ArrayList<String>> mAllCarsIds = new ArrayList<>();
    /**
     * One flag per column. A touch on that column's spinner sets it, and it is cleared once the
     * resulting selection is handled. Selections with the flag false, such as those following no
     * touch, are ignored.
     */
    private boolean[] isUserSelection;
    /**
     * Column and spinner position of the last user pick; -1 means none yet, so no spinner has its
     * selection restored. Example: picking entry 2 in column 1 stores 1 and 2, and the next header
     * setup for column 1 selects entry 2 again.
     */
    private int selectedCar = -1;
    private int selectedModel = 0;
    /**
     * Marks a column whose spinner already has its adapter and listener; setup then runs once per
     * column, and again for a new header holder whose spinner has no adapter.
     */
    private boolean[] isHeaderInitialized;

    public RVAdapter(List<RvRow> data,
                     Context context,
                     ComparedCarsContract.ActionsListener actionsListener,
                     String[] carsIds,
                     ArrayList<ArrayList<String>> allCarsIds) {
        mData = data;
        mContext = context;
        mActionsListener = actionsListener;
        mCarsIds = carsIds;
        mAllCarsIds = allCarsIds;
        // Both arrays hold one flag per column, sized to the four columns that every holder layout
        // has.
        isUserSelection = new boolean[4];
        isHeaderInitialized = new boolean[4];
        for (int i = 0; i < isUserSelection.length; i++) {
            isUserSelection[i] = false;
            isHeaderInitialized[i] = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 0 and 4 share the plain key-and-value layout; any type other than 0 to 4 gets
        // null.
        switch (viewType) {
            case 0:
            case 4:
                return new DefaultViewHolder(inflater.inflate(R.layout.compare_default_item, parent, false));

            case 1:
                return new HeaderViewHolder(inflater.inflate(R.layout.compare_header_item, parent, false));

            case 2:
                return new ColorsViewHolder(inflater.inflate(R.layout.compare_colors_item, parent, false));

            case 3:
                return new TitleViewHolder(inflater.inflate(R.layout.compare_title_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The row's type decides which holder cast below is valid. It matches the holder because
        // getItemViewType returns the same type for this position.
        final RvRow rvRow = mData.get(position);
        int viewType = rvRow.getType();

        switch (viewType) {
            case 0:
            case 4:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                // Type 4 rows leave the key text as it is and only fill in the values.
                if (rvRow.getType() == 0) {
                    defaultViewHolder.keyView.setText(UIHelper.formatHtml(rvRow.getKey()));
                }
                List<String> values = rvRow.getValues();
                for (int i = 0; i < defaultViewHolder.valueViews.size(); i++) {
                    if (i < values.size()) {
                        // A null or blank value shows as three dashes. When a row has fewer than
                        // four values the extra columns are hidden, so two values leave columns 2
                        // and 3 gone.
                        if (values.get(i) == null || values.get(i).trim().isEmpty()) {
                            defaultViewHolder.valueViews.get(i).setText("---");
                        } else {
                            defaultViewHolder.valueViews.get(i)
                                    .setText(UIHelper.formatHtml(values.get(i)));
                        }
                    } else {
                        defaultViewHolder.valueViews.get(i).setVisibility(View.GONE);
                    }
                }
                break;

            case 1:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.keyView.setText(headerViewHolder.keyView.getContext().getString(R.string.compare_cars));
                List<List<String>> listOfValues = rvRow.getListOfValues();
                for (int i = 0; i < headerViewHolder.valueViews.size(); i++) {
                    if (i < listOfValues.size()) {
                        // A column with exactly one entry is a fixed car and shows as text; more
                        // entries mean a model choice shown in a spinner.
                        if (listOfValues.get(i).size() == 1) {
                            headerViewHolder.valueViews.get(i)
                                    .setText(UIHelper.formatHtml(listOfValues.get(i).get(0)));
                        } else {
                            // Skipping setup on rebind keeps the spinner's current adapter and
                            // selected entry untouched.
                            if (!isHeaderInitialized[i] || headerViewHolder.modelSpinners.get(i).getAdapter() == null) {
                                headerViewHolder.modelSpinners.get(i).setVisibility(View.VISIBLE);
                                ArrayAdapter<String> arr = new ArrayAdapter<>(mContext,
                                        R.layout.spinner_item_green,
                                        listOfValues.get(i));
                                arr.setDropDownViewResource(R.layout.spinner_drop_item_green);
                                headerViewHolder.modelSpinners.get(i).setAdapter(arr);
                                // Only the column of the last user pick has its position restored;
                                // other columns stay at whatever position setAdapter leaves them.
                                if (i == selectedCar) {
                                    headerViewHolder.modelSpinners.get(i).setSelection(selectedModel);
                                }
                                // A final copy of i is needed because the listener outlives the
                                // loop and must know its own column.
                                final int spinnerIndex = i;
                                headerViewHolder.modelSpinners.get(i)
                                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItemPosition, long l) {
                                                // Only react to selections the user made by touching the spinner
                                                if (isUserSelection[spinnerIndex]) {
                                                    selectedCar = spinnerIndex;
                                                    selectedModel = selectedItemPosition;
                                                    // The spinner position indexes this column's ID list
                                                    // directly; for example, position 3 in column 0
                                                    // replaces mCarsIds[0] with
                                                    // mAllCarsIds.get(0).get(3).
                                                    mCarsIds[spinnerIndex] = mAllCarsIds.get(spinnerIndex).get(selectedItemPosition);
                                                    // Clearing the flag before the reload means any
                                                    // later selection on this spinner is ignored until
                                                    // it is touched again.
                                                    isUserSelection[spinnerIndex] = false;
                                                    mActionsListener.loadComparedCars(mCarsIds, false);
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });
                                isHeaderInitialized[i] = true;
                            }
                        }
                    } else {
                        // Columns past the data are hidden as a whole container, so a two-car
                        // comparison hides containers 2 and 3.
                        headerViewHolder.valuesContainers.get(i).setVisibility(View.GONE);
                    }
                }
                break;

            case 2:
                ColorsViewHolder colorsViewHolder = (ColorsViewHolder) holder;
                List<List<String>> listOfColorValues = rvRow.getListOfValues();
                colorsViewHolder.keyView.setText(colorsViewHolder.keyView.getContext().getString(R.string.colours));
                // The outer index is the column and the inner index the colour slot. A column with
                // three colours shows slots 0 to 2 and hides 3 to 9, and colours past the tenth
                // are not shown.
                for (int i = 0; i < colorsViewHolder.valueColorViews.size(); i++) {
                    if (i < listOfColorValues.size()) {
                        for (int j = 0; j < colorsViewHolder.valueColorViews.get(i).size(); j++) {
                            if (j < listOfColorValues.get(i).size()) {
                                colorsViewHolder.valueColorViews.get(i).get(j).setVisibility(View.VISIBLE);
                                // Slots are made visible again before the image is set, because a
                                // recycled holder may have hidden them for a column with fewer
                                // colours.
                                displayImage(listOfColorValues.get(i).get(j), colorsViewHolder.valueColorViews.get(i).get(j));
                            } else {
                                colorsViewHolder.valueColorViews.get(i).get(j).setVisibility(View.GONE);
                            }
                        }
                    } else {
                        colorsViewHolder.valueViews.get(i).setVisibility(View.GONE);
                    }
                }
                break;

            case 3:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // Title rows use the row's single value rather than its list of values, passed
                // through UIHelper.formatHtml like the other text.
                titleViewHolder.title.setText(UIHelper.formatHtml(rvRow.getValue()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the row's type hands onCreateViewHolder the same number that onBindViewHolder
     * switches on.
     */
    @Override
    public int getItemViewType(int position) {
        RvRow rvRow = mData.get(position);
        int viewType = rvRow.getType();
        return viewType;
    }

    //Public methods
    public List<RvRow> getData() {
        // Returns the live list, not a copy, so changes made by the caller affect what the adapter
        // shows.
        return mData;
    }

    public void clear() {
        // Empties the current list in place. If it is still the list given to the constructor, the
        // caller's list is emptied as well.
        mData.clear();
        notifyDataSetChanged();
    }

    public void setCars(ComparedCars comparedCars, boolean colorsVisible) {
        // Replaces the list reference with a newly built list rather than refilling the old one;
        // the per-column flags and the last pick are kept.
        mData = new RvAdapterHelper().convertToRvComparedCars(comparedCars, colorsVisible);
        notifyDataSetChanged();
    }

    //    ViewHolders
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.key)
        TextView keyView;
        @BindViews({R.id.value1, R.id.value2, R.id.value3, R.id.value4})
        List<TextView> valueViews;
        @BindViews({R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4})
        List<Spinner> modelSpinners;
        @BindViews({R.id.container1, R.id.container2, R.id.container3, R.id.container4})
        List<ViewGroup> valuesContainers;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnTouch({R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4})
        public boolean onTouch(View v, MotionEvent event) {
            // Sets the flag for whichever spinner was touched, by matching its id against the four
            // spinners. Returning false leaves the event unconsumed, so the spinner still handles
            // the touch itself.
            if (v.getId() == modelSpinners.get(0).getId()) {
                isUserSelection[0] = true;
            }
            if (v.getId() == modelSpinners.get(1).getId()) {
                isUserSelection[1] = true;
            }
            if (v.getId() == modelSpinners.get(2).getId()) {
                isUserSelection[2] = true;
            }
            if (v.getId() == modelSpinners.get(3).getId()) {
                isUserSelection[3] = true;
            }
            return false;
        }
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.key)
        TextView keyView;
        @BindViews({R.id.value1, R.id.value2, R.id.value3, R.id.value4})
        List<TextView> valueViews;

        public DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ColorsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.key)
        TextView keyView;
        @BindViews({R.id.value1, R.id.value2, R.id.value3, R.id.value4})
        List<ViewGroup> valueViews;
        @BindViews({R.id.value1_color1, R.id.value1_color2, R.id.value1_color3, R.id.value1_color4,
                R.id.value1_color5, R.id.value1_color6, R.id.value1_color7, R.id.value1_color8,
                R.id.value1_color9, R.id.value1_color10})
        List<ImageView> value1Views;
        @BindViews({R.id.value2_color1, R.id.value2_color2, R.id.value2_color3, R.id.value2_color4,
                R.id.value2_color5, R.id.value2_color6, R.id.value2_color7, R.id.value2_color8,
                R.id.value2_color9, R.id.value2_color10})
        List<ImageView> value2Views;
        @BindViews({R.id.value3_color1, R.id.value3_color2, R.id.value3_color3, R.id.value3_color4,
                R.id.value3_color5, R.id.value3_color6, R.id.value3_color7, R.id.value3_color8,
                R.id.value3_color9, R.id.value3_color10})
        List<ImageView> value3Views;
        @BindViews({R.id.value4_color1, R.id.value4_color2, R.id.value4_color3, R.id.value4_color4,
                R.id.value4_color5, R.id.value4_color6, R.id.value4_color7, R.id.value4_color8,
                R.id.value4_color9, R.id.value4_color10})
        List<ImageView> value4Views;

        /**
         * Groups the four per-column image lists so bind code can reach slot j of column i as
         * valueColorViews.get(i).get(j).
         */
        List<List<ImageView>> valueColorViews = new ArrayList<>();

        public ColorsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These adds must come after ButterKnife.bind, since the four lists stay null until
            // binding fills them.
            valueColorViews.add(value1Views);
            valueColorViews.add(value2Views);
            valueColorViews.add(value3Views);
            valueColorViews.add(value4Views);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
