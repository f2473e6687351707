/*
 * Shows a vehicle overview made of a range block, a fuel-level block and a vehicle image, fed by
 * four view-model streams. The constructor converts each stream with RxJavaInterop into an RxJava
 * 2 Observable and subscribes to it at once. A stream that emits on subscription therefore updates
 * the views during construction. onAttachedToWindow later hands all four Disposables to the
 * inherited CompositeDisposable through bindToViewModel. Each value handler finds its views
 * through findCachedViewById, which memoizes lookups by id in viewCache, and each error handler
 * only logs a warning. right_spec shows range, left_spec shows fuel level, and the visibility
 * stream shows or removes left_spec.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.VolumeUnit;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

import java.io.File;
import java.util.HashMap;

public final class VehicleTabWidgetA4AConnected extends VehicleTabWidget {

    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;
    /**
     * The four subscriptions are made once, in the constructor, and stay live until disposed.
     * bindToViewModel only registers them with the inherited CompositeDisposable, so whatever
     * disposes that composite ends them.
     */
    private final Disposable rangeSubscription;
    private final Disposable fuelLevelSubscription;
    private final Disposable imageSubscription;
    private final Disposable combustionSupportSubscription;
    /**
     * Maps a boxed Integer view id to the View found for it. It is created lazily on the first
     * findCachedViewById call and is null until then.
     */
    private HashMap viewCache;

    /**
     * The context parameter is captured by the range, fuel and image handlers for title text and
     * image loading. getViewModel() must already return a view model once super(context) has run.
     */
    public VehicleTabWidgetA4AConnected(Context context) {
        super(context);
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // Each emission is a Pair of distance value and DistanceUnit.
        Observable rangeObservable = RxJavaInterop.toV2Observable(getViewModel().observeDistanceWithUnit());
        $jacocoInit[6] = true;
        Consumer rangeConsumer = new Consumer() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[6] = true;
            }

            // Fills the three text views of right_spec: the distance rounded to a whole number,
            // the label for its unit, and the range title. Math.round(double) rounds halves up to
            // a long, so 123.5 shows as 124 and 123.4 as 123. The block is looked up three times,
            // but only the first lookup reaches findViewById and the rest come from viewCache.
            public final void showRange(Pair<Double, DistanceUnit> doubleDistanceUnitPair) {
                boolean[] $jacocoInit = $jacocoInit();
                VehicleTabInfoSpecView valueSpec = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.right_spec);
                TextView valueView = (TextView) valueSpec.findViewCached(R.id.spec_value);
                valueView.setText(String.valueOf(Math.round(doubleDistanceUnitPair.getLeft().doubleValue())));
                $jacocoInit[1] = true;
                VehicleTabInfoSpecView unitSpec = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.right_spec);
                TextView unitView = (TextView) unitSpec.findViewCached(R.id.spec_unit);
                unitView.setText(VehicleTabWidgetA4AConnected.this.getDistanceUnitLabel(doubleDistanceUnitPair.getRight()));
                $jacocoInit[2] = true;
                VehicleTabInfoSpecView typeSpec = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.right_spec);
                TextView typeView = (TextView) typeSpec.findViewCached(R.id.spec_type);
                CharSequence text;
                // This is the constructor parameter, not getContext(). When it is null the type
                // label is cleared with null text instead of failing.
                if (context != null) {
                    text = context.getText(R.string.car_area_range_title);
                    $jacocoInit[3] = true;
                } else {
                    text = null;
                    $jacocoInit[4] = true;
                }
                typeView.setText(text);
                $jacocoInit[5] = true;
            }

            @Override
            public void accept(Object rangeAndUnit) {
                boolean[] $jacocoInit = $jacocoInit();
                // The raw Object is cast through Pair to the expected generic pair. If this or the
                // display code throws, RxJava 2 disposes the subscription and routes the exception
                // to the error consumer, so later range values are no longer shown.
                showRange((Pair<Double, DistanceUnit>) (Pair) rangeAndUnit);
                $jacocoInit[0] = true;
            }

            // Fetches this handler's coverage probe array from the runtime on first use and keeps
            // it in the instance field. The id, class name and probe count identify the array;
            // every handler below follows the same pattern.
            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(7230924615923405769L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$fuelRange$1", 7);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[7] = true;
        // An error ends the range stream. This handler only logs a warning, so right_spec keeps
        // whatever it last showed.
        Consumer<Throwable> rangeErrorConsumer = new Consumer<Throwable>() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            public final void logError(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                VehicleTabWidgetA4AConnected.this.getLOGGER().warn("Unable to set range data", th);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                logError(th);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(3207024994763798927L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$fuelRange$2", 3);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[8] = true;
        // Subscribing here starts the range stream immediately. The Disposable is only added to
        // the composite later, in bindToViewModel.
        this.rangeSubscription = rangeObservable.subscribe(rangeConsumer, rangeErrorConsumer);
        $jacocoInit[9] = true;
        // Each emission is a Pair of Float amount and VolumeUnit.
        Observable fuelLevelObservable = RxJavaInterop.toV2Observable(getViewModel().observeRateWithUnit());
        $jacocoInit[10] = true;
        Consumer fuelLevelConsumer = new Consumer() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[6] = true;
            }

            // Same steps as showRange, but applied to left_spec. Math.round(float) returns an int
            // and rounds halves toward positive infinity, so 45.5f shows as 46 and -2.5f as -2.
            public final void showFuelLevel(Pair<Float, VolumeUnit> floatVolumeUnitPair) {
                boolean[] $jacocoInit = $jacocoInit();
                VehicleTabInfoSpecView valueSpec = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.left_spec);
                TextView valueView = (TextView) valueSpec.findViewCached(R.id.spec_value);
                valueView.setText(String.valueOf(Math.round(floatVolumeUnitPair.getLeft().floatValue())));
                $jacocoInit[1] = true;
                VehicleTabInfoSpecView unitSpec = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.left_spec);
                TextView unitView = (TextView) unitSpec.findViewCached(R.id.spec_unit);
                unitView.setText(VehicleTabWidgetA4AConnected.this.getVolumeUnitLabel(floatVolumeUnitPair.getRight()));
                $jacocoInit[2] = true;
                VehicleTabInfoSpecView typeSpec = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.left_spec);
                TextView typeView = (TextView) typeSpec.findViewCached(R.id.spec_type);
                CharSequence text;
                if (context != null) {
                    text = context.getText(R.string.car_area_fuel_level_title);
                    $jacocoInit[3] = true;
                } else {
                    text = null;
                    $jacocoInit[4] = true;
                }
                typeView.setText(text);
                $jacocoInit[5] = true;
            }

            @Override
            public void accept(Object fuelLevelAndUnit) {
                boolean[] $jacocoInit = $jacocoInit();
                showFuelLevel((Pair<Float, VolumeUnit>) (Pair) fuelLevelAndUnit);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(6474495414804836096L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$fuelLevel$1", 7);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[11] = true;
        Consumer<Throwable> fuelLevelErrorConsumer = new Consumer<Throwable>() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            public final void logError(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                VehicleTabWidgetA4AConnected.this.getLOGGER().warn("Unable to set fuel data", th);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                logError(th);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(3085065385449722533L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$fuelLevel$2", 3);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[12] = true;
        this.fuelLevelSubscription = fuelLevelObservable.subscribe(fuelLevelConsumer, fuelLevelErrorConsumer);
        $jacocoInit[13] = true;
        // Emits the File holding the vehicle image.
        Observable imageObservable = RxJavaInterop.toV2Observable(getViewModel().observeImageFile());
        $jacocoInit[14] = true;
        Consumer imageConsumer = new Consumer() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            // Picasso shows the placeholder drawable while the file loads and the same drawable if
            // loading fails, so a failed load also ends on the placeholder. into() starts the load
            // asynchronously.
            public final void showImage(File file) {
                boolean[] $jacocoInit = $jacocoInit();
                RequestCreator requestCreator = Picasso.with(context).load(file).placeholder(R.drawable.ic_vehicle_placeholder);
                $jacocoInit[1] = true;
                requestCreator.error(R.drawable.ic_vehicle_placeholder).into((ImageView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.vehicle_image));
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object imageFile) {
                boolean[] $jacocoInit = $jacocoInit();
                showImage((File) imageFile);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(1074097580073097463L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$imageUpdated$1", 4);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[15] = true;
        Consumer<Throwable> imageErrorConsumer = new Consumer<Throwable>() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            public final void logError(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                VehicleTabWidgetA4AConnected.this.getLOGGER().warn("Unable to set vehicle image", th);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                logError(th);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(3008811066589551865L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$imageUpdated$2", 3);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[16] = true;
        this.imageSubscription = imageObservable.subscribe(imageConsumer, imageErrorConsumer);
        $jacocoInit[17] = true;
        // Emits Boolean values that show or remove left_spec. The subscription is kept in
        // combustionSupportSubscription.
        Observable combustionSupportObservable = RxJavaInterop.toV2Observable(getViewModel().observeVisible());
        $jacocoInit[18] = true;
        Consumer combustionSupportConsumer = new Consumer() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
            }

            // left_spec holds the fuel-level block. true shows it with VISIBLE and false
            // removes it with GONE. A null value fails on unboxing.
            public final void showCombustionRange(Boolean bool) {
                boolean[] $jacocoInit = $jacocoInit();
                if (bool.booleanValue()) {
                    VehicleTabInfoSpecView vehicleTabInfoSpecView = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.left_spec);
                    vehicleTabInfoSpecView.setVisibility(View.VISIBLE);
                    $jacocoInit[1] = true;
                } else {
                    VehicleTabInfoSpecView vehicleTabInfoSpecView = (VehicleTabInfoSpecView) VehicleTabWidgetA4AConnected.this.findCachedViewById(R.id.left_spec);
                    vehicleTabInfoSpecView.setVisibility(View.GONE);
                    $jacocoInit[2] = true;
                }
                $jacocoInit[3] = true;
            }

            @Override
            public void accept(Object supported) {
                boolean[] $jacocoInit = $jacocoInit();
                showCombustionRange((Boolean) supported);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(-3539670163686633012L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$combustionRangeSupported$1", 5);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[19] = true;
        Consumer<Throwable> combustionSupportErrorConsumer = new Consumer<Throwable>() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            public final void logError(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                VehicleTabWidgetA4AConnected.this.getLOGGER().warn("Unable to set fuel data visible", th);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                logError(th);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(7205944972411184781L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected$combustionRangeSupported$2", 3);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[20] = true;
        // After this line all four streams are subscribed. None is tracked by the composite until
        // onAttachedToWindow runs.
        this.combustionSupportSubscription = combustionSupportObservable.subscribe(combustionSupportConsumer, combustionSupportErrorConsumer);
        $jacocoInit[21] = true;
    }

    @Override
    protected void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflates the overview layout with this widget as parent. This creates right_spec,
        // left_spec and vehicle_image, which the handlers look up.
        inflate(getContext(), R.layout.view_vehicle_tab_car_overview, this);
        $jacocoInit[0] = true;
    }

    @Override
    protected void onAttachedToWindow() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onAttachedToWindow();
        $jacocoInit[1] = true;
        bindToViewModel();
        $jacocoInit[2] = true;
    }

    @Override
    public void setVehicleInMotion(boolean vehicleInMotion) {
        $jacocoInit()[3] = true;
    }

    /**
     * If the composite is already disposed, addAll disposes the four subscriptions instead of
     * keeping them.
     */
    private final void bindToViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        getCompositeDisposable().addAll(this.fuelLevelSubscription, this.rangeSubscription, this.imageSubscription, this.combustionSupportSubscription);
        $jacocoInit[4] = true;
    }

    /**
     * Returns the class-wide probe array. On the first call it is fetched from the coverage
     * runtime with 30 probes and cached in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(2710685780359950131L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetA4AConnected", 30);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    @Override
    public View findCachedViewById(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewCache != null) {
            $jacocoInit[22] = true;
        } else {
            this.viewCache = new HashMap();
            $jacocoInit[23] = true;
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            $jacocoInit[24] = true;
        } else {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
            $jacocoInit[25] = true;
        }
        $jacocoInit[26] = true;
        return view;
    }
}
