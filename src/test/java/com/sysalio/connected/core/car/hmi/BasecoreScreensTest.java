/*
 * Connects a BaseCoreApplication named "basecore" to the HeadUnit that DeliveryService provides,
 * on its own HandlerThread. It checks both directions of traffic: HMI events and actions raised on
 * the head unit reach the application as onCreate and onClick broadcasts, and CarCoreSender calls
 * from the application end up in the head unit's models and properties. Model and action ids are
 * not written into the test but read from the basecore UI description asset with regular
 * expressions. Every exchange goes through onCarThread, which runs work on the car thread while
 * idling the main looper, because both loopers take part in each round trip.
 */
package com.sysalio.connected.core.car.hmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.sysalio.connected.car.internal.remoting.gen.CarCoreSender;
import com.sysalio.connected.core.car.BaseCoreApplication;
import com.sysalio.connected.core.services.security.CarSecurityService;
import com.sysalio.connected.internal.ui.RhmiEventDispatcher;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.ui.util.IOHelper;
import com.sysalio.connected.util.app.ConnectedAppHelper;

import de.torvatec.idrive.BMWRemoting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A third-party application's screens on the basecore screens of the stand-in car: the list
 * screen fills the car's list models with the rows the application sets, and a click on a row
 * opens the screen that the application's screen flow names.
 */
@RunWith(RobolectricTestRunner.class)
public class BasecoreScreensTest {

    /**
     * Serves as the car application's id and as the prefix of the broadcast actions, as in
     * "basecore#onClick(java.lang.String arg0)".
     */
    private static final String ID = "basecore";

    /**
     * The test's FlowProvider is registered under this authority, and setTarget points the list
     * screen at it.
     */
    private static final String FLOW_AUTHORITY = "com.example.music.flow";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each entry is "call arg0", such as "onClick L:0:1", in the order received.
     */
    private final List<String> sent = new ArrayList<>();

    private HandlerThread carThread;

    private HeadUnit car;

    private String description;

    /** The application's screen flow: the second row of the first list leads to a list. */
    public static final class FlowProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] { "target" });
            // Only the selection argument "L:0:1" gets a row with target "L". Any other argument
            // yields an empty cursor that still has the "target" column.
            if ("L:0:1".equals(args[0])) {
                cursor.addRow(new Object[] { "L" });
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void connect() throws Exception {
        // DeliveryService's car is cleared before headUnit() is asked for it, and again in stop()
        // after each test.
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        String action = ConnectedAppHelper.getSecurityServiceAction(app);
        CarSecurityService security = Robolectric.buildService(CarSecurityService.class).create().get();
        Intent bind = new Intent(action).setPackage(app.getPackageName());
        // The shadow makes binding to the security action in this package return the binder of a
        // Robolectric-created CarSecurityService; setSecurityServiceAction and
        // setSecurityServicePkgName point the car application at that same action and package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CarSecurityService.class), security.onBind(bind));
        // Gives this process's uid the app's package name in the shadow package manager.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        description = IOHelper.readString(app.getAssets().open("carapplications/basecore/rhmi/ui_description.xml"));

        // what the core tells the application
        for (String call : new String[] { "onCreate", "onClick" }) {
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each receiver listens for one core call with a single string argument, arg0,
                    // and records it.
                    sent.add(call + " " + intent.getStringExtra("arg0"));
                }
            }, new IntentFilter(ID + "#" + call + "(java.lang.String arg0)"));
        }

        BaseCoreApplication carApp = new BaseCoreApplication(ID, "Music", "v3", "", app,
                BMWRemoting.RHMIVersion.RHMI_VERSION_ID5);
        carApp.setSecurityServiceAction(action);
        carApp.setSecurityServicePkgName(app.getPackageName());
        carThread = new HandlerThread("car");
        carThread.start();
        AtomicReference<String> error = new AtomicReference<>("not connected");
        // connect returns null on success and error text otherwise. The reference starts non-null,
        // so a connect that never runs also fails the check.
        onCarThread(() -> error.set(carApp.connect("127.0.0.1", 4004, 1, 1000)));
        assertNull(error.get());
    }

    @After
    public void stop() {
        if (carThread != null) {
            carThread.quit();
        }
        DeliveryService.setCar(null);
    }

    private void onCarThread(Runnable work) throws InterruptedException {
        // The first idle lets anything already queued on the main looper run before the work is
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        new Handler(carThread.getLooper()).post(() -> {
            work.run();
            done.countDown();
        });
        long end = System.currentTimeMillis() + 10000;
        // The wait goes in 10 ms steps and idles the main looper each time, so main-thread posts
        // that the car work waits for can still run. After 10 s it stops without failing and
        // leaves that to the assertions.
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last idle delivers what the work queued on the main looper. Calling this method with
        // an empty runnable therefore just flushes both loopers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The model and click action of a list widget in the basecore UI description. */
    private int[] list(int widgetId) {
        // The pattern needs id, model and action in this order right after "<list". Group 1 is the
        // model and group 2 the action, and the test fails if no list matches.
        Matcher matcher = Pattern.compile("<list id=\"" + widgetId + "\" model=\"(\\d+)\" action=\"(\\d+)\"")
                .matcher(description);
        assertTrue(matcher.find());
        return new int[] { Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) };
    }

    @Test
    public void theListScreenFillsTheCarsListWithTheRowsTheApplicationSets() throws Exception {
        // the car shows the first list level (state List0, 16)
        onCarThread(() -> car.raiseHmiEvent(ID, 16, 1, Collections.singletonMap((byte) 0, true)));
        // The empty round gives the work queued by the event one more pass through both loopers
        // before "onCreate L" is checked.
        onCarThread(() -> { });
        assertTrue(sent.contains("onCreate L"));

        // the application sets the rows of the screen's first list
        CarCoreSender sender = new CarCoreSender();
        sender.attach(app, ID);
        // "L:0" is the first list of screen L. Only the labels are given, and the other columns
        // are null.
        sender.setItems("L:0", new String[] { "Rock", "Jazz" }, null, null, null, null);
        onCarThread(() -> { });

        int[] firstList = list(0x52);
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        // The list's model is a data table in which column 2 of each row holds the label: row 0 is
        // "Rock" and row 1 is "Jazz".
        BMWRemoting.RHMIDataTable rows = (BMWRemoting.RHMIDataTable) ui.models.get(firstList[0]);
        assertEquals(2, (int) rows.numRows);
        assertEquals("Rock", rows.data[0][2]);
        assertEquals("Jazz", rows.data[1][2]);
        Map<Integer, Object> listProperties = ui.properties.get(0x52);
        assertEquals(true, listProperties.get(3));
        assertEquals("57,0,*", listProperties.get(8));

        // the application checks the second row: the car's row shows the check mark image
        sender.setCheckmark("L:0:1", true);
        onCarThread(() -> { });
        rows = (BMWRemoting.RHMIDataTable) ui.models.get(firstList[0]);
        assertEquals(0, (int) ((BMWRemoting.RHMIResourceIdentifier) rows.data[0][0]).id);
        // Column 0 holds an image resource: id 0 for the unchecked first row and a different id
        // for the checked second row.
        assertEquals(0x96, (int) ((BMWRemoting.RHMIResourceIdentifier) rows.data[1][0]).id);

        // the application renames the first row: the car gets that row
        sender.updateItem("L:0:0", "Blues", null, null, null);
        onCarThread(() -> { });
        rows = (BMWRemoting.RHMIDataTable) ui.models.get(firstList[0]);
        assertEquals(0, (int) rows.fromRow);
        assertEquals(1, (int) rows.numRows);
        assertEquals("Blues", rows.data[0][2]);
    }

    @Test
    public void aClickOnARowOpensTheNextListLevelThatTheScreenFlowNames() throws Exception {
        // The provider is registered before setTarget, so it exists by the time the core looks up
        // the target of a clicked row.
        Robolectric.setupContentProvider(FlowProvider.class, FLOW_AUTHORITY);
        onCarThread(() -> car.raiseHmiEvent(ID, 16, 1, Collections.singletonMap((byte) 0, true)));
        CarCoreSender sender = new CarCoreSender();
        sender.attach(app, ID);
        sender.setTarget("content://" + FLOW_AUTHORITY + "/targets", FLOW_AUTHORITY);
        sender.setItems("L:0", new String[] { "Artists", "Albums" }, null, null, null, null);
        onCarThread(() -> { });

        // the user picks "Albums"
        onCarThread(() -> car.raiseAction(ID, list(0x52)[1], Collections.singletonMap((byte) 1, 1)));
        onCarThread(() -> { });

        // the car is asked to show the second list level (List1, 11), and the application hears the click
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        assertEquals(11, ui.eventArgs.get(6).get((byte) 0));
        // The exact list also shows that no other onCreate or onClick broadcast had arrived by
        // this point.
        assertEquals(Arrays.asList("onCreate L", "onClick L:0:1"), sent);
    }

    @Test
    public void aListAsksForRowsFromTheStartIndexThatTheCarGives() throws Exception {
        onCarThread(() -> car.raiseHmiEvent(ID, 16, 1, Collections.singletonMap((byte) 0, true)));
        onCarThread(() -> { });
        assertTrue(sent.contains("onCreate L"));
        // A copy-on-write list lets the listener add entries while the test thread reads it.
        List<String> asked = new CopyOnWriteArrayList<>();
        ((RhmiEventDispatcher) Services.getInstance(ID, "RhmiEventDispatcher")).addOnRequestDataListener(0x52,
                (list, start, count) -> asked.add(start + "+" + count));

        // the car's first list asks for three rows from the sixth (request data: count, list index)
        Map<Byte, Object> request = new HashMap<>();
        request.put((byte) 0, 3);
        request.put((byte) 41, 5);
        // With count 3 under key 0 and start 5 under key 41, the listener is expected to record
        // "5+3".
        onCarThread(() -> car.raiseHmiEvent(ID, 0x52, 2, request));
        long end = System.currentTimeMillis() + 10000;
        // The request may take several loop rounds to reach the listener, so the test polls in
        // rounds of onCarThread plus a 10 ms sleep, for up to 10 s.
        while (asked.isEmpty() && System.currentTimeMillis() < end) {
            onCarThread(() -> { });
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList("5+3"), asked);
    }

    @Test
    public void thePlayerScreenShowsTheTrackAndReportsItsToolbarButtons() throws Exception {
        // the car shows the player (state Player, 10)
        onCarThread(() -> car.raiseHmiEvent(ID, 10, 1, Collections.singletonMap((byte) 0, true)));
        CarCoreSender sender = new CarCoreSender();
        sender.attach(app, ID);
        // the text goes to the screen once the application has heard that it was created
        long end = System.currentTimeMillis() + 10000;
        // The poll gives up after 10 s. In that case the check on sent at the end of the test
        // fails.
        while (!sent.contains("onCreate P") && System.currentTimeMillis() < end) {
            onCarThread(() -> { });
            Thread.sleep(10);
        }
        // "P$34" names part 34 of screen P; the label with id 34 in the description holds the
        // model that is checked next.
        sender.setText("P$34", "Blue in Green");
        onCarThread(() -> { });

        Matcher title = Pattern.compile("<label id=\"34\" model=\"(\\d+)\"").matcher(description);
        assertTrue(title.find());
        HeadUnit.RhmiApp ui = car.getRhmiApp(ID);
        assertEquals("Blue in Green", ui.models.get(Integer.parseInt(title.group(1))));

        // the user presses the fourth toolbar button
        Matcher button = Pattern.compile("<toolbarButton id=\"52\" model=\"\\d+\" imageModel=\"\\d+\" action=\"(\\d+)\"")
                .matcher(description);
        assertTrue(button.find());
        // The car reports the press as this button's action with no parameters, and the
        // application hears it as "onClick P:3".
        onCarThread(() -> car.raiseAction(ID, Integer.parseInt(button.group(1)), Collections.emptyMap()));
        onCarThread(() -> { });
        assertEquals(Arrays.asList("onCreate P", "onClick P:3"), sent);
    }
}
