/*
 * Draws one ImageView dot per adapter page in a horizontal row. The current page's dot uses the
 * selected drawable and every other dot the unselected one. setViewPager binds a pager, registers
 * this view as its page listener and draws once. After that, each onPageSelected rebuilds the
 * whole row, and every constructor reads the dots' side margin from a dimension resource.
 */
package de.torvatec.connected.lib.common.widgets.view_pager;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.torvatec.connected.lib.R;

/**
 * Indicator for ViewPager.
 */

public class ViewPagerIndicator extends LinearLayout
    implements ViewPager.OnPageChangeListener {

  private int selectedDrawable = R.drawable.ftu_indicator_circle_selected;
  private int unselectedDrawable = R.drawable.ftu_indicator_circle_not_selected;
  private ViewPager viewPager;
  private int circleMargin = 0;

  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
    //Unused
  }

  @Override public void onPageSelected(int position) {
    updateIndicators(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
    //Unused
  }


  public ViewPagerIndicator(Context context) {
    super(context);
    loadCircleMargin();
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadCircleMargin();
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadCircleMargin();
  }

  private void loadCircleMargin() {
    circleMargin = (int) getResources().getDimension(
            R.dimen.view_pager_indicator_circle_margin);
  }

  /**
   * Set the viewpage to the indicator.
   *
   * @param viewPager the viewpage to sync with the indicator.
   * @param selectedDrawable Resourceid for the selected indicator.
   * @param unselectedDrawable Resourceid for the unselected indicator
   */
  public void setViewPager(ViewPager viewPager, @DrawableRes int selectedDrawable,
      @DrawableRes int unselectedDrawable) {
    // The drawables are stored before the early returns, so passing the already bound pager with
    // new drawables shows nothing new until the next page selection redraws the dots.
    this.selectedDrawable = selectedDrawable;
    this.unselectedDrawable = unselectedDrawable;
    if (this.viewPager == viewPager) {
      return;
    }
    // A null pager returns without unbinding, so any previously bound pager stays in use.
    if (viewPager == null) {
      return;
    }
    if (viewPager.getAdapter() == null) {
      throw new IllegalStateException("ViewPager should have an adapter");
    }

    if (this.viewPager != null) {
      this.viewPager.removeOnPageChangeListener(this);
    }
    this.viewPager = viewPager;
    this.viewPager.addOnPageChangeListener(this);
    updateIndicators(this.viewPager.getCurrentItem());
  }


  /**
   * Requires a bound pager, since viewPager is dereferenced without a check. The row is cleared
   * and rebuilt from the current adapter count, and an index outside 0..count-1 leaves every dot
   * unselected; with 3 pages and index 1 the dots are unselected, selected, unselected.
   */
  public void updateIndicators(int selectedPageItemIndex) {
    removeAllViews();
    for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
      boolean isPageSelected = (i == selectedPageItemIndex);
      addIndicatorCircle(isPageSelected);
    }
  }

  private void addIndicatorCircle(boolean selected) {
    ImageView circleImageView = new ImageView(getContext());
    if (selected) {
      circleImageView.setImageResource(selectedDrawable);
    } else {
      circleImageView.setImageResource(unselectedDrawable);
    }
    addView(circleImageView);
    // The params are read after addView because addView supplies LinearLayout default params;
    // setLayoutParams then applies the changed margins.
    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) circleImageView.getLayoutParams();
    p.leftMargin = circleMargin;
    p.rightMargin = circleMargin;
    circleImageView.setLayoutParams(p);
  }
}
