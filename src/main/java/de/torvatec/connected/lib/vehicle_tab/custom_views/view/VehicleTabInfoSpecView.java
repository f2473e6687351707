/*
 * Custom layout that inflates its spec layout into itself and, at construction, fills four text
 * views from XML attributes: value, unit, type and percentage. Views are looked up through a
 * per-instance cache keyed by id.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import java.util.HashMap;

public final class VehicleTabInfoSpecView extends RelativeLayout {
  private void initAttributes(Context context, AttributeSet attributeSet) {
    // Inflating with this as root attaches the child views before any lookup below runs.
    LayoutInflater.from(context).inflate(R.layout.view_vehicle_tab_info_spec, this);
    Resources.Theme theme = context.getTheme();
    // Both default style arguments are 0, so no default style supplies these values.
    TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.VehicleTabInfoSpec, 0, 0);
    try {
      TextView textView = (TextView)this.findViewCached(R.id.spec_value);
      textView.setText(typedArray.getString(R.styleable.VehicleTabInfoSpec_specValue));
      TextView textView2 = (TextView)this.findViewCached(R.id.spec_unit);
      textView2.setText(typedArray.getString(R.styleable.VehicleTabInfoSpec_specUnit));
      TextView textView3 = (TextView)this.findViewCached(R.id.spec_type);
      textView3.setText(typedArray.getString(R.styleable.VehicleTabInfoSpec_specType));
      TextView textView4 = (TextView)this.findViewCached(R.id.spec_percentage);
      textView4.setText(typedArray.getString(R.styleable.VehicleTabInfoSpec_specPercentage));
    }
    catch (Throwable throwable) {
      // The TypedArray is recycled on the failure path before the rethrow and on the normal path
      // after the try, so it is released once either way.
      typedArray.recycle();
      throw throwable;
    }
    typedArray.recycle();
  }

  /**
   * Keys are boxed view ids. A lookup that finds nothing stores null, and a null entry reads the
   * same as a missing one, so the next call searches the view tree again.
   */
  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }

  public VehicleTabInfoSpecView(Context context) {
    super(context);
    this.initAttributes(context, null);
  }

  public VehicleTabInfoSpecView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.initAttributes(context, attributeSet);
  }

  public VehicleTabInfoSpecView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    this.initAttributes(context, attributeSet);
  }

  private HashMap viewCache;
}
