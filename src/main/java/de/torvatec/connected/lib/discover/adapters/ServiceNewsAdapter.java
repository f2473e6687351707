/*
 * Supplies one DiscoverNewsFragment page per news item to a ViewPager. The page count is cached
 * from the model's news-count stream. Each change stores the count, refreshes the pager and then
 * runs the optional callback, so the callback sees the updated pages. Pages are built from the
 * model's news list when the pager asks for them.
 */
package de.torvatec.connected.lib.discover.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModelContract;
import de.torvatec.connected.lib.discover.views.Callback2;
import de.torvatec.connected.lib.discover.views.DiscoverNewsFragment;

import java.util.List;

/**
 * Provides pages for service news.
 */
public class ServiceNewsAdapter extends FragmentStatePagerAdapter {
  private DiscoverViewModelContract viewModel;
  /**
   * Starts at 1, so one page shows before the first emission. With no news loaded, that page is
   * the empty fragment from getItem.
   */
  private int pageCount = 1;

  public ServiceNewsAdapter(
      final Callback2 callback,
      final DiscoverViewModelContract viewModel,
      final FragmentManager fm) {
    super(fm);
    this.viewModel = viewModel;
    this.viewModel.getNewsCount().subscribe(new rx.functions.Action1() {
      @Override
      public void call(Object o) {
        onNewsCountChanged(callback, (Integer) o);
      }
    });
  }

  private void onNewsCountChanged(Callback2 callback, Integer newsCount) {
    this.pageCount = newsCount;
    notifyDataSetChanged();
    // A null callback is allowed and only skips the notification after the refresh.
    if (callback == null) {
      // Discarts the operation
    } else {
      callback.execute();
    }
  }

  @Override
  public Fragment getItem(int position) {
    List<ServiceNews> feed = this.viewModel.getNewsItems();
    Fragment fragment;
    // A null or empty feed yields the empty fragment for every position, which covers the initial
    // single page.
    if (feed == null || feed.isEmpty()) {
      fragment = DiscoverNewsFragment.newInstance();
    } else {
      ServiceNews item = feed.get(position);
      fragment = DiscoverNewsFragment.newInstance(item);
    }
    return fragment;
  }

  @Override
  public int getCount() {
    return this.pageCount;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager treat every existing page as removed on notifyDataSetChanged,
    // so all pages are rebuilt through getItem with the current news.
    return POSITION_NONE;
  }
}
