/*
 * Tests the two pickers the appointment form opens. The mileage picker is tapped on a row's radio
 * button and must finish with the picked value as its result. The model picker first loads series
 * from the gateway, then, after a series is tapped, replaces its list with that series' models;
 * the picked model is handed back to the form by hand and must show in its model field. Lists are
 * measured and laid out by hand so their rows exist, and touches are real down and up events
 * followed by an idle main looper.
 */
package de.torvatec.connected.lib.service_appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.service_appointment.views.ScheduleServiceActivity;
import de.torvatec.connected.lib.service_appointment.views.SelectCarModelActivity;
import de.torvatec.connected.lib.service_appointment.views.SelectMileageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The pickers the appointment form opens: mileage, and car series then model from the gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ServiceAppointmentPickersTest {
    /**
     * Started in setUp and stopped in tearDown around every test.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        // The gateway calls made by the model picker need a logged-in user.
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        // Looked up again on every call, so a list the activity has swapped in since is found too.
        RecyclerView list = activity.findViewById(id);
        // A measure spec of 0 means unspecified, so the list may size itself freely; the layout
        // that follows then fixes it to 1080 by 1920.
        list.measure(0, 0);
        // Without a layout the list attaches no rows, and findViewHolderForAdapterPosition would
        // return null.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A finger's tap on the view at the point (in the view's own coordinates). */
    private static void touch(View view, float x, float y) {
        // The down event is at time 0 and the up event 50 ms later at the same point, which the
        // view reads as a tap and not as a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers the tap posts run only once the main looper idles.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void pickedMileageComesBackToTheForm() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // The picker is opened with "20000" as the intent's mileage value.
        SelectMileageActivity picker = Robolectric.buildActivity(SelectMileageActivity.class,
                SelectMileageActivity.createIntent(context, "20000")).setup().get();
        RecyclerView list = laidOut(picker, R.id.select_mileage_recycler_view);
        // A tap on the row's radio picks the row.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        View radio = row.findViewById(R.id.select_radio_button);
        // The radio's left and top are relative to its parent, so its centre lands inside the row
        // as long as the radio sits directly in the row.
        touch(row, radio.getLeft() + radio.getWidth() / 2f, radio.getTop() + radio.getHeight() / 2f);

        ShadowActivity shadow = Shadows.shadowOf(picker);
        // The picker finishes itself right after the pick, with no separate confirm step.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Row 2 answers "30000" under the extra "selectedMileage", which is the key the form reads
        // back.
        assertEquals("30000", shadow.getResultIntent().getStringExtra("selectedMileage"));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void pickedSeriesThenModelComesBackToTheForm() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // The form is built from a trip, so a trip to LoggedInUser.office() is created first.
        Trip trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTripOn(LoggedInUser.office(), Trip.Creator.USER, null);
        ScheduleServiceActivity form = Robolectric.buildActivity(ScheduleServiceActivity.class,
                ScheduleServiceActivity.createIntent(context, trip)).setup().get();
        LoggedInUser.tap(form.findViewById(R.id.my_bmw_model_container));
        // This intent is used both to build the picker and at the end to deliver the picker's
        // result to the form.
        Intent pickModel = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        SelectCarModelActivity picker = Robolectric.buildActivity(SelectCarModelActivity.class, pickModel).setup().get();
        // The account's car is an i3 120Ah: the gateway lists its series "i3" and the model.
        assertTrue(LoggedInUser.idleUntil(() -> laidOut(picker, R.id.car_model_list).getAdapter().getItemCount() > 0));
        RecyclerView series = laidOut(picker, R.id.car_model_list);
        assertEquals("i3", ((TextView) series.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.series_name)).getText().toString());
        LoggedInUser.tap(series.findViewHolderForAdapterPosition(0).itemView);

        // The condition only holds once the view under car_model_list is a different RecyclerView
        // from the series list and has rows, so the test waits for the models list to replace the
        // series list.
        assertTrue(LoggedInUser.idleUntil(() -> {
            RecyclerView models = laidOut(picker, R.id.car_model_list);
            return models != series && models.getAdapter().getItemCount() > 0;
        }));
        // A finger's tap at the centre of the model's row picks the model.
        LoggedInUser.touch(laidOut(picker, R.id.car_model_list).findViewHolderForAdapterPosition(0).itemView);

        assertTrue(LoggedInUser.idleUntil(picker::isFinishing));
        // Robolectric does not pass results between activities built on their own, so the picker's
        // result code and intent are given to the form here.
        Shadows.shadowOf(form).receiveResult(pickModel, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // The form fills its model field after receiving the result, so the text is polled until
        // it matches.
        assertTrue(LoggedInUser.idleUntil(() -> "i3 120Ah".equals(((TextView) form.findViewById(R.id.my_bmw_model_value)).getText().toString())));
    }
}
