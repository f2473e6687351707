/*
 * Makes the pager exactly as tall as its child at index 0, measured with an unconstrained height;
 * the width spec passes through unchanged.
 */
package de.torvatec.connected.lib.common.widgets.view_pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wrap Content ViewPager.
 */

public class WrapContentViewPager extends ViewPager {

  private int childIndex = 0;

  public WrapContentViewPager(Context context) {
    super(context);
  }

  public WrapContentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    try {
      View child = getChildAt(childIndex);
      if (child != null) {
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = child.getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
