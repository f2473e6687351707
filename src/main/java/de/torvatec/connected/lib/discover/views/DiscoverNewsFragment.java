/*
 * Shows one news teaser: a title and, when a banner URL is present, an image loaded with Picasso
 * plus a click handler. The handler logs an analytics event and opens ServiceNewsWebViewActivity.
 * The ServiceNews travels in the argument bundle set by newInstance(news), and onCreate copies it
 * into title, imageUrl and news. onCreate then injects the tracker through a discover component
 * that onDestroy releases. onCreateView relies on onCreate having run first, because it reads
 * those fields and its click handler uses tracker.
 */
package de.torvatec.connected.lib.discover.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.di.AppInjector;

/**
 * Discover news fragment which shows a discover news teaser.
 */
public class DiscoverNewsFragment
    extends Fragment {

  private static transient boolean[] $jacocoData = null;

  /**
   * Starts empty, so a fragment created without news shows a blank title rather than failing.
   */
  private String title = "";

  /**
   * Stays null unless news is supplied. Null or empty means no image load and no click listener.
   */
  private String imageUrl;

  private ServiceNews news;

  /**
   * Package-visible so DiscoverNewsFragmentMembersInjector can assign it. It is null until the
   * inject call in onCreate.
   */
  EventSender tracker;

  public DiscoverNewsFragment() {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
  }

  /**
   * Sets no arguments, so onCreate finds getArguments() null: the teaser shows an empty title, no
   * image, and cannot be tapped.
   */
  public static DiscoverNewsFragment newInstance() {
    boolean[] arrayOfBoolean = $jacocoInit();
    DiscoverNewsFragment localDiscoverNewsFragment = new DiscoverNewsFragment();
    arrayOfBoolean[1] = true;
    return localDiscoverNewsFragment;
  }

  /**
   * The news is stored under the key "serviceNews", the same key onCreate reads. Keeping it in the
   * arguments means a recreated fragment still gets the same news.
   */
  public static DiscoverNewsFragment newInstance(ServiceNews news) {
    boolean[] arrayOfBoolean = $jacocoInit();
    DiscoverNewsFragment localDiscoverNewsFragment = new DiscoverNewsFragment();
    arrayOfBoolean[2] = true;
    Bundle localBundle = new Bundle();
    arrayOfBoolean[3] = true;
    localBundle.putSerializable("serviceNews", news);
    arrayOfBoolean[4] = true;
    localDiscoverNewsFragment.setArguments(localBundle);
    arrayOfBoolean[5] = true;
    return localDiscoverNewsFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    boolean[] arrayOfBoolean = $jacocoInit();
    super.onCreate(savedInstanceState);
    arrayOfBoolean[6] = true;
    // A missing bundle and a bundle without the key both leave the default field values.
    if (getArguments() == null) {
      arrayOfBoolean[7] = true;
    } else {
      arrayOfBoolean[8] = true;
      news = ((ServiceNews)getArguments().getSerializable("serviceNews"));
      if (news == null) {
        arrayOfBoolean[9] = true;
      } else {
        arrayOfBoolean[10] = true;
        title = news.getServiceTitle();
        arrayOfBoolean[11] = true;
        imageUrl = news.getBannerImageUrl();
        arrayOfBoolean[12] = true;
      }
    }
    // Runs on every onCreate, after the arguments are read. Each call creates a component that
    // onDestroy releases, so the two callbacks must stay paired.
    AppInjector.get().createDiscoverComponent().inject(this);
    arrayOfBoolean[13] = true;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    boolean[] arrayOfBoolean = $jacocoInit();
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    ViewGroup localViewGroup = (ViewGroup)inflater.inflate(R.layout.fragment_discover_news, container, false);
    arrayOfBoolean[14] = true;
    ImageView localImageView = (ImageView)localViewGroup.findViewById(R.id.image);
    arrayOfBoolean[15] = true;
    TextView localTextView = (TextView)localViewGroup.findViewById(R.id.news_title);
    arrayOfBoolean[16] = true;
    localTextView.setText(title);
    arrayOfBoolean[17] = true;
    // Only a non-null, non-empty URL leads to an image load. For example, an empty banner URL
    // leaves the placeholder-free ImageView blank and the teaser not tappable.
    if (imageUrl == null) {
      arrayOfBoolean[18] = true;
    } else if (imageUrl.isEmpty()) {
      arrayOfBoolean[19] = true;
    } else {
      arrayOfBoolean[20] = true;
      Picasso localPicasso = Picasso.with(localImageView.getContext());
      String str = imageUrl;
      arrayOfBoolean[21] = true;
      RequestCreator localRequestCreator = localPicasso.load(str);
      arrayOfBoolean[22] = true;
      // fit scales the image to the ImageView's measured bounds, and centerCrop fills them by
      // cropping the overflow. The promotion_news drawable shows while loading.
      RequestCreator localRequestCreator1 = localRequestCreator.fit();
      arrayOfBoolean[23] = true;
      RequestCreator localRequestCreator2 = localRequestCreator1.centerCrop();
      int i = R.drawable.promotion_news;
      arrayOfBoolean[24] = true;
      RequestCreator localRequestCreator3 = localRequestCreator2.placeholder(i);
      arrayOfBoolean[25] = true;
      localRequestCreator3.into(localImageView);
      arrayOfBoolean[26] = true;
      // The listener is attached to the whole root view, but only in this branch, so teasers
      // without an image never respond to taps.
      localViewGroup.setOnClickListener(new View.OnClickListener() {

        private static transient boolean[] $jacocoData = null;

        {
          boolean[] arrayOfBoolean = $jacocoInit();
          arrayOfBoolean[0] = true;
        }

        // Lazily fetches this class's coverage probe array.
        private static boolean[] $jacocoInit() {
          boolean[] arrayOfBoolean = $jacocoData;
          if (arrayOfBoolean == null) {
            arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-2118105923650932505L, "de/torvatec/connected/lib/discover/views/DiscoverNewsFragment$1", 4);
            $jacocoData = arrayOfBoolean;
          }
          return arrayOfBoolean;
        }

        @Override
        public void onClick(View v) {
          boolean[] arrayOfBoolean = $jacocoInit();
          // The title is sent as the NEWS_TITLE parameter of SERVICE_NEWS_TAPPED, and the full
          // news object is handed to the web view activity's intent.
          Pair<AnalyticsKey2, String> localPair = new Pair<>(AnalyticsKey2.NEWS_TITLE, title);
          arrayOfBoolean[1] = true;
          tracker.sendEvent(AnalyticsEvent.SERVICE_NEWS_TAPPED, localPair);
          arrayOfBoolean[2] = true;
          startActivity(ServiceNewsWebViewActivity.createIntent(getActivity(), news));
          arrayOfBoolean[3] = true;
        }
      });
      arrayOfBoolean[27] = true;
    }
    arrayOfBoolean[28] = true;
    return localViewGroup;
  }

  @Override
  public void onDestroy() {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The discover component created in onCreate is released here, before super.onDestroy runs.
    AppInjector.get().releaseDiscoverComponent();
    arrayOfBoolean[29] = true;
    super.onDestroy();
    arrayOfBoolean[30] = true;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    // Only the first call asks the JaCoCo offline runtime; later calls reuse the cached array.
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-1146327041426484025L, "de/torvatec/connected/lib/discover/views/DiscoverNewsFragment", 33);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
