/*
 * A LinearLayout that fills itself from the stop-details layout in each of its three constructors,
 * then colours the travel-time text with the default travel-time colour resource. Child views are
 * found through a map from view id to view that is created on first lookup, so repeated lookups
 * reuse the first result. The stops widget reaches these children through that lookup and calls
 * setTravelTimeColor again to restore the default colour. Each method also sets flags in a shared
 * static coverage array.
 */
package de.torvatec.connected.lib.trips.views.details;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Draws a Trip stop details view.
 **/

public final class TripStopDetailsView
  extends LinearLayout
{
  /**
   * Coverage flags shared by all instances of this class. The field stays null until $jacocoInit
   * first runs; after that, each executed step sets its own slot to true.
   */
  private static transient boolean[] $jacocoData = null;
  /**
   * Map from view id to found view. It is created on the first lookup, not in the constructor.
   */
  private HashMap _$_findViewCache;
  
  public TripStopDetailsView(Context context)
  {
    super(context);
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[3] = true;
    inflateLayout(context);
    arrayOfBoolean[4] = true;
  }
  
  public TripStopDetailsView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[5] = true;
    inflateLayout(context);
    arrayOfBoolean[6] = true;
  }
  
  public TripStopDetailsView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[7] = true;
    inflateLayout(context);
    arrayOfBoolean[8] = true;
  }
  
  private final void inflateLayout(Context context)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Passing this as the parent attaches the inflated children to this layout. setTravelTimeColor
    // runs right after and can only find stopTravelTimeTextView once this step has happened.
    LayoutInflater.from(context).inflate(R.layout.view_trip_stop_details, this);
    arrayOfBoolean[1] = true;
    setTravelTimeColor();
    arrayOfBoolean[2] = true;
  }
  
  public final void setTravelTimeColor()
  {
    // Public because the stops widget calls it to put the travel-time text back to its default
    // colour when no traffic colour is given.
    boolean[] arrayOfBoolean = $jacocoInit();
    ((TextView)_$_findCachedViewById(R.id.stopTravelTimeTextView))
      .setTextColor(ContextCompat.getColor(getContext(), R.color.locationBottomSheetTravelTimeTextColor));
    arrayOfBoolean[0] = true;
  }
  
  /**
   * Looks up a child view by id, caching the result.
   */
  public View _$_findCachedViewById(int paramInt)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (_$_findViewCache == null)
    {
      _$_findViewCache = new HashMap();
      arrayOfBoolean[10] = true;
    }
    else
    {
      arrayOfBoolean[9] = true;
    }
    View localView1;
    // A null result from the map means either the id was never looked up or the stored view was
    // null. Either way the code searches the hierarchy again.
    View localView2 = (View)_$_findViewCache.get(Integer.valueOf(paramInt));
    if (localView2 == null)
    {
      localView1 = findViewById(paramInt);
      // The found view is stored under the boxed id, so the next call with the same id skips
      // findViewById.
      _$_findViewCache.put(Integer.valueOf(paramInt), localView1);
      arrayOfBoolean[12] = true;
    }
    else
    {
      localView1 = localView2;
      arrayOfBoolean[11] = true;
    }
    arrayOfBoolean[13] = true;
    return localView1;
  }
  
  /**
   * Returns this class's coverage probe array, loading it on first use.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = Offline.getProbes(7553791633203900819L, "de/torvatec/connected/lib/trips/views/details/TripStopDetailsView", 17);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
