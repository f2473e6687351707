/*
 * Abstract RelativeLayout base for vehicle list cards that pins their width and cleans up when
 * detached. Subclasses implement initialize, which the constructor calls before any subclass field
 * initializers have run. On attach the card stores 80% of the display width, onMeasure forces that
 * width, and on detach it unsubscribes the injected subscription and releases the vehicle list
 * component.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.ResourcesUtils;
import de.torvatec.connected.lib.di.AppInjector;

public abstract class VehicleCard extends RelativeLayout
{

    /**
     * Package-private so the injectors in this package can assign it; it stays null if no
     * injection ran, which is why detach checks it.
     */
    rx.subscriptions.CompositeSubscription subscription;

    private int maxWidth;

    public VehicleCard( Context context )
    {
        super( context );
        initialize();
    }

    protected abstract void initialize();

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        // EXACTLY, so the parent's width spec is ignored. Before attach,
        // maxWidth is still 0.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec( maxWidth, View.MeasureSpec.EXACTLY );
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }

    @Override
    public void onAttachedToWindow()
    {
        Display display = getDisplay();
        Point point = new Point();
        display.getSize( point );
        // Example: a 1080 px wide display gives 864. The cast truncates, and the value is stored
        // before super.onAttachedToWindow runs.
        maxWidth = (int)(point.x * 0.80000000000000004D);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        if ( subscription != null )
        {
            subscription.unsubscribe();
        }
        // Runs on every card's detach, after its own subscription has been unsubscribed.
        AppInjector.get().releaseVehicleListComponent();
        super.onDetachedFromWindow();
    }

    protected void disableButton( Button button )
    {
        button.setEnabled( false );
        // The dimmed alpha comes from a dimen resource and is read as a float on each call.
        button.setAlpha( ResourcesUtils.readFloatResource( getContext(), R.dimen.remote_button_disabled_alpha ) );
    }
}
