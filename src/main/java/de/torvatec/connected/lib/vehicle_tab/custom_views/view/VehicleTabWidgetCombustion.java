/*
 * Renders a combustion vehicle's status card. initView inflates the overview layout, subscribes
 * six view-model streams and wires the warning icon's click to the stored listener. Each stream is
 * converted from an RxJava 1 observable to RxJava 2 with RxJavaInterop. Each is paired with a
 * value consumer that writes into views and an error consumer that only logs a warning. Fuel level
 * fills left_spec, range fills right_spec, and other streams drive left_spec's visibility, the
 * vehicle image, the lock badge and the warning icon. Every view lookup goes through
 * findCachedViewById, which memoizes results in viewCache.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cararea.custom_views.states.DoorLockState;
import de.torvatec.connected.lib.cararea.helper.CbsWarningClickListener;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

import java.io.File;
import java.util.HashMap;

/**
 * Extends VehicleTabWidget, from which this class takes getViewModel for its streams,
 * getCompositeDisposable to hold its subscriptions and getLOGGER for error warnings.
 */
public final class VehicleTabWidgetCombustion extends VehicleTabWidget {
    // JaCoCo coverage probes
    private static transient boolean[] $jacocoData = null;
    /**
     * Maps a layout id to the view found for it. It starts null and is only created on the first
     * findCachedViewById call, so lookups work no matter when they first happen.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Final but allowed to be null. It is only read inside the warning icon's click handler, which
     * checks for null before use.
     */
    private final CbsWarningClickListener cbsWarningLightClickedListener;

    /**
     * super(context) runs before the listener is assigned, so anything the superclass does during
     * construction sees cbsWarningLightClickedListener as null.
     */
    public VehicleTabWidgetCombustion(Context context, CbsWarningClickListener cbsWarningLightClickedListener) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[42] = true;
        this.cbsWarningLightClickedListener = cbsWarningLightClickedListener;
        probes[43] = true;
    }

    @Override
    protected void initView() {
        boolean[] probes = $jacocoInit();
        // Inflation has to come first because every consumer wired in subscribeAll looks views up
        // by id. A source that emits as soon as it is subscribed would otherwise find no views.
        View.inflate(this.getContext(), R.layout.view_vehicle_tab_car_overview, this);
        probes[0] = true;
        // All six subscriptions are registered before the click listener is set; neither step
        // depends on the other's result.
        this.subscribeAll();
        probes[1] = true;
        ((ImageView) this.findCachedViewById(R.id.vehicle_cbs_warning_icon)).setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[3] = true;
            }

            // The listener is read through the outer instance on each click rather than copied
            // when initView runs, so the value held at click time is the one used.
            @Override
            public final void onClick(View view) {
                boolean[] probes = $jacocoInit();
                // the listener may still be unset when the layout is inflated from the super constructor
                CbsWarningClickListener listener = VehicleTabWidgetCombustion.this.cbsWarningLightClickedListener;
                // With a listener present the click calls selectRemoteServiceTab; with none, the
                // click has no effect.
                if (listener != null) {
                    listener.selectRemoteServiceTab();
                    probes[0] = true;
                } else {
                    probes[1] = true;
                }
                probes[2] = true;
            }

            // Fetches this handler's own coverage probe array once from Offline.getProbes and
            // keeps it in the static field for later calls. Probe indexes here are separate from
            // the outer class's array.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-5686181706398679498L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$inflateLayout$1",
                            4);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[2] = true;
    }

    /**
     * Takes the moving flag from the caller and flips two sibling layouts.
     */
    @Override
    public void setVehicleInMotion(boolean vehicleInMotion) {
        boolean[] probes = $jacocoInit();
        // The two layouts are switched together so that exactly one of them is visible. GONE
        // also takes the hidden layout out of measurement.
        if (vehicleInMotion) {
            // Example: true hides vehicle_tab_layout and shows vehicle_tab_in_motion_layout; false
            // does the reverse.
            probes[3] = true;
            RelativeLayout relativeLayout = (RelativeLayout) this.findCachedViewById(R.id.vehicle_tab_layout);
            relativeLayout.setVisibility(View.GONE);
            probes[4] = true;
            LinearLayout linearLayout = (LinearLayout) this.findCachedViewById(R.id.vehicle_tab_in_motion_layout);
            linearLayout.setVisibility(View.VISIBLE);
            probes[5] = true;
        } else {
            RelativeLayout relativeLayout = (RelativeLayout) this.findCachedViewById(R.id.vehicle_tab_layout);
            relativeLayout.setVisibility(View.VISIBLE);
            probes[6] = true;
            LinearLayout linearLayout = (LinearLayout) this.findCachedViewById(R.id.vehicle_tab_in_motion_layout);
            linearLayout.setVisibility(View.GONE);
            probes[7] = true;
        }
        probes[8] = true;
    }

    /**
     * Subscribes to observeVisible and shows or hides left_spec for each emitted Boolean. The
     * Disposable it returns is collected in subscribeAll.
     */
    private final Disposable bindToViewModel() {
        boolean[] probes = $jacocoInit();
        Observable<Boolean> rangeSupported = RxJavaInterop.toV2Observable(this.getViewModel().observeVisible());
        probes[9] = true;
        Consumer<Boolean> onRangeSupported = new Consumer<Boolean>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[4] = true;
            }

            @Override
            public void accept(Boolean supported) {
                boolean[] probes = $jacocoInit();
                // Delegates to setRangeVisible so the branch logic stays in one named method.
                this.setRangeVisible(supported);
                probes[0] = true;
            }

            public final void setRangeVisible(Boolean supported) {
                boolean[] probes = $jacocoInit();
                // The Boolean is unboxed here, so a null emission throws. In RxJava 2 an exception
                // thrown from the value consumer ends the subscription and reaches the error
                // consumer below, which only logs it.
                if (supported) {
                    // This toggles left_spec, which is the view that subscribeFuelLevel fills.
                    // right_spec is not affected.
                    VehicleTabInfoSpecView vehicleTabInfoSpecView = (VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.left_spec);
                    vehicleTabInfoSpecView.setVisibility(View.VISIBLE);
                    probes[1] = true;
                } else {
                    VehicleTabInfoSpecView vehicleTabInfoSpecView = (VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.left_spec);
                    vehicleTabInfoSpecView.setVisibility(View.GONE);
                    probes[2] = true;
                }
                probes[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-3993795665253188884L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$rangeSupported$1",
                            5);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[10] = true;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                this.logRangeError(throwable);
                probes[0] = true;
            }

            public final void logRangeError(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                // Logs and does nothing else, so after an error left_spec keeps whatever
                // visibility it last had.
                VehicleTabWidgetCombustion.this.getLOGGER().warn("Unable to set fuel data visible", throwable);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4471198965861690295L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$rangeSupported$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[11] = true;
        // subscribe with both consumers means errors are logged instead of being sent to RxJava's
        // global error handler. No scheduler is applied here, so consumers run on whatever thread
        // the source emits on.
        Disposable disposable = rangeSupported.subscribe(onRangeSupported, onError);
        probes[12] = true;
        return disposable;
    }

    /**
     * Subscribes to observeImageFile and loads each emitted file into vehicle_image with Picasso.
     * Every emission starts a new load into the same view.
     */
    private final Disposable subscribeVehicleImage() {
        boolean[] probes = $jacocoInit();
        Observable<File> vehicleImage = RxJavaInterop.toV2Observable(this.getViewModel().observeImageFile());
        probes[13] = true;
        Consumer<File> onImageUpdated = new Consumer<File>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[3] = true;
            }

            @Override
            public void accept(File imageFile) {
                boolean[] probes = $jacocoInit();
                this.loadVehicleImage(imageFile);
                probes[0] = true;
            }

            public final void loadVehicleImage(File imageFile) {
                boolean[] probes = $jacocoInit();
                // The placeholder is shown while the file loads.
                RequestCreator requestCreator = Picasso.with(VehicleTabWidgetCombustion.this.getContext()).load(imageFile).placeholder(R.drawable.ic_vehicle_placeholder);
                probes[1] = true;
                // The same drawable is used for failures, so an unreadable or missing file leaves
                // the placeholder in place rather than an empty view.
                requestCreator.error(R.drawable.ic_vehicle_placeholder)
                        .into((ImageView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.vehicle_image));
                probes[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(3470512718124874807L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$imageUpdated$1",
                            4);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[14] = true;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                this.logImageError(throwable);
                probes[0] = true;
            }

            public final void logImageError(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                // Only logs; a load failure inside Picasso does not come here, because Picasso
                // handles it by showing the error drawable.
                VehicleTabWidgetCombustion.this.getLOGGER().warn("Unable to set vehicle image", throwable);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4199691898649584029L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$imageUpdated$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[15] = true;
        Disposable disposable = vehicleImage.subscribe(onImageUpdated, onError);
        probes[16] = true;
        return disposable;
    }

    /**
     * Subscribes to observeRateWithUnit, whose pairs carry a Float amount and a VolumeUnit, and
     * writes them into left_spec's value, unit and title views.
     */
    private final Disposable subscribeFuelLevel() {
        boolean[] probes = $jacocoInit();
        Observable<Pair<Float, VolumeUnit>> fuelLevel = RxJavaInterop.toV2Observable(this.getViewModel().observeRateWithUnit());
        probes[17] = true;
        Consumer<Pair<Float, VolumeUnit>> onFuelLevel = new Consumer<Pair<Float, VolumeUnit>>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[4] = true;
            }

            @Override
            public void accept(Pair<Float, VolumeUnit> floatVolumeUnitPair) {
                boolean[] probes = $jacocoInit();
                this.updateFuelLevel(floatVolumeUnitPair);
                probes[0] = true;
            }

            // Each emission rewrites all three fields, including the fixed fuel-level title, so
            // the card is complete after the first value arrives.
            public final void updateFuelLevel(Pair<Float, VolumeUnit> floatVolumeUnitPair) {
                // getLeft().floatValue() unboxes the Float and Math.round(float) yields an int, so
                // the value shows no decimals. Example: 42.6 becomes "43", 42.5 becomes "43"
                // (halves round up), 42.4 becomes "42". A null amount would throw during unboxing
                // and end this subscription through the error consumer.
                boolean[] probes = $jacocoInit();
                ((TextView) ((VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.left_spec)).findViewCached(R.id.spec_value)).setText(String.valueOf(Math.round(floatVolumeUnitPair.getLeft().floatValue())));
                // getVolumeUnitLabel turns the VolumeUnit from the pair's right side into the text
                // shown next to the number.
                probes[1] = true;
                ((TextView) ((VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.left_spec)).findViewCached(R.id.spec_unit)).setText(VehicleTabWidgetCombustion.this.getVolumeUnitLabel(floatVolumeUnitPair.getRight()));
                probes[2] = true;
                ((TextView) ((VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.left_spec)).findViewCached(R.id.spec_type)).setText(VehicleTabWidgetCombustion.this.getContext().getText(R.string.car_area_fuel_level_title));
                probes[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-3676508207019269430L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$fuelLevel$1",
                            5);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[18] = true;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                this.logFuelError(throwable);
                probes[0] = true;
            }

            public final void logFuelError(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                // The subscription is over once this runs, so left_spec keeps the last value it
                // showed.
                VehicleTabWidgetCombustion.this.getLOGGER().warn("Unable to set fuel data", throwable);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4739405952521272235L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$fuelLevel$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[19] = true;
        // Returned to subscribeAll as the third entry of the disposable array.
        Disposable disposable = fuelLevel.subscribe(onFuelLevel, onError);
        probes[20] = true;
        return disposable;
    }

    /**
     * Subscribes to observeDistanceWithUnit, whose pairs carry a Double distance and a
     * DistanceUnit, and fills right_spec the same way fuel level fills left_spec.
     */
    private final Disposable subscribeFuelRange() {
        boolean[] probes = $jacocoInit();
        Observable<Pair<Double, DistanceUnit>> range = RxJavaInterop.toV2Observable(this.getViewModel().observeDistanceWithUnit());
        probes[21] = true;
        Consumer<Pair<Double, DistanceUnit>> onFuelRange = new Consumer<Pair<Double, DistanceUnit>>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[4] = true;
            }

            @Override
            public void accept(Pair<Double, DistanceUnit> doubleDistanceUnitPair) {
                boolean[] probes = $jacocoInit();
                this.updateFuelRange(doubleDistanceUnitPair);
                probes[0] = true;
            }

            // Math.round on the unboxed Double returns a long, so the range also shows no
            // decimals. Example: 312.5 shows as "313", 312.49 as "312". getDistanceUnitLabel
            // supplies the unit text, and the range title is written on every emission.
            public final void updateFuelRange(Pair<Double, DistanceUnit> doubleDistanceUnitPair) {
                boolean[] probes = $jacocoInit();
                ((TextView) ((VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.right_spec)).findViewCached(R.id.spec_value)).setText(String.valueOf(Math.round(doubleDistanceUnitPair.getLeft())));
                probes[1] = true;
                ((TextView) ((VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.right_spec)).findViewCached(R.id.spec_unit)).setText(VehicleTabWidgetCombustion.this.getDistanceUnitLabel(doubleDistanceUnitPair.getRight()));
                probes[2] = true;
                ((TextView) ((VehicleTabInfoSpecView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.right_spec)).findViewCached(R.id.spec_type)).setText(VehicleTabWidgetCombustion.this.getContext().getText(R.string.car_area_range_title));
                probes[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7984905942170615891L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$fuelRange$1",
                            5);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[22] = true;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                this.logRangeDataError(throwable);
                probes[0] = true;
            }

            public final void logRangeDataError(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                // Logs only; right_spec keeps its previous contents.
                VehicleTabWidgetCombustion.this.getLOGGER().warn("Unable to set range data", throwable);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(8735397488004319560L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$fuelRange$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[23] = true;
        Disposable disposable = range.subscribe(onFuelRange, onError);
        probes[24] = true;
        return disposable;
    }

    /**
     * Subscribes to observeRemoteStatus and shows a lock or unlock icon with matching text, or
     * hides the whole lock badge.
     */
    private final Disposable subscribeLockState() {
        boolean[] probes = $jacocoInit();
        Observable<DoorLockState> doorLockState = RxJavaInterop.toV2Observable(this.getViewModel().observeRemoteStatus());
        probes[25] = true;
        Consumer<DoorLockState> onLockState = new Consumer<DoorLockState>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[9] = true;
            }

            @Override
            public void accept(DoorLockState doorLockState) {
                boolean[] probes = $jacocoInit();
                this.updateLockState(doorLockState);
                probes[0] = true;
            }

            // Three outcomes: LOCKED, UNLOCKED, or anything else including null. The last case
            // drops out of the switch and hides layout_lock_status.
            public final void updateLockState(DoorLockState doorLockState) {
                boolean[] probes = $jacocoInit();
                // Null is checked before the switch because switching on a null enum throws a
                // NullPointerException.
                if (doorLockState == null) {
                    probes[1] = true;
                } else {
                    switch (doorLockState) {
                        // LOCKED and UNLOCKED each set both the icon and the text, then return.
                        // They also make layout_lock_status visible again.
                        case LOCKED: {
                            ((ImageView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.icon_lock_status)).setImageResource(R.drawable.ic_lock);
                            probes[3] = true;
                            TextView textView = (TextView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.lock_status_description);
                            textView.setText(VehicleTabWidgetCombustion.this.getResources().getString(R.string.car_area_locked));
                            ((LinearLayout) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.layout_lock_status)).setVisibility(View.VISIBLE);
                            probes[4] = true;
                            probes[8] = true;
                            return;
                        }
                        case UNLOCKED: {
                            ((ImageView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.icon_lock_status)).setImageResource(R.drawable.ic_unlock);
                            probes[5] = true;
                            TextView textView = (TextView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.lock_status_description);
                            textView.setText(VehicleTabWidgetCombustion.this.getResources().getString(R.string.car_area_unlocked));
                            ((LinearLayout) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.layout_lock_status)).setVisibility(View.VISIBLE);
                            probes[6] = true;
                            probes[8] = true;
                            return;
                        }
                        // Any other DoorLockState constant lands here and falls through to the
                        // hiding code after the switch.
                        default: {
                            probes[2] = true;
                            break;
                        }
                    }
                }
                // no known lock state: hide the lock status
                LinearLayout linearLayout = (LinearLayout) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.layout_lock_status);
                // GONE rather than INVISIBLE also frees the badge's space in the layout. A later
                // LOCKED or UNLOCKED emission makes it visible again.
                linearLayout.setVisibility(View.GONE);
                probes[7] = true;
                probes[8] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7019784531241055930L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$lockState$1",
                            10);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[26] = true;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                this.logLockError(throwable);
                probes[0] = true;
            }

            public final void logLockError(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                // Logs only; the badge stays in its last shown state.
                VehicleTabWidgetCombustion.this.getLOGGER().warn("Unable to set lock icon and text", throwable);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(3903961027046605791L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$lockState$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[27] = true;
        Disposable disposable = doorLockState.subscribe(onLockState, onError);
        probes[28] = true;
        return disposable;
    }

    /**
     * Subscribes to observeState and makes vehicle_cbs_warning_icon visible on each MapReadyEvent.
     */
    private final Disposable subscribeCbsWarning() {
        boolean[] probes = $jacocoInit();
        Observable<MapReadyEvent> cbsWarning = RxJavaInterop.toV2Observable(this.getViewModel().observeState());
        probes[29] = true;
        Consumer<MapReadyEvent> onCbsWarning = new Consumer<MapReadyEvent>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(MapReadyEvent mapReadyEvent) {
                boolean[] probes = $jacocoInit();
                this.showCbsWarning(mapReadyEvent);
                probes[0] = true;
            }

            // The event's contents are not read; any emission shows the icon. Clicks on the icon
            // are handled by the listener set in initView.
            public final void showCbsWarning(MapReadyEvent mapReadyEvent) {
                boolean[] probes = $jacocoInit();
                ImageView imageView = (ImageView) VehicleTabWidgetCombustion.this.findCachedViewById(R.id.vehicle_cbs_warning_icon);
                imageView.setVisibility(View.VISIBLE);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5805951173062471934L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$cbsWarning$1",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[30] = true;
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }

            @Override
            public void accept(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                this.logCbsError(throwable);
                probes[0] = true;
            }

            public final void logCbsError(Throwable throwable) {
                boolean[] probes = $jacocoInit();
                // Logs only; the icon's visibility is left as it was.
                VehicleTabWidgetCombustion.this.getLOGGER().warn("Unable to trigger the cbs warning sign", throwable);
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-2865519927314951809L,
                            "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion$cbsWarning$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        probes[31] = true;
        Disposable disposable = cbsWarning.subscribe(onCbsWarning, onError);
        probes[32] = true;
        return disposable;
    }

    /**
     * Creates all six subscriptions in a fixed order, then hands them to the shared container in
     * one call. Because the base class owns that container, clearing or disposing it ends all six
     * at once.
     */
    private final void subscribeAll() {
        boolean[] probes = $jacocoInit();
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        // Sized to match the six subscribe methods; adding a stream means growing this array and
        // filling the new slot.
        Disposable[] disposables = new Disposable[6];
        probes[33] = true;
        disposables[0] = this.bindToViewModel();
        probes[34] = true;
        disposables[1] = this.subscribeVehicleImage();
        probes[35] = true;
        disposables[2] = this.subscribeFuelLevel();
        probes[36] = true;
        disposables[3] = this.subscribeFuelRange();
        probes[37] = true;
        disposables[4] = this.subscribeLockState();
        probes[38] = true;
        disposables[5] = this.subscribeCbsWarning();
        probes[39] = true;
        // addAll takes the array as varargs. If the container is already disposed,
        // CompositeDisposable disposes the new entries instead of keeping them.
        compositeDisposable.addAll(disposables);
        probes[40] = true;
    }

    /**
     * Fetches the outer class's coverage probe array once and caches it in $jacocoData, so each
     * method's probe writes hit the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2174131940558538662L,
                    "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetCombustion", 54);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Returns the view for an id, asking the view tree only when the map has no entry. Example:
     * the first call for vehicle_image misses, runs findViewById and stores the result. Later
     * calls return the stored view without searching.
     */
    @Override
    public View findCachedViewById(int id) {
        boolean[] probes = $jacocoInit();
        if (this.viewCache != null) {
            probes[46] = true;
        } else {
            this.viewCache = new HashMap<>();
            probes[47] = true;
        }
        // A null result from findViewById is stored too, but it reads back as null here. That id
        // is therefore searched again on every call until a view is found.
        View view = this.viewCache.get(id);
        if (view != null) {
            probes[48] = true;
        } else {
            // findViewById searches this widget's own subtree, which holds the views inflated in
            // initView.
            view = this.findViewById(id);
            this.viewCache.put(id, view);
            probes[49] = true;
        }
        probes[50] = true;
        return view;
    }
}
