/*
 * Renders car styles as expandable groups whose children are individual cars, using the expandable
 * RecyclerView library. A group row shows the style title, a show/hide label and an arrow, and
 * header clicks animate these while expanding or collapsing. A child row loads its car image
 * through the shared ImageLoader with one set of display options, and a click opens the car
 * details screen. Every child row gets a fixed height, computed once in the constructor from the
 * screen width. Content changes only through clear, addCarGroups and setCarGroups, each of which
 * hands a parent list to the library.
 */
package com.daldalix.hassanjameel.ui.fragment.cars;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.CarStyle;
import com.daldalix.hassanjameel.nav.Navigator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class ExpAdapter extends ExpandableRecyclerAdapter<CarStyle, Car, ExpAdapter.CarStyleViewHolder, ExpAdapter.CarViewHolder> {

    private Navigator mNavigator;
    private LayoutInflater mInflater;
    /**
     * Child row height in pixels, 55% of the screen width; a 1080-pixel-wide screen gives
     * (int)(1080 × 0.55) = 594.
     */
    private int mCellHeight;

    /**
     * Built once in the constructor and shared by every child row's image request.
     */
    private DisplayImageOptions options;


    public ExpAdapter(Context context, List<CarStyle> carStyles, Navigator navigator) {
        super(carStyles);

        // The cast requires an Activity context; any other Context throws ClassCastException here.
        mCellHeight = (int) (UIHelper.getScreenDimensions((Activity) context).widthPixels * .55f);
        mInflater = LayoutInflater.from(context);
        mNavigator = navigator;
        initializeImageViewerOptions();
    }


    @Override
    public CarStyleViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View parentView;
        parentView = mInflater.inflate(R.layout.item_expandable_style, parentViewGroup, false);
        return new CarStyleViewHolder(parentView);
    }

    @Override
    public CarViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View childView = mInflater.inflate(R.layout.car_item_expandable, childViewGroup, false);
        return new CarViewHolder(childView);
    }

    @Override
    public void onBindParentViewHolder(CarStyleViewHolder carStyleViewHolder, int position, CarStyle carStyle) {
        carStyleViewHolder.bind(carStyle, position);
    }

    @Override
    public void onBindChildViewHolder(CarViewHolder carViewHolder, int parentPosition, int childPosition, Car car) {
        carViewHolder.bind(car);
    }

    /**
     * Non-static so it can use the adapter's state; only the header view, not the whole row,
     * toggles expansion.
     */
    public class CarStyleViewHolder extends ParentViewHolder {


        private TextView title, show;
        private ViewGroup header;
        private ImageView mArrow;


        public CarStyleViewHolder(View itemView) {
            super(itemView);

            header = itemView.findViewById(R.id.header);
            title = itemView.findViewById(R.id.tv_title);
            show = itemView.findViewById(R.id.tv_show);
            mArrow = itemView.findViewById(R.id.iv_arrow);
            // The label and arrow change first, based on isExpanded at click time, and then the
            // library expands or collapses the group.
            header.setOnClickListener(v -> {

                if (isExpanded()) {
                    rotateArrow(false);
                    collapseView();
                } else {
                    rotateArrow(true);
                    expandView();
                }

            });

        }

        /**
         * Holders are recycled, so the arrow angle and the label are reset from the current
         * expansion state on every bind rather than left over from an earlier animation.
         */
        public void bind(CarStyle carStyle, final int position) {

            title.setText(UIHelper.formatHtml(carStyle.getTitle()));
            mArrow.setRotation(isExpanded() ? 180 : 0);
            show.setText(isExpanded() ? R.string.hide : R.string.show);
        }

        /**
         * true animates 0 to 180 degrees and sets the hide label; false animates 180 to 0 and sets
         * the show label, starting from the fixed angle rather than the arrow's current rotation.
         */
        private void rotateArrow(boolean rotated) {

            float deg1;
            float deg2;

            if (rotated) {
                show.setText(R.string.hide);
                deg1 = 0;
                deg2 = 180;

            } else {
                show.setText(R.string.show);
                deg1 = 180;
                deg2 = 0;

            }

            ObjectAnimator rotate = ObjectAnimator.ofFloat(mArrow, View.ROTATION, deg1, deg2);
            rotate.setDuration(300);
            rotate.start();

        }
    }

    /**
     * Non-static so it can read mCellHeight, options and mNavigator from the adapter.
     */
    public class CarViewHolder extends ChildViewHolder {


        private ImageView imageView;
        private TextView mTitle, mSubTitle;
        private ViewGroup carItem;

        public CarViewHolder(View itemView) {
            super(itemView);


            carItem = itemView.findViewById(R.id.car_item);
            imageView = itemView.findViewById(R.id.imageView);
            mTitle = itemView.findViewById(R.id.title);
            mSubTitle = itemView.findViewById(R.id.subtitle);

            // The cast holds only when car_item is the view placed directly in the RecyclerView;
            // otherwise it throws ClassCastException. Height is fixed once per holder, not on each
            // bind.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) carItem.getLayoutParams();
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.height = mCellHeight;
            carItem.setLayoutParams(layoutParams);

        }


        public void bind(Car car) {

            // A car without an image object gets the empty-URI placeholder, as does a null URL
            // inside an image.
            if (car.getImage() != null) {
                ImageLoader.getInstance().displayImage(car.getImage().getUrl(), imageView, options);
            } else {
                ImageLoader.getInstance().displayImage(null, imageView, options);
            }

            mTitle.setText(UIHelper.formatHtml(car.getTitle()));
            mSubTitle.setText(UIHelper.formatHtml(car.getSubtitle()));

            // The listener is replaced on every bind, so a recycled row opens the car it currently
            // shows.
            carItem.setOnClickListener(v -> mNavigator.navigateToCarDetailsActivity(car.getId(), false));
        }


    }


    private void initializeImageViewerOptions() {

        // Caches in memory and on disk, downsamples by powers of two, honours EXIF orientation,
        // and uses one placeholder drawable for loading, failure and empty URIs.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.place_holder_hassan)
                .showImageOnFail(R.drawable.place_holder_hassan)
                .showImageForEmptyUri(R.drawable.place_holder_hassan)
                .build();
    }

    /**
     * The false flag skips keeping expansion state, since no groups remain.
     */
    public void clear() {
        // Removes every style group, so no stale cars stay under a message.
        super.setParentList(new ArrayList<>(), false);
    }

    public void addCarGroups(List<CarStyle> carStyles) {
        // Appends the given style groups after the shown ones; expanded groups stay expanded.
        List<CarStyle> groups = new ArrayList<>(getParentList());
        groups.addAll(carStyles);
        super.setParentList(groups, true);
    }

    /**
     * The caller's list is passed in directly, and true asks the library to keep matching groups
     * expanded across the swap.
     */
    public void setCarGroups(List<CarStyle> carStyles) {
        super.setParentList(carStyles, true);

    }


}
