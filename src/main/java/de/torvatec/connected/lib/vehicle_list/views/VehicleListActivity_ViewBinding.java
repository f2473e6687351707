/*
 * Binds VehicleListActivity's views by resource id from a root view using ButterKnife and connects
 * two buttons to the activity's addVehicle and refresh methods. The constructor fills six target
 * fields and keeps the two clickable views in its own fields. unbind uses those two fields to
 * remove the click listeners, then clears every bound field and the target. Each required lookup
 * fails during construction if its id is absent or its view has the wrong type.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;

public class VehicleListActivity_ViewBinding<T extends VehicleListActivity>
        implements Unbinder
{

    protected T target;

    private View addVehicleView;

    private View refreshView;

    @UiThread
    public VehicleListActivity_ViewBinding( final T target, View view )
    {
        this.target = target;
        // The quoted string names the field in the error raised when the view is missing or of the
        // wrong type.
        target.toolbar = Utils.findRequiredViewAsType( view, R.id.vehicle_list_toolbar, "field 'toolbar'",
                Toolbar.class );
        target.vehicleListRecyclerView = Utils.findRequiredViewAsType( view, R.id.vehicle_list_recycler_view,
                "field 'vehicleListRecyclerView'", EmptyStateRecyclerView.class );
        target.vehicleListEmptyStateView = Utils.findRequiredViewAsType( view,
                R.id.vehicle_list_empty_state_view, "field 'vehicleListEmptyStateView'",
                EmptyStateView.class );
        // The view is first fetched as a plain View so it can both be cast into the field and
        // receive the click listener; the message therefore names the field and the method.
        View addView = Utils.findRequiredView( view, R.id.add_car_button,
                "field 'addVehicleButton' and method 'addVehicle'" );
        target.addVehicleButton = Utils.castView( addView, R.id.add_car_button, "field 'addVehicleButton'",
                ImageButton.class );
        addVehicleView = addView;
        // The debouncing listener collapses rapid repeated clicks into one, and it calls the
        // constructor's final target parameter, not this.target.
        addView.setOnClickListener( new DebouncingOnClickListener()
        {

            @Override
            public void doClick( View v )
            {
                target.addVehicle();
            }
        } );
        View refreshButtonView = Utils.findRequiredView( view, R.id.refresh_vehicle_list_button,
                "field 'refreshButton' and method 'refresh'" );
        target.refreshButton = Utils.castView( refreshButtonView, R.id.refresh_vehicle_list_button,
                "field 'refreshButton'", ImageButton.class );
        refreshView = refreshButtonView;
        // Same pattern as the add button: debounced clicks on the refresh button go to
        // target.refresh().
        refreshButtonView.setOnClickListener( new DebouncingOnClickListener()
        {

            @Override
            public void doClick( View v )
            {
                target.refresh();
            }
        } );
        target.refreshProgressBar = Utils.findRequiredViewAsType( view,
                R.id.refresh_vehicle_list_progress_bar, "field 'refreshProgressBar'", ProgressBar.class );
    }

    // Releases the bound views and the click listeners.
    @Override
    public void unbind()
    {
        T target = this.target;
        // With this guard a second unbind call returns at once, because the first call set target
        // to null.
        if ( target == null )
        {
            return;
        }
        target.toolbar = null;
        target.vehicleListRecyclerView = null;
        target.vehicleListEmptyStateView = null;
        target.addVehicleButton = null;
        target.refreshButton = null;
        target.refreshProgressBar = null;
        // The listeners are removed through these saved views, since the target's button fields
        // have already been cleared above.
        addVehicleView.setOnClickListener( null );
        addVehicleView = null;
        refreshView.setOnClickListener( null );
        refreshView = null;
        this.target = null;
    }

}
