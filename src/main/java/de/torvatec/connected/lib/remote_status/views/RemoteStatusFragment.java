/*
 * Android support-library Fragment that inflates fragment_remote_status and keeps its widgets in
 * step with an injected view model. onCreate fills the five public fields through AppInjector and
 * asks the view model to refresh. onViewCreated attaches two RecyclerView adapters, subscribes
 * fifteen consumers to view-model streams and binds one click listener. onDestroyView clears those
 * subscriptions and empties the view cache, and onDestroy releases the injected component. Eleven
 * streams switch widget visibility, two set texts, one fills the last-trip statistics through
 * EfficiencyFormatter, and one carries RemoteIntent values that can start the software-update
 * activity. Every widget lookup goes through a per-fragment id-to-View cache.
 */
package de.torvatec.connected.lib.remote_status.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.AndroidViewExtensionsKt;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.remote_software_update.views.RsuActivityKt;
import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter;
import de.torvatec.connected.lib.remote_status.adapter.CheckControlMessageAdapter;
import de.torvatec.connected.lib.remote_status.adapter.ConditionBasedServicesListAdapter;
import de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource;
import de.torvatec.connected.lib.remote_status.widgets.RemoteEfficiencyItem;
import de.torvatec.connected.lib.routes.RemoteIntent;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Displays remote status view. */
public final class RemoteStatusFragment extends Fragment {
    /**
     * Single shared holder of the createFragment factory. It is assigned once in the static
     * initializer, and newInstance calls through it.
     */
    public static final Companion Companion;
    /**
     * Coverage probe array shared by every method of the outer class. $jacocoInit fills it lazily
     * through the JaCoCo Offline agent; each nested class keeps its own separate array.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Maps a layout id, boxed to Integer, to the View found for it. findViewById creates it on
     * first use and clearViewCache empties it in onDestroyView, so entries from one inflated
     * hierarchy are dropped before the next one is built. It stays null until the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Every read of these five fields happens after onCreate's inject(this) call. Each read goes
     * through a branch that passes the field's name to Intrinsics.throwUninitializedPropertyAccessException when the value is null.
     */
    public RemoteStatusSource viewModel;
    /**
     * This is the helper package's RemoteStatusSource, a different type from the view model's
     * RemoteStatusSource above. setupRecyclerViews hands it to CheckControlMessageAdapter together
     * with the view model's services stream.
     */
    public de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource ccmHelper;
    /**
     * Owns every subscription made in bindViewsToViewModel. onDestroyView calls clear rather than
     * dispose, so the same container can take new subscriptions when the view is created again.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Used only once, when ConditionBasedServicesListAdapter is built together with the view
     * model's efficiency-items stream.
     */
    public DistanceConverter distanceConverter;
    /**
     * Formatter for the seven last-trip values that showTripStatistics writes. Each of those
     * writes re-reads this field and null-checks it.
     */
    public EfficiencyFormatter efficiencyHelper;

    /**
     * SLF4J logger used by every error consumer in bindViewsToViewModel. Those anonymous consumers
     * reach it through access$getLogger$p.
     */
    private final Logger logger;

    /**
     * Public no-argument constructor, which the platform needs in order to re-create the fragment.
     * It only prepares the logger; the injected fields stay null until onCreate runs.
     */
    public RemoteStatusFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[136] = true;
        $jacocoInit[137] = true;
        // Looks the logger up by the fixed name "app" rather than by class, so these messages
        // follow that logger's configuration.
        logger = LoggerFactory.getLogger("app");
        $jacocoInit[138] = true;
    }

    /**
     * Static bridge that gives the anonymous error consumers in bindViewsToViewModel access to the
     * private logger field.
     */
    public static final Logger access$getLogger$p(RemoteStatusFragment $this) {
        boolean[] $jacocoInit = $jacocoInit();
        Logger logger = $this.logger;
        $jacocoInit[140] = true;
        return logger;
    }

    /**
     * Static bridge that forwards slot 13's LastTripStatistic values to the private
     * showTripStatistics.
     */
    public static final void access$showTripStatistics(RemoteStatusFragment $this, LastTripStatistic statistic) {
        boolean[] $jacocoInit = $jacocoInit();
        $this.showTripStatistics(statistic);
        $jacocoInit[141] = true;
    }

    /**
     * Static bridge that forwards slot 14's RemoteIntent values to the private handleRemoteIntent.
     */
    public static final void access$handleRemoteIntent(RemoteStatusFragment $this, RemoteIntent remoteIntent) {
        boolean[] $jacocoInit = $jacocoInit();
        $this.handleRemoteIntent(remoteIntent);
        $jacocoInit[142] = true;
    }

    /**
     * Returns the injected view model. If inject has not run yet, it throws
     * UninitializedPropertyAccessException naming "viewModel". The click listener in bindUiEvents
     * goes through this getter on each click instead of capturing the field.
     */
    public final RemoteStatusSource getViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteStatusSource remoteStatusSource = this.viewModel;
        if (remoteStatusSource != null) {
            $jacocoInit[0] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[1] = true;
        }
        $jacocoInit[2] = true;
        return remoteStatusSource;
    }

    /**
     * Injection must come before refresh, because the null branch in front of refresh throws if
     * inject(this) left viewModel unset. This runs once per fragment instance, so a view that is
     * re-created while the fragment survives does not trigger a second refresh.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[20] = true;
        // Creates this screen's component through the AppInjector singleton and fills the public
        // fields. onDestroy pairs this call with releaseRemoteStatusViewComponent.
        AppInjector.get().createRemoteStatusViewComponent().inject(this);
        $jacocoInit[21] = true;
        RemoteStatusSource remoteStatusSource = this.viewModel;
        if (remoteStatusSource != null) {
            $jacocoInit[22] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[23] = true;
        }
        // Runs before onViewCreated subscribes anything. What the later subscribers see of this
        // refresh therefore depends on how the view model's streams replay earlier values.
        remoteStatusSource.refresh();
        $jacocoInit[24] = true;
    }

    /**
     * Only inflates the layout. All binding waits for onViewCreated, when getView() is no longer
     * null and findViewById can resolve ids.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // Rejects a null inflater with an exception that names the parameter, before anything is
        // inflated.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        $jacocoInit[25] = true;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the layout root use the parent's layout params.
        View view = inflater.inflate(R.layout.fragment_remote_status, container, false);
        $jacocoInit[26] = true;
        return view;
    }

    /**
     * Runs right after onCreateView, once getView() returns the inflated root, so the cached
     * findViewById can resolve ids from here on.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(view, "view");
        $jacocoInit[27] = true;
        super.onViewCreated(view, savedInstanceState);
        $jacocoInit[28] = true;
        // bindViewsToViewModel runs first and attaches the recycler adapters before any stream
        // delivers a value; bindUiEvents then adds the click handler. Both depend on findViewById,
        // which would return null if they ran before the view existed.
        bindViewsToViewModel();
        $jacocoInit[29] = true;
        bindUiEvents();
        $jacocoInit[30] = true;
    }

    /**
     * Tears down in reverse order of onViewCreated. Subscriptions are cleared first so that no
     * consumer calls findViewById on a view that is going away. Then the id cache is emptied, so
     * the next onCreateView starts with fresh lookups.
     */
    @Override
    public void onDestroyView() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            $jacocoInit[31] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            $jacocoInit[32] = true;
        }
        // Without this, each re-creation of the view would add another fifteen subscriptions, and
        // the old consumers would keep writing into widgets held in the cache.
        compositeDisposable.clear();
        $jacocoInit[33] = true;
        super.onDestroyView();
        $jacocoInit[34] = true;
        // Must come after the clear above. Otherwise stale entries would answer the next
        // hierarchy's lookups with the old, detached widgets.
        clearViewCache();
        $jacocoInit[35] = true;
    }

    /**
     * Releases the component that onCreate created, so each fragment instance makes matched create
     * and release calls before the superclass finishes destruction.
     */
    @Override
    public void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        AppInjector.get().releaseRemoteStatusViewComponent();
        $jacocoInit[36] = true;
        super.onDestroy();
        $jacocoInit[37] = true;
    }

    /**
     * Binds all exposed UI views of the fragment to it's respective data source in the view model.
     */
    private void bindViewsToViewModel() {
        // Every subscription below follows one pattern: re-read viewModel with its own null check,
        // subscribe a typed value consumer plus an error consumer that only logs, and store the
        // Disposable in the next array slot. The value consumers touch views directly and no
        // scheduler is switched here, so the streams must emit on the main thread.
        boolean[] $jacocoInit = $jacocoInit();
        // The adapters are attached first, so both lists already have adapters when the visibility
        // streams begin showing or hiding containers.
        setupRecyclerViews();
        $jacocoInit[38] = true;
        // Reading the container before subscribing means that if it was not injected, the failure
        // comes before any subscription is made, so nothing is left subscribed outside the
        // container.
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            $jacocoInit[39] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            $jacocoInit[40] = true;
        }
        // The length must equal the number of subscriptions assigned below, slots 0 to 14. A slot
        // left unassigned stays null and is still passed to compositeDisposable.addAll with the others,
        // so adding a subscription means growing this array.
        Disposable[] disposables = new Disposable[15];
        $jacocoInit[41] = true;
        RemoteStatusSource remoteStatusSource = this.viewModel;
        if (remoteStatusSource != null) {
            $jacocoInit[42] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[43] = true;
        }
        // Slot 0: each Boolean from isWindowOpen is passed to setVisible for the
        // efficiency_electric_consumption item. Both true and false reach setVisible, so the item
        // follows every emission.
        disposables[0] = remoteStatusSource.isWindowOpen().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            // Raw Consumer entry point that casts to Boolean and delegates to the typed overload.
            // The stream must emit Boolean values, or the cast throws ClassCastException.
            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                // Looks the item up through the cached findViewById on every emission.
                // checkExpressionValueIsNotNull throws if the view is missing, for example when
                // getView() is null, and the next check also rejects a null Boolean.
                RemoteEfficiencyItem efficiency_electric_consumption = (RemoteEfficiencyItem) RemoteStatusFragment.this.findViewById(R.id.efficiency_electric_consumption);
                Intrinsics.checkExpressionValueIsNotNull(efficiency_electric_consumption, "efficiency_electric_consumption");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(efficiency_electric_consumption, it.booleanValue());
                $jacocoInit[1] = true;
            }

            // Each anonymous class keeps its own three-slot probe array, which is loaded on first
            // use and cached in its static field.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(461538615836563548L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$1", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                // Only logs. Under RxJava's contract a stream ends after onError, so the item
                // keeps its last visibility for the rest of this view's life.
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to electricConsumptionVisible", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(2897549676970834089L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$2", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[44] = true;
        RemoteStatusSource remoteStatusSource2 = this.viewModel;
        if (remoteStatusSource2 != null) {
            $jacocoInit[45] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[46] = true;
        }
        // Slot 1: isDoorLocked controls the visibility of efficiency_combustion_consumption, using
        // the same lookup and null checks as slot 0.
        disposables[1] = remoteStatusSource2.isDoorLocked().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteEfficiencyItem efficiency_combustion_consumption = (RemoteEfficiencyItem) RemoteStatusFragment.this.findViewById(R.id.efficiency_combustion_consumption);
                Intrinsics.checkExpressionValueIsNotNull(efficiency_combustion_consumption, "efficiency_combustion_consumption");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(efficiency_combustion_consumption, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(5144454491438620994L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$3", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to combustionConsumptionVisible", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-8617235667658540845L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$4", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[47] = true;
        RemoteStatusSource remoteStatusSource3 = this.viewModel;
        if (remoteStatusSource3 != null) {
            $jacocoInit[48] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[49] = true;
        }
        // Slot 2: isAlarmActive controls the visibility of efficiency_recuperation, with the same
        // Boolean cast and not-null checks.
        disposables[2] = remoteStatusSource3.isAlarmActive().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteEfficiencyItem efficiency_recuperation = (RemoteEfficiencyItem) RemoteStatusFragment.this.findViewById(R.id.efficiency_recuperation);
                Intrinsics.checkExpressionValueIsNotNull(efficiency_recuperation, "efficiency_recuperation");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(efficiency_recuperation, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(9010418483879832011L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$5", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to recuperationVisible", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-3171601462156104000L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$6", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[50] = true;
        RemoteStatusSource remoteStatusSource4 = this.viewModel;
        if (remoteStatusSource4 != null) {
            $jacocoInit[51] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[52] = true;
        }
        // Slot 3: isEngineRunning controls the visibility of efficiency_electric_distance_driven.
        // showTripStatistics writes this same item's text, so its visibility and its value come
        // from different streams.
        disposables[3] = remoteStatusSource4.isEngineRunning().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteEfficiencyItem efficiency_electric_distance_driven = (RemoteEfficiencyItem) RemoteStatusFragment.this.findViewById(R.id.efficiency_electric_distance_driven);
                Intrinsics.checkExpressionValueIsNotNull(efficiency_electric_distance_driven, "efficiency_electric_distance_driven");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(efficiency_electric_distance_driven, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(3212851792283266454L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$7", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to electricDistanceDrivenVisible", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-966301128144294709L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$8", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[53] = true;
        RemoteStatusSource remoteStatusSource5 = this.viewModel;
        if (remoteStatusSource5 != null) {
            $jacocoInit[54] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[55] = true;
        }
        // Slot 4: isLightsOn shows or hides the status_loading ProgressBar. This is the only place
        // in the class that changes that indicator.
        disposables[4] = remoteStatusSource5.isLightsOn().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                ProgressBar status_loading = (ProgressBar) RemoteStatusFragment.this.findViewById(R.id.status_loading);
                Intrinsics.checkExpressionValueIsNotNull(status_loading, "status_loading");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(status_loading, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(1941096939672967241L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$9", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to showProgressBar", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-2937448119617734875L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$10", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[56] = true;
        RemoteStatusSource remoteStatusSource6 = this.viewModel;
        if (remoteStatusSource6 != null) {
            $jacocoInit[57] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[58] = true;
        }
        // Slot 5: isCharging toggles the remote_status_empty_state view, whose subtitle slot 12
        // sets separately.
        disposables[5] = remoteStatusSource6.isCharging().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                EmptyStateView remote_status_empty_state = (EmptyStateView) RemoteStatusFragment.this.findViewById(R.id.remote_status_empty_state);
                Intrinsics.checkExpressionValueIsNotNull(remote_status_empty_state, "remote_status_empty_state");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(remote_status_empty_state, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-5493939184318834860L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$11", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to showEmptyState", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-6368214204406643845L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$12", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[59] = true;
        RemoteStatusSource remoteStatusSource7 = this.viewModel;
        if (remoteStatusSource7 != null) {
            $jacocoInit[60] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[61] = true;
        }
        // Slot 6: isClimateActive toggles cbs_container. The cbs list adapter is attached
        // independently in setupRecyclerViews, whatever this stream emits.
        disposables[6] = remoteStatusSource7.isClimateActive().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                LinearLayout cbs_container = (LinearLayout) RemoteStatusFragment.this.findViewById(R.id.cbs_container);
                Intrinsics.checkExpressionValueIsNotNull(cbs_container, "cbs_container");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(cbs_container, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(4826948598928080978L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$13", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to showCbsList", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-1646615343104379517L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$14", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[62] = true;
        RemoteStatusSource remoteStatusSource8 = this.viewModel;
        if (remoteStatusSource8 != null) {
            $jacocoInit[63] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[64] = true;
        }
        // Slot 7: isPreconditioning toggles ccm_container. The ccm list adapter is set up
        // independently in setupRecyclerViews.
        disposables[7] = remoteStatusSource8.isPreconditioning().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                LinearLayout ccm_container = (LinearLayout) RemoteStatusFragment.this.findViewById(R.id.ccm_container);
                Intrinsics.checkExpressionValueIsNotNull(ccm_container, "ccm_container");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(ccm_container, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-1011128685191900438L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$15", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to showCcmList", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-3249560221108175354L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$16", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[65] = true;
        RemoteStatusSource remoteStatusSource9 = this.viewModel;
        if (remoteStatusSource9 != null) {
            $jacocoInit[66] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[67] = true;
        }
        // Slot 8: isTrunkOpen toggles mileage_layout, while slot 11 sets the text of
        // mileage_text_view.
        disposables[8] = remoteStatusSource9.isTrunkOpen().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                LinearLayout mileage_layout = (LinearLayout) RemoteStatusFragment.this.findViewById(R.id.mileage_layout);
                Intrinsics.checkExpressionValueIsNotNull(mileage_layout, "mileage_layout");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(mileage_layout, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(424539688672864881L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$17", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to showMileage", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(1028644077345997866L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$18", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[68] = true;
        RemoteStatusSource remoteStatusSource10 = this.viewModel;
        if (remoteStatusSource10 != null) {
            $jacocoInit[69] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[70] = true;
        }
        // Slot 9: isRefuelRequired toggles efficiency_container as a whole, independent of the
        // per-item visibility set in slots 0 to 3.
        disposables[9] = remoteStatusSource10.isRefuelRequired().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                LinearLayout efficiency_container = (LinearLayout) RemoteStatusFragment.this.findViewById(R.id.efficiency_container);
                Intrinsics.checkExpressionValueIsNotNull(efficiency_container, "efficiency_container");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(efficiency_container, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(5834109053543515319L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$19", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to showLastTripStatistic", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-7477868750707325706L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$20", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[71] = true;
        RemoteStatusSource remoteStatusSource11 = this.viewModel;
        if (remoteStatusSource11 != null) {
            $jacocoInit[72] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[73] = true;
        }
        // Slot 10: isTrackingEnabled toggles rsu_container, the same view that bindUiEvents gives
        // a click listener.
        disposables[10] = remoteStatusSource11.isTrackingEnabled().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Boolean) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Boolean it) {
                boolean[] $jacocoInit = $jacocoInit();
                LinearLayout rsu_container = (LinearLayout) RemoteStatusFragment.this.findViewById(R.id.rsu_container);
                Intrinsics.checkExpressionValueIsNotNull(rsu_container, "rsu_container");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AndroidViewExtensionsKt.setVisible(rsu_container, it.booleanValue());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-1421100856056549073L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$21", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to showRemoteSoftwareUpdate", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(3185341495956712074L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$22", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[74] = true;
        RemoteStatusSource remoteStatusSource12 = this.viewModel;
        if (remoteStatusSource12 != null) {
            $jacocoInit[75] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[76] = true;
        }
        // Slot 11: each String from getType becomes the text of mileage_text_view. Only the view
        // is checked for null here; the String itself is passed on unchecked.
        disposables[11] = remoteStatusSource12.getType().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((String) value);
                $jacocoInit[0] = true;
            }

            public final void accept(String text) {
                boolean[] $jacocoInit = $jacocoInit();
                TextView mileage_text_view = (TextView) RemoteStatusFragment.this.findViewById(R.id.mileage_text_view);
                Intrinsics.checkExpressionValueIsNotNull(mileage_text_view, "mileage_text_view");
                mileage_text_view.setText(text);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-3212679870132281631L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$23", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Error subscribing to mileageText", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(6200453166794789067L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$24", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[77] = true;
        RemoteStatusSource remoteStatusSource13 = this.viewModel;
        if (remoteStatusSource13 != null) {
            $jacocoInit[78] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[79] = true;
        }
        // Slot 12: getText feeds the empty-state subtitle. This consumer casts the looked-up view
        // and calls setSubtitle directly, without the not-null check that the other slots apply to
        // their views.
        disposables[12] = remoteStatusSource13.getText().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((String) value);
                $jacocoInit[0] = true;
            }

            public final void accept(String it) {
                boolean[] $jacocoInit = $jacocoInit();
                ((EmptyStateView) RemoteStatusFragment.this.findViewById(R.id.remote_status_empty_state)).setSubtitle(it);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-4986069524813732128L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$25", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Unable to get empty state subtitle", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(5001053844290262447L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$26", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[80] = true;
        RemoteStatusSource remoteStatusSource14 = this.viewModel;
        if (remoteStatusSource14 != null) {
            $jacocoInit[81] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[82] = true;
        }
        // Slot 13: each LastTripStatistic passes a not-null check and then goes through
        // access$showTripStatistics, which rewrites seven efficiency items in one call.
        disposables[13] = remoteStatusSource14.getStatusDetails().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((LastTripStatistic) value);
                $jacocoInit[0] = true;
            }

            public final void accept(LastTripStatistic lastTripStatistic) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment remoteStatusFragment = RemoteStatusFragment.this;
                Intrinsics.checkExpressionValueIsNotNull(lastTripStatistic, "lastTripStatistic");
                RemoteStatusFragment.access$showTripStatistics(remoteStatusFragment, lastTripStatistic);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(-1194822008819680949L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$27", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Unable to get last trip statistic", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(7426209969264614056L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$28", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[83] = true;
        RemoteStatusSource remoteStatusSource15 = this.viewModel;
        if (remoteStatusSource15 != null) {
            $jacocoInit[84] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[85] = true;
        }
        // Slot 14: getLastUpdate emits RemoteIntent values. Each one must pass a not-null check
        // before it is handed to handleRemoteIntent.
        disposables[14] = remoteStatusSource15.getLastUpdate().subscribe(new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((RemoteIntent) value);
                $jacocoInit[0] = true;
            }

            public final void accept(RemoteIntent route) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment remoteStatusFragment = RemoteStatusFragment.this;
                Intrinsics.checkExpressionValueIsNotNull(route, "route");
                RemoteStatusFragment.access$handleRemoteIntent(remoteStatusFragment, route);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(4362222119214882717L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$29", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        }, new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object value) {
                boolean[] $jacocoInit = $jacocoInit();
                accept((Throwable) value);
                $jacocoInit[0] = true;
            }

            public final void accept(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                RemoteStatusFragment.access$getLogger$p(RemoteStatusFragment.this).error("Unable to subscribe to next intent", e);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(6358680114518040084L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindViewsToViewModel$30", 3);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[86] = true;
        // Registers all fifteen disposables in one call, so onDestroyView's clear disposes every
        // subscription made above.
        compositeDisposable.addAll(disposables);
        $jacocoInit[87] = true;
    }

    /**
     * Binds UI events to actions in the view model.
     */
    private void bindUiEvents() {
        // Only the rsu_container click is bound here. The listener calls getViewModel() on each
        // click rather than capturing the field, so it uses whatever viewModel holds at click
        // time.
        boolean[] $jacocoInit = $jacocoInit();
        ((LinearLayout) findViewById(R.id.rsu_container)).setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public final void onClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // reset() is the whole action. This class opens the update screen only in
                // handleRemoteIntent, when slot 14 emits SHOW_RSU_SCREEN.
                RemoteStatusFragment.this.getViewModel().reset();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] $jacocoInit = Offline.getProbes(1474916248226393914L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$bindUiEvents$1", 2);
                $jacocoData = $jacocoInit;
                return $jacocoInit;
            }
        });
        $jacocoInit[88] = true;
    }

    /**
     * Gives each of the two lists a vertical LinearLayoutManager, a DefaultItemAnimator and an
     * adapter. A list is handled only when its id resolves to a view, so a layout without one of
     * them skips that block instead of failing.
     */
    private void setupRecyclerViews() {
        boolean[] $jacocoInit = $jacocoInit();
        // The result is null when the id is absent from the inflated layout or no view exists.
        // Since this lookup cached the view, the three lookups that follow are cache hits.
        if (((RecyclerView) findViewById(R.id.ccm_list_recycler_view)) == null) {
            $jacocoInit[89] = true;
        } else {
            $jacocoInit[90] = true;
            RecyclerView ccm_list_recycler_view = (RecyclerView) findViewById(R.id.ccm_list_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(ccm_list_recycler_view, "ccm_list_recycler_view");
            // getContext() can be null once the fragment is detached. Here it runs from
            // onViewCreated, while the host is attached.
            Context context = getContext();
            ccm_list_recycler_view.setLayoutManager(new LinearLayoutManager(context));
            $jacocoInit[91] = true;
            RecyclerView ccm_list_recycler_view2 = (RecyclerView) findViewById(R.id.ccm_list_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(ccm_list_recycler_view2, "ccm_list_recycler_view");
            ccm_list_recycler_view2.setItemAnimator(new DefaultItemAnimator());
            $jacocoInit[92] = true;
            RecyclerView ccm_list_recycler_view3 = (RecyclerView) findViewById(R.id.ccm_list_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(ccm_list_recycler_view3, "ccm_list_recycler_view");
            RemoteStatusSource remoteStatusSource = this.viewModel;
            if (remoteStatusSource != null) {
                $jacocoInit[93] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                $jacocoInit[94] = true;
            }
            // The adapter receives the services Observable itself, not a snapshot list. Nothing in
            // this class adds what the adapter does with that Observable to compositeDisposable.
            Observable points = remoteStatusSource.getServices();
            de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource checkControlMessageHelper = this.ccmHelper;
            if (checkControlMessageHelper != null) {
                $jacocoInit[95] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ccmHelper");
                $jacocoInit[96] = true;
            }
            // Both null checks, for viewModel and for ccmHelper, run before the check-control
            // adapter is built.
            ccm_list_recycler_view3.setAdapter(new CheckControlMessageAdapter(points, checkControlMessageHelper));
            $jacocoInit[97] = true;
        }
        // Same three steps for cbs_list_recycler_view. This block runs whether or not the ccm list
        // was found.
        if (((RecyclerView) findViewById(R.id.cbs_list_recycler_view)) == null) {
            $jacocoInit[98] = true;
        } else {
            $jacocoInit[99] = true;
            RecyclerView cbs_list_recycler_view = (RecyclerView) findViewById(R.id.cbs_list_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(cbs_list_recycler_view, "cbs_list_recycler_view");
            Context context2 = getContext();
            cbs_list_recycler_view.setLayoutManager(new LinearLayoutManager(context2));
            $jacocoInit[100] = true;
            RecyclerView cbs_list_recycler_view2 = (RecyclerView) findViewById(R.id.cbs_list_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(cbs_list_recycler_view2, "cbs_list_recycler_view");
            cbs_list_recycler_view2.setItemAnimator(new DefaultItemAnimator());
            $jacocoInit[101] = true;
            RecyclerView cbs_list_recycler_view3 = (RecyclerView) findViewById(R.id.cbs_list_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(cbs_list_recycler_view3, "cbs_list_recycler_view");
            RemoteStatusSource remoteStatusSource3 = this.viewModel;
            if (remoteStatusSource3 != null) {
                $jacocoInit[102] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                $jacocoInit[103] = true;
            }
            // This list is fed by getEfficiencyItems together with distanceConverter, not by the
            // services stream used for the other list.
            Observable points2 = remoteStatusSource3.getEfficiencyItems();
            DistanceConverter distanceConverter2 = this.distanceConverter;
            if (distanceConverter2 != null) {
                $jacocoInit[104] = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("distanceConverter");
                $jacocoInit[105] = true;
            }
            cbs_list_recycler_view3.setAdapter(new ConditionBasedServicesListAdapter(points2, distanceConverter2));
            $jacocoInit[106] = true;
        }
        $jacocoInit[107] = true;
    }

    /**
     * Reacts to routes emitted in slot 14. When Intrinsics.areEqual(route, RemoteIntent.SHOW_RSU_SCREEN) is
     * false the route is ignored; otherwise the software update screen is opened.
     */
    private void handleRemoteIntent(RemoteIntent route) {
        boolean[] $jacocoInit = $jacocoInit();
        // areEqual compares without throwing on null. In practice the route reaching here has
        // already passed the not-null check in slot 14's consumer.
        if (!Intrinsics.areEqual(route, RemoteIntent.SHOW_RSU_SCREEN)) {
            $jacocoInit[108] = true;
        } else {
            $jacocoInit[109] = true;
            openRemoteSoftwareUpdate();
            $jacocoInit[110] = true;
        }
        $jacocoInit[111] = true;
    }

    /**
     * Writes one formatted value into each of seven RemoteEfficiencyItem views. Date goes to
     * efficiency_timestamp, total distance to efficiency_total_distance, electric distance ratio
     * to efficiency_electric_distance_driven, average combined consumption to
     * efficiency_combustion_consumption, average electric consumption and average recuperation to
     * their items, and duration to efficiency_duration. The looked-up views are used without null
     * checks, so every id must exist in the layout.
     */
    private void showTripStatistics(LastTripStatistic lastTripStatistic) {
        boolean[] $jacocoInit = $jacocoInit();
        // efficiencyHelper is re-read and null-checked before each of the seven writes, while the
        // looked-up view is dereferenced directly.
        RemoteEfficiencyItem efficiencyTimestamp = (RemoteEfficiencyItem) findViewById(R.id.efficiency_timestamp);
        EfficiencyFormatter formatter = efficiencyHelper;
        if (formatter != null) {
            $jacocoInit[112] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficiencyHelper");
            $jacocoInit[113] = true;
        }
        efficiencyTimestamp.setText(formatter.formatDate(lastTripStatistic.getDate()));
        $jacocoInit[114] = true;
        RemoteEfficiencyItem efficiencyTotalDistance = (RemoteEfficiencyItem) findViewById(R.id.efficiency_total_distance);
        EfficiencyFormatter formatter2 = efficiencyHelper;
        if (formatter2 != null) {
            $jacocoInit[115] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficiencyHelper");
            $jacocoInit[116] = true;
        }
        efficiencyTotalDistance.setText(formatter2.formatDistance(lastTripStatistic.getTotalDistance()));
        $jacocoInit[117] = true;
        RemoteEfficiencyItem efficiencyElectricDistanceDriven = (RemoteEfficiencyItem) findViewById(R.id.efficiency_electric_distance_driven);
        EfficiencyFormatter formatter3 = efficiencyHelper;
        if (formatter3 != null) {
            $jacocoInit[118] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficiencyHelper");
            $jacocoInit[119] = true;
        }
        // formatArea turns the electric distance ratio into this item's text, a different
        // formatter method from the one used for total distance.
        efficiencyElectricDistanceDriven.setText(formatter3.formatArea(lastTripStatistic.getElectricDistanceRatio()));
        $jacocoInit[120] = true;
        RemoteEfficiencyItem efficiencyCombustionConsumption = (RemoteEfficiencyItem) findViewById(R.id.efficiency_combustion_consumption);
        EfficiencyFormatter formatter4 = efficiencyHelper;
        if (formatter4 != null) {
            $jacocoInit[121] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficiencyHelper");
            $jacocoInit[122] = true;
        }
        // formatConsumption is used only for the combined average. The two electric-side values
        // below use formatEfficiency instead.
        efficiencyCombustionConsumption.setText(formatter4.formatConsumption(lastTripStatistic.getAvgCombinedConsumption()));
        $jacocoInit[123] = true;
        RemoteEfficiencyItem efficiencyElectricConsumption = (RemoteEfficiencyItem) findViewById(R.id.efficiency_electric_consumption);
        EfficiencyFormatter formatter5 = efficiencyHelper;
        if (formatter5 != null) {
            $jacocoInit[124] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficiencyHelper");
            $jacocoInit[125] = true;
        }
        // Electric consumption and recuperation both go through formatEfficiency, so the two items
        // share one text format.
        efficiencyElectricConsumption.setText(formatter5.formatEfficiency(lastTripStatistic.getAvgElectricConsumption()));
        $jacocoInit[126] = true;
        RemoteEfficiencyItem efficiencyRecuperation = (RemoteEfficiencyItem) findViewById(R.id.efficiency_recuperation);
        EfficiencyFormatter formatter6 = efficiencyHelper;
        if (formatter6 != null) {
            $jacocoInit[127] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficiencyHelper");
            $jacocoInit[128] = true;
        }
        efficiencyRecuperation.setText(formatter6.formatEfficiency(lastTripStatistic.getAvgRecuperation()));
        $jacocoInit[129] = true;
        RemoteEfficiencyItem efficiencyDuration = (RemoteEfficiencyItem) findViewById(R.id.efficiency_duration);
        EfficiencyFormatter formatter7 = efficiencyHelper;
        if (formatter7 != null) {
            $jacocoInit[130] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficiencyHelper");
            $jacocoInit[131] = true;
        }
        // Duration is written last. If any earlier write throws, this item and every item after
        // the failing one keep their previous text.
        efficiencyDuration.setText(formatter7.formatDuration(lastTripStatistic.getDuration()));
        $jacocoInit[132] = true;
    }

    /**
     * Navigate with activity.
     */
    private void openRemoteSoftwareUpdate() {
        // Builds the update-screen Intent with RsuActivityKt.createIntent from the host activity
        // and launches it through the fragment's own startActivity.
        boolean[] $jacocoInit = $jacocoInit();
        FragmentActivity activity = getActivity();
        Intent createIntent;
        if (activity != null) {
            createIntent = RsuActivityKt.createIntent((Context) activity);
            $jacocoInit[133] = true;
        } else {
            createIntent = null;
            $jacocoInit[134] = true;
        }
        startActivity(createIntent);
        $jacocoInit[135] = true;
    }

    /**
     * Looks up a view of the fragment's layout by id, caching the result.
     */
    public View findViewById(int id) {
        // Lookups go through a HashMap created lazily and keyed by the boxed id. A cache hit
        // returns at once, and a miss asks the current root view. Before onCreateView, or after
        // the view is gone, getView() is null and null is returned without touching the cache.
        boolean[] $jacocoInit = $jacocoInit();
        if (this._$_findViewCache != null) {
            $jacocoInit[143] = true;
        } else {
            this._$_findViewCache = new HashMap();
            $jacocoInit[144] = true;
        }
        // A cached null counts as a miss, because get cannot tell a stored null from an absent
        // key. Ids missing from the layout are therefore searched again on every call.
        View view = (View) this._$_findViewCache.get(id);
        if (view != null) {
            $jacocoInit[145] = true;
        } else {
            View root = getView();
            if (root == null) {
                $jacocoInit[146] = true;
                // Returns early so nothing is cached while the fragment has no view. A later call
                // after onCreateView searches the id again.
                return null;
            }
            view = root.findViewById(id);
            // Stores even a null result. Because of the miss check above, that only means the next
            // call for that id searches the tree again.
            this._$_findViewCache.put(id, view);
            $jacocoInit[147] = true;
        }
        $jacocoInit[148] = true;
        return view;
    }

    /**
     * Empties the cache but keeps the map. Before the first lookup, when the map is still null, it
     * does nothing.
     */
    public void clearViewCache() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this._$_findViewCache == null) {
            $jacocoInit[149] = true;
        } else {
            this._$_findViewCache.clear();
            $jacocoInit[150] = true;
        }
        $jacocoInit[151] = true;
    }

    /**
     * Returns this class's shared probe array. Only on the first call does it ask
     * Offline.getProbes for a 153-slot array, which it then caches in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(5051533133173989626L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment", 153);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Creates the Companion once when the class loads. The null argument fills the marker
        // parameter that selects the public constructor.
        Companion = new Companion(null);
        $jacocoInit[139] = true;
    }

    /**
     * Static entry point that delegates to Companion.createFragment. Callers get a fragment with
     * no arguments Bundle and no injected fields until onCreate runs.
     */
    public static final RemoteStatusFragment newInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteStatusFragment newInstance = Companion.createFragment();
        $jacocoInit[152] = true;
        return newInstance;
    }

    /**
     * Factory holder whose only working member is createFragment. The outer class's static
     * initializer creates its single instance.
     */
    public static final class Companion {
        private static transient boolean[] $jacocoData;

        private Companion() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
        }

        /**
         * Public constructor that ignores its marker argument and chains to the private one, so
         * the static initializer can create the Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[2] = true;
        }

        /**
         * Returns a new fragment on each call. Nothing is cached or configured here, so all setup
         * waits for the lifecycle callbacks.
         */
        public final RemoteStatusFragment createFragment() {
            boolean[] $jacocoInit = $jacocoInit();
            RemoteStatusFragment remoteStatusFragment = new RemoteStatusFragment();
            $jacocoInit[0] = true;
            return remoteStatusFragment;
        }

        /**
         * Same lazy probe lookup as the outer class, with a three-slot array cached for this
         * nested class.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] $jacocoInit = Offline.getProbes(2875930979832568584L, "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment$Companion", 3);
            $jacocoData = $jacocoInit;
            return $jacocoInit;
        }
    }
}
