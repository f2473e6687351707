/*
 * Short remote-service button on a FrameLayout that inflates its layout into itself and sets a
 * service icon from XML. It also uses a shape attribute to give its inner background frame a
 * rectangular or circular look. The choice is made once at construction, and nothing in the class
 * changes it later.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.torvatec.connected.lib.R;

import java.util.HashMap;

public final class VehicleTabRemoteServiceButtonShort extends FrameLayout {
  private void initAttributes(Context context, AttributeSet attributeSet) {
    LayoutInflater.from(context).inflate(R.layout.view_vehicle_tab_remote_service_button_short, this);
    Resources.Theme theme = context.getTheme();
    TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.VehicleTabRemoteServiceButtonShort, 0, 0);
    try {
      // A missing icon attribute yields a null drawable, which clears the image.
      Drawable drawable = typedArray.getDrawable(R.styleable.VehicleTabRemoteServiceButtonShort_buttonServiceIcon);
      ((ImageView)this.findViewCached(R.id.service_icon)).setImageDrawable(drawable);
      // Shape 0 is the rectangle, any other value the circle
      if (typedArray.getInt(R.styleable.VehicleTabRemoteServiceButtonShort_backgroundShape, 0) == 0) {
        // When the shape attribute is absent, getInt returns the default 0, so the rectangle is
        // the fallback. Each shape pairs a ripple foreground with a matching selector background
        // on the same frame.
        FrameLayout frameLayout = (FrameLayout)this.findViewCached(R.id.remote_service_short_button_background);
        frameLayout.setForeground(this.getResources().getDrawable(R.drawable.ripple_rectangle, null));
        FrameLayout frameLayout2 = (FrameLayout)this.findViewCached(R.id.remote_service_short_button_background);
        frameLayout2.setBackground(this.getResources().getDrawable(R.drawable.remote_button_selector_rectangle, null));
      } else {
        // Example: a shape value of 1 lands here and gives the circle ripple and selector.
        FrameLayout frameLayout = (FrameLayout)this.findViewCached(R.id.remote_service_short_button_background);
        frameLayout.setForeground(this.getResources().getDrawable(R.drawable.ripple_circle, null));
        FrameLayout frameLayout2 = (FrameLayout)this.findViewCached(R.id.remote_service_short_button_background);
        frameLayout2.setBackground(this.getResources().getDrawable(R.drawable.remote_button_selector_circle, null));
      }
    }
    catch (Throwable throwable) {
      // The TypedArray is recycled on the failure path before the rethrow and after the normal
      // path, never both.
      typedArray.recycle();
      throw throwable;
    }
    typedArray.recycle();
  }

  /**
   * The cache is built lazily, and a view that is not found is stored as null and searched for
   * again next time.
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

  /**
   * All three constructors end in initAttributes, and this one passes a null attribute set.
   */
  public VehicleTabRemoteServiceButtonShort(Context context) {
    super(context);
    this.initAttributes(context, null);
  }

  public VehicleTabRemoteServiceButtonShort(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.initAttributes(context, attributeSet);
  }

  public VehicleTabRemoteServiceButtonShort(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    this.initAttributes(context, attributeSet);
  }

  private HashMap viewCache;
}
