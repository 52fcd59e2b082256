/*
 * Shows a list of related cars in a ViewPager, one page per car, where each page's image view
 * loads the car's picture with Picasso and opens that car's details screen when tapped. A null
 * list gives zero pages. A null entry still gets a page, but with no image and no click handler.
 */
package com.daldalix.hassanjameel.ui.activity.carDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.nav.Navigator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RelatedCarsPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<Car> relatedCars;
    private Navigator mNavigator;

    public RelatedCarsPagerAdapter(Context context, Navigator navigator, List<Car> relatedCars) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.relatedCars = relatedCars;
        this.mNavigator = navigator;
    }

    @Override
    public int getCount() {
        if (relatedCars != null)
            return relatedCars.size();
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity, because instantiateItem returns the inflated root itself
        // as the page key.
        return view == ((ImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly further
        // down.
        View imageLayout = layoutInflater.inflate(R.layout.image_viewpager_layout, container, false);
        ImageView imageView = imageLayout.findViewById(R.id.viewPagerItem_image1);

        if (relatedCars.get(position) != null) {
            displayImagePicasso(relatedCars.get(position).getImage().getUrl(), imageView);

            // The car is looked up again by position when the click happens, so the lookup reads
            // the list as it is at that moment.
            imageView.setOnClickListener(v ->
                    mNavigator.navigateToCarDetailsActivity(relatedCars.get(position).getId(), false));
        }

        container.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same object that instantiateItem returned as the page key.
        container.removeView(((ImageView) object));
    }

    /**
     * Shows the placeholder while the image loads. The success and error callbacks do nothing, and
     * any exception thrown while starting the load is printed and ignored.
     */
    private void displayImagePicasso(String imageUrl, ImageView imageView) {
        try {
            Picasso
                    .get()
                    .load(imageUrl)
                    .placeholder(R.drawable.select_car_place_holder)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
