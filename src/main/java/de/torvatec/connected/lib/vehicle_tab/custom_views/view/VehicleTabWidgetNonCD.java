/*
 * Renders the non-CD variant of the vehicle tab. initView inflates the non-CD layout into the
 * widget and then subscribes to the view model's vehicle image stream, bridged from RxJava 1 to
 * RxJava 2. Each emitted file is loaded by Picasso into the vehicle_image view, and stream errors
 * are logged as warnings. Motion updates are ignored.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.io.File;
import java.util.HashMap;

/** This class specifies the subclass for non-CD vehicle tab. It handles non-CD-specific rendering */
public final class VehicleTabWidgetNonCD extends VehicleTabWidget {

    /**
     * Maps view ids to looked-up children; created lazily by findCachedViewById.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Refers to class {@link VehicleTabWidgetNonCD}
     *
     * @param context required
     */
    public VehicleTabWidgetNonCD(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        inflate(getContext(), R.layout.view_vehicle_tab_non_cd, this);
        // Binding must follow inflate, because setImage looks up vehicle_image in the inflated
        // layout.
        bindToViewModel();
    }

    @Override
    public void setVehicleInMotion(boolean vehicleInMotion) {
        // Intentionally does nothing for this widget.
    }

    private void bindToViewModel() {

        // The subscription joins the shared composite, so disposing that composite stops image
        // updates. After an error is logged the stream has terminated, so no further images
        // arrive.
        getCompositeDisposable().add(
                RxJavaInterop.toV2Observable(getViewModel().observeImageFile())
                        .subscribe(this::setImage, vehicleImageThrowable -> getLOGGER().warn("Unable to set vehicle image",
                                vehicleImageThrowable))
        );
    }

    private void setImage(File vehicleImagePath) {
        // The placeholder shows while the file loads and also replaces it if loading fails.
        Picasso.with(getContext())
                .load(vehicleImagePath)
                .placeholder(R.drawable.ic_vehicle_placeholder)
                .error(R.drawable.ic_vehicle_placeholder)
                .into((ImageView) findCachedViewById(R.id.vehicle_image));
    }

    /** Looks up a child view by id, caching the result. */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id stores null, which reads back as null, so absent views are looked up again
        // on every call and only found views are reused.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
