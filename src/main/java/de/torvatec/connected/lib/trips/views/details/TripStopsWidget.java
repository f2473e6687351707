/*
 * Shows the final destination of a trip by binding six view-model streams into a
 * TripStopDetailsView child. The constructor rejects a null Trip, has the app injector build a
 * component for that trip and inject this widget, then inflates the layout and keeps the details
 * child. viewModel and disposables must be set before the widget is attached, because their reads
 * throw when they are unset. On attach, bindViewModel subscribes to the name, address, travel
 * time, distance, traffic colour and preferred-dealer streams and collects all six subscriptions.
 * On detach, the component is released and the subscriptions are cleared.
 */
package de.torvatec.connected.lib.trips.views.details;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.trips.viewmodels.TripStopOutputs;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Draws Trip stops details view.
 **/

public final class TripStopsWidget
  extends FrameLayout
{
  /**
   * Coverage flags for this class, filled lazily by $jacocoInit. Each executed branch sets one
   * slot.
   */
  private static transient boolean[] $jacocoData = null;
  /**
   * Public so it can be assigned from outside this class. Every bindTo method reads it and throws
   * UninitializedPropertyAccessException if it is still null.
   */
  public TripStopOutputs viewModel;
  /**
   * Holds the subscriptions made in bindViewModel. It is cleared, not disposed, in
   * onDetachedFromWindow, so the same container can take new subscriptions on a later attach.
   */
  public CompositeDisposable disposables;
  /**
   * Assigned once in setupView from the inflated layout. The anonymous subscribers read it through
   * the static getFinalDestinationDetailsView accessor.
   */
  private TripStopDetailsView finalDestinationDetailsView;
  /**
   * Set at the end of setupView to the non-null trip given to the constructor.
   */
  private Trip trip;
  /**
   * Logger named "app". Every error consumer below writes to it through getLogger.
   */
  private final Logger logger;
  
  /**
   * Static accessor that lets the anonymous subscribers reach the private details view. It throws
   * UninitializedPropertyAccessException instead of returning null while setupView has not yet
   * assigned the field.
   */
  public static final TripStopDetailsView getFinalDestinationDetailsView(TripStopsWidget widget)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopDetailsView localTripStopDetailsView = widget.finalDestinationDetailsView;
    if (localTripStopDetailsView != null)
    {
      arrayOfBoolean[81] = true;
    }
    else
    {
      // This call throws, so the return below only ever hands back a non-null view.
      Intrinsics.throwUninitializedPropertyAccessException("finalDestinationDetailsView");
      arrayOfBoolean[82] = true;
    }
    arrayOfBoolean[83] = true;
    return localTripStopDetailsView;
  }
  
  /**
   * Static accessor that gives the anonymous error consumers the private logger. Unlike the other
   * accessors it has no null check, because the constructor always assigns the logger.
   */
  public static final Logger getLogger(TripStopsWidget widget)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Logger localLogger = widget.logger;
    arrayOfBoolean[85] = true;
    return localLogger;
  }
  
  /**
   * Returns the injected view model, or throws UninitializedPropertyAccessException if nothing has
   * set it yet.
   */
  public final TripStopOutputs getViewModel()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopOutputs localTripStopOutputs = viewModel;
    if (localTripStopOutputs != null)
    {
      arrayOfBoolean[0] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      arrayOfBoolean[1] = true;
    }
    arrayOfBoolean[2] = true;
    return localTripStopOutputs;
  }
  
  public final void setViewModel(TripStopOutputs outputs)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Rejects null, so the field is either unset or holds a real view model.
    Intrinsics.checkParameterIsNotNull(outputs, "<set-?>");
    viewModel = outputs;
    arrayOfBoolean[3] = true;
  }
  
  /**
   * Returns the subscription container, or throws UninitializedPropertyAccessException if it was
   * never set.
   */
  public final CompositeDisposable getDisposables()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    CompositeDisposable localCompositeDisposable = disposables;
    if (localCompositeDisposable != null)
    {
      arrayOfBoolean[4] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("disposables");
      arrayOfBoolean[5] = true;
    }
    arrayOfBoolean[6] = true;
    return localCompositeDisposable;
  }
  
  public final void setDisposables(CompositeDisposable compositeDisposable)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Rejects null, which keeps the null check in the getter meaningful only for the never-set
    // case.
    Intrinsics.checkParameterIsNotNull(compositeDisposable, "<set-?>");
    disposables = compositeDisposable;
    arrayOfBoolean[7] = true;
  }
  
  /**
   * The logger is assigned before setupView, so it exists even if injection or inflation inside
   * setupView throws.
   */
  public TripStopsWidget(Context context, Trip paramTrip)
  {
    super(context);
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[69] = true;
    logger = LoggerFactory.getLogger("app");
    arrayOfBoolean[70] = true;
    setupView(context, paramTrip);
    arrayOfBoolean[71] = true;
  }
  
  private final void setupView(Context context, Trip paramTrip)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // A null trip stops construction with IllegalArgumentException before any component is created
    // or any view is inflated.
    if (paramTrip == null) {
      arrayOfBoolean[8] = true;
      IllegalArgumentException localIllegalArgumentException = new IllegalArgumentException("Cannot setup stops without a trip".toString());
      arrayOfBoolean[9] = true;
      throw localIllegalArgumentException;
    }
    arrayOfBoolean[10] = true;
    // Injection happens before inflation, with a component built for this trip. The matching
    // release is in onDetachedFromWindow.
    AppInjector.get().createTripDetailsViewComponent(paramTrip).inject(this);
    arrayOfBoolean[11] = true;
    // Inflating with this as root attaches the layout's children, so the findViewById call below
    // can find the details view.
    LayoutInflater.from(context).inflate(R.layout.layout_trip_stops, this);
    arrayOfBoolean[12] = true;
    Object detailsView = findViewById(R.id.final_destination_details_view);
    // Throws at construction time if the layout lacks final_destination_details_view, rather than
    // failing later inside a subscriber.
    Intrinsics.checkExpressionValueIsNotNull(detailsView, "findViewById(R.id.final_destination_details_view)");
    // The cast requires the layout's child with that id to be a TripStopDetailsView; any other
    // view type throws ClassCastException here.
    finalDestinationDetailsView = ((TripStopDetailsView)detailsView);
    trip = paramTrip;
    arrayOfBoolean[13] = true;
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The superclass runs first; subscriptions then start only once the widget is attached to a
    // window, so emissions are not applied to a detached view.
    super.onAttachedToWindow();
    arrayOfBoolean[14] = true;
    bindViewModel();
    arrayOfBoolean[15] = true;
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Releases the injected component first. The subscriptions are cleared after that, and the
    // superclass runs last.
    AppInjector.get().releaseTripDetailsViewComponent();
    arrayOfBoolean[16] = true;
    CompositeDisposable localCompositeDisposable1 = disposables;
    if (localCompositeDisposable1 != null)
    {
      arrayOfBoolean[17] = true;
    }
    else
    {
      // If disposables was never set, detaching throws here, after the component has already been
      // released.
      Intrinsics.throwUninitializedPropertyAccessException("disposables");
      arrayOfBoolean[18] = true;
    }
    // clear disposes all six subscriptions, so subscribers stop touching the views after detach.
    // The container stays usable for the next bindViewModel.
    localCompositeDisposable1.clear();
    arrayOfBoolean[19] = true;
    super.onDetachedFromWindow();
    arrayOfBoolean[20] = true;
  }
  
  /**
   * Forces the preferred-dealer label visible regardless of the isPreferredDealer stream. A later
   * false emission from that stream hides it again.
   */
  public final void showPreferredDealer()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopDetailsView detailsView = finalDestinationDetailsView;
    if (detailsView != null)
    {
      arrayOfBoolean[21] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("finalDestinationDetailsView");
      arrayOfBoolean[22] = true;
    }
    // Goes through the details view's cached lookup, so repeated calls do not search the hierarchy
    // again.
    TextView localTextView = (TextView)detailsView._$_findCachedViewById(R.id.preferredDealer);
    // Throws if the details layout has no preferredDealer view.
    Intrinsics.checkExpressionValueIsNotNull(localTextView, "finalDestinationDetailsView.preferredDealer");
    localTextView.setVisibility(View.VISIBLE);
    arrayOfBoolean[23] = true;
  }
  
  private final void bindViewModel()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The container is checked before any bind method runs, so an unset disposables throws before
    // a single subscription exists.
    CompositeDisposable localCompositeDisposable = disposables;
    Disposable[] arrayOfDisposable;
    if (localCompositeDisposable != null)
    {
      arrayOfBoolean[24] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("disposables");
      arrayOfBoolean[25] = true;
    }
    // Each bind method subscribes as soon as it is called, so the slot order is also the
    // subscription order. Six slots match the six bind methods.
    arrayOfDisposable = new Disposable[6];
    arrayOfDisposable[0] = bindToFinalDestinationName();
    arrayOfBoolean[26] = true;
    arrayOfDisposable[1] = bindToFinalDestinationAddress();
    arrayOfBoolean[27] = true;
    arrayOfDisposable[2] = bindToFinalDestinationTravelTime();
    arrayOfBoolean[28] = true;
    arrayOfDisposable[3] = bindToFinalDestinationTravelDistance();
    arrayOfBoolean[29] = true;
    arrayOfDisposable[4] = bindToFinalDestinationTrafficLevel();
    arrayOfBoolean[30] = true;
    arrayOfDisposable[5] = bindToFinalPreferredDealer();
    arrayOfBoolean[31] = true;
    // All six subscriptions go into the container together; onDetachedFromWindow clears them as a
    // group.
    localCompositeDisposable.addAll(arrayOfDisposable);
    arrayOfBoolean[32] = true;
  }
  
  /**
   * Subscribes the preferred-dealer label's visibility to the view model's isPreferredDealer
   * stream and returns the subscription.
   */
  private final Disposable bindToFinalPreferredDealer()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopOutputs localTripStopOutputs = viewModel;
    if (localTripStopOutputs != null)
    {
      arrayOfBoolean[33] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      arrayOfBoolean[34] = true;
    }
    // Reading the stream throws if viewModel is unset; the check above would already have thrown
    // in that case.
    Observable<Boolean> localObservable = localTripStopOutputs.isPreferredDealer();
    arrayOfBoolean[35] = true;
    Consumer<Boolean> localConsumer = new Consumer<Boolean>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[4] = true;
      }
      
      @Override
      public final void accept(Boolean paramAnonymousBoolean)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        setPreferredDealerVisibility(paramAnonymousBoolean);
        arrayOfBoolean[0] = true;
      }
      
      public final void setPreferredDealerVisibility(Boolean paramAnonymousBoolean)
      {
        boolean[] arrayOfBoolean1 = $jacocoInit();
        // Each emission looks the label up again through the details view's cache; only the first
        // lookup searches the hierarchy.
        TextView localTextView = (TextView)TripStopsWidget.getFinalDestinationDetailsView(TripStopsWidget.this)._$_findCachedViewById(R.id.preferredDealer);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "finalDestinationDetailsView.preferredDealer");
        // A null emission fails this check and throws inside the subscriber.
        Intrinsics.checkExpressionValueIsNotNull(paramAnonymousBoolean, "it");
        int i;
        // true maps to VISIBLE and false to GONE. For example, an emission of false removes the
        // label from layout entirely rather than leaving a blank gap.
        if (paramAnonymousBoolean.booleanValue())
        {
          i = View.VISIBLE;
          arrayOfBoolean1[1] = true;
        }
        else
        {
          i = View.GONE;
          arrayOfBoolean1[2] = true;
        }
        localTextView.setVisibility(i);
        arrayOfBoolean1[3] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(3219529497952680445L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalPreferredDealer$1", 5);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[36] = true;
    Consumer<Throwable> localErrorConsumer = new Consumer<Throwable>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        logFailure(paramAnonymousThrowable);
        arrayOfBoolean[0] = true;
      }
      
      public final void logFailure(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Logs at warn level with the throwable appended to the message. The label is left as it
        // was before the error.
        TripStopsWidget.getLogger(TripStopsWidget.this).warn("Could not receive is preferred dealer: " + paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-1206759212077138167L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalPreferredDealer$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[37] = true;
    // Subscribes with both consumers. Under RxJava an error ends the stream, so after a failure
    // the label keeps its last state until a new subscription is made.
    Disposable localDisposable = localObservable.subscribe(localConsumer, localErrorConsumer);
    arrayOfBoolean[38] = true;
    return localDisposable;
  }
  
  /**
   * Subscribes the stop-name text view to the view model's name stream.
   */
  private final Disposable bindToFinalDestinationName()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopOutputs localTripStopOutputs = viewModel;
    if (localTripStopOutputs != null)
    {
      arrayOfBoolean[39] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      arrayOfBoolean[40] = true;
    }
    Observable<String> localObservable = localTripStopOutputs.getName();
    arrayOfBoolean[41] = true;
    Consumer<String> localConsumer = new Consumer<String>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        showName(paramAnonymousString);
        arrayOfBoolean[0] = true;
      }
      
      public final void showName(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean1 = $jacocoInit();
        // Looks up stopNameTextView through the details view's cached lookup.
        TextView localTextView = (TextView)TripStopsWidget.getFinalDestinationDetailsView(TripStopsWidget.this)._$_findCachedViewById(R.id.stopNameTextView);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "finalDestinationDetailsView.stopNameTextView");
        // Each emission replaces the whole text, so the view always shows the latest name.
        localTextView.setText((CharSequence)paramAnonymousString);
        arrayOfBoolean1[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-3232967596333202539L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationName$1", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[42] = true;
    Consumer<Throwable> localErrorConsumer = new Consumer<Throwable>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        logFailure(paramAnonymousThrowable);
        arrayOfBoolean[0] = true;
      }
      
      public final void logFailure(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // A failed name stream only logs; the text view keeps the last name it received.
        TripStopsWidget.getLogger(TripStopsWidget.this).warn("Could not receive trip name: " + paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-5815677889397859876L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationName$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[43] = true;
    // The returned subscription is stored in slot 0 by bindViewModel.
    Disposable localDisposable = localObservable.subscribe(localConsumer, localErrorConsumer);
    arrayOfBoolean[44] = true;
    return localDisposable;
  }
  
  /**
   * Subscribes the address text view to the view model's address stream.
   */
  private final Disposable bindToFinalDestinationAddress()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopOutputs localTripStopOutputs = viewModel;
    if (localTripStopOutputs != null)
    {
      arrayOfBoolean[45] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      arrayOfBoolean[46] = true;
    }
    Observable<String> localObservable = localTripStopOutputs.getAddress();
    arrayOfBoolean[47] = true;
    Consumer<String> localConsumer = new Consumer<String>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        showAddress(paramAnonymousString);
        arrayOfBoolean[0] = true;
      }
      
      public final void showAddress(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean1 = $jacocoInit();
        TextView localTextView = (TextView)TripStopsWidget.getFinalDestinationDetailsView(TripStopsWidget.this)._$_findCachedViewById(R.id.stopAddressTextView);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "finalDestinationDetailsView.stopAddressTextView");
        // Each emission replaces the whole address text.
        localTextView.setText((CharSequence)paramAnonymousString);
        arrayOfBoolean1[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(607880592298011983L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationAddress$1", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[48] = true;
    Consumer<Throwable> localErrorConsumer = new Consumer<Throwable>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        logFailure(paramAnonymousThrowable);
        arrayOfBoolean[0] = true;
      }
      
      public final void logFailure(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // A failed address stream only logs; the text view keeps its last address.
        TripStopsWidget.getLogger(TripStopsWidget.this).warn("Could not receive trip address: " + paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-5015656623582660202L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationAddress$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[49] = true;
    // The returned subscription is stored in slot 1 by bindViewModel.
    Disposable localDisposable = localObservable.subscribe(localConsumer, localErrorConsumer);
    arrayOfBoolean[50] = true;
    return localDisposable;
  }
  
  /**
   * Binds only the travel-time text. Its colour is driven separately by
   * bindToFinalDestinationTrafficLevel, and both bindings write to the same
   * stopTravelTimeTextView.
   */
  private final Disposable bindToFinalDestinationTravelTime()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopOutputs localTripStopOutputs = viewModel;
    if (localTripStopOutputs != null)
    {
      arrayOfBoolean[51] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      arrayOfBoolean[52] = true;
    }
    Observable<String> localObservable = localTripStopOutputs.getTravelTime();
    arrayOfBoolean[53] = true;
    Consumer<String> localConsumer = new Consumer<String>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        showTravelTime(paramAnonymousString);
        arrayOfBoolean[0] = true;
      }
      
      public final void showTravelTime(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean1 = $jacocoInit();
        TextView localTextView = (TextView)TripStopsWidget.getFinalDestinationDetailsView(TripStopsWidget.this)._$_findCachedViewById(R.id.stopTravelTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "finalDestinationDetailsView.stopTravelTimeTextView");
        // Replacing the text does not reset the colour, so a traffic colour set earlier stays in
        // place.
        localTextView.setText((CharSequence)paramAnonymousString);
        arrayOfBoolean1[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(6925289057371009703L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationTravelTime$1", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[54] = true;
    Consumer<Throwable> localErrorConsumer = new Consumer<Throwable>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        logFailure(paramAnonymousThrowable);
        arrayOfBoolean[0] = true;
      }
      
      public final void logFailure(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // The logged message differs from the field name; the text itself is left unchanged.
        TripStopsWidget.getLogger(TripStopsWidget.this).warn("Could not update traffic time: " + paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-4317135266255803505L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationTravelTime$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[55] = true;
    // The returned subscription is stored in slot 2 by bindViewModel.
    Disposable localDisposable = localObservable.subscribe(localConsumer, localErrorConsumer);
    arrayOfBoolean[56] = true;
    return localDisposable;
  }
  
  /**
   * Subscribes the distance text view to the view model's travel-distance stream.
   */
  private final Disposable bindToFinalDestinationTravelDistance()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopOutputs localTripStopOutputs = viewModel;
    if (localTripStopOutputs != null)
    {
      arrayOfBoolean[57] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      arrayOfBoolean[58] = true;
    }
    Observable<String> localObservable = localTripStopOutputs.getTravelDistance();
    arrayOfBoolean[59] = true;
    Consumer<String> localConsumer = new Consumer<String>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        showDistance(paramAnonymousString);
        arrayOfBoolean[0] = true;
      }
      
      public final void showDistance(String paramAnonymousString)
      {
        boolean[] arrayOfBoolean1 = $jacocoInit();
        TextView localTextView = (TextView)TripStopsWidget.getFinalDestinationDetailsView(TripStopsWidget.this)._$_findCachedViewById(R.id.stopDistanceTextView);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "finalDestinationDetailsView.stopDistanceTextView");
        // The distance arrives already formatted as a String and is shown as is.
        localTextView.setText((CharSequence)paramAnonymousString);
        arrayOfBoolean1[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-3837139894603670228L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationTravelDistance$1", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[60] = true;
    Consumer<Throwable> localErrorConsumer = new Consumer<Throwable>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        logFailure(paramAnonymousThrowable);
        arrayOfBoolean[0] = true;
      }
      
      public final void logFailure(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // A failed distance stream only logs; the text view keeps its last distance.
        TripStopsWidget.getLogger(TripStopsWidget.this).warn("Could not update distance: " + paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-4761952938006581785L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationTravelDistance$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[61] = true;
    // The returned subscription is stored in slot 3 by bindViewModel.
    Disposable localDisposable = localObservable.subscribe(localConsumer, localErrorConsumer);
    arrayOfBoolean[62] = true;
    return localDisposable;
  }
  
  /**
   * Subscribes the travel-time text colour to the view model's traffic-level colour stream.
   */
  private final Disposable bindToFinalDestinationTrafficLevel()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    TripStopOutputs localTripStopOutputs = viewModel;
    if (localTripStopOutputs != null)
    {
      arrayOfBoolean[63] = true;
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      arrayOfBoolean[64] = true;
    }
    // Emits TrafficLevelColor values whose getResId is either a colour resource id or null.
    Observable<TrafficLevelColor> localObservable = localTripStopOutputs.getTrafficLevelColor();
    arrayOfBoolean[65] = true;
    Consumer<TrafficLevelColor> localConsumer = new Consumer<TrafficLevelColor>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[5] = true;
      }
      
      @Override
      public final void accept(TrafficLevelColor paramAnonymousTrafficLevelColor)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        setTrafficLevelColor(paramAnonymousTrafficLevelColor);
        arrayOfBoolean[0] = true;
      }
      
      public final void setTrafficLevelColor(TrafficLevelColor paramAnonymousTrafficLevelColor)
      {
        boolean[] arrayOfBoolean1 = $jacocoInit();
        // getResId is read here for the non-null branch and again further down for runIfNull.
        Integer localInteger = paramAnonymousTrafficLevelColor.getResId();
        if (localInteger != null)
        {
          // With a non-null id, ContextCompat.getColor resolves the colour resource to an ARGB
          // int, and that int becomes the travel-time text colour.
          int i = localInteger.intValue();
          arrayOfBoolean1[1] = true;
          ((TextView)TripStopsWidget.getFinalDestinationDetailsView(TripStopsWidget.this)._$_findCachedViewById(R.id.stopTravelTimeTextView)).setTextColor(ContextCompat.getColor(TripStopsWidget.this.getContext(), i));
          arrayOfBoolean1[2] = true;
        }
        else
        {
          // A null id skips the colour lookup here; the default colour is handled further down.
          arrayOfBoolean1[3] = true;
        }
        /**
         * Resets the travel time text to its default colour.
         */
        final class SetTravelTimeColorAction
          extends Lambda
          implements Function0
        {
          private static transient boolean[] $jacocoData = null;
          
          /**
           * super(0) gives the Lambda an arity of zero, matching Function0's no-argument invoke.
           */
          SetTravelTimeColorAction()
          {
            super(0);
            boolean[] arrayOfBoolean = $jacocoInit();
            arrayOfBoolean[2] = true;
          }
          
          public final void setColor()
          {
            boolean[] arrayOfBoolean = $jacocoInit();
            // Calls the details view's setTravelTimeColor, which re-applies the default
            // travel-time colour resource.
            TripStopsWidget.getFinalDestinationDetailsView(TripStopsWidget.this).setTravelTimeColor();
            arrayOfBoolean[1] = true;
          }
          
          @Override
          public Object invoke()
          {
            boolean[] arrayOfBoolean = $jacocoInit();
            setColor();
            // Function0.invoke must return an Object, so Unit.INSTANCE stands in for a void
            // result.
            Unit localUnit = Unit.INSTANCE;
            arrayOfBoolean[0] = true;
            return localUnit;
          }
          
          private static boolean[] $jacocoInit()
          {
            boolean[] arrayOfBoolean = $jacocoData;
            if (arrayOfBoolean == null)
            {
              arrayOfBoolean = Offline.getProbes(8886285827800181905L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationTrafficLevel$1$2", 3);
              $jacocoData = arrayOfBoolean;
            }
            return arrayOfBoolean;
          }
        }
        // Hands runIfNull the same resId together with an action that restores the default
        // travel-time colour.
        GenericExtensionsKt.runIfNull(paramAnonymousTrafficLevelColor.getResId(), new SetTravelTimeColorAction());
        arrayOfBoolean1[4] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(-5345260665530659035L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationTrafficLevel$1", 6);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[66] = true;
    Consumer<Throwable> localErrorConsumer = new Consumer<Throwable>()
    {
      private static transient boolean[] $jacocoData = null;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[2] = true;
      }
      
      @Override
      public final void accept(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        logFailure(paramAnonymousThrowable);
        arrayOfBoolean[0] = true;
      }
      
      public final void logFailure(Throwable paramAnonymousThrowable)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        // A failed traffic-colour stream only logs; the travel-time text keeps whatever colour it
        // last had.
        TripStopsWidget.getLogger(TripStopsWidget.this).warn("Could not update traffic color: " + paramAnonymousThrowable);
        arrayOfBoolean[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(1268432065939526745L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget$bindToFinalDestinationTrafficLevel$2", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    };
    arrayOfBoolean[67] = true;
    // The returned subscription is stored in slot 4 by bindViewModel.
    Disposable localDisposable = localObservable.subscribe(localConsumer, localErrorConsumer);
    arrayOfBoolean[68] = true;
    return localDisposable;
  }
  
  /**
   * Returns this class's coverage probe array, loading it on first use.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // Requests 94 flags for this class, enough for every slot index used in its methods. The
      // array is cached in $jacocoData, so later calls skip the lookup.
      arrayOfBoolean = Offline.getProbes(8302077920667873853L, "de/torvatec/connected/lib/trips/views/details/TripStopsWidget", 94);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
