/*
 * Shows a vehicle image and switches between a main layout and an in-motion layout. initView
 * inflates the layout and immediately calls bindToViewModel. That method subscribes to the image
 * stream and adds the Disposable straight to the inherited CompositeDisposable, so subscription
 * happens per initView call rather than on attach. setVehicleInMotion toggles which of the two
 * layouts is visible. Views are found through findCachedViewById, which memoizes lookups by id in
 * viewCache.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.torvatec.connected.lib.R;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

import java.io.File;
import java.util.HashMap;

public final class VehicleTabWidgetNoLsc extends VehicleTabWidget {

    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;
    /**
     * Lazily created id-to-View map; it is null until findCachedViewById first runs.
     */
    private HashMap viewCache;

    /**
     * Adds no state beyond the superclass; layout and subscription work happen in initView.
     */
    public VehicleTabWidgetNoLsc(Context context) {
        super(context);
        $jacocoInit()[14] = true;
    }

    @Override
    protected void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        inflate(getContext(), R.layout.view_vehicle_tab_no_lsc, this);
        $jacocoInit[0] = true;
        bindToViewModel();
        $jacocoInit[1] = true;
    }

    @Override
    public void setVehicleInMotion(boolean vehicleInMotion) {
        boolean[] $jacocoInit = $jacocoInit();
        // Exactly one of the two layouts is visible. In motion, the in-motion layout is VISIBLE
        // and the main layout GONE; otherwise the reverse.
        if (vehicleInMotion) {
            $jacocoInit[2] = true;
            // vehicle_tab_layout is cast to FrameLayout, so the inflated layout must declare it as
            // one. The in-motion layout is only used as a plain View.
            FrameLayout frameLayout = (FrameLayout) findCachedViewById(R.id.vehicle_tab_layout);
            frameLayout.setVisibility(View.GONE);
            $jacocoInit[3] = true;
            View inMotionLayout = findCachedViewById(R.id.vehicle_tab_in_motion_layout);
            inMotionLayout.setVisibility(View.VISIBLE);
            $jacocoInit[4] = true;
        } else {
            FrameLayout frameLayout = (FrameLayout) findCachedViewById(R.id.vehicle_tab_layout);
            frameLayout.setVisibility(View.VISIBLE);
            $jacocoInit[5] = true;
            View inMotionLayout = findCachedViewById(R.id.vehicle_tab_in_motion_layout);
            inMotionLayout.setVisibility(View.GONE);
            $jacocoInit[6] = true;
        }
        $jacocoInit[7] = true;
    }

    /**
     * Subscribes to observeImageFile and registers the subscription in one step, so whatever
     * disposes the composite stops image updates.
     */
    private final void bindToViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        $jacocoInit[8] = true;
        Observable imageObservable = RxJavaInterop.toV2Observable(getViewModel().observeImageFile());
        $jacocoInit[9] = true;
        Consumer imageConsumer = new Consumer() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            public final void showImage(File file) {
                boolean[] $jacocoInit = $jacocoInit();
                // Uses the view's own getContext(). The placeholder and error drawables are the
                // same, so a failed load leaves the placeholder shown.
                RequestCreator requestCreator = Picasso.with(VehicleTabWidgetNoLsc.this.getContext()).load(file).placeholder(R.drawable.ic_vehicle_placeholder);
                $jacocoInit[1] = true;
                requestCreator.error(R.drawable.ic_vehicle_placeholder).into((ImageView) VehicleTabWidgetNoLsc.this.findCachedViewById(R.id.vehicle_image));
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object imageFile) {
                boolean[] $jacocoInit = $jacocoInit();
                // An emission that is not a File fails this cast. RxJava 2 then disposes the
                // subscription and passes the exception to the error consumer.
                showImage((File) imageFile);
                $jacocoInit[0] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr;
                boolean[] zArr2 = this.$jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                zArr = Offline.getProbes(-1803204162597024497L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetNoLsc$bindToViewModel$1", 4);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[10] = true;
        Consumer<Throwable> imageErrorConsumer = new Consumer<Throwable>() {
            boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            public final void logError(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                // Logging only. After an error the image stream is finished, and the last loaded
                // image stays.
                VehicleTabWidgetNoLsc.this.getLOGGER().warn("Unable to set vehicle image", th);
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
                zArr = Offline.getProbes(-3444663874622373336L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetNoLsc$bindToViewModel$2", 3);
                this.$jacocoData = zArr;
                return zArr;
            }
        };
        $jacocoInit[11] = true;
        Disposable subscription = imageObservable.subscribe(imageConsumer, imageErrorConsumer);
        $jacocoInit[12] = true;
        // If the composite was already disposed, add disposes this subscription at once.
        compositeDisposable.add(subscription);
        $jacocoInit[13] = true;
    }

    /**
     * Returns the class-wide probe array, fetched with 23 probes on first use and cached in
     * $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-7056469918280169893L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidgetNoLsc", 23);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    @Override
    public View findCachedViewById(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewCache != null) {
            $jacocoInit[15] = true;
        } else {
            this.viewCache = new HashMap();
            $jacocoInit[16] = true;
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            $jacocoInit[17] = true;
        } else {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
            $jacocoInit[18] = true;
        }
        $jacocoInit[19] = true;
        return view;
    }
}
