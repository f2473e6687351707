package de.torvatec.connected.lib.fakevehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.cararea.view.CarOverviewFragment;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidget;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fake car of the debug settings: its sheet on the car header starts and stops scripted live data for the car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class FakeVehicleTest {

    private BackendStub backend;

    @Before
    public void logIn() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Every text shown under the view, one string. */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void theFakeCarsScriptedDataReachesTheCarHeaderUntilStopped() throws Exception {
        BenderFlags flags = LoggedInUser.provided(AppInjector.get().getAppComponent(), "benderStorageProvider");
        flags.setFakeCarEnabled(true);
        String vin = backend.state().account("ada@example.org").vins().get(0);
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
        CarOverviewFragment[] overview = new CarOverviewFragment[1];
        LoggedInUser.idleUntil(() -> (overview[0] = (CarOverviewFragment) drawer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarOverviewFragment).findFirst().orElse(null)) != null);
        View header = drawer.findViewById(R.id.car_area_container);
        LoggedInUser.idleUntil(() -> texts(header).contains("64"));
        // the fuel ranges the header's view model streams to the header (an electric car's header shows its
        // electric range, not these), in whole miles (the test's locale)
        List<Integer> ranges = new ArrayList<>();
        // the overview builds its header widget anew on each vehicle state it gets: the ranges of the one shown
        java.util.Set<VehicleTabWidget> followed = new java.util.HashSet<>();
        java.util.function.BooleanSupplier shownWidget = () -> {
            VehicleTabWidget widget = widget(header);
            if (widget != null && followed.add(widget)) {
                widget.getViewModel().observeDistanceWithUnit().subscribe(range -> ranges.add((int) Math.floor(range.getLeft())));
            }
            return true;
        };
        shownWidget.getAsBoolean();

        // the developer long-presses the car header: the fake car sheet opens
        assertTrue(header.performLongClick());
        LoggedInUser.idleUntil(() -> overview[0].getChildFragmentManager().findFragmentByTag("CarDebugSettings") != null);
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) overview[0].getChildFragmentManager().findFragmentByTag("CarDebugSettings");
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.isShowing());

        // enters the car's short VIN and starts the scripted drive: the fuel range (100 km, 62 mi, less 5 km a
        // second) counts down
        ((EditText) dialog.findViewById(R.id.cds_vin_edittext)).setText(vin.substring(vin.length() - 7));
        dialog.findViewById(R.id.start_stream_button).performClick();
        LoggedInUser.idleUntil(() -> dialog.findViewById(R.id.stop_stream_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.start_stream_button).getVisibility());
        LoggedInUser.idleUntil(() -> shownWidget.getAsBoolean() && last(ranges) < 56 && last(ranges) > 0);
        int shown = last(ranges);
        assertTrue(String.valueOf(ranges), shown < 56 && shown > 0);

        // stops it: the range stays where it was
        dialog.findViewById(R.id.stop_stream_button).performClick();
        LoggedInUser.idleUntil(() -> dialog.findViewById(R.id.start_stream_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.stop_stream_button).getVisibility());
        int stopped = last(ranges);
        long end = System.currentTimeMillis() + 4000;
        LoggedInUser.idleUntil(() -> shownWidget.getAsBoolean() && System.currentTimeMillis() > end);
        assertEquals(stopped, last(ranges));
    }

    /** The car header's widget under the view. */
    private static VehicleTabWidget widget(View view) {
        if (view instanceof VehicleTabWidget) return (VehicleTabWidget) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VehicleTabWidget widget = widget(((ViewGroup) view).getChildAt(i));
            if (widget != null) return widget;
        }
        return null;
    }

    /** The newest of the values, or -1. */
    private static int last(List<Integer> values) {
        return values.isEmpty() ? -1 : values.get(values.size() - 1);
    }
}
