package de.torvatec.connected.lib.a4a.bco;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.idrive.BMWRemoting;

import java.util.Collections;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The picture beside the active trip on the car's home screen: traffic over the weather at the trip's destination. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ContextWidgetTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub server;

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @Before
    public void setUp() throws Exception {
        CarConnectsTest.clearStore();
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        server.stop();
    }

    @Test
    public void theActiveTripsHomeShowsTheContextWidgetImage() throws Exception {
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, A4A);
        HeadUnit.RhmiApp ui = car.getRhmiApp(A4A);
        // the driver opens the app: its entry, the active trip home (20), with its context widget (list 91, model 500)
        car.raiseAction(A4A, 603, Collections.emptyMap());
        car.raiseHmiEvent(A4A, 20, 1, Collections.singletonMap((byte) 0, true));

        CarConnectsTest.waitFor(() -> image(ui) != null);
        Bitmap picture = BitmapFactory.decodeByteArray(image(ui), 0, image(ui).length);
        assertEquals(540, picture.getWidth());
        assertEquals(477, picture.getHeight());
    }

    private static byte[] image(HeadUnit.RhmiApp ui) {
        Object table = ui.models.get(500);
        if (!(table instanceof BMWRemoting.RHMIDataTable) || ((BMWRemoting.RHMIDataTable) table).data.length == 0) {
            return null;
        }
        for (Object cell : ((BMWRemoting.RHMIDataTable) table).data[0]) {
            if (cell instanceof BMWRemoting.RHMIResourceData) {
                return ((BMWRemoting.RHMIResourceData) cell).data;
            }
        }
        return null;
    }
}
