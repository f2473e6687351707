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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

        // the developer long-presses the car header: the fake car sheet opens
        assertTrue(header.performLongClick());
        LoggedInUser.idleUntil(() -> overview[0].getChildFragmentManager().findFragmentByTag("CarDebugSettings") != null);
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) overview[0].getChildFragmentManager().findFragmentByTag("CarDebugSettings");
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.isShowing());

        // enters the car's short VIN and starts the scripted drive: the fuel range (100 km, 62 mi, less 5 km a
        // second) counts down in the header, below the backend's 210 km
        ((EditText) dialog.findViewById(R.id.cds_vin_edittext)).setText(vin.substring(vin.length() - 7));
        dialog.findViewById(R.id.start_stream_button).performClick();
        LoggedInUser.idleUntil(() -> dialog.findViewById(R.id.stop_stream_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.start_stream_button).getVisibility());
        LoggedInUser.idleUntil(() -> range(header) < 56 && range(header) > 0);
        int shown = range(header);
        assertTrue(texts(header), shown < 56 && shown > 0);

        // stops it: the range stays where it was
        dialog.findViewById(R.id.stop_stream_button).performClick();
        LoggedInUser.idleUntil(() -> dialog.findViewById(R.id.start_stream_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.stop_stream_button).getVisibility());
        int stopped = range(header);
        long end = System.currentTimeMillis() + 4000;
        LoggedInUser.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(stopped, range(header));
    }

    /** The total range the header shows, in miles (the test's locale), or -1. */
    private static int range(View header) {
        Matcher range = Pattern.compile("(\\d+)\nmi\n").matcher(texts(header));
        return range.find() ? Integer.parseInt(range.group(1)) : -1;
    }
}
