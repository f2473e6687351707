/*
 * Long remote-service button that inflates its layout into itself and shows an icon, an action
 * label and an optional info line taken from XML attributes. After construction, callers change
 * the labels through setActionSection, setInfoSection or setClimateButton. Every lookup goes
 * through the same id cache, and the info line's visibility follows whether it holds text.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import java.util.HashMap;

public final class VehicleTabRemoteServiceButtonLong extends RelativeLayout {
  private void initAttributes(Context context, AttributeSet attributeSet) {
    LayoutInflater.from(context).inflate(R.layout.view_vehicle_tab_remote_service_button_long, this);
    Resources.Theme theme = context.getTheme();
    TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.VehicleTabRemoteServiceButtonLong, 0, 0);
    try {
      Drawable drawable = typedArray.getDrawable(R.styleable.VehicleTabRemoteServiceButtonLong_serviceIcon);
      ((ImageView)this.findViewCached(R.id.service_icon)).setImageDrawable(drawable);
      TextView textView = (TextView)this.findViewCached(R.id.service_action);
      textView.setText(typedArray.getString(R.styleable.VehicleTabRemoteServiceButtonLong_serviceAction));
      TextView textView2 = (TextView)this.findViewCached(R.id.service_info);
      textView2.setText(typedArray.getString(R.styleable.VehicleTabRemoteServiceButtonLong_serviceInfo));
    }
    catch (Throwable throwable) {
      typedArray.recycle();
      throw throwable;
    }
    typedArray.recycle();
    // The text is read back from the view after recycling, because it now lives in the view.
    // Example: an info attribute of "Ready" gives length 5, so the line is shown; this step never
    // hides it.
    TextView textView = (TextView)this.findViewCached(R.id.service_info);
    CharSequence charSequence = textView.getText();
    // Show the info line only when the attributes supplied some text for it
    boolean hasText = charSequence.length() > 0;
    if (hasText) {
      TextView textView2 = (TextView)this.findViewCached(R.id.service_info);
      textView2.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Replaces only the action label and leaves the info line's visibility as it is.
   */
  public final void setActionSection(String info) {
    TextView textView = (TextView)this.findViewCached(R.id.service_action);
    textView.setText(info);
  }

  /**
   * A view that is not found is stored as null and searched for again on the next call.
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
   * Always makes the info line visible, then writes a pair of string resources to action and info.
   * True picks the combustion ventilate and reduce-heat pair; false picks the PHEV climatize and
   * heat-cool pair.
   */
  public final void setClimateButton(boolean isCombustion) {
    TextView textView = (TextView)this.findViewCached(R.id.service_info);
    textView.setVisibility(View.VISIBLE);
    if (isCombustion) {
      TextView textView2 = (TextView)this.findViewCached(R.id.service_action);
      textView2.setText(this.getResources().getString(R.string.remote_service_combustion_ventilate));
      TextView textView3 = (TextView)this.findViewCached(R.id.service_info);
      textView3.setText(this.getResources().getString(R.string.remote_service_combustion_reduce_heat));
    } else {
      TextView textView4 = (TextView)this.findViewCached(R.id.service_action);
      textView4.setText(this.getResources().getString(R.string.remote_service_phev_climatize));
      TextView textView5 = (TextView)this.findViewCached(R.id.service_info);
      textView5.setText(this.getResources().getString(R.string.remote_service_phev_heat_cool));
    }
  }

  /**
   * info must be non-null, because the text is set first and info.length() is read after. Example:
   * "" hides the line with GONE, so it takes no layout space, while "2 h" shows it.
   */
  public final void setInfoSection(String info) {
    TextView textView = (TextView)this.findViewCached(R.id.service_info);
    textView.setText(info);
    TextView textView2 = (TextView)this.findViewCached(R.id.service_info);
    // Hide the info line when there is no text
    boolean noText = info.length() == 0;
    int visibility;
    if (noText) {
      visibility = View.GONE;
    } else {
      visibility = View.VISIBLE;
    }
    textView2.setVisibility(visibility);
  }

  /**
   * Each constructor runs the super constructor before initAttributes, so the layout is inflated
   * into a fully built view.
   */
  public VehicleTabRemoteServiceButtonLong(Context context) {
    super(context);
    this.initAttributes(context, null);
  }

  public VehicleTabRemoteServiceButtonLong(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.initAttributes(context, attributeSet);
  }

  public VehicleTabRemoteServiceButtonLong(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    this.initAttributes(context, attributeSet);
  }

  private HashMap viewCache;
}
