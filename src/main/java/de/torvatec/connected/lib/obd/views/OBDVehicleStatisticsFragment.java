/*
 * Shows driving statistics beside a month calendar, driven by an injected CalendarView held in
 * viewModel. onCreate asks the OBD component to inject the fragment. onCreateView binds views,
 * underlines the setting text and configures the calendar, and onViewCreated subscribes to
 * viewModel streams and registers clicks. Selection events reload the drive list, and VIN values
 * reload the drive history, whose completion rewrites the statistics texts. Drive tracks can start
 * WebViewActivity, and event emissions redraw calendar decorators. All subscriptions go into one
 * CompositeDisposable, which onDestroyView clears and onDetach disposes before the OBD component
 * is released.
 */
package de.torvatec.connected.lib.obd.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Paint;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.obd.calendar.CalendarTodayDecorator;
import de.torvatec.connected.lib.obd.models.DriveTrack;
import de.torvatec.connected.lib.obd.view.CalendarView;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

import java.util.HashMap;

/**
 * OBD Module component containing the view model. It indicates the driving statistics for the
 * desired calendar interval.
 */

public final class OBDVehicleStatisticsFragment extends Fragment
{
    /**
     * Probe array shared by every method of the outer class. $jacocoInit fetches it once and later
     * calls reuse it. Each step marks a fixed index from 0 up to 211.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Created by the static initializer when the class loads, so createFragment is reachable as
     * soon as the class is.
     */
    public static final Companion Companion;

    static
    {
        boolean[] probes = $jacocoInit();
        // null fills the DefaultConstructorMarker slot of the public Companion constructor, which
        // ignores it.
        Companion = new Companion(null);
        probes[197] = true;
    }

    /**
     * Set by ButterKnife.bind in onCreateView from the inflated layout. Until then this field and
     * every other bound view is null, and the null checks below throw
     * UninitializedPropertyAccessException naming the field.
     */
    @BindView(R.id.calendar_view)
    public MaterialCalendarView calendarViewMaterialCalendarView;
    @BindView(R.id.consumption_text_view)
    public TextView consumptionTextView;
    @BindView(R.id.mileage_text_view)
    public TextView mileageTextView;
    @BindView(R.id.select_date_text_view)
    public TextView selectDateTextView;
    @BindView(R.id.average_speed_text_view)
    public TextView averageSpeedTextView;
    @BindView(R.id.approximate_cost_text_view)
    public TextView approximateCostTextView;
    @BindView(R.id.fuel_consumption_text_view)
    public TextView fuelConsumptionTextView;
    @BindView(R.id.more_details_button)
    public Button moreDetailsButton;
    @BindView(R.id.vehicle_data_linear_layout)
    public LinearLayout vehicleDataLinearLayout;
    @BindView(R.id.driving_hours_text_view)
    public TextView drivingHoursTextView;
    @BindView(R.id.setting_text_view)
    public TextView settingTextView;
    /**
     * Filled by inject in onCreate. Streams, calendar bounds, decorators and every statistics
     * string come from it. Each access below rechecks it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public CalendarView viewModel;
    /**
     * Also filled by inject. It holds the five stream subscriptions plus one entry per drive-list
     * or drive-history reload, so entries build up with each selection or VIN until onDestroyView
     * clears them.
     */
    public CompositeDisposable disposables;
    /**
     * Only read by clearViewCache, which tolerates it being null.
     */
    private HashMap viewCache;

    /**
     * Static bridges let the anonymous consumers and actions reach private methods. This one is
     * called once per DriveTrack the route stream emits, after its non-null check.
     */
    public static final void access$onNextRouteChanged(OBDVehicleStatisticsFragment fragment,
                                                       DriveTrack it)
    {
        boolean[] probes = $jacocoInit();
        fragment.openRouteScreen(it);
        probes[201] = true;
    }

    /**
     * Receives each VIN the VIN stream emits, so every emission starts a new drive-history reload.
     */
    public static final void access$refreshDriveHistory(OBDVehicleStatisticsFragment fragment,
                                                         String path)
    {
        boolean[] probes = $jacocoInit();
        fragment.refreshVehicleDriveHistory(path);
        probes[198] = true;
    }

    /**
     * Called on each selection event with the format and timestamp read from viewModel at that
     * moment, not with data carried by the event.
     */
    public static final void access$refreshDriveList(OBDVehicleStatisticsFragment fragment,
                                                      String format, String timestamp)
    {
        boolean[] probes = $jacocoInit();
        fragment.refreshVehicleDriveList(format, timestamp);
        probes[199] = true;
    }

    /**
     * Called when a drive-history Completable completes; failures never reach it.
     */
    public static final void access$updateStatistics(OBDVehicleStatisticsFragment fragment)
    {
        boolean[] probes = $jacocoInit();
        fragment.updateStatisticsText();
        probes[200] = true;
    }

    /**
     * Returns the bound calendar, or throws UninitializedPropertyAccessException naming the field
     * while it is still null, as it is before ButterKnife.bind in onCreateView. Used by the event
     * consumer, which runs after binding.
     */
    public final MaterialCalendarView getCalendarViewMaterialCalendarView()
    {
        boolean[] probes = $jacocoInit();
        MaterialCalendarView materialCalendarView = this.calendarViewMaterialCalendarView;
        if (materialCalendarView != null) {
            probes[0] = true;
        } else {
            // The helper throws, so only the non-null branch reaches the return with a value.
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewMaterialCalendarView");
            probes[1] = true;
        }
        probes[2] = true;
        return materialCalendarView;
    }

    /**
     * Same check for the vehicle data block; called each time a connected value arrives.
     */
    public final LinearLayout getVehicleDataLinearLayout()
    {
        boolean[] probes = $jacocoInit();
        LinearLayout linearLayout = this.vehicleDataLinearLayout;
        if (linearLayout != null) {
            probes[40] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleDataLinearLayout");
            probes[41] = true;
        }
        probes[42] = true;
        return linearLayout;
    }

    /**
     * Same check for viewModel. Listeners call it on every tap or emission instead of holding
     * their own reference, so they see the field's current value.
     */
    public final CalendarView getViewModel()
    {
        boolean[] probes = $jacocoInit();
        CalendarView calendarView = this.viewModel;
        if (calendarView != null) {
            probes[44] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[45] = true;
        }
        probes[46] = true;
        return calendarView;
    }

    /**
     * Takes and reads no arguments, so createFragment and the framework's recreation of the
     * fragment build identical instances. All setup happens in the lifecycle callbacks.
     */
    public OBDVehicleStatisticsFragment()
    {
        boolean[] probes = $jacocoInit();
        probes[195] = true;
        probes[196] = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[52] = true;
        // Injection must come before onCreateView and onViewCreated, which use viewModel and
        // disposables at once. releaseOBDComponent in onDetach is its counterpart.
        AppInjector.get()
                .createOBDComponent()
                .inject(this);
        probes[53] = true;
    }

    /**
     * Binding comes first because underlineSettingText and initCalendarView read bound fields.
     * attachToRoot is false because the framework adds the returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        probes[54] = true;
        View rootView = inflater.inflate(R.layout.fragment_obd_vehicle_statistics, container, false);
        probes[55] = true;
        // Fills all eleven @BindView fields from rootView. None is marked optional, so a view
        // missing from the layout makes bind throw.
        ButterKnife.bind(this, rootView);
        probes[56] = true;
        underlineSettingText();
        probes[57] = true;
        initCalendarView();
        probes[58] = true;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(view, "view");
        probes[59] = true;
        super.onViewCreated(view, savedInstanceState);
        probes[60] = true;
        // Subscriptions are made here, after onCreateView has bound every view they touch; they
        // are collected in disposables, which onDestroyView clears.
        bindViewsToViewModel();
        probes[61] = true;
        bindClicks();
        probes[62] = true;
    }

    /**
     * Runs after onDestroyView. Unlike the clear done there, dispose leaves the container disposed
     * for good, so any later add to it is disposed at once instead of kept. The OBD component is
     * released only after the subscriptions are stopped.
     */
    @Override
    public void onDetach()
    {
        boolean[] probes = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            probes[63] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[64] = true;
        }
        compositeDisposable.dispose();
        probes[65] = true;
        AppInjector.get()
                .releaseOBDComponent();
        probes[66] = true;
        super.onDetach();
        probes[67] = true;
    }

    /**
     * Registers two listeners that read viewModel through getViewModel at tap time:
     * moreDetailsButton calls clearSelection and settingTextView calls hideLoading. Neither
     * listener changes a view itself.
     */
    private final void bindClicks()
    {
        boolean[] probes = $jacocoInit();
        Button button = this.moreDetailsButton;
        if (button != null) {
            probes[68] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("moreDetailsButton");
            probes[69] = true;
        }
        View.OnClickListener moreDetailsClickListener = new View.OnClickListener()
        {
            // Per-class probe array with two slots: 1 marks construction and 0 marks each click.
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[1] = true;
            }

            @Override
            public final void onClick(View view)
            {
                boolean[] probes = $jacocoInit();
                OBDVehicleStatisticsFragment.this.getViewModel()
                        .clearSelection();
                probes[0] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-6895048881774477852L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindClicks$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        // Replaces any listener already set on this button; a new listener object is made each
        // time the view is created.
        button.setOnClickListener(moreDetailsClickListener);
        probes[70] = true;
        TextView textView = this.settingTextView;
        if (textView != null) {
            probes[71] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingTextView");
            probes[72] = true;
        }
        View.OnClickListener settingClickListener = new View.OnClickListener()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[1] = true;
            }

            @Override
            public final void onClick(View view)
            {
                boolean[] probes = $jacocoInit();
                OBDVehicleStatisticsFragment.this.getViewModel()
                        .hideLoading();
                probes[0] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-7547845303590862874L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindClicks$2", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        // Replaces any listener on settingTextView, whose underline was set earlier in
        // onCreateView.
        textView.setOnClickListener(settingClickListener);
        probes[73] = true;
    }

    /**
     * Makes five subscriptions, each added to disposables: next route, connected flag, calendar
     * events, VIN and selection. It then loads once with the values viewModel holds now: the drive
     * list for getFormat and getTimestamp, and the drive history for getValue. Loading therefore
     * starts without waiting for the first emissions. The route, connected and event subscriptions
     * have error consumers; the VIN and selection ones are subscribed with onNext only.
     */
    private final void bindViewsToViewModel()
    {
        boolean[] probes = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            probes[74] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[75] = true;
        }
        // Unlike the streams below, the route subscription is built in its own method, and only
        // its Disposable is added here.
        Disposable subscribeToNextRoute = subscribeToNextRoute();
        compositeDisposable.add(subscribeToNextRoute);
        probes[76] = true;
        // Each block re-reads and rechecks disposables and viewModel before use.
        CompositeDisposable compositeDisposable2 = this.disposables;
        if (compositeDisposable2 != null) {
            probes[77] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[78] = true;
        }
        CalendarView calendarView = this.viewModel;
        if (calendarView != null) {
            probes[79] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[80] = true;
        }
        // Each value toggles the vehicle data block; errors go to BindViewsErrorLogger, which
        // logs them.
        Observable<Boolean> connected = calendarView.observeConnected();
        Consumer<Boolean> vehicleDataVisibilityConsumer = new Consumer<Boolean>()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[2] = true;
            }

            @Override
            public void accept(Boolean it)
            {
                boolean[] probes = $jacocoInit();
                handleConnected(it);
                probes[0] = true;
            }

            // Wraps the visibility change in a fresh lambda for runIfNotNull. The lambda's invoke
            // unboxes with booleanValue, so it must not be given null.
            public final void handleConnected(Boolean isConnected)
            {
                boolean[] probes = $jacocoInit();

                // Shows the vehicle data only while the flag is set
                final class VehicleDataVisibilityLambda extends Lambda implements Function1
                {
                    private static transient boolean[] $jacocoData = null;

                    VehicleDataVisibilityLambda()
                    {
                        // Arity 1, matching the single argument Function1.invoke takes.
                        super(1);
                        $jacocoInit()[4] = true;
                    }

                    @Override
                    public Object invoke(Object value)
                    {
                        boolean[] probes = $jacocoInit();
                        // The Boolean is unboxed here, and Unit.INSTANCE is returned because
                        // Function1 needs a result.
                        setVehicleDataVisible(((Boolean) value).booleanValue());
                        Unit result = Unit.INSTANCE;
                        probes[0] = true;
                        return result;
                    }

                    /**
                     * true maps to VISIBLE and false to GONE; GONE also removes the block's space
                     * from the layout, unlike INVISIBLE.
                     */
                    public final void setVehicleDataVisible(boolean visible)
                    {
                        boolean[] probes = $jacocoInit();
                        LinearLayout layout = OBDVehicleStatisticsFragment.this.getVehicleDataLinearLayout();
                        int visibility;
                        if (visible) {
                            visibility = View.VISIBLE;
                            probes[1] = true;
                        } else {
                            visibility = View.GONE;
                            probes[2] = true;
                        }
                        layout.setVisibility(visibility);
                        probes[3] = true;
                    }

                    private static boolean[] $jacocoInit()
                    {
                        boolean[] probes = $jacocoData;
                        if (probes == null) {
                            // Five slots: invoke uses 0, the visible and hidden branches use 1 and
                            // 2, the setVisibility step uses 3 and the constructor uses 4.
                            probes = Offline.getProbes(7945526942916761404L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindViewsToViewModel$1$1", 5);
                            $jacocoData = probes;
                        }
                        return probes;
                    }
                }
                // A new lambda is allocated for every emission, and runIfNotNull receives the raw
                // Boolean, null included.
                GenericExtensionsKt.runIfNotNull(isConnected, new VehicleDataVisibilityLambda());
                probes[1] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Three slots: accept uses 0, handleConnected 1 and construction 2.
                    probes = Offline.getProbes(-7732972177028141353L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindViewsToViewModel$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        // The raw cast lets the shared singleton serve as the Consumer of errors.
        Consumer bindViewsErrorLogger = (Consumer) BindViewsErrorLogger.INSTANCE;
        probes[81] = true;
        // Values and errors of observeConnected go to the two consumers. The Disposable is kept so
        // that clear and dispose can stop updates to the layout.
        Disposable subscribe = connected.subscribe(vehicleDataVisibilityConsumer, bindViewsErrorLogger);
        compositeDisposable2.add(subscribe);
        probes[82] = true;
        CompositeDisposable compositeDisposable3 = this.disposables;
        if (compositeDisposable3 != null) {
            probes[83] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[84] = true;
        }
        CalendarView calendarView2 = this.viewModel;
        if (calendarView2 != null) {
            probes[85] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[86] = true;
        }
        // Emission values are ignored. Each one only makes the calendar re-run its decorators, so
        // the four added in initCalendarView pick up any changed viewModel state.
        Observable<Object> residualObservable = calendarView2.observeEvents();
        Consumer<Object> calendarUpdateConsumer = new Consumer<Object>()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[1] = true;
            }

            @Override
            public final void accept(Object it)
            {
                boolean[] probes = $jacocoInit();
                // Goes through the getter on each emission rather than using a captured reference.
                OBDVehicleStatisticsFragment.this.getCalendarViewMaterialCalendarView()
                        .invalidateDecorators();
                probes[0] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(616633733246870780L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindViewsToViewModel$3", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        Consumer bindViewsLatestErrorLogger = (Consumer) BindViewsLatestErrorLogger.INSTANCE;
        probes[87] = true;
        Disposable subscribe2 = residualObservable.subscribe(calendarUpdateConsumer, bindViewsLatestErrorLogger);
        compositeDisposable3.add(subscribe2);
        probes[88] = true;
        CompositeDisposable compositeDisposable4 = this.disposables;
        if (compositeDisposable4 != null) {
            probes[89] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[90] = true;
        }
        CalendarView calendarView3 = this.viewModel;
        if (calendarView3 != null) {
            probes[91] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[92] = true;
        }
        // Raw stream whose values are treated as VIN strings; each one is checked non-null and
        // starts a drive-history reload.
        Observable vin = calendarView3.observeVin();
        Consumer<String> vinConsumer = new Consumer<String>()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[2] = true;
            }

            @Override
            public void accept(String it)
            {
                boolean[] probes = $jacocoInit();
                handleVin(it);
                probes[0] = true;
            }

            public final void handleVin(String it)
            {
                boolean[] probes = $jacocoInit();
                // A null value throws IllegalStateException here, inside onNext, before any reload
                // starts.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                OBDVehicleStatisticsFragment.access$refreshDriveHistory(OBDVehicleStatisticsFragment.this, it);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Three slots: accept uses 0, handleVin 1 and construction 2.
                    probes = Offline.getProbes(-424727203314914138L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindViewsToViewModel$5", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        // Raw cast because observeVin returns a raw Observable; no error consumer is given.
        Disposable subscribe3 = vin.subscribe((Consumer) vinConsumer);
        compositeDisposable4.add(subscribe3);
        probes[93] = true;
        CompositeDisposable compositeDisposable5 = this.disposables;
        if (compositeDisposable5 != null) {
            probes[94] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[95] = true;
        }
        CalendarView calendarView4 = this.viewModel;
        if (calendarView4 != null) {
            probes[96] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[97] = true;
        }
        // Emission values are ignored. The reload reads getFormat and getTimestamp when each event
        // arrives, so viewModel must update them before it emits.
        Observable latestDateTime = calendarView4.observeSelection();
        Consumer<Object> driveListRefreshConsumer = new Consumer<Object>()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[1] = true;
            }

            @Override
            public final void accept(Object it)
            {
                boolean[] probes = $jacocoInit();
                // Both getters are called anew for every event, and their results are passed
                // straight on as the format and timestamp strings.
                OBDVehicleStatisticsFragment.access$refreshDriveList(OBDVehicleStatisticsFragment.this, OBDVehicleStatisticsFragment.this.getViewModel()
                        .getFormat(), OBDVehicleStatisticsFragment.this.getViewModel()
                        .getTimestamp());
                probes[0] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5701611646672619599L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$bindViewsToViewModel$6", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        // Raw cast because observeSelection returns a raw Observable; only onNext is given.
        Disposable subscribe4 = latestDateTime.subscribe((Consumer) driveListRefreshConsumer);
        compositeDisposable5.add(subscribe4);
        probes[98] = true;
        CalendarView calendarView5 = this.viewModel;
        if (calendarView5 != null) {
            probes[99] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[100] = true;
        }
        // Initial load with the current values, and each reload adds one Disposable to
        // disposables. For example, with no VIN emission and five later selection events,
        // disposables would hold seven reload entries beside the five stream subscriptions until
        // onDestroyView clears it.
        String driveListFormat = calendarView5.getFormat();
        CalendarView calendarView6 = this.viewModel;
        if (calendarView6 != null) {
            probes[101] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[102] = true;
        }
        refreshVehicleDriveList(driveListFormat, calendarView6.getTimestamp());
        probes[103] = true;
        CalendarView calendarView7 = this.viewModel;
        if (calendarView7 != null) {
            probes[104] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[105] = true;
        }
        // getValue is passed as the vin argument for this first history load, which ends in
        // updateStatisticsText on success.
        refreshVehicleDriveHistory(calendarView7.getValue());
        probes[106] = true;
    }

    /**
     * Subscribes at once to the Completable viewModel returns. Completion runs the no-op
     * RefreshDriveListAction and a failure is only logged, so this method changes no view. Earlier
     * loads are not cancelled, and each Disposable stays in disposables until onDestroyView clears
     * it.
     */
    private final void refreshVehicleDriveList(String format, String timeStamp)
    {
        boolean[] probes = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            probes[107] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[108] = true;
        }
        CalendarView calendarView = this.viewModel;
        if (calendarView != null) {
            probes[109] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[110] = true;
        }
        Completable completable = calendarView.getVehicleDriveHistoryList(format, timeStamp);
        probes[111] = true;
        // Both callbacks are shared singletons, so neither holds a reference to the fragment.
        Disposable subscribe = completable.subscribe((Action) RefreshDriveListAction.INSTANCE, (Consumer) RefreshDriveListErrorLogger.INSTANCE);
        probes[112] = true;
        compositeDisposable.add(subscribe);
        probes[113] = true;
    }

    /**
     * Same pattern as the drive-list reload, but completion runs updateStatisticsText, which
     * rereads viewModel. With overlapping loads each completion rewrites the texts, so the last
     * one to finish sets what is shown.
     */
    private final void refreshVehicleDriveHistory(String vin)
    {
        boolean[] probes = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            probes[114] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            probes[115] = true;
        }
        CalendarView calendarView = this.viewModel;
        if (calendarView != null) {
            probes[116] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[117] = true;
        }
        // Unlike the list reload, the completion action here is an inner class holding this
        // fragment, because it has to call updateStatisticsText.
        Completable completable = calendarView.getVehicleDriveHistory(vin);
        Action driveHistoryRefreshedAction = new Action()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[1] = true;
            }

            @Override
            public final void run()
            {
                boolean[] probes = $jacocoInit();
                OBDVehicleStatisticsFragment.access$updateStatistics(OBDVehicleStatisticsFragment.this);
                probes[0] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-6779519221092057983L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$refreshVehicleDriveHistory$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        Consumer refreshDriveHistoryErrorLogger = (Consumer) RefreshDriveHistoryErrorLogger.INSTANCE;
        probes[118] = true;
        Disposable subscribe = completable.subscribe(driveHistoryRefreshedAction, refreshDriveHistoryErrorLogger);
        compositeDisposable.add(subscribe);
        probes[119] = true;
    }

    /**
     * Runs only after a drive-history load completes. It writes seven views from seven viewModel
     * getters: selectDateTextView takes getStartDate as is, and each other view takes a string
     * resource formatted with one getter value as its only argument. For example, if
     * obd_statistics_mileage held "%1$s km" and getEndDate returned "120", mileageTextView would
     * read "120 km".
     */
    private final void updateStatisticsText()
    {
        boolean[] probes = $jacocoInit();
        TextView textView = this.selectDateTextView;
        if (textView != null) {
            probes[120] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectDateTextView");
            probes[121] = true;
        }
        CalendarView calendarView = this.viewModel;
        if (calendarView != null) {
            probes[122] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[123] = true;
        }
        String szCurrentTime = calendarView.getStartDate();
        textView.setText(szCurrentTime);
        probes[124] = true;
        TextView textView2 = this.mileageTextView;
        if (textView2 != null) {
            probes[125] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mileageTextView");
            probes[126] = true;
        }
        int statistics_mileage = R.string.obd_statistics_mileage;
        Object[] formatArgs = new Object[1];
        CalendarView calendarView2 = this.viewModel;
        if (calendarView2 != null) {
            probes[127] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[128] = true;
        }
        formatArgs[0] = calendarView2.getEndDate();
        // getString applies String.format with the resource as pattern, so a null getter result
        // would print as "null".
        String mileageTextView = getString(statistics_mileage, formatArgs);
        textView2.setText((CharSequence) mileageTextView);
        probes[129] = true;
        TextView textView3 = this.consumptionTextView;
        if (textView3 != null) {
            probes[130] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consumptionTextView");
            probes[131] = true;
        }
        int statistics_consumption = R.string.obd_statistics_consumption;
        Object[] formatArgs2 = new Object[1];
        CalendarView calendarView3 = this.viewModel;
        if (calendarView3 != null) {
            probes[132] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[133] = true;
        }
        formatArgs2[0] = calendarView3.getSelectedVin();
        String consumptionTextView = getString(statistics_consumption, formatArgs2);
        textView3.setText((CharSequence) consumptionTextView);
        probes[134] = true;
        TextView textView4 = this.drivingHoursTextView;
        if (textView4 != null) {
            probes[135] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drivingHoursTextView");
            probes[136] = true;
        }
        int statistics_driving_hours = R.string.obd_statistics_driving_hours;
        Object[] formatArgs3 = new Object[1];
        CalendarView calendarView4 = this.viewModel;
        if (calendarView4 != null) {
            probes[137] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[138] = true;
        }
        formatArgs3[0] = calendarView4.getTitle();
        String drivingHoursTextView = getString(statistics_driving_hours, formatArgs3);
        textView4.setText((CharSequence) drivingHoursTextView);
        probes[139] = true;
        TextView textView5 = this.averageSpeedTextView;
        if (textView5 != null) {
            probes[140] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("averageSpeedTextView");
            probes[141] = true;
        }
        int statistics_average_speed = R.string.obd_statistics_average_speed;
        Object[] formatArgs4 = new Object[1];
        CalendarView calendarView5 = this.viewModel;
        if (calendarView5 != null) {
            probes[142] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[143] = true;
        }
        formatArgs4[0] = calendarView5.getSubtitle();
        String averageSpeedTextView = getString(statistics_average_speed, formatArgs4);
        textView5.setText((CharSequence) averageSpeedTextView);
        probes[144] = true;
        TextView textView6 = this.fuelConsumptionTextView;
        if (textView6 != null) {
            probes[145] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fuelConsumptionTextView");
            probes[146] = true;
        }
        int statistics_consumption_per_100km = R.string.obd_statistics_consumption_per_100km;
        Object[] formatArgs5 = new Object[1];
        CalendarView calendarView6 = this.viewModel;
        if (calendarView6 != null) {
            probes[147] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[148] = true;
        }
        formatArgs5[0] = calendarView6.getLabel();
        String fuelConsumptionTextView = getString(statistics_consumption_per_100km, formatArgs5);
        textView6.setText((CharSequence) fuelConsumptionTextView);
        probes[149] = true;
        TextView textView7 = this.approximateCostTextView;
        if (textView7 != null) {
            probes[150] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("approximateCostTextView");
            probes[151] = true;
        }
        int statistics_approximate_cost = R.string.obd_statistics_approximate_cost;
        Object[] formatArgs6 = new Object[1];
        CalendarView calendarView7 = this.viewModel;
        if (calendarView7 != null) {
            probes[152] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[153] = true;
        }
        formatArgs6[0] = calendarView7.getUnit();
        String approximateCostTextView = getString(statistics_approximate_cost, formatArgs6);
        textView7.setText((CharSequence) approximateCostTextView);
        probes[154] = true;
    }

    /**
     * Builds the route subscription and returns its Disposable without adding it;
     * bindViewsToViewModel adds it to disposables. Each emitted DriveTrack is checked non-null and
     * passed to openRouteScreen, so every emission can start an activity.
     */
    private final Disposable subscribeToNextRoute()
    {
        boolean[] probes = $jacocoInit();
        CalendarView calendarView = this.viewModel;
        if (calendarView != null) {
            probes[155] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[156] = true;
        }
        Observable<DriveTrack> nextRoute = calendarView.observeDriveTracks();
        probes[157] = true;
        Consumer nextRouteConsumer = new Consumer()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[2] = true;
            }

            @Override
            public void accept(Object route)
            {
                boolean[] probes = $jacocoInit();
                handleNextRoute((DriveTrack) route);
                probes[0] = true;
            }

            public final void handleNextRoute(DriveTrack it)
            {
                boolean[] probes = $jacocoInit();
                // A null route throws IllegalStateException here, before openRouteScreen reads its
                // ordinal.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                OBDVehicleStatisticsFragment.access$onNextRouteChanged(OBDVehicleStatisticsFragment.this, it);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Three slots: accept uses 0, handleNextRoute 1 and construction 2.
                    probes = Offline.getProbes(-8088668924508835170L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$subscribeToNextRoute$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        Consumer nextRouteErrorLogger = (Consumer) NextRouteErrorLogger.INSTANCE;
        probes[158] = true;
        // Errors go to NextRouteErrorLogger, which only logs. RxJava ends the stream after an
        // error, so no further routes arrive on this subscription.
        Disposable subscribe = nextRoute.subscribe(nextRouteConsumer, nextRouteErrorLogger);
        // The text is only what Intrinsics reports if subscribe returned null.
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.nextRoute\n    …te(it)\n            }, {})");
        probes[159] = true;
        return subscribe;
    }

    /**
     * Looks up the route's ordinal in $EnumSwitchMapping$0. Mapped values 1 and 2 each start
     * WebViewActivity with an identical intent, and any other value, such as 0, starts nothing.
     * getContext is used as is, so the fragment needs to be attached when a route arrives.
     */
    private final void openRouteScreen(DriveTrack route)
    {
        boolean[] probes = $jacocoInit();
        // route.ordinal() indexes the table directly, so the route must be non-null, as
        // handleNextRoute has already checked.
        switch (OBDVehicleStatisticsFragmentWhenMappings.$EnumSwitchMapping$0[route.ordinal()]) {
            case 1:
                startActivity(WebViewActivity.createIntent(getContext(), "", ""));
                probes[161] = true;
                break;
            case 2:
                startActivity(WebViewActivity.createIntent(getContext(), "", ""));
                probes[162] = true;
                break;
            default:
                probes[160] = true;
                break;
        }
        probes[163] = true;
    }

    /**
     * Called once per created view from onCreateView, before any click listener is set.
     */
    private final void underlineSettingText()
    {
        boolean[] probes = $jacocoInit();
        TextView textView = this.settingTextView;
        if (textView != null) {
            probes[164] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingTextView");
            probes[165] = true;
        }
        // The underline flag is added below to the paint's existing flags, so any flag already on
        // this paint is kept.
        TextPaint paint = textView.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "settingTextView.paint");
        paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        probes[166] = true;
    }

    /**
     * Runs during onCreateView, before any subscription exists. One state edit sets the first day
     * of week, the maximum date and month display mode together. The calendar then gets its
     * other-dates setting, four decorators and two listeners that forward user actions to
     * viewModel.
     */
    private final void initCalendarView()
    {
        boolean[] probes = $jacocoInit();
        // A new today decorator is made for each created view; it is the first of the four
        // decorators added below.
        CalendarTodayDecorator calendarTodayDecorator = new CalendarTodayDecorator();
        probes[167] = true;
        MaterialCalendarView materialCalendarView = this.calendarViewMaterialCalendarView;
        if (materialCalendarView != null) {
            probes[168] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewMaterialCalendarView");
            probes[169] = true;
        }
        // state().edit() returns a builder; the three setters below chain on it, and only commit
        // applies them as one change.
        MaterialCalendarView.StateBuilder stateBuilder = materialCalendarView.state()
                .edit();
        probes[170] = true;
        MaterialCalendarView.StateBuilder firstDayBuilder = stateBuilder.setFirstDayOfWeek(1);
        probes[171] = true;
        CalendarView calendarView = this.viewModel;
        if (calendarView != null) {
            probes[172] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[173] = true;
        }
        // setMaximumDate makes days after the date from viewModel.getCalendar unselectable in the
        // widget.
        MaterialCalendarView.StateBuilder minDateBuilder = firstDayBuilder.setMaximumDate(CalendarDay.from(calendarView.getCalendar()));
        probes[174] = true;
        MaterialCalendarView.StateBuilder modeBuilder = minDateBuilder.setCalendarDisplayMode(CalendarMode.MONTHS);
        probes[175] = true;
        modeBuilder.commit();
        probes[176] = true;
        MaterialCalendarView materialCalendarView2 = this.calendarViewMaterialCalendarView;
        if (materialCalendarView2 != null) {
            probes[177] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewMaterialCalendarView");
            probes[178] = true;
        }
        materialCalendarView2.setShowOtherDates(4);
        probes[179] = true;
        MaterialCalendarView materialCalendarView3 = this.calendarViewMaterialCalendarView;
        if (materialCalendarView3 != null) {
            probes[180] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewMaterialCalendarView");
            probes[181] = true;
        }
        // Array order is today's marker, then three decorators from viewModel. They are applied
        // when added and again on each invalidateDecorators call triggered by the event stream.
        DayViewDecorator[] decorators = new DayViewDecorator[4];
        decorators[0] = calendarTodayDecorator;
        CalendarView calendarView2 = this.viewModel;
        if (calendarView2 != null) {
            probes[182] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[183] = true;
        }
        // getMinDate, getMaxDate and getSelectedDate each supply a DayViewDecorator that is stored
        // as is. The calendar keeps these same objects, so state changes inside them show after
        // invalidateDecorators.
        decorators[1] = calendarView2.getMinDate();
        CalendarView calendarView3 = this.viewModel;
        if (calendarView3 != null) {
            probes[184] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[185] = true;
        }
        decorators[2] = calendarView3.getMaxDate();
        CalendarView calendarView4 = this.viewModel;
        if (calendarView4 != null) {
            probes[186] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            probes[187] = true;
        }
        decorators[3] = calendarView4.getSelectedDate();
        materialCalendarView3.addDecorators(decorators);
        probes[188] = true;
        MaterialCalendarView materialCalendarView4 = this.calendarViewMaterialCalendarView;
        if (materialCalendarView4 != null) {
            probes[189] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewMaterialCalendarView");
            probes[190] = true;
        }
        // Every tap forwards the day and whether it is now selected, so a deselection arrives with
        // selected false. The listener changes no view itself.
        OnDateSelectedListener dateSelectedListener = new OnDateSelectedListener()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[2] = true;
            }

            @Override
            public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected)
            {
                boolean[] probes = $jacocoInit();
                // A null widget or date throws here, before viewModel is called.
                Intrinsics.checkParameterIsNotNull(widget, "widget");
                Intrinsics.checkParameterIsNotNull(date, "date");
                probes[0] = true;
                OBDVehicleStatisticsFragment.this.getViewModel()
                        .onDateSelected(date, selected);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Three slots: each onDateSelected marks 0 after its null checks and 1 after
                    // forwarding, and 2 marks construction.
                    probes = Offline.getProbes(4794609759521074982L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$initCalendarView$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        // setOnDateChangedListener is this library's setter for an OnDateSelectedListener. It
        // keeps a single listener, so setting it again replaces the previous one.
        materialCalendarView4.setOnDateChangedListener(dateSelectedListener);
        probes[191] = true;
        MaterialCalendarView materialCalendarView5 = this.calendarViewMaterialCalendarView;
        if (materialCalendarView5 != null) {
            probes[192] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewMaterialCalendarView");
            probes[193] = true;
        }
        // Paging to another month passes the new page's year and month to setVisibleMonth; the day
        // in date is dropped.
        OnMonthChangedListener monthChangedListener = new OnMonthChangedListener()
        {
            private static transient boolean[] $jacocoData = null;

            {
                $jacocoInit()[1] = true;
            }

            @Override
            public final void onMonthChanged(MaterialCalendarView widget, CalendarDay date)
            {
                boolean[] probes = $jacocoInit();
                // Like the date listener, this one reaches viewModel through getViewModel, so a
                // page change throws if viewModel is still null.
                CalendarView viewModel = OBDVehicleStatisticsFragment.this.getViewModel();
                Intrinsics.checkExpressionValueIsNotNull(date, "date");
                viewModel.setVisibleMonth(date.getYear(), date.getMonth());
                probes[0] = true;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1064403733713205808L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$initCalendarView$2", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        materialCalendarView5.setOnMonthChangedListener(monthChangedListener);
        probes[194] = true;
    }

    // Lazily fetches this class's coverage probe array
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 212 slots are requested; the highest index used here is 211, in onDestroyView.
            probes = Offline.getProbes(-2711253418276321409L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment", 212);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * A null cache is skipped, so this does nothing until the cache has been created.
     */
    public void clearViewCache()
    {
        boolean[] probes = $jacocoInit();
        if (this.viewCache == null) {
            probes[208] = true;
        } else {
            // Only the map's entries are removed; the map itself is kept for reuse.
            this.viewCache.clear();
            probes[209] = true;
        }
        probes[210] = true;
    }

    /**
     * The view cache and the view's subscriptions are cleared here; onDetach disposes the
     * container itself.
     */
    @Override
    public void onDestroyView()
    {
        boolean[] probes = $jacocoInit();
        // Needs disposables to be set. Unlike dispose in onDetach, clear stops every subscription
        // but keeps the container usable, so a new view's subscriptions can be added to it later.
        this.disposables.clear();
        super.onDestroyView();
        clearViewCache();
        probes[211] = true;
    }

    /**
     * Holder for the factory method, reached through the Companion field.
     */
    public static final class Companion
    {
        private static transient boolean[] $jacocoData = null;

        private Companion()
        {
            boolean[] probes = $jacocoInit();
            probes[1] = true;
        }

        public Companion(DefaultConstructorMarker constructorMarker)
        {
            this();
            $jacocoInit()[2] = true;
        }

        /**
         * Returns a new fragment on every call with no arguments bundle, so everything the
         * fragment shows comes from the injected viewModel.
         */
        public final OBDVehicleStatisticsFragment createFragment()
        {
            boolean[] probes = $jacocoInit();
            OBDVehicleStatisticsFragment fragment = new OBDVehicleStatisticsFragment();
            probes[0] = true;
            return fragment;
        }

        private static boolean[] $jacocoInit()
        {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Three slots: createFragment uses 0, the private constructor 1 and the public one
                // 2.
                probes = Offline.getProbes(6476904199299115880L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment$Companion", 3);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
