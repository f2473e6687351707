/*
 * Hosts the OBD vehicle statistics and info fragments in a bare FragmentActivity, for a logged-in
 * user with a running backend stub, and reads their text. Each test commits one fragment into the
 * content view with commitNow and then uses await, which idles the main looper until a condition
 * holds or about fifteen seconds pass. texts flattens every TextView under a view into
 * newline-separated lines for the assertions to search. The info test measures and lays out the
 * recycler view itself before clicking the first group, because a RecyclerView has no rows until
 * it has been laid out.
 */
package de.torvatec.connected.lib.obd;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.obd.views.OBDVehicleInfoFragment;
import de.torvatec.connected.lib.obd.views.OBDVehicleStatisticsFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The OBD car's info tab, as the vehicle tab's pager shows it, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ObdTabsJobsTest {
    private BackendStub backend;

    @Before
    public void logIn() throws Exception {
        backend = LoggedInUser.startBackend();
        AppComponent component = AppInjector.get().getAppComponent();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 50 ms, about 15 s, three times the wait in the push tests. The message
        // names what was awaited when it times out.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Walks the views depth-first: a TextView adds its own text and stops there, a ViewGroup adds
     * its children's texts in index order, and any other view adds nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void statisticsTabShowsTheDrivesOfTheChosenDay() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OBDVehicleStatisticsFragment.Companion.createFragment()).commitNow();
        TextView day = host.findViewById(R.id.select_date_text_view);
        TextView mileage = host.findViewById(R.id.mileage_text_view);
        // Both views must be non-empty before the pattern is checked, because their text arrives
        // only after the backend answers.
        await("the day's statistics", () -> day.getText().length() > 0 && mileage.getText().length() > 0);
        // The mileage must look like "Mileage 12.5 km": the word, a space, then digits and dots,
        // then anything. The message shows both texts on failure.
        assertTrue(day.getText() + " / " + mileage.getText(), mileage.getText().toString().matches("Mileage [0-9.]+.*"));
    }

    @Test
    public void infoTabShowsTheCarsVinAndItsRealtimeMileage() throws Exception {
        // The first VIN of the logged-in account in the backend's state is what the info tab must
        // show.
        String vin = backend.state().account("ada@example.org").vins().get(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OBDVehicleInfoFragment.Companion.createFragment()).commitNow();
        View tab = host.findViewById(android.R.id.content);
        assertTrue(texts(tab), texts(tab).contains(vin));

        RecyclerView groups = host.findViewById(R.id.vehicle_info_recycler_view);
        // A fixed 1080 by 1920 pixel size. Without this layout, position 0 has no view holder and
        // the click line would throw a NullPointerException.
        groups.measure(1080, 1920);
        groups.layout(0, 0, 1080, 1920);
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Layout is redone on every round because rows added after the click appear only after
        // another layout pass. Commas are stripped so that a grouped figure such as 12,480 still
        // matches.
        await("the realtime mileage", () -> {
            groups.measure(1080, 1920);
            groups.layout(0, 0, 1080, 1920);
            return texts(groups).replace(",", "").contains("12480");
        });
    }
}
