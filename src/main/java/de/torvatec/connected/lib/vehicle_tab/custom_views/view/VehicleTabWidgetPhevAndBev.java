/*
 * Fills a vehicle overview card with charging, range, image, lock and service-warning data.
 * initView inflates the layout, subscribes to twelve view-model streams and connects the warning
 * icon to the click listener. Each stream is converted from RxJava 1 to RxJava 2 with
 * RxJavaInterop. Its value consumer writes one part of the card through findCachedViewById, and
 * its error consumer only logs a warning. All twelve disposables go into the base class's
 * CompositeDisposable, so they can be ended together. The charging-state and lock-state consumers
 * both change the visibility of the lock and charging rows, so whichever of them emits last
 * decides which row stays shown.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cararea.helper.CbsWarningClickListener;
import de.torvatec.connected.lib.cararea.custom_views.states.ChargingIconState;
import de.torvatec.connected.lib.cararea.custom_views.states.ChargingState;
import de.torvatec.connected.lib.cararea.custom_views.states.DoorLockState;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.locale.DistanceUnit;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

import java.io.File;
import java.util.HashMap;

public final class VehicleTabWidgetPhevAndBev
  extends VehicleTabWidget
{
  /**
   * JaCoCo probe array shared by every instance of this class. $jacocoInit fills it on its first
   * call, and each arrayOfBoolean[n] = true line in the methods below records that its path has
   * run.
   */
  private static transient boolean[] $jacocoData = null;
  /**
   * Maps a view id, boxed as an Integer, to the view found for it. findCachedViewById creates it
   * on first use, and nothing in this class ever clears it.
   */
  private HashMap _$_findViewCache;
  /**
   * Set only in the constructor. The warning-icon click handler reads it through getClickListener
   * when a click happens, so the value held at that moment is the one called.
   */
  private CbsWarningClickListener clickListener;

  /**
   * Static accessor that the anonymous click handler in initView uses to read the private listener
   * field of the enclosing widget.
   */
  public static final CbsWarningClickListener getClickListener(VehicleTabWidgetPhevAndBev paramWidget)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The field is read on each call, not captured, so the handler always gets the current
    // listener or null.
    CbsWarningClickListener localCbsWarningClickListener = paramWidget.clickListener;
    arrayOfBoolean[93] = true;
    return localCbsWarningClickListener;
  }

  /**
   * Static entry point that the charging-state consumer uses. The instance method it forwards to
   * also changes the visibility of the charging and lock rows before it returns the label.
   */
  public static final String getChargingStateText(VehicleTabWidgetPhevAndBev paramWidget, ChargingState paramChargingState)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // This is a real side effect, not a simple lookup: each call leaves either the charging row or
    // the lock row visible.
    String text = paramWidget.getChargingStateText(paramChargingState);
    arrayOfBoolean[95] = true;
    return text;
  }

  /**
   * Static entry point that the charging-icon consumer uses to reach the private icon and
   * animation method.
   */
  public static final void applyChargingIcon(VehicleTabWidgetPhevAndBev paramWidget, ChargingIconState paramChargingIconState)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    paramWidget.setChargingIconAndAnimateIfNeeded(paramChargingIconState);
    arrayOfBoolean[96] = true;
  }

  public VehicleTabWidgetPhevAndBev(Context paramContext, CbsWarningClickListener paramCbsWarningClickListener)
  {
    // The base view is built from the context first. The listener can only be stored after that,
    // because Java requires super(...) to be the first statement.
    super(paramContext);
    boolean[] arrayOfBoolean = $jacocoInit();
    // Rejects a null listener with an exception before anything is stored, so the field starts out
    // non-null when construction succeeds.
    Intrinsics.checkParameterIsNotNull(paramCbsWarningClickListener, "cbsWarningLightClickedListener");
    arrayOfBoolean[91] = true;
    // Only this constructor assigns the field, so the listener cannot be replaced later through
    // this class.
    this.clickListener = paramCbsWarningClickListener;
    arrayOfBoolean[92] = true;
  }

  /**
   * Overrides the base widget's setup hook. It builds the card's view tree and then starts every
   * data binding.
   */
  @Override
  protected void initView()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Inflates the overview layout directly into this view, which is passed as the parent. All ids
    // looked up later (left_spec, right_spec, icon_charging_status and the rest) must exist in
    // that layout, or the cached lookup returns null.
    View.inflate(getContext(), R.layout.view_vehicle_tab_car_overview, (ViewGroup)this);
    arrayOfBoolean[0] = true;
    // Runs after inflation so that any stream that emits as soon as it is subscribed already finds
    // its target views in the tree.
    observeAll();
    arrayOfBoolean[1] = true;
    ((ImageView)findCachedViewById(R.id.vehicle_cbs_warning_icon)).setOnClickListener(new View.OnClickListener()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[3] = true;
      }

      // Runs when the service-warning icon is tapped. It calls selectRemoteServiceTab on the
      // stored listener and does nothing if no listener is present.
      @Override
      public final void onClick(View paramAnonymousView)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        CbsWarningClickListener localCbsWarningClickListener = VehicleTabWidgetPhevAndBev.getClickListener(VehicleTabWidgetPhevAndBev.this);
        // Only a non-null listener is called, so a tap never throws even if the field is empty.
        if (localCbsWarningClickListener != null)
        {
          localCbsWarningClickListener.selectRemoteServiceTab();
          arrayOfBoolean[0] = true;
        }
        else
        {
          arrayOfBoolean[1] = true;
        }
        arrayOfBoolean[2] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          // This anonymous class has its own four-entry probe array. Indices 0 to 3 are used, and
          // they are separate from the outer class's array.
          arrayOfBoolean = Offline.getProbes(-5595598563609483553L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$inflateLayout$1", 4);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    });
    // The click handler is attached after the subscriptions. Clicks only work once initView has
    // completed.
    arrayOfBoolean[2] = true;
  }

  /**
   * Switches between two mutually exclusive layouts: in motion shows the in-motion layout and
   * hides the normal card, and the other case does the reverse. Each call always sets both views,
   * so the result never depends on the previous state.
   */
  @Override
  public void setVehicleInMotion(boolean vehicleInMotion)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    RelativeLayout localRelativeLayout;
    LinearLayout localLinearLayout;
    if (vehicleInMotion)
    {
      arrayOfBoolean[3] = true;
      // The card layout is hidden with GONE rather than INVISIBLE, so it takes no space while the
      // in-motion layout is shown.
      localRelativeLayout = (RelativeLayout)findCachedViewById(R.id.vehicle_tab_layout);
      Intrinsics.checkExpressionValueIsNotNull(localRelativeLayout, "vehicle_tab_layout");
      localRelativeLayout.setVisibility(View.GONE);
      arrayOfBoolean[4] = true;
      localLinearLayout = (LinearLayout)findCachedViewById(R.id.vehicle_tab_in_motion_layout);
      Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "vehicle_tab_in_motion_layout");
      localLinearLayout.setVisibility(View.VISIBLE);
      arrayOfBoolean[5] = true;
    }
    else
    {
      localRelativeLayout = (RelativeLayout)findCachedViewById(R.id.vehicle_tab_layout);
      Intrinsics.checkExpressionValueIsNotNull(localRelativeLayout, "vehicle_tab_layout");
      localRelativeLayout.setVisibility(View.VISIBLE);
      arrayOfBoolean[6] = true;
      localLinearLayout = (LinearLayout)findCachedViewById(R.id.vehicle_tab_in_motion_layout);
      Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "vehicle_tab_in_motion_layout");
      localLinearLayout.setVisibility(View.GONE);
      arrayOfBoolean[7] = true;
    }
    arrayOfBoolean[8] = true;
  }

  /**
   * Subscribes to the view model's observeEnabled stream and turns the left spec panel on or off
   * for each emitted Boolean. The returned Disposable is collected by observeAll.
   */
  private final Disposable bindToViewModel()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // toV2Observable adapts the view model's RxJava 1 observable, so RxJava 2 Consumers and the
    // Disposable type can be used here.
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeEnabled());
    arrayOfBoolean[9] = true;
    Consumer<Boolean> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[4] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onSupported((Boolean)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      // true shows left_spec and false removes it from the layout. A null Boolean fails the
      // Intrinsics check, and that exception is passed to the error consumer.
      public final void onSupported(Boolean paramAnonymousBoolean)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        Intrinsics.checkExpressionValueIsNotNull(paramAnonymousBoolean, "supported");
        VehicleTabInfoSpecView localVehicleTabInfoSpecView;
        if (paramAnonymousBoolean.booleanValue())
        {
          localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.left_spec);
          Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "left_spec");
          localVehicleTabInfoSpecView.setVisibility(View.VISIBLE);
          arrayOfBoolean[1] = true;
        }
        else
        {
          localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.left_spec);
          Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "left_spec");
          localVehicleTabInfoSpecView.setVisibility(View.GONE);
          arrayOfBoolean[2] = true;
        }
        arrayOfBoolean[3] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-7715606615891906021L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargeStatus$1", 5);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[10] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Only logs. In RxJava 2, an error ends the subscription, so left_spec keeps the last
        // visibility that was set.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set fuel data visible", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(6762492759238130232L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargeStatus$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[11] = true;
    // Passing both consumers means a stream error goes to the logging consumer instead of the
    // global RxJava error handler.
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    // Throws if subscribe returned null. The long string only labels that failure message.
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026a visible\", throwable) })");
    arrayOfBoolean[12] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeVisible and shows or hides the right spec panel in the same way
   * bindToViewModel does for the left one.
   */
  private final Disposable getProbes()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeVisible());
    arrayOfBoolean[13] = true;
    Consumer<Boolean> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[4] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onSupported((Boolean)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      // true makes right_spec VISIBLE and false makes it GONE. Which value arrives first decides
      // the panel's state until the next emission.
      public final void onSupported(Boolean paramAnonymousBoolean)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        Intrinsics.checkExpressionValueIsNotNull(paramAnonymousBoolean, "supported");
        VehicleTabInfoSpecView localVehicleTabInfoSpecView;
        if (paramAnonymousBoolean.booleanValue())
        {
          localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.right_spec);
          Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "right_spec");
          localVehicleTabInfoSpecView.setVisibility(View.VISIBLE);
          arrayOfBoolean[1] = true;
        }
        else
        {
          localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.right_spec);
          Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "right_spec");
          localVehicleTabInfoSpecView.setVisibility(View.GONE);
          arrayOfBoolean[2] = true;
        }
        arrayOfBoolean[3] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(5134051782545895698L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$combustionRangeSupported$1", 5);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[14] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged and swallowed. After this error the right panel no longer reacts to the stream.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set range data visible", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(3538120572508575427L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$combustionRangeSupported$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[15] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026a visible\", throwable) })");
    arrayOfBoolean[16] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeImageFile and loads each emitted File into vehicle_image with Picasso.
   */
  private final Disposable observeImageUpdated()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeImageFile());
    Consumer<File> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[3] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onImageUpdated((File)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onImageUpdated(File paramAnonymousFile)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // The placeholder drawable is shown while Picasso loads the file.
        RequestCreator localRequestCreator = Picasso.with(VehicleTabWidgetPhevAndBev.this.getContext()).load(paramAnonymousFile).placeholder(R.drawable.ic_vehicle_placeholder);
        arrayOfBoolean[1] = true;
        // The same drawable is used if the load fails, so vehicle_image never stays blank. into()
        // binds the request to this ImageView, and a later file emission replaces an earlier
        // request for the same view.
        localRequestCreator.error(R.drawable.ic_vehicle_placeholder).into((ImageView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.vehicle_image));
        arrayOfBoolean[2] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(2611132129501391453L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$imageUpdated$1", 4);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[17] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Only covers failures of the stream itself. Picasso load failures are handled by the
        // error drawable instead.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set vehicle image", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-4365205114439104990L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$imageUpdated$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[18] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026icle image\", throwable) }");
    arrayOfBoolean[19] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeCount and writes the emitted Integer into the left spec panel's
   * spec_percentage text.
   */
  private final Disposable observeChargingPercentage()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeCount());
    arrayOfBoolean[20] = true;
    Consumer<Integer> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[3] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onChargingPercentage((Integer)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onChargingPercentage(Integer paramAnonymousInteger)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Example: 80 gives " / 80" followed by the car_area_percent string. The leading " / "
        // separates this text from the range value shown next to it in the same panel.
        String percentageText = " / " + String.valueOf(paramAnonymousInteger.intValue())
          + VehicleTabWidgetPhevAndBev.this.getResources().getString(R.string.car_area_percent);
        arrayOfBoolean[1] = true;
        VehicleTabInfoSpecView localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.left_spec);
        Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "left_spec");
        // findViewCached is the spec view's own lookup for its child views, so spec_percentage is
        // taken from inside left_spec and not from the whole card.
        TextView localTextView = (TextView)localVehicleTabInfoSpecView.findViewCached(R.id.spec_percentage);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "left_spec.spec_percentage");
        localTextView.setText((CharSequence)percentageText);
        arrayOfBoolean[2] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(9157817401134760280L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargingPercentage$1", 4);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[21] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged only. The percentage text keeps its last value after this.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set charging percent", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(2017155092804194193L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargingPercentage$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[22] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026g percent\", throwable) })");
    arrayOfBoolean[23] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeSpeedWithUnit. Each Pair carries a number in getLeft and a DistanceUnit
   * in getRight, and both go to the left spec panel as electric range.
   */
  private final Disposable observeElectricRange()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeSpeedWithUnit());
    arrayOfBoolean[24] = true;
    Consumer<Pair<Double, DistanceUnit>> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[4] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onElectricRange((Pair)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      // Sets three fields of left_spec: the whole-number value, the unit label and the type label.
      // Every emission overwrites all three.
      public final void onElectricRange(Pair<Double, DistanceUnit> paramAnonymousPair)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleTabInfoSpecView localVehicleTabInfoSpecView1 = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.left_spec);
        Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView1, "left_spec");
        TextView localTextView1 = (TextView)localVehicleTabInfoSpecView1.findViewCached(R.id.spec_value);
        Intrinsics.checkExpressionValueIsNotNull(localTextView1, "left_spec.spec_value");
        // A null pair, or a null part of it, throws at these checks, which sends the error to the
        // logging consumer and ends the stream.
        Intrinsics.checkExpressionValueIsNotNull(paramAnonymousPair, "doubleDistanceUnitPair");
        Object range = paramAnonymousPair.getLeft();
        Intrinsics.checkExpressionValueIsNotNull(range, "doubleDistanceUnitPair.left");
        // The value is rounded down: 12.7 becomes "12" and 12.99 also becomes "12", so the range
        // shown is never higher than the one reported. A negative input such as -0.2 becomes "-1".
        localTextView1.setText((CharSequence)String.valueOf((int)Math.floor(((Number)range).doubleValue())));
        arrayOfBoolean[1] = true;
        VehicleTabInfoSpecView localVehicleTabInfoSpecView2 = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.left_spec);
        Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView2, "left_spec");
        TextView localTextView2 = (TextView)localVehicleTabInfoSpecView2.findViewCached(R.id.spec_unit);
        Intrinsics.checkExpressionValueIsNotNull(localTextView2, "left_spec.spec_unit");
        VehicleTabWidgetPhevAndBev localVehicleTabWidgetPhevAndBev = VehicleTabWidgetPhevAndBev.this;
        Object distanceUnit = paramAnonymousPair.getRight();
        Intrinsics.checkExpressionValueIsNotNull(distanceUnit, "doubleDistanceUnitPair.right");
        // getDistanceUnitLabel is defined in the base class and turns the unit into its display
        // text.
        localTextView2.setText((CharSequence)localVehicleTabWidgetPhevAndBev.getDistanceUnitLabel((DistanceUnit)distanceUnit));
        arrayOfBoolean[2] = true;
        VehicleTabInfoSpecView localVehicleTabInfoSpecView3 = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.left_spec);
        Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView3, "left_spec");
        TextView localTextView3 = (TextView)localVehicleTabInfoSpecView3.findViewCached(R.id.spec_type);
        Intrinsics.checkExpressionValueIsNotNull(localTextView3, "left_spec.spec_type");
        // The left panel's type label is always car_area_erange. Only the right panel's label
        // changes with the drive train.
        localTextView3.setText((CharSequence)VehicleTabWidgetPhevAndBev.this.getResources().getString(R.string.car_area_erange));
        arrayOfBoolean[3] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(3301558211242388155L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$electricRange$1", 5);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[25] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged only. The left panel keeps the values from the last successful emission.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set charging percent addition", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(8297917478574335245L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$electricRange$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[26] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026 addition\", throwable) })");
    arrayOfBoolean[27] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeTimeWithUnit and writes each Pair as total range into the right spec
   * panel, value and unit only. The label comes from observeDriveTrain.
   */
  private final Disposable observeTotalRange()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeTimeWithUnit());
    arrayOfBoolean[28] = true;
    Consumer<Pair<Double, DistanceUnit>> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[3] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onTotalRange((Pair)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onTotalRange(Pair<Double, DistanceUnit> paramAnonymousPair)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleTabInfoSpecView localVehicleTabInfoSpecView1 = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.right_spec);
        Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView1, "right_spec");
        TextView localTextView1 = (TextView)localVehicleTabInfoSpecView1.findViewCached(R.id.spec_value);
        Intrinsics.checkExpressionValueIsNotNull(localTextView1, "right_spec.spec_value");
        Intrinsics.checkExpressionValueIsNotNull(paramAnonymousPair, "doubleDistanceUnitPair");
        Object range = paramAnonymousPair.getLeft();
        Intrinsics.checkExpressionValueIsNotNull(range, "doubleDistanceUnitPair.left");
        // Unlike the left panel, this value is rounded half up with Math.round: 12.5 becomes "13"
        // and 12.49 becomes "12". The result is a long, so it is not cast to int.
        localTextView1.setText((CharSequence)String.valueOf(Math.round(((Number)range).doubleValue())));
        arrayOfBoolean[1] = true;
        VehicleTabInfoSpecView localVehicleTabInfoSpecView2 = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.right_spec);
        Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView2, "right_spec");
        TextView localTextView2 = (TextView)localVehicleTabInfoSpecView2.findViewCached(R.id.spec_unit);
        Intrinsics.checkExpressionValueIsNotNull(localTextView2, "right_spec.spec_unit");
        VehicleTabWidgetPhevAndBev localVehicleTabWidgetPhevAndBev = VehicleTabWidgetPhevAndBev.this;
        Object distanceUnit = paramAnonymousPair.getRight();
        Intrinsics.checkExpressionValueIsNotNull(distanceUnit, "doubleDistanceUnitPair.right");
        // The unit text comes from the same base-class helper as the left panel, so both panels
        // format units the same way.
        localTextView2.setText((CharSequence)localVehicleTabWidgetPhevAndBev.getDistanceUnitLabel((DistanceUnit)distanceUnit));
        arrayOfBoolean[2] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(2847976654330598155L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$totalRange$1", 4);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[29] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set total range", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(1990047105877802644L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$totalRange$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[30] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026tal range\", throwable) })");
    arrayOfBoolean[31] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeRemoteStatus2 and picks the right spec panel's type label from the
   * emitted drive train.
   */
  private final Disposable observeDriveTrain()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeRemoteStatus2());
    arrayOfBoolean[32] = true;
    Consumer<VehicleData.DriveTrain> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[7] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onDriveTrain((VehicleData.DriveTrain)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onDriveTrain(VehicleData.DriveTrain paramAnonymousDriveTrain)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // The null check keeps ordinal() from being called on null. A null value skips the switch
        // and reaches the fallback after it.
        if (paramAnonymousDriveTrain == null)
        {
          arrayOfBoolean[1] = true;
        }
        else
        {
          // The mapping table turns the enum ordinal into a case number. Constants that the table
          // does not map to 1 or 2 go to default.
          switch (VehicleTabWidgetPhevAndBevWhenMappings.$EnumSwitchMapping$0[paramAnonymousDriveTrain.ordinal()])
          {
          case 1:
          {
            VehicleTabInfoSpecView localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.right_spec);
            Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "right_spec");
            TextView localTextView = (TextView)localVehicleTabInfoSpecView.findViewCached(R.id.spec_type);
            Intrinsics.checkExpressionValueIsNotNull(localTextView, "right_spec.spec_type");
            // Case 1 uses car_area_rex_range and returns early, so the fallback label below is not
            // applied.
            localTextView.setText((CharSequence)VehicleTabWidgetPhevAndBev.this.getResources().getString(R.string.car_area_rex_range));
            arrayOfBoolean[3] = true;
            arrayOfBoolean[6] = true;
            return;
          }
          case 2:
          {
            VehicleTabInfoSpecView localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.right_spec);
            Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "right_spec");
            TextView localTextView = (TextView)localVehicleTabInfoSpecView.findViewCached(R.id.spec_type);
            Intrinsics.checkExpressionValueIsNotNull(localTextView, "right_spec.spec_type");
            // Case 2 uses car_area_hybrid_range and also returns before the fallback.
            localTextView.setText((CharSequence)VehicleTabWidgetPhevAndBev.this.getResources().getString(R.string.car_area_hybrid_range));
            arrayOfBoolean[4] = true;
            arrayOfBoolean[6] = true;
            return;
          }
          default:
            arrayOfBoolean[2] = true;
            break;
          }
        }
        // Unknown or missing drive train falls back to the total range label
        VehicleTabInfoSpecView localVehicleTabInfoSpecView = (VehicleTabInfoSpecView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.right_spec);
        Intrinsics.checkExpressionValueIsNotNull(localVehicleTabInfoSpecView, "right_spec");
        TextView localTextView = (TextView)localVehicleTabInfoSpecView.findViewCached(R.id.spec_type);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "right_spec.spec_type");
        localTextView.setText((CharSequence)VehicleTabWidgetPhevAndBev.this.getResources().getString(R.string.car_area_total_range));
        arrayOfBoolean[5] = true;
        arrayOfBoolean[6] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(7504245690439307190L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$driveTrain$1", 8);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[33] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged only. The right panel's type label stays at its last value.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set range label", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(4605466223846867509L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$driveTrain$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[34] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026nge label\", throwable) })");
    arrayOfBoolean[35] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeLabel and shows each emitted String as the charging finish time.
   */
  private final Disposable observeFullyChargedAt()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeLabel());
    arrayOfBoolean[36] = true;
    Consumer<String> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[3] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onFullyChargedAt((String)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onFullyChargedAt(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // The finish-time view shows only with a time; an empty string (no time) hides it.
        TextView localTextView = (TextView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.charging_finish_time);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "charging_finish_time");
        localTextView.setVisibility(paramAnonymousString.isEmpty() ? View.GONE : View.VISIBLE);
        arrayOfBoolean[1] = true;
        localTextView = (TextView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.charging_finish_time);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "charging_finish_time");
        // The text is set even when the view has just been hidden, so an empty emission also
        // clears any earlier time.
        localTextView.setText((CharSequence)paramAnonymousString);
        arrayOfBoolean[2] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-3434683918549764864L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$fullyChargedAt$1", 4);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[37] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged only. The finish-time view keeps its last visibility and text.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set charging complete time", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-3153553023567078282L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$fullyChargedAt$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[38] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026lete time\", throwable) })");
    arrayOfBoolean[39] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeStatus and sets charging_state_description to the label for each charging
   * state.
   */
  private final Disposable observeChargingState()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeStatus());
    arrayOfBoolean[40] = true;
    Consumer<ChargingState> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onChargingState((ChargingState)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onChargingState(ChargingState paramAnonymousChargingState)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        TextView localTextView = (TextView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.charging_state_description);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "charging_state_description");
        VehicleTabWidgetPhevAndBev localVehicleTabWidgetPhevAndBev = VehicleTabWidgetPhevAndBev.this;
        Intrinsics.checkExpressionValueIsNotNull(paramAnonymousChargingState, "chargingState");
        // Before it returns the label, the helper also decides whether the charging row or the
        // lock row is shown, so every emission here can change the card's layout as well as the
        // text.
        localTextView.setText((CharSequence)VehicleTabWidgetPhevAndBev.getChargingStateText(localVehicleTabWidgetPhevAndBev, paramAnonymousChargingState));
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(1537634114724108146L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargingState$1", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[41] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // After this error the charging label and the row visibility stop following the stream.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set charging state label", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(2824291658930101224L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargingState$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[42] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026ate label\", throwable) })");
    arrayOfBoolean[43] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeMode and forwards each icon state to setChargingIconAndAnimateIfNeeded
   * through the static accessor.
   */
  private final Disposable observeChargingIconState()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeMode());
    arrayOfBoolean[44] = true;
    Consumer<ChargingIconState> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onChargingIconState((ChargingIconState)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onChargingIconState(ChargingIconState paramAnonymousChargingIconState)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleTabWidgetPhevAndBev localVehicleTabWidgetPhevAndBev = VehicleTabWidgetPhevAndBev.this;
        // A null state throws here, which ends the stream through the error consumer before the
        // switch could fail on ordinal().
        Intrinsics.checkExpressionValueIsNotNull(paramAnonymousChargingIconState, "carAreaChargingIconState");
        VehicleTabWidgetPhevAndBev.applyChargingIcon(localVehicleTabWidgetPhevAndBev, paramAnonymousChargingIconState);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(7889021148841623967L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargingIconState$1", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[45] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged only. The icon and any running animation stay as they were.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set charging state icon", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-1967450928982105267L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$chargingIconState$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[46] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026tate icon\", throwable) })");
    arrayOfBoolean[47] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeRemoteStatus and shows the lock icon and text for each door lock state.
   */
  private final Disposable observeDoorLockState()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeRemoteStatus());
    arrayOfBoolean[48] = true;
    Consumer<DoorLockState> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[9] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onDoorLockState((DoorLockState)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onDoorLockState(DoorLockState paramAnonymousDoorLockState)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // As with the drive train, a null state skips the switch and reaches the code after it.
        if (paramAnonymousDoorLockState == null)
        {
          arrayOfBoolean[1] = true;
        }
        else
        {
          // Case 1 sets the lock icon with the car_area_locked text, and case 2 sets the unlock
          // icon with the car_area_unlocked text.
          switch (VehicleTabWidgetPhevAndBevWhenMappings.$EnumSwitchMapping$1[paramAnonymousDoorLockState.ordinal()])
          {
          case 1:
          {
            ((ImageView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.icon_lock_status)).setImageResource(R.drawable.ic_lock);
            arrayOfBoolean[3] = true;
            TextView localTextView = (TextView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.lock_status_description);
            Intrinsics.checkExpressionValueIsNotNull(localTextView, "lock_status_description");
            // Neither known case makes layout_lock_status visible. Once the fallback below or
            // getChargingStateText has hidden it, only the default case of getChargingStateText
            // shows it again.
            localTextView.setText((CharSequence)VehicleTabWidgetPhevAndBev.this.getResources().getString(R.string.car_area_locked));
            arrayOfBoolean[4] = true;
            arrayOfBoolean[8] = true;
            return;
          }
          case 2:
          {
            ((ImageView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.icon_lock_status)).setImageResource(R.drawable.ic_unlock);
            arrayOfBoolean[5] = true;
            TextView localTextView = (TextView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.lock_status_description);
            Intrinsics.checkExpressionValueIsNotNull(localTextView, "lock_status_description");
            localTextView.setText((CharSequence)VehicleTabWidgetPhevAndBev.this.getResources().getString(R.string.car_area_unlocked));
            arrayOfBoolean[6] = true;
            arrayOfBoolean[8] = true;
            return;
          }
          default:
            arrayOfBoolean[2] = true;
            break;
          }
        }
        // Unknown or missing lock state hides the lock status row
        LinearLayout localLinearLayout = (LinearLayout)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.layout_lock_status);
        Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "layout_lock_status");
        localLinearLayout.setVisibility(View.GONE);
        arrayOfBoolean[7] = true;
        arrayOfBoolean[8] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(3511564887059515898L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$doorLockState$1", 10);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[49] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged only. The lock row keeps its last icon, text and visibility.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to set lock icon and text", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(7953756336709108382L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$doorLockState$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[50] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026 throwable)\n            }");
    arrayOfBoolean[51] = true;
    return localDisposable;
  }

  /**
   * Subscribes to observeState and reveals the service-warning icon when an event arrives.
   */
  private final Disposable observeCbsWarning()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Observable localObservable = RxJavaInterop.toV2Observable(getViewModel().observeState());
    arrayOfBoolean[52] = true;
    Consumer<MapReadyEvent> localConsumer1 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onCbsWarning((MapReadyEvent)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      // The event's content is not read. Any emission makes the icon VISIBLE, and nothing in this
      // class sets it back to GONE.
      public final void onCbsWarning(MapReadyEvent paramAnonymousMapReadyEvent)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        ImageView localImageView = (ImageView)VehicleTabWidgetPhevAndBev.this.findCachedViewById(R.id.vehicle_cbs_warning_icon);
        Intrinsics.checkExpressionValueIsNotNull(localImageView, "vehicle_cbs_warning_icon");
        localImageView.setVisibility(View.VISIBLE);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(549280358066911937L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$cbsWarning$1", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[53] = true;
    Consumer<Throwable> localConsumer2 = new Consumer()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }

      @Override
      public void accept(Object paramAnonymousObject)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        onError((Throwable)paramAnonymousObject);
        arrayOfBoolean[0] = true;
      }

      public final void onError(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logged only. The icon keeps whatever visibility it had when the error occurred.
        VehicleTabWidgetPhevAndBev.this.getLOGGER().warn("Unable to trigger the cbs warning sign", paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(7215090772415344468L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev$cbsWarning$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[54] = true;
    Disposable localDisposable = localObservable.subscribe(localConsumer1, localConsumer2);
    Intrinsics.checkExpressionValueIsNotNull(localDisposable, "RxJavaInterop.toV2Observ\u2026rning sign\", throwable) }");
    arrayOfBoolean[55] = true;
    return localDisposable;
  }

  /**
   * Starts all twelve subscriptions and adds them in one call to the base class's
   * CompositeDisposable, so disposing that composite ends every binding at once.
   */
  private final void observeAll()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    CompositeDisposable localCompositeDisposable = getCompositeDisposable();
    // The array size must match the number of observe methods listed below. A new binding needs
    // both a slot here and a larger size, or it is either missing or leaves a null slot.
    Disposable[] arrayOfDisposable = new Disposable[12];
    arrayOfBoolean[56] = true;
    // The subscriptions are made in this order, so streams that emit at once write their views in
    // this order too. This matters for the rows shared by the charging-state and lock-state
    // bindings.
    arrayOfDisposable[0] = bindToViewModel();
    arrayOfDisposable[1] = getProbes();
    arrayOfDisposable[2] = observeImageUpdated();
    arrayOfBoolean[57] = true;
    arrayOfDisposable[3] = observeChargingPercentage();
    arrayOfDisposable[4] = observeElectricRange();
    arrayOfDisposable[5] = observeTotalRange();
    arrayOfDisposable[6] = observeDriveTrain();
    arrayOfDisposable[7] = observeFullyChargedAt();
    arrayOfBoolean[58] = true;
    arrayOfDisposable[8] = observeChargingState();
    arrayOfDisposable[9] = observeChargingIconState();
    arrayOfDisposable[10] = observeDoorLockState();
    arrayOfDisposable[11] = observeCbsWarning();
    arrayOfBoolean[59] = true;
    // addAll adds every Disposable in the array to the composite, or disposes them at once if the
    // composite is already disposed.
    localCompositeDisposable.addAll(arrayOfDisposable);
    arrayOfBoolean[60] = true;
  }

  /**
   * This sets the charging status drawable for the given state. Only cases 4 and 5 also start an
   * animation. The default case keeps the drawable and only stops any running animation.
   */
  private final void setChargingIconAndAnimateIfNeeded(ChargingIconState paramChargingIconState)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The animation starts as null so that the cases without animation reach the null check below,
    // which stops any earlier animation.
    Animation localAnimation = (Animation)null;
    arrayOfBoolean[61] = true;
    // The mapping table turns the state's ordinal into the case number. A state that maps to none
    // of 1 to 5 goes to default.
    switch (VehicleTabWidgetPhevAndBevWhenMappings.$EnumSwitchMapping$2[paramChargingIconState.ordinal()])
    {
    case 1:
    {
      // Cases 1 to 3 only change the drawable and leave localAnimation null, so the code after the
      // switch stops any animation that is still running.
      ImageView localImageView = (ImageView)findCachedViewById(R.id.icon_charging_status);
      int iconId = R.drawable.ic_charging_state_inactive;
      arrayOfBoolean[63] = true;
      localImageView.setImageResource(iconId);
      arrayOfBoolean[64] = true;
      break;
    }
    case 2:
    {
      ImageView localImageView = (ImageView)findCachedViewById(R.id.icon_charging_status);
      int iconId = R.drawable.ic_charging_state_neutral;
      arrayOfBoolean[65] = true;
      localImageView.setImageResource(iconId);
      arrayOfBoolean[66] = true;
      break;
    }
    case 3:
    {
      ImageView localImageView = (ImageView)findCachedViewById(R.id.icon_charging_status);
      int iconId = R.drawable.ic_charging_state_full;
      arrayOfBoolean[67] = true;
      localImageView.setImageResource(iconId);
      arrayOfBoolean[68] = true;
      break;
    }
    case 4:
      ((ImageView)findCachedViewById(R.id.icon_charging_status)).setImageResource(R.drawable.ic_charging_state_error);
      arrayOfBoolean[69] = true;
      // loadAnimation builds a new Animation object on each call, so repeated error states never
      // share an animation instance.
      localAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.charging_flash);
      arrayOfBoolean[70] = true;
      break;
    case 5:
      ((ImageView)findCachedViewById(R.id.icon_charging_status)).setImageResource(R.drawable.ic_charging_state_charging);
      arrayOfBoolean[71] = true;
      // The charging state uses the charging_pulse animation, while the error state above uses
      // charging_flash.
      localAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.charging_pulse);
      arrayOfBoolean[72] = true;
      break;
    default:
      arrayOfBoolean[62] = true;
      break;
    }
    // A single branch here decides animating or static for every case, so the layer type always
    // matches whether an animation is running.
    if (localAnimation == null)
    {
      // clearAnimation stops any flash or pulse started by an earlier state. Resetting the layer
      // type then frees the hardware layer that was held only for the animation.
      arrayOfBoolean[73] = true;
      ((ImageView)findCachedViewById(R.id.icon_charging_status)).clearAnimation();
      ((ImageView)findCachedViewById(R.id.icon_charging_status)).setLayerType(View.LAYER_TYPE_NONE, null);
    }
    else
    {
      // The layer type is set before startAnimation, so the animation is drawn from a GPU texture
      // from its first frame. startAnimation replaces any animation already running on the icon.
      arrayOfBoolean[74] = true;
      // Hardware layer while the icon animates
      ((ImageView)findCachedViewById(R.id.icon_charging_status)).setLayerType(View.LAYER_TYPE_HARDWARE, null);
      arrayOfBoolean[75] = true;
      ((ImageView)findCachedViewById(R.id.icon_charging_status)).startAnimation(localAnimation);
      arrayOfBoolean[76] = true;
    }
    arrayOfBoolean[77] = true;
  }

  /**
   * Returns the display label for a charging state and, as a side effect, sets which of the
   * charging and lock rows is visible. It assumes a non-null state, because ordinal() is called on
   * it directly.
   */
  private final String getChargingStateText(ChargingState paramChargingState)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    LinearLayout localLinearLayout = (LinearLayout)findCachedViewById(R.id.layout_charging_status);
    Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "layout_charging_status");
    // All non-default cases keep this layout: charging row shown and lock row hidden. Only the
    // default branch reverses it.
    localLinearLayout.setVisibility(View.VISIBLE);
    arrayOfBoolean[78] = true;
    localLinearLayout = (LinearLayout)findCachedViewById(R.id.layout_lock_status);
    Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "layout_lock_status");
    localLinearLayout.setVisibility(View.GONE);
    arrayOfBoolean[79] = true;
    String text;
    // The case numbers come from the mapping table indexed by ordinal, so which enum constant each
    // case handles is set there.
    switch (VehicleTabWidgetPhevAndBevWhenMappings.$EnumSwitchMapping$3[paramChargingState.ordinal()])
    {
    case 1:
      text = getResources().getString(R.string.car_area_charging);
      Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.string.car_area_charging)");
      arrayOfBoolean[80] = true;
      break;
    case 2:
      text = getResources().getString(R.string.car_area_charged_at);
      Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.string.car_area_charged_at)");
      arrayOfBoolean[81] = true;
      break;
    case 3:
      text = getResources().getString(R.string.car_area_charged);
      Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.string.car_area_charged)");
      arrayOfBoolean[82] = true;
      break;
    case 4:
      text = getResources().getString(R.string.car_area_paused);
      Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.string.car_area_paused)");
      arrayOfBoolean[83] = true;
      break;
    // Two different states, mapped to 5 and 6, both show the same car_area_error text.
    case 5:
    case 6:
    {
      Resources localResources = getResources();
      int textId = R.string.car_area_error;
      arrayOfBoolean[84] = true;
      text = localResources.getString(textId);
      Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(\n   \u2026_area_error\n            )");
      arrayOfBoolean[85] = true;
      break;
    }
    default:
    {
      // No charging information: show the lock status row instead
      localLinearLayout = (LinearLayout)findCachedViewById(R.id.layout_charging_status);
      Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "layout_charging_status");
      localLinearLayout.setVisibility(View.GONE);
      arrayOfBoolean[86] = true;
      localLinearLayout = (LinearLayout)findCachedViewById(R.id.layout_lock_status);
      Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "layout_lock_status");
      localLinearLayout.setVisibility(View.VISIBLE);
      arrayOfBoolean[87] = true;
      // The returned text is car_area_erange, the same label the left spec panel uses, and it goes
      // into charging_state_description while the charging row is hidden.
      text = getResources().getString(R.string.car_area_erange);
      Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.string.car_area_erange)");
      arrayOfBoolean[88] = true;
      break;
    }
    }
    arrayOfBoolean[89] = true;
    return text;
  }

  // Lazily fetches this class's coverage probe array
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // The last argument is the probe count: this class uses indices up to 101 of 105 entries.
      // Any new probe index written in this class must stay below that count.
      arrayOfBoolean = Offline.getProbes(372104200537419800L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetPhevAndBev", 105);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }

  /**
   * Overrides the base widget's lookup. It returns the view for an id and remembers it, so
   * repeated lookups in the consumers do not search the tree again.
   */
  @Override
  public View findCachedViewById(int paramInt)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The map is created lazily on the first lookup, so a widget that never looks up a view never
    // allocates it.
    if (_$_findViewCache != null)
    {
      arrayOfBoolean[97] = true;
    }
    else
    {
      _$_findViewCache = new HashMap();
      arrayOfBoolean[98] = true;
    }
    View localView = (View)_$_findViewCache.get(Integer.valueOf(paramInt));
    // A stored null is treated like a miss, so an id that was not found is looked up again next
    // time instead of staying null.
    if (localView != null)
    {
      arrayOfBoolean[99] = true;
    }
    else
    {
      localView = findViewById(paramInt);
      // Views found here are never removed from the map, so a view replaced later under the same
      // id would still be returned from the cache.
      _$_findViewCache.put(Integer.valueOf(paramInt), localView);
      arrayOfBoolean[100] = true;
    }
    arrayOfBoolean[101] = true;
    return localView;
  }
}
