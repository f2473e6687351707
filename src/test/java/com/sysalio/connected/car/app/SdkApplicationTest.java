package com.sysalio.connected.car.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;

import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.app.CarApplicationLauncher;
import com.sysalio.connected.car.internal.remoting.gen.CarCoreSender;
import com.sysalio.connected.core.services.application.CarApplicationUpdateService;
import com.sysalio.connected.core.services.security.CarSecurityService;
import com.sysalio.connected.ui.util.IOHelper;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.idrive.BMWRemoting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A third-party app registers through the car SDK with its category: it is stored and listed in the car's menu, and
 * picking it there shows it on the basecore screens and sends it its connect action.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkApplicationTest {

    private static final String ID = "com.example.music";

    private final Application app = RuntimeEnvironment.getApplication();

    private final List<String> heard = new CopyOnWriteArrayList<>();

    private ServiceController<CarApplicationLauncher> launcher;

    private final CarCoreSender sender = new CarCoreSender();

    @After
    public void stop() throws Exception {
        // as the other car tests end: the car thread's teardown is done before the next test's main looper runs
        CarConnectsTest.disconnect(DeliveryService.headUnit(), launcher);
    }

    @Test
    public void anAppRegisteredWithACategoryIsInTheCarsMenuAndPickingItShowsItOnTheBasecoreScreens() throws Exception {
        HeadUnit car = pickedInTheCar();
        // the car shows the first list screen of the basecore screens (List0, 16): the app hears of it
        car.raiseHmiEvent(ID, 16, 1, Collections.singletonMap((byte) 0, true));
        CarConnectsTest.waitFor(() -> heard.contains(ID + "#onCreate(java.lang.String arg0) L"));
        // the call goes to the app's package alone
        for (Intent call : shadowOf(app).getBroadcastIntents()) {
            if (call.getAction().startsWith(ID + "#onCreate(")) {
                assertEquals(ID, call.getPackage());
            }
        }
    }

    /** The app registers through the SDK, the car connects and the driver picks the app in the car's menu. */
    private HeadUnit pickedInTheCar(String... calls) throws Exception {
        CarConnectsTest.clearStore();
        List<String> actions = new ArrayList<>(Arrays.asList(ID + ".CONNECT", ID + "#onCreate(java.lang.String arg0)"));
        for (String call : calls) {
            actions.add(ID + "#" + call);
        }
        for (String action : actions) {
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int[] picked = intent.getIntArrayExtra("arg1");
                    heard.add(action + " " + intent.getStringExtra("arg0") + (picked == null ? "" : " " + Arrays.toString(picked)));
                }
            }, new IntentFilter(action));
        }

        // the third-party app registers; the phone core stores it
        Context thirdParty = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return ID;
            }
        };
        ApplicationManager.INSTANCE.register(thirdParty, ID + ".CONNECT", ID + ".DISCONNECT",
                ApplicationType.OnlineServices, R.string.app_name, R.drawable.brand_logo);
        shadowOf(Looper.getMainLooper()).idle();
        Intent update;
        do {
            update = shadowOf(app).getNextStartedService();
        } while (!ID.equals(update.getStringExtra("EXTRA_APPLICATION_ID")));
        Robolectric.buildIntentService(CarApplicationUpdateService.class, update).create().handleIntent();
        assertEquals("OnlineServices", CarApplicationStore.getInstance(app).getAppInfoParser(ID).getApplicationCategory());

        // a car connects: its menu lists the app, and the driver picks it
        DeliveryService.setCar(null);
        HeadUnit car = DeliveryService.headUnit();
        String security = ConnectedAppHelper.getSecurityServiceAction(app);
        Intent bind = new Intent(security).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app,
                CarSecurityService.class), Robolectric.buildService(CarSecurityService.class).create().get().onBind(bind));
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        launcher = Robolectric.buildService(CarApplicationLauncher.class, new Intent(app, CarApplicationLauncher.class)
                .putExtra("EXTRA_COMMAND", "start")
                .putExtra("EXTRA_APPLICATION_ID", "applicationmanager")
                .putExtra("address", "127.0.0.1")
                .putExtra("port", 4004)
                .putExtra("instance_id", 1)
                .putExtra("security_service", security)).create().startCommand(0, 1);
        CarConnectsTest.waitFor(() -> car.getRegisteredApps().contains(ID));
        car.startApp(ID);

        CarConnectsTest.waitFor(() -> car.getRhmiApp(ID) != null && car.getRhmiApp(ID).initialized && heard.contains(ID + ".CONNECT null"));
        assertEquals(IOHelper.readString(app.getAssets().open("carapplications/basecore/rhmi/ui_description.xml")),
                new String(car.getRhmiApp(ID).resources.get(BMWRemoting.RHMIResourceType.DESCRIPTION), "UTF-8"));
        sender.attach(thirdParty, ID);
        return car;
    }

    /** The car shows a basecore screen (its state focused), and the app hears that it was created. */
    private void show(HeadUnit car, int state, String ident) throws InterruptedException {
        car.raiseHmiEvent(ID, state, 1, Collections.singletonMap((byte) 0, true));
        CarConnectsTest.waitFor(() -> heard.contains(ID + "#onCreate(java.lang.String arg0) " + ident));
    }

    @Test
    public void theAppsPopupShowsInTheCarAndThePickedActionReachesTheApp() throws Exception {
        HeadUnit car = pickedInTheCar("onPopupActionClick(java.lang.String arg0)");
        sender.openPopup();
        // the car raises the popup event (1) and shows the popup state (Popup, 13)
        CarConnectsTest.waitFor(() -> car.getRhmiApp(ID).raisedEvents.contains(1));
        show(car, 13, "POP");
        sender.setItems("POP:1", new String[] { "Play", "Queue" }, null, null, null, null);
        CarConnectsTest.waitFor(() -> car.getRhmiApp(ID).models.get(1059) instanceof BMWRemoting.RHMIDataTable);
        // the driver picks "Queue" (the actions list's action, 2022)
        car.raiseAction(ID, 2022, Collections.singletonMap((byte) 1, 1));
        CarConnectsTest.waitFor(() -> heard.contains(ID + "#onPopupActionClick(java.lang.String arg0) POP:1:1"));
    }

    @Test
    public void thePlayerShowsTheAppsTrackStatusTextAndPlaybackPosition() throws Exception {
        HeadUnit car = pickedInTheCar();
        show(car, 10, "P");
        sender.setMultimediaInfo("Blue in Green", "Miles Davis", "Kind of Blue");
        sender.setStatusBarText("Playing");
        sender.setPlaybackPosition("track:1", 0.5);
        // title and artist with the multimedia info event (7), the text in the status bar event's model (1174),
        // the position on the player's gauge (37, model 1179)
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        CarConnectsTest.waitFor(() -> ui.raisedEvents.contains(7) && ui.raisedEvents.contains(8) && ui.models.containsKey(1179));
        assertEquals(Arrays.asList("Blue in Green", "Miles Davis"),
                Arrays.asList((String[]) ui.eventArgs.get(7).values().iterator().next()));
        assertEquals("Playing", ui.models.get(1174));
        assertEquals(50, ui.models.get(1179));
    }

    @Test
    public void onAnId5CarThePlayerShowsTheAppsCoverAndProgressAndThePlaybackPositionMoves() throws Exception {
        HeadUnit car = pickedInTheCar();
        // the ID5 car shows the ID5 player (PlayerId5, 24)
        show(car, 24, "P");
        sender.setMultimediaInfoCover(new byte[] { 1, 2, 3 });
        sender.setMultimediaInfoProgress(25);
        // the cover in the cover image's model (7003, model 1186), the progress on the progress bar's (7004, model 1187, per mille)
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        CarConnectsTest.waitFor(() -> ui.models.containsKey(1186) && Integer.valueOf(250).equals(ui.models.get(1187)));
        assertArrayEquals(new byte[] { 1, 2, 3 }, ((BMWRemoting.RHMIResourceData) ui.models.get(1186)).data);
        sender.setPlaybackPosition("track:1", 0.5);
        CarConnectsTest.waitFor(() -> Integer.valueOf(500).equals(ui.models.get(1187)));
    }

    @Test
    public void aStatusTextByItsIdShowsAndTheCarAppGoesOn() throws Exception {
        HeadUnit car = pickedInTheCar();
        sender.setStatusBarTextId(42);
        sender.setStatusBarText("Playing");
        // the text id in the text id model of its status bar event (1180), and the next command reaches the car
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        CarConnectsTest.waitFor(() -> "Playing".equals(ui.models.get(1174)));
        assertEquals(42, (int) ((BMWRemoting.RHMIResourceIdentifier) ui.models.get(1180)).id);
    }

    @Test
    public void theFilterScreenListsTheAppsOptionsAndThePickReachesTheApp() throws Exception {
        HeadUnit car = pickedInTheCar("onOptionsSelected(java.lang.String arg0, int[] arg1)");
        show(car, 18, "Fo");
        // the app names the filter button (91, model 1089); the SDK's filter screen sends its options under its ident
        sender.setText("Fo$91", "Genre");
        sender.setOptions("Fo", new String[] { "Rock", "Jazz", "Blues" }, new boolean[] { true, false, true }, new byte[1], new byte[1]);
        // the button keeps its word; the options list (93, model 1091) shows the options, each selected one with the check mark
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        CarConnectsTest.waitFor(() -> ui.models.get(1091) instanceof BMWRemoting.RHMIDataTable);
        assertEquals("Genre", ui.models.get(1089));
        BMWRemoting.RHMIDataTable rows = (BMWRemoting.RHMIDataTable) ui.models.get(1091);
        assertEquals(3, (int) rows.numRows);
        assertEquals("Rock", rows.data[0][2]);
        assertEquals(0x96, (int) ((BMWRemoting.RHMIResourceIdentifier) rows.data[0][0]).id);
        assertEquals("Jazz", rows.data[1][2]);
        assertEquals(0, (int) ((BMWRemoting.RHMIResourceIdentifier) rows.data[1][0]).id);
        assertEquals(0x96, (int) ((BMWRemoting.RHMIResourceIdentifier) rows.data[2][0]).id);
        // the driver picks "Rock" (the list's action, 2043)
        car.raiseAction(ID, 2043, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> heard.contains(ID + "#onOptionsSelected(java.lang.String arg0, int[] arg1) Fo [0]"));
    }
}
