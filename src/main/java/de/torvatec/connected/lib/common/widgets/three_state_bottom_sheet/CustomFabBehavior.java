/*
 * Hides or shows a floating action button as a sibling with ThreeStateBottomSheetBehavior moves
 * inside a CoordinatorLayout. layoutDependsOn picks out such siblings, and each change of one
 * reaches updateFab, which compares the sheet's top edge with a threshold taken from the button.
 * The child is cast to FloatingActionButton without a check.
 */
package de.torvatec.connected.lib.common.widgets.three_state_bottom_sheet;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CustomFabBehavior extends CoordinatorLayout.Behavior {


  public CustomFabBehavior(Context v, AttributeSet attrs) {
    super(v, attrs);
  }
  public boolean updateFab(CoordinatorLayout parent, final FloatingActionButton child, View dependency) {
    if (hasThreeStateBehavior(dependency)) {
      updateFabVisibility(dependency, child);
    }
    // Returning false tells CoordinatorLayout that the button's size and position were not changed
    // here; only its visibility may change.
    return false;
  }

  private void updateFabVisibility(View dependency, FloatingActionButton child) {
    final CoordinatorLayout.LayoutParams lp =
        (CoordinatorLayout.LayoutParams) child.getLayoutParams();

    //Checks if the top of the bottom sheet intersects with the top of the fab. Also checks top margin.
    final int threshold = (child.getHeight() / 2) + lp.topMargin;
    // For example, a 56 px button with a 16 px top margin gives 28 + 16 = 44, so a sheet top of 40
    // hides the button and 44 shows it.
    if (dependency.getTop() < threshold) {
      child.hide();
    } else {
      child.show();
    }
  }

  private boolean hasThreeStateBehavior(View dependency) {
    final ViewGroup.LayoutParams lp = dependency.getLayoutParams();
    // Views whose layout params are not CoordinatorLayout params never count as a dependency.
    if (!(lp instanceof CoordinatorLayout.LayoutParams)) {
      return false;
    }

    final CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) lp;
    return clp.getBehavior() instanceof ThreeStateBottomSheetBehavior;
  }


  @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return hasThreeStateBehavior(dependency);
  }

  @Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
      View dependency) {
    return updateFab(parent, (FloatingActionButton) child, dependency);
  }


}
