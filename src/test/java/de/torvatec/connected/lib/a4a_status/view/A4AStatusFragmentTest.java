/*
 * Hosts the status fragment in a bare FragmentActivity and posts one vehicle status on the app's
 * event bus. It then reads the figure fields back as concatenated text, expecting US units.
 * Finally it checks that the locate button is visible and that tapping it starts the car finder
 * from the host.
 */
package de.torvatec.connected.lib.a4a_status.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.vehicle_finder.views.A4AVehicleFinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The car's driving figures on the phone, as the car last reported them, and the way to the car finder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class A4AStatusFragmentTest {

    @Test
    public void theCarsLastFiguresShowAndLocateOpensTheCarFinder() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        A4AStatusFragment fragment = A4AStatusFragment.newInstance(false);
        // commitNow attaches the fragment and creates its view at once, so the getView calls below
        // do not return null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the car connection posts each status it reads from the car on the app's event bus
        A4AVehicleStatus status = new A4AVehicleStatus("WBA00000000000001");
        status.setOdometer(12345.0);
        status.setAverageSpeed1(48.0);
        status.setAverageSpeed2(52.0);
        status.setAverageConsumption1(6.5);
        status.setAverageConsumption2(7.0);
        status.setLastKnownLocationLat(48.1);
        status.setLastKnownLocationLong(11.5);
        EventBus<Object> bus = LoggedInUser.provided(AppInjector.get().getAppComponent(), "eventBusProvider");
        bus.post(status);
        // Runs pending main-thread work, so any delivery of the posted status to the fragment is
        // done before the fields are read.
        ShadowLooper.idleMainLooper();

        String speed = texts(fragment.getView().findViewById(R.id.average_speed_field));
        String consumption = texts(fragment.getView().findViewById(R.id.average_consumption_field));
        // 12,345 km, 48 km/h and 6.5 l/100 km in the phone's (US) units
        assertEquals("7671|mi|", texts(fragment.getView().findViewById(R.id.current_mileage_field)));
        // 48 km/h × 0.621371 ≈ 29.83, shown as 29.8, and the leading "|" is an empty first text
        // view. These are the first averages; the second ones (52 km/h, 7.0 l/100 km) would give
        // 32.3 and 33.6.
        assertEquals("|29.8|mph|", speed);
        // 235.215 ÷ 6.5 ≈ 36.19, shown as 36.2 mpg.
        assertEquals("|36.2|mpg|", consumption);
        View locate = fragment.getView().findViewById(R.id.locate_vehicle_button);
        assertEquals(View.VISIBLE, locate.getVisibility());
        locate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(A4AVehicleFinderActivity.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Concatenates the text of every TextView under the view, depth-first in child order, each
     * followed by "|". Other views add nothing of their own, while an empty TextView still adds
     * its "|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
