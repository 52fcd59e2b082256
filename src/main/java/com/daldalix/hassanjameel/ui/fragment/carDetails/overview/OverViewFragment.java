/*
 * Shows the overview of one car: a video that plays while scrolled into view, a description,
 * related cars, a sub-model spinner, and pager tabs for exterior, interior and wheel items.
 * onCreateView creates an OverViewPresenter that receives this fragment as its View, then asks it
 * to load data for the car id taken from the arguments. The detail lists are only stored by their
 * setters and are read when displayTabs builds the pager adapter, so they must arrive before
 * displayTabs. YouTube videos are resolved through YouTubeExtractor and come back in onSuccess;
 * uploaded videos go straight to setupVideoView.
 */
package com.daldalix.hassanjameel.ui.fragment.carDetails.overview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnTouch;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.UIHelper;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.helper.YouTubeExtractor;
import com.daldalix.hassanjameel.model.Car;
import com.daldalix.hassanjameel.model.Video;
import com.daldalix.hassanjameel.model.carDetails.Exterior;
import com.daldalix.hassanjameel.model.carDetails.Inlay;
import com.daldalix.hassanjameel.ui.activity.base.BaseSupportFragment;
import com.daldalix.hassanjameel.ui.activity.carDetails.RelatedCarsPagerAdapter;
import com.daldalix.hassanjameel.ui.fragment.carDetails.overview.car_exterior.ExteriorFragment;
import com.daldalix.hassanjameel.ui.helper.SpinnerCustomAdapter;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.view.IconicsTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcels;

public class OverViewFragment extends BaseSupportFragment implements YouTubeExtractor.YouTubeExtractorListener, OverViewContract.View {
  private static final String TAG = "OverViewFragment";
  /**
   * These are the Video.getType values that showVideo switches on. onSuccess tags extracted videos
   * with the YouTube value.
   */
  private static final String KEY_VIDEO_YOUTUBE = "youtube";
  private static final String KEY_VIDEO_UPLOAD = "upload";
  Typeface mTypeface;
  @BindView(R.id.car_video)
  EMVideoView carVideoView;
  @BindView(R.id.car_description)
  TextView carDescriptionTV;
  @BindView(R.id.related_cars)
  ViewGroup relatedContainer;
  @BindView(R.id.related_pager)
  ViewPager relatedPager;
  @BindView(R.id.sp_overview_models)
  Spinner spinnerSubModels;
  @BindView(R.id.sp_divider)
  View spDivider;
  @BindView(R.id.overview_pager)
  ViewPager viewPager;
  @BindView(R.id.car_overview_tabs)
  TabLayout carTabLayout;
  @BindView(R.id.tvMessage)
  TextView tvMessage;
  @BindView(R.id.tryAgainLayout)
  ViewGroup tryAgainLayout;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.overview_nsv)
  NestedScrollView nestedScrollView;
  @BindView(R.id.video_container)
  ViewGroup videoContainer;
  @BindView(R.id.volume_indicator)
  IconicsTextView volumeIcon;
  /**
   * Stays -1 when no "car" argument was set, and is passed to the presenter as it is.
   */
  private int carID = -1;
  private OverViewContract.ActionsListener actionsListener;
  /**
   * Read once, when displayTabs builds CarDetailsAdapter. A null or empty list adds no page.
   */
  private List<Exterior> exteriors, interiors, wheels;
  private boolean isVolumeMuted = false;
  private ArrayList<Inlay> inlay;
  /**
   * Set on the first scroll that brings the video on screen, so showing and muting it happen only
   * that once. Later scrolls only resume or pause it.
   */
  private boolean isVideoStarted = false;

  /**
   * Stores the id under "car", the key onCreate reads back.
   */
  public static OverViewFragment newInstance(int carId) {
    Bundle args = new Bundle();
    args.putInt("car", carId);
    OverViewFragment fragment = new OverViewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null && getArguments().containsKey("car")) {
      carID = getArguments().getInt("car");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = getLayout(R.layout.fragment_overview, inflater, container);
    mTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/HindSemiBold.ttf");
    // Set the colors of the progress spinner.
    mSwipeRefreshLayout.setColorSchemeResources(R.color.r, R.color.y, R.color.g);

    // Overview presenter setup
    actionsListener = new OverViewPresenter(getActivity(), this, mSettingsHelper);
    // carID is already set here, because onCreate runs before onCreateView.
    actionsListener.loadOverviewData(carID);
    // Reload the data on swipe refresh
    mSwipeRefreshLayout.setOnRefreshListener(() -> actionsListener.refreshOverviewData(carID));
    // Gives each tab present at this point a custom tab_layout view that carries the tab's text.
    for (int i = 0; i < carTabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = carTabLayout.getTabAt(i);
      RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.tab_layout, carTabLayout, false);
      TextView tabTextView = relativeLayout.findViewById(R.id.tab_title);
      tabTextView.setText(tab.getText());
      tab.setCustomView(relativeLayout);
      // Hide the divider of the first tab and select it to change the font color.
      if (i == 0) {
        relativeLayout.findViewById(R.id.tab_divider).setVisibility(View.GONE);
        tab.select();
      }
    }
    return root;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  /**
   * Points the player at the clip and its preview image, then lets scrolling drive playback: on
   * every scroll, the video plays if visible and pauses if not. If setup fails, a memory error is
   * shown and the video block is hidden. A fullscreen button is then added to the controls; it
   * opens VideoFullScreenActivity with the video and the current playback position as extras.
   */
  private void setupVideoView(final Video video) {

    if (carVideoView != null) {
      try {
        carVideoView.setReleaseOnDetachFromWindow(true);
        carVideoView.setPreviewImage(Uri.parse(video.getScreenshot()));
        carVideoView.setVideoURI(Uri.parse(video.getUrl()));

        if (nestedScrollView != null) {
          // The cast selects the NestedScrollView listener type for the lambda. Playback on this
          // path begins with a scroll event, not when the URI is set.
          nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, i, i1, i2, i3) -> {
            if ((Utility.isViewVisible(scrollView, carVideoView))) {
              if (!isVideoStarted) {
                carVideoView.setVisibility(View.VISIBLE);
                muteVideoVolume(true);
                isVideoStarted = true;
              }
              // start is called on every visible scroll, so a video that was paused while off
              // screen resumes when scrolled back.
              carVideoView.start();
            } else {
              carVideoView.pause();
            }

          });
        }
      } catch (Exception e) {
        showSnackBar(R.string.memory_error);
        videoContainer.setVisibility(View.GONE);
      }
      ImageView image = new ImageView(getActivity());
      RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams((int) UIHelper.convertToPx(40, getActivity()), (int) UIHelper.convertToPx(40, getActivity()));
      //noinspection deprecation
      imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
      // ALIGN_PARENT_LEFT above covers platforms that ignore the START rule.
      imageParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
      imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      image.setLayoutParams(imageParams);
      image.setImageResource(R.drawable.ic_media_fullscreen_stretch);
      image.setOnClickListener((View v) -> {
        Intent videoIntent = new Intent(getActivity(), VideoFullScreenActivity.class);
        videoIntent.putExtra("video", Parcels.wrap(video));
        videoIntent.putExtra("position", carVideoView.getCurrentPosition());
        getActivity().startActivity(videoIntent);
      });
      carVideoView.getVideoControls().addExtraView(image);
    }
  }

  /**
   * Resolves a playable stream for the YouTube id. The result arrives in onSuccess or onFailure on
   * this fragment.
   */
  private void extractRSTPUrl(String videoId) {
    YouTubeExtractor extractor = new YouTubeExtractor(videoId);
    // Preferred YouTube format tag
    extractor.setPreferredVideoQualities(Arrays.asList(new Integer[]{36}));
    extractor.startExtracting(OverViewFragment.this);
  }

  /**
   * Sets the volume to 0 when muting and to 0.5 otherwise, records the state, and shows a matching
   * icon that hides itself after 3000 ms.
   */
  private void muteVideoVolume(boolean isVolumeMuted) {
    if (isVolumeMuted) {
      carVideoView.setVolume(0);
      this.isVolumeMuted = true;
      volumeIcon.setVisibility(View.VISIBLE);
      volumeIcon.postDelayed(() -> {
        // Checked again because the delayed hide may run after the field has been cleared.
        if (volumeIcon != null) {
          volumeIcon.setVisibility(View.GONE);
        }
      }, 3000);
      volumeIcon.setText("{gmd-volume-off}");
    } else {
      carVideoView.setVolume(0.5f);
      this.isVolumeMuted = false;
      volumeIcon.setVisibility(View.VISIBLE);
      volumeIcon.postDelayed(() -> {
        if (volumeIcon != null) {
          volumeIcon.setVisibility(View.GONE);
        }
      }, 3000);
      volumeIcon.setText("{gmd-volume-up}");
    }
  }

  /**
   * When the finger lifts, this toggles mute and shows the controls. Returning false leaves the
   * touch unconsumed, so other handlers such as the long-click listener from showVideo still
   * receive it.
   */
  @OnTouch(R.id.car_video)
  public boolean onClickVideo(View v, MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_UP) {
      muteVideoVolume(!isVolumeMuted);
      carVideoView.showControls();
    }
    return false;
  }

  @Override
  public void onSuccess(YouTubeExtractor.YouTubeExtractorResult youTubeExtractorResult) {
    // A null result, or one without a stream URI, is dropped without notice. A found stream is
    // wrapped in a new Video, with its default thumbnail, and passed to setupVideoView.
    if ((youTubeExtractorResult != null) && (youTubeExtractorResult.getVideoUri() != null)) {
      Video video = new Video();
      video.setUrl(youTubeExtractorResult.getVideoUri().toString());
      video.setScreenshot(youTubeExtractorResult.getDefaultThumbUri().toString());
      video.setType(KEY_VIDEO_YOUTUBE);
      setupVideoView(video);
    }

  }

  @Override
  public void onFailure(Error error) {
    // Anchored on viewPager, whereas showSnackBar anchors on the scroll view.
    UIHelper.showSnackBar(viewPager, R.string.invalid_video_url);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (carVideoView != null)
      carVideoView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (carVideoView != null)
      carVideoView.setVisibility(View.GONE);
  }

  @Override
  public void onDestroyView() {
    if (carVideoView != null)
      carVideoView.setVisibility(View.GONE);
    super.onDestroyView();
  }

  @Override
  public void hideTryAgainLayout() {
    if (tryAgainLayout != null) {
      tryAgainLayout.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void showTryAgainLayout(int message) {
    if (tryAgainLayout != null) {
      tryAgainLayout.setVisibility(View.VISIBLE);
      tvMessage.setText(message);
    }
  }

  @Override
  public void showSnackBar(int message) {
    UIHelper.showSnackBar(nestedScrollView, message);
  }

  @Override
  public void showSwipeContainerIndicator(final boolean isRefreshing) {
    try {
      // Make sure setRefreshing() is called after the layout is done with everything else.
      mSwipeRefreshLayout.post(() -> {
        // Checked again inside the posted runnable, because the view may be cleared before the
        // runnable runs.
        if (mSwipeRefreshLayout != null) {
          mSwipeRefreshLayout.setRefreshing(isRefreshing);
        }
      });
    } catch (Exception e) {

    }
  }

  /**
   * Makes the video block visible and sets a long press to open fullscreen at the current
   * position. It then branches on the type: uploaded videos are set up directly, and YouTube ones
   * are first resolved from the id taken from their URL. A null type throws inside the switch;
   * like any other exception here, it shows the memory error, releases the player and hides the
   * block.
   */
  @Override
  public void showVideo(Video video) {
    try {
      videoContainer.setVisibility(View.VISIBLE);
      carVideoView.setOnLongClickListener((View.OnLongClickListener) v -> {
        Intent videoIntent = new Intent(getActivity(), VideoFullScreenActivity.class);
        Log.d(TAG, "LongClick");
        videoIntent.putExtra("video", Parcels.wrap(video));
        videoIntent.putExtra("position", carVideoView.getCurrentPosition());
        getActivity().startActivity(videoIntent);
        return false;
      });
      switch (video.getType()) {
        case KEY_VIDEO_UPLOAD:
          setupVideoView(video);
          break;
        case KEY_VIDEO_YOUTUBE:
          Log.d(TAG, video.getUrl());
          extractRSTPUrl(Utility.getYoutubeId(video.getUrl()));
          break;
      }
    } catch (Exception e) {
      showSnackBar(R.string.memory_error);
      carVideoView.release();
      videoContainer.setVisibility(View.GONE);
      e.printStackTrace();
    }
  }

  @Override
  public void setExteriors(List<Exterior> exteriors) {
    // A null list keeps the earlier value instead of clearing it, so tabs built afterwards still
    // use that value.
    if ((exteriors != null)) {
      this.exteriors = exteriors;
    }
  }

  @Override
  public void setInteriors(List<Exterior> interiors) {
    if ((interiors != null)) {
      this.interiors = interiors;
    }
  }

  @Override
  public void setWheels(List<Exterior> wheels) {
    if ((wheels != null)) {
      this.wheels = wheels;
    }
  }

  @Override
  public void setInlay(ArrayList<Inlay> inlay) {
    // Unlike the other setters, this stores null as well. Only the interior page receives this
    // list.
    this.inlay = inlay;
  }

  @Override
  public void displayTabs() {
    // Builds a new adapter from the lists stored so far, and the tabs are then rebuilt from its
    // pages. The child fragment manager is used because the pages sit inside this fragment.
    CarDetailsAdapter adapter = new CarDetailsAdapter(getChildFragmentManager());
    viewPager.setAdapter(adapter);
    carTabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public void showCarDescription(String description) {
    carDescriptionTV.setVisibility(View.VISIBLE);
    carDescriptionTV.setText(UIHelper.formatHtml(description));
  }

  @Override
  public void showRelatedCars(List<Car> relatedCars) {
    relatedContainer.setVisibility(View.VISIBLE);
    // Each call replaces the pager's adapter with a new one for the given cars.
    RelatedCarsPagerAdapter adapter = new RelatedCarsPagerAdapter(getActivity(), mNavigator, relatedCars);
    relatedPager.setAdapter(adapter);
  }

  @Override
  public void setSubModels(List<String> subModels, final AdapterView.OnItemSelectedListener onItemSelectedListener) {
    // With 0 or 1 sub-models the spinner is left as it was. With two or more, the spinner and its
    // divider are shown and filled from a copy of the list, and selections go to the given
    // listener.
    if (subModels != null && subModels.size() > 1) {
      spinnerSubModels.setVisibility(View.VISIBLE);
      spDivider.setVisibility(View.VISIBLE);
      spinnerSubModels.setSelection(0);
      SpinnerCustomAdapter dataAdapter = new SpinnerCustomAdapter(getActivity(),
        R.layout.spinner_item, new ArrayList<>(subModels));
      // Drop down layout style
      dataAdapter.setDropDownViewResource(R.layout.spinner_drop_item);
      // attaching data adapter to spinner
      spinnerSubModels.setPromptId(R.string.select);
      spinnerSubModels.setAdapter(dataAdapter);
      spinnerSubModels.setOnItemSelectedListener(onItemSelectedListener);
    }
  }

  @Override
  public void showDescription(String description) {
    //not implemented
  }

  /**
   * When hasMargin is true, this sets the tabs' top margin to the spinner_height dimension;
   * otherwise it sets the top margin to 0.
   */
  private void setTabsMarginTop(boolean hasMargin) {
    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) carTabLayout.getLayoutParams();
    if (hasMargin) {
      int margin = (int) getActivity().getResources().getDimension(R.dimen.spinner_height);
      mParams.setMargins(0, margin, 0, 0);
    } else {
      mParams.setMargins(0, 0, 0, 0);
    }
    carTabLayout.setLayoutParams(mParams);
  }

  @Override
  public void clearSpinner() {
    // Removing the adapter empties the spinner but leaves its visibility unchanged.
    spinnerSubModels.setAdapter(null);
  }

  /**
   * Pages for the detail tabs, built once in the constructor from the fragment's stored lists. A
   * list adds a page only when it is non-empty, and each page keeps the title at its fixed index
   * in car_details_tabs_array. For example, with no exteriors, 3 interiors and 2 wheels, getCount
   * is 2: page 0 is the interior page titled tabs[1], and page 1 is the wheels page titled
   * tabs[2].
   */
  public class CarDetailsAdapter extends FragmentStatePagerAdapter {

    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public CarDetailsAdapter(FragmentManager fm) {
      super(fm);
      String[] tabs = getResources().getStringArray(R.array.car_details_tabs_array);
      if (exteriors != null && !exteriors.isEmpty()) {
        fragments.add(ExteriorFragment.newInstance(OverViewContract.FRAGMENT_EXTERIOR_FLAG, exteriors));
        tabTitles.add(tabs[0]);
      }
      if (interiors != null && !interiors.isEmpty()) {
        fragments.add(ExteriorFragment.newInstance(OverViewContract.FRAGMENT_INTERIOR_FLAG, interiors, inlay));
        tabTitles.add(tabs[1]);

      }
      if (wheels != null && !wheels.isEmpty()) {
        fragments.add(ExteriorFragment.newInstance(OverViewContract.FRAGMENT_WHEELS_FLAG, wheels));
        tabTitles.add(tabs[2]);

      }
    }

    @Override
    public Fragment getItem(int position) {
      // fragments and tabTitles are filled together, so they share indexes from 0 to getCount() -
      // 1.
      return fragments.get(position);
    }

    @Override

    public int getCount() {
      return fragments.size();
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
      // mTypeface is loaded in onCreateView, before any title is requested.
      return UIHelper.changeTypeFace(tabTitles.get(position), mTypeface, getActivity());
    }

  }

}
