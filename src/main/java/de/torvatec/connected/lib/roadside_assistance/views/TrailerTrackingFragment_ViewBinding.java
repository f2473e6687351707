/*
 * Binds the views of an inflated layout to a TrailerTrackingFragment through ButterKnife helpers.
 * The constructor looks up each view by id inside source and writes the view fields of the
 * fragment. It attaches debounced click listeners that forward to onLocateTrailerClicked,
 * onLocateCarClicked and openPhoneApplication on the fragment. unbind reverses this by clearing
 * the fields, detaching the listeners and dropping target, which also guards against a second
 * call.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeto.api.maps.MapView;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class TrailerTrackingFragment_ViewBinding<T extends TrailerTrackingFragment>
        implements Unbinder
{
    /**
     * Static JaCoCo probe array for this class, which is filled on first use. Each anonymous
     * listener keeps its own array separately.
     */
    private static transient boolean[] $jacocoData;
    
    /**
     * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept so that unbind can detach the click listener. The matching button field on target is
     * cleared separately.
     */
    private View trailerPositionView;

    private View vehiclePositionView;

    /**
     * No field on the fragment holds the phone-call button, so this reference is the only handle
     * unbind has to remove its listener.
     */
    private View phoneCallView;

    /**
     * Runs on the UI thread once source contains the layout. Each lookup throws if the id is
     * missing or the view has another type, and the quoted field or method name shows up in that
     * error.
     */
    @UiThread
    public TrailerTrackingFragment_ViewBinding( T target, View source )
    {
        boolean[] zArr = getCoverageFlags();
        this.target = target;
        zArr[0] = true;
        target.mapView = Utils.findRequiredViewAsType( source, R.id.map, "field 'mapView'", MapView.class );
        zArr[1] = true;
        target.phonePositionButton = Utils
                .findRequiredViewAsType( source, R.id.phone_position, "field 'phonePositionButton'",
                        FloatingActionButton.class );
        zArr[2] = true;
        // The view is looked up once as a plain View. The same object is then cast into the field
        // and also receives the click listener.
        View view = Utils.findRequiredView( source, R.id.trailer_position,
                "field 'trailerPositionButton' and method 'onLocateTrailerClicked'" );
        zArr[3] = true;
        target.trailerPositionButton = Utils.castView( view, R.id.trailer_position,
                "field 'trailerPositionButton'", FloatingActionButton.class );
        this.trailerPositionView = view;
        zArr[4] = true;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so quick taps do not call
        // onLocateTrailerClicked several times.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            // Per-listener probe array with two slots: slot 0 for construction and slot 1 for
            // doClick.
            private transient boolean[] $jacocoData;
            
            {
                boolean[] zArr = getCoverageFlags();
                zArr[0] = true;
            }
            
            @Override
            public void doClick( View clickedView )
            {
                boolean[] zArr = getCoverageFlags();
                // Calls the captured constructor argument, not this.target. A click can therefore
                // still reach the fragment after target is cleared, unless the listener has
                // already been detached, as unbind does.
                target.onLocateTrailerClicked();
                zArr[1] = true;
            }
            
            private boolean[] getCoverageFlags()
            {
                boolean[] zArr = $jacocoData;
                if ( zArr == null )
                {
                    zArr = Offline.getProbes( -4532542206738488861L,
                            "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment_ViewBinding$1",
                            2 );
                    $jacocoData = zArr;
                }
                return zArr;
            }
        } );
        zArr[5] = true;
        View view2 = Utils.findRequiredView( source, R.id.vehicle_position,
                "field 'vehiclePositionButton' and method 'onLocateCarClicked'" );
        zArr[6] = true;
        target.vehiclePositionButton = Utils.castView( view2, R.id.vehicle_position,
                "field 'vehiclePositionButton'", FloatingActionButton.class );
        this.vehiclePositionView = view2;
        zArr[7] = true;
        view2.setOnClickListener( new DebouncingOnClickListener()
        {
            private transient boolean[] $jacocoData;
            
            {
                boolean[] zArr = getCoverageFlags();
                zArr[0] = true;
            }
            
            @Override
            public void doClick( View clickedView )
            {
                boolean[] zArr = getCoverageFlags();
                target.onLocateCarClicked();
                zArr[1] = true;
            }
            
            private boolean[] getCoverageFlags()
            {
                boolean[] zArr = $jacocoData;
                if ( zArr == null )
                {
                    zArr = Offline.getProbes( -4545315161578853608L,
                            "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment_ViewBinding$2",
                            2 );
                    $jacocoData = zArr;
                }
                return zArr;
            }
        } );
        zArr[8] = true;
        target.trailerTrackingContainer = Utils
                .findRequiredViewAsType( source, R.id.trailer_tracking_container, "field 'trailerTrackingContainer'",
                        LinearLayout.class );
        zArr[9] = true;
        // Only a click handler is bound here, and no field on the fragment receives this button.
        View view3 = Utils.findRequiredView( source, R.id.trailer_tracking_phone_call_button,
                "method 'openPhoneApplication'" );
        this.phoneCallView = view3;
        zArr[10] = true;
        view3.setOnClickListener( new DebouncingOnClickListener()
        {
            private transient boolean[] $jacocoData;
            
            {
                boolean[] zArr = getCoverageFlags();
                zArr[0] = true;
            }
            
            @Override
            public void doClick( View clickedView )
            {
                boolean[] zArr = getCoverageFlags();
                target.openPhoneApplication();
                zArr[1] = true;
            }
            
            private boolean[] getCoverageFlags()
            {
                boolean[] zArr = $jacocoData;
                if ( zArr == null )
                {
                    zArr = Offline.getProbes( -3626058177255237876L,
                            "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment_ViewBinding$3",
                            2 );
                    $jacocoData = zArr;
                }
                return zArr;
            }
        } );
        zArr[11] = true;
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        target.mapView = null;
        target.phonePositionButton = null;
        target.trailerPositionButton = null;
        target.vehiclePositionButton = null;
        target.trailerTrackingContainer = null;

        // Each listener is removed before its view reference is dropped. Otherwise the views would
        // keep the anonymous listeners, and each listener holds the fragment.
        trailerPositionView.setOnClickListener( null );
        trailerPositionView = null;
        vehiclePositionView.setOnClickListener( null );
        vehiclePositionView = null;
        phoneCallView.setOnClickListener( null );
        phoneCallView = null;

        // Cleared last, so the guard at the top trips on every later call.
        this.target = null;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getCoverageFlags()
    {
        // The 18 slots requested below are for this class's own probes. Each anonymous listener
        // requests its own array of two slots.
        boolean[] zArr = $jacocoData;
        if ( zArr == null )
        {
            zArr = Offline.getProbes( -4149372665446601988L,
                    "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment_ViewBinding",
                    18 );
            $jacocoData = zArr;
        }
        return zArr;
    }
}
