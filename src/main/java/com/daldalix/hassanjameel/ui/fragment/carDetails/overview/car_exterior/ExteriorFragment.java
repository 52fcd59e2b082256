/*
 * Shows a car's exterior colour choices: each colour becomes a tab with an icon, and selecting a
 * tab swaps the main car image, the HTML description and the inlay list below it. onCreate unpacks
 * the arguments from newInstance into parallel lists that share one index per kept colour.
 * onCreateView registers the tab listener before adding the tabs, so selecting the first tab fills
 * the content. Images are read from Picasso's caches first and fetched from the network only when
 * that fails.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview.car_exterior;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.model.carDetails.Exterior;
import com.daldalix.hassanjameel.model.carDetails.ExteriorWrapper;
import com.daldalix.hassanjameel.model.carDetails.Inlay;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ExteriorFragment extends BaseSupportFragment {

    private static final String TAG = "ExteriorFragment";
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String KEY_FRAG_TYPE = "frag_type";
    private static final String KEY_ITEMS = "items";

    private static final String KEY_INLAY = "inlay_items";
    @BindView(R.id.relative_content)
    RelativeLayout relative_content;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.exterior_overTv)
    TextView overViewTV;

    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tryAgainLayout)
    ViewGroup tryAgainLayout;
    @BindView(R.id.content_img)
    ImageView content_img;
    @BindView(R.id.colorsTabLayout)
    TabLayout colorsTabLayout;
    @BindView(R.id.inlay_container)
    RelativeLayout inlayContainer;
    @BindView(R.id.inlay_rv)
    RecyclerView inlayRv;
    /**
     * Exterior entries kept as tabs, in tab order; imagesList, colorsList and mColorDescriptions
     * hold the car image URL, colour icon URL and description of the same entry at the same index.
     */
    private ArrayList<Exterior> items;
    private ExteriorWrapper itemsWrapper;
    private int carID = -1;
    private int fragmentType = 0;
    private List<String> imagesList;
    private List<String> colorsList;
    private List<String> mColorDescriptions;
    private ArrayList<Inlay> inlayList;
    /**
     * Starts with null data, so it shows zero rows until a tab whose entry has inlays is selected.
     */
    InlayAdapter adapter = new InlayAdapter(null);

    public ExteriorFragment() {
        // Required empty public constructor
    }

    /**
     * Bundles store Parcelables, not plain lists, so the exterior list goes inside an
     * ExteriorWrapper wrapped by Parceler; the inlay list is wrapped the same way under its own
     * key.
     */
    public static ExteriorFragment newInstance(int type, List<Exterior> exteriorItems, ArrayList<Inlay> inlayList) {
        ExteriorFragment fragment = new ExteriorFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_FRAG_TYPE, type);
        var wrapper = new ExteriorWrapper();
        wrapper.setItems(exteriorItems);
        args.putParcelable(KEY_ITEMS, Parcels.wrap(wrapper));
        args.putParcelable(KEY_INLAY, Parcels.wrap(inlayList));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the three-argument form but without the inlay entry.
     */
    public static ExteriorFragment newInstance(int type, List<Exterior> exteriorItems) {
        ExteriorFragment fragment = new ExteriorFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_FRAG_TYPE, type);
        var wrapper = new ExteriorWrapper();
        wrapper.setItems(exteriorItems);
        args.putParcelable(KEY_ITEMS, Parcels.wrap(wrapper));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getInt(KEY_FRAG_TYPE);
            // Restores the wrapper packed by newInstance; items gets only the items kept as tabs
            // below, so a tab position indexes it too.
            itemsWrapper = Parcels.unwrap(getArguments().getParcelable(KEY_ITEMS));
            items = new ArrayList<>();
            colorsList = new ArrayList<>();
            imagesList = new ArrayList<>();
            mColorDescriptions = new ArrayList<>();

            // An entry becomes a tab only if both its car image and colour icon URLs are
            // non-empty; e.g. with three entries where the second has an empty icon URL, the lists
            // hold entries 0 and 2, and tab 1 shows entry 2.
            for (var item : itemsWrapper.getItems()) {
                if (!item.getImage_car().equals("") && !item.getImage_color().equals("")) {
                    items.add(item);
                    imagesList.add(item.getImage_car());
                    colorsList.add(item.getImage_color());
                    mColorDescriptions.add(item.getDescription());
                }
                inlayList = item.getInlayData();
            }

        } else {
            showTryAgainLayout(R.string.no_data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        var view = getLayout(R.layout.fragment_exterior, inflater, container);
        // The lists stay null only when there were no arguments, in which case no tabs are built.
        if (imagesList != null && colorsList != null) {
            // Must run before setTabsIcons: TabLayout selects the first tab added to an empty
            // layout, and the listener registered here reacts by loading tab 0's image,
            // description and inlays.
            initCarImage(imagesList);
            setTabsIcons(colorsList);
        } else {
            showTryAgainLayout(R.string.no_data);
        }
        var mLayoutManager = new LinearLayoutManager(getContext());
        inlayRv.setNestedScrollingEnabled(false);
        inlayRv.setAdapter(adapter);
        inlayRv.setLayoutManager(mLayoutManager);
        return view;
    }

    /**
     * The change is posted to the view's message queue, and the null check covers unbind nulling
     * the field before the posted task runs.
     */
    public void showSwipeContainerIndicator(final boolean isRefresh) {
        try {
            mSwipeRefreshLayout.post(() -> {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(isRefresh);
                }
            });

        } catch (Exception e) {

        }
    }

    public void showTryAgainLayout(@StringRes int message) {
        tryAgainLayout.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
    }

    @OnClick(R.id.tryAgainLayout)
    public void onClickTryAgain() {

    }

    /**
     * Adds one tab per icon URL using the color_item layout, whose root is cast to ImageView, so
     * that layout's root must be an ImageView; only the first icon view is marked selected.
     */
    public void setTabsIcons(List<String> colorsList) {
        this.colorsList = colorsList;
        for (int i = 0; i < this.colorsList.size(); i++) {
            colorsTabLayout.addTab(colorsTabLayout.newTab().setCustomView(R.layout.color_item));
            var colorView = (ImageView) colorsTabLayout.getTabAt(i).getCustomView();
            displayImagePicasso(colorsList.get(i), colorView);
            if (i == 0) {
                colorView.setSelected(true);
            }
        }

    }

    /**
     * The first load uses only memory and disk caches (NetworkPolicy.OFFLINE); on a miss, the
     * error callback reloads the same URL with the network allowed, showing the placeholder while
     * loading and on failure. Only a first-try success stops the refresh spinner.
     */
    private void displayImagePicasso(String link, ImageView imageView) {
        try {
            Picasso.get()
                    .load(link)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(imageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            showSwipeContainerIndicator(false);
                        }

                        @Override
                        public void onError(Exception e) {


                            Picasso
                                    .get()
                                    .load(link)
                                    .error(R.drawable.place_holder_hassan)
                                    .placeholder(R.drawable.place_holder_hassan)
                                    .into(imageView, new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            Log.v("Picasso", "Could not fetch image");
                                        }
                                    });
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDescription(String description) {
        // An empty description hides the text view entirely; any other text is shown as formatted
        // HTML.
        if (description.equals("")) {
            overViewTV.setVisibility(View.GONE);
        } else {
            overViewTV.setVisibility(View.VISIBLE);
            overViewTV.setText(UIHelper.formatHtml(description));
        }
    }

    /**
     * Registers the listener but does not trigger it; the listener reads the images list passed in
     * here.
     */
    public void initCarImage(List<String> images) {
        this.imagesList = images;
        colorsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // One tab position indexes images, mColorDescriptions and items alike, which holds
                // because onCreate fills them in the same step.
                displayImagePicasso(images.get(tab.getPosition()), content_img);
                setDescription(mColorDescriptions.get(tab.getPosition()));
                // With no inlays, the container is hidden and the adapter keeps the previous tab's
                // rows out of sight until another tab with inlays replaces them.
                if(items.get(tab.getPosition()).getInlayData() == null || items.get(tab.getPosition()).getInlayData().isEmpty()){
                    inlayContainer.setVisibility(View.GONE);
                    return;
                }
                inlayContainer.setVisibility(View.VISIBLE);
                adapter.setData(items.get(tab.getPosition()).getInlayData());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void showSnackBar(@StringRes int messageId) {
        UIHelper.showSnackBar(relative_content, messageId);
    }

    /**
     * INVISIBLE keeps the panel's space in the layout, unlike GONE.
     */
    public void hideTryAgainLayout() {
        tryAgainLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
