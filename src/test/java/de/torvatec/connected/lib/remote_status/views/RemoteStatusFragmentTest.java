package de.torvatec.connected.lib.remote_status.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car tab's status page shows the mileage and the last trip that the backend holds for the car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RemoteStatusFragmentTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void showsTheCarsMileageAndLastTrip() throws Exception {
        LoggedInUser.signIn("status@example.org");
        RuntimeEnvironment.setQualifiers("+land");
        RemoteStatusFragment fragment = LoggedInUser.show(RemoteStatusFragment.newInstance());
        View page = fragment.getView();
        TextView mileage = page.findViewById(R.id.mileage_text_view);
        // The stand-in's car has driven 12480 km, shown in the user's unit (miles on this en-US device).
        boolean shown = LoggedInUser.idleUntil(() -> mileage.getText().toString().matches("12,?480(\\.0+)? km|7,?754\\.71 mi"));
        assertTrue(mileage.getText().toString(), shown);
        assertTrue(LoggedInUser.idleUntil(() -> page.findViewById(R.id.efficiency_container).getVisibility() == View.VISIBLE));
        // the trip holds no recuperation: a dash stands for it
        TextView recuperation = page.findViewById(R.id.efficiency_recuperation).findViewById(R.id.efficiency_text);
        LoggedInUser.idleUntil(() -> recuperation.getText().length() > 0);
        assertEquals("-", recuperation.getText().toString());
        // the phone turned sideways: the car overview's pager gives the page 283 of its 1080 px, and the page scrolls the trip's last value into it, whole
        View duration = page.findViewById(R.id.efficiency_duration);
        page.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(283, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1920, 283);
        duration.requestRectangleOnScreen(new Rect(0, 0, duration.getWidth(), duration.getHeight()), true);
        Rect room = LoggedInUser.onScreen(duration);
        duration.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(room + " of " + duration.getMeasuredHeight() + " px", duration.isShown() && room.top >= 0 && room.bottom <= 283 && room.height() == duration.getMeasuredHeight());
    }
}
