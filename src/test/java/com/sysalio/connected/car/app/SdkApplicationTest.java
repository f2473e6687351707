package com.sysalio.connected.car.app;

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
import com.sysalio.connected.core.services.application.CarApplicationUpdateService;
import com.sysalio.connected.core.services.security.CarSecurityService;
import com.sysalio.connected.ui.util.IOHelper;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.idrive.BMWRemoting;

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

    @After
    public void stop() {
        if (launcher != null) {
            launcher.destroy();
        }
        DeliveryService.setCar(null);
    }

    @Test
    public void anAppRegisteredWithACategoryIsInTheCarsMenuAndPickingItShowsItOnTheBasecoreScreens() throws Exception {
        CarConnectsTest.clearStore();
        for (String action : new String[] { ID + ".CONNECT", ID + "#onCreate(java.lang.String arg0)" }) {
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    heard.add(action + " " + intent.getStringExtra("arg0"));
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
        // the car shows the first list screen of the basecore screens (List0, 16): the app hears of it
        car.raiseHmiEvent(ID, 16, 1, Collections.singletonMap((byte) 0, true));
        CarConnectsTest.waitFor(() -> heard.contains(ID + "#onCreate(java.lang.String arg0) L"));
    }
}
