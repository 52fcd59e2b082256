/*
 * Backs a selection list for comparing cars. The adapter gets the top-level CarStyle list, and for
 * each row it asks getItemViewType for an int tag, which getItemView turns into the matching item
 * class: style, car or model. Style and car items rotate an arrow as they expand or collapse, and
 * model items are the leaves. Tapping a model row stores that model on the car found above it in
 * the data list, then passes that car to the ActionsListener given at construction.
 */
package com.daldalix.hassanjameel.ui.fragment.compare;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.model.Model;
import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

import java.util.List;

/**
 * Adapter over a three-level tree: CarStyle rows expand to Car rows, which expand to Model rows.
 * Tapping a model row sends the car row it sits under, with that model set, to addToCompare.
 */
public class ExpandableAdapter extends BaseExpandableAdapter {
    /**
     * Receives the chosen car from every model row's click handler, so it must be non-null before
     * any row is tapped.
     */
    private final AddCarToCompareContract.ActionsListener actionsListener;
    //Important int type. this int type represents to the type of the items
    private final int ITEM_TYPE_CAR_STYLE = 1;
    private final int ITEM_TYPE_CAR = 2;
    private final int ITEM_TYPE_CAR_MODEL = 3;

    /**
     * Protected, so only code in this package can build it; the CarStyle list goes to the base
     * adapter as the top-level rows.
     */
    protected ExpandableAdapter(List<CarStyle> list, AddCarToCompareContract.ActionsListener actionsListener) {
        super(list);
        this.actionsListener = actionsListener;
    }

    @Override
    public AbstractAdapterItem<Object> getItemView(Object type) {
        // The type arrives as an Object holding the Integer from getItemViewType and is unboxed
        // here; an unknown tag such as -1 reaches default and gives null.
        switch ((int) type) {
            case ITEM_TYPE_CAR_STYLE:
                return new CarStyleItem();
            case ITEM_TYPE_CAR:
                return new CarItem();
            case ITEM_TYPE_CAR_MODEL:
                return new CarModelItem();
            default:
                return null;
        }
    }

    @Override
    public Object getItemViewType(Object item) {
        // Each tag returned here must have a case in getItemView; any other item gets -1.
        if (item instanceof CarStyle) {
            return ITEM_TYPE_CAR_STYLE;
        } else if (item instanceof Car) {
            return ITEM_TYPE_CAR;
        } else if (item instanceof Model) {
            return ITEM_TYPE_CAR_MODEL;
        }
        return -1;
    }

    public class CarStyleItem extends AbstractExpandableAdapterItem {
        private TextView title;
        private ImageView mArrow;

        @Override
        public void onBindViews(View view) {
            super.onBindViews(view);
            title = view.findViewById(R.id.tv_title);
            mArrow = view.findViewById(R.id.iv_arrow);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_car_style_to_select;
        }

        @Override
        public void onSetViews() {

        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            // When expanded, the arrow turns from 0 to 90 degrees over 300 ms, and when collapsed
            // it turns from 90 back to 0, so it ends at 90 when open and 0 when closed.
            float from = 0, to = 90;
            if (!expanded) {
                from = 90;
                to = 0;
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mArrow, View.ROTATION, from, to);
            objectAnimator.setDuration(300);
            objectAnimator.start();
        }

        @Override
        public void onUpdateViews(Object model, int position) {
            super.onUpdateViews(model, position);
            // Replays the arrow animation for the current expansion state on every bind, so a row
            // shown again, or a view reused for another style, ends with its arrow pointing the
            // right way; this is skipped while there is no list item.
            if (getParentListItem() != null)
                onExpansionToggled(getParentListItem().isExpanded());
            CarStyle rssFeed = (CarStyle) model;
            title.setText(UIHelper.formatHtml(rssFeed.getTitle()));
        }
    }

    public class CarItem extends AbstractExpandableAdapterItem {
        private TextView mTitle;
        private ImageView mArrow;
        private Car mCar;

        @Override
        public void onBindViews(View view) {
            super.onBindViews(view);
            mTitle = view.findViewById(R.id.tv_title);
            mArrow = view.findViewById(R.id.iv_arrow);
        }

        @Override
        public void onSetViews() {

        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_car_to_select;
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            float from = 0, to = 90;
            if (!expanded) {
                from = 90;
                to = 0;
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mArrow, View.ROTATION, from, to);
            objectAnimator.setDuration(300);
            objectAnimator.start();
        }

        @Override
        public void onUpdateViews(Object model, int position) {
            super.onUpdateViews(model, position);
            mCar = (Car) model;
            mTitle.setText(UIHelper.formatHtml(mCar.getTitle()));
        }
    }

    public class CarModelItem extends AbstractAdapterItem {
        private TextView mTitle;
        private Model mCarModel;
        /**
         * Both fields are set on every bind by onUpdateViews and read by the click handler, so a
         * tap acts on the model and car of the row's latest bind.
         */
        private Car mParentCar;

        @Override
        public void onBindViews(View view) {
            mTitle = view.findViewById(R.id.tv_title);
            // The listener is attached once per view and reads mCarModel and mParentCar at tap
            // time rather than capturing them, which is why they are fields.
            view.setOnClickListener(view1 -> {
                // The parent Car instance is changed in place before it is handed to addToCompare.
                mParentCar.setSelectedModel(mCarModel);
                actionsListener.addToCompare(mParentCar);
            });
        }

        @Override
        public void onSetViews() {

        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_car_model_to_select;
        }

        @Override
        public void onUpdateViews(Object model, int position) {
            // A row that isn't a Model keeps the previous model, parent and title.
            if (!(model instanceof Model)) return;
            mCarModel = (Model) model;
            // The car row this model sits under is the nearest car row above it.
            int row = position;
            while (!(getDataList().get(row) instanceof Car)) row--;
            // For rows style, car, model, model at indices 0 to 3, binding position 3 steps 3, 2,
            // 1 and takes the car at index 1; a Car row must sit at or above every model row for
            // the loop to stop.
            mParentCar = (Car) getDataList().get(row);
            mTitle.setText(mCarModel.getName());
        }
    }
}
