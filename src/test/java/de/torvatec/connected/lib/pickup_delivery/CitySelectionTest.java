package de.torvatec.connected.lib.pickup_delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.pickup_delivery.views.CitySelectionActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The city picker of the pickup web app: the user searches the gateway's cities and picks one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CitySelectionTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void searchedCityComesBackToTheWebApp() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        CitySelectionActivity picker = Robolectric.buildActivity(CitySelectionActivity.class,
                CitySelectionActivity.newIntent(context, new ArrayList<>())).setup().get();
        RecyclerView all = picker.findViewById(R.id.all_city_recycler_view);
        // The list has its three header rows at once; the cities follow once the gateway answers.
        assertTrue(LoggedInUser.idleUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 3));
        // on a phone's screen the first city, under its letter, has a 1 dp line
        all.scrollToPosition(3);
        assertEquals(3, LoggedInUser.laidOut(all).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.city_first_item_divider).getHeight());

        ((EditText) picker.findViewById(R.id.input_keyword)).setText("Maca");
        RecyclerView results = picker.findViewById(R.id.city_search_results_recycler_view);
        assertTrue(LoggedInUser.idleUntil(() -> results.getAdapter().getItemCount() > 0));
        // on a phone's screen the letter bar stands beside the cities, the results lie on the screen, and the user taps one
        LoggedInUser.laidOutOnAPhone(picker);
        Rect letters = LoggedInUser.onScreen(picker.findViewById(R.id.slide_letter_bar)), shown = LoggedInUser.onScreen(results);
        assertTrue(letters.toString(), letters.height() > letters.width() && new Rect(0, 0, 1080, 1920).contains(letters));
        assertTrue(shown.toString(), shown.height() > 0 && new Rect(0, 0, 1080, 1920).contains(shown));
        TextView first = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.city_name);
        assertEquals("Macau", first.getText().toString());
        LoggedInUser.touch(first);

        assertTrue(LoggedInUser.idleUntil(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals("Macau", Shadows.shadowOf(picker).getResultIntent().getStringExtra("City"));
    }
}
