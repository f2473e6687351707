/*
 * Robolectric tests of the vehicle tab (car area) and of the vehicle list, run against the stub
 * backend with a user logged in before each test and the account's first VIN kept. Most tests
 * build NavigationDrawerActivity or VehicleListActivity and wait with await, which idles the
 * looper and sleeps and fails with a dump of state, until the backend's data has reached the
 * views. They then check the shown texts, rectangles laid out on a 1080 x 1920 phone screen, or
 * the intent that a tap started. To change the car, a test calls a backend setter for charging or
 * drive train, and drawerShowing then runs the refresh service to its end and opens a new drawer,
 * so the changed state is read.
 */
package de.torvatec.connected.lib.cararea;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.a4a_status.view.A4AStatusFragment;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.cararea.view.CarOverviewFragment;
import de.torvatec.connected.lib.cararea.view.EmptyCarAreaFragment;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshService;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_list.views.VehicleListActivity;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetCombustion;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetNoLsc;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetPhevAndBev;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The vehicle tab of the started app for a logged-in user with a car, and the vehicle list it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CarAreaJobsTest {
    private BackendStub backend;
    private String vin;

    @Before
    public void logIn() throws Exception {
        backend = LoggedInUser.startBackend();
        AppComponent component = AppInjector.get().getAppComponent();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // The first car of the account, whose VIN the backend setters take to change its charging
        // or drive train.
        vin = backend.state().account("ada@example.org").vins().get(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, condition, () -> "");
    }

    /**
     * Runs up to 400 rounds of idling the main looper followed by a 50 ms sleep, about 20 s in
     * all. The condition is checked once more in the assertion, so a change in the last round
     * still passes; on failure, the message carries the state supplier's text.
     */
    private static void await(String what, BooleanSupplier condition, java.util.function.Supplier<String> state) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what + ": " + state.get(), condition.getAsBoolean());
    }

    /** Every text shown under the view, one string. */
    private static String texts(View view) {
        // Depth-first: each TextView adds its text and a newline. A TextView is not searched for
        // children, and a view that is neither TextView nor ViewGroup adds nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static String tree(View view) {
        // Nested simple class names in parentheses, used only in failure messages to show what the
        // header holds.
        StringBuilder all = new StringBuilder(view.getClass().getSimpleName() + "(");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(tree(((ViewGroup) view).getChildAt(i))).append(' ');
        }
        return all.append(')').toString();
    }

    /**
     * Drains every recorded started activity on each poll and keeps the last one of the given
     * class; intents of other classes are discarded. If none ever matches, await fails the test.
     */
    private static Intent nextStarted(Class<?> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " to be started", () -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void vehicleTabShowsTheCarsHeaderAndRefreshesItsData() throws Exception {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
        await("the car overview", () -> drawer.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CarOverviewFragment));
        View header = drawer.findViewById(R.id.car_area_container);
        // The header shows the car's charge level of 64 once the backend's status has arrived.
        await("the car's charge level in the header", () -> texts(header).contains("64"), () -> tree(header));
        // The electric car's range (210 km: 130 mi in the phone's US locale) and its lock state.
        TextView range = header.findViewById(R.id.left_spec).findViewById(R.id.spec_value);
        TextView lock = header.findViewById(R.id.lock_status_description);
        await("the range and the locked car in the header", () -> "130".contentEquals(range.getText())
                && drawer.getString(R.string.car_area_locked).contentEquals(lock.getText()), () -> texts(header));
        StringBuilder services = new StringBuilder();
        // getNextStartedService consumes each intent, so this loop empties the queue while
        // collecting class names; the refresh service must be among them.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            services.append(started.getComponent().getClassName()).append(' ');
        }
        assertTrue(services.toString(), services.toString().contains(VehicleDataRefreshService.class.getName()));
        // on a 1080 x 1920 phone screen no plain view fills the header, nor that of a car without live data moving
        LoggedInUser.laidOutOnAPhone(drawer);
        // the section's toolbar stands at the top with the car's name inside it, the tabs under it
        ViewGroup overview = (ViewGroup) header.getParent();
        Rect toolbar = LoggedInUser.onScreen(overview.findViewById(R.id.toolbar)), title = LoggedInUser.onScreen(overview.findViewById(R.id.toolbar_title)), tabs = LoggedInUser.onScreen(overview.findViewById(R.id.tab_layout));
        assertTrue("toolbar " + toolbar + ", title " + title + ", tabs " + tabs, toolbar.top == 0 && title.height() > 0 && toolbar.contains(title) && tabs.height() > 0 && tabs.top >= toolbar.bottom);
        // A widget for a car without live data is built on its own, set in motion, and measured
        // and laid out to 1080 px by the header's height. Its plain views are then checked
        // together with those of the real header.
        VehicleTabWidgetNoLsc noLsc = new VehicleTabWidgetNoLsc(drawer);
        noLsc.setVehicleInMotion(true);
        noLsc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(header.getHeight(), View.MeasureSpec.EXACTLY));
        noLsc.layout(0, 0, 1080, header.getHeight());
        int tallest = Math.max(LoggedInUser.tallestPlainView(header), LoggedInUser.tallestPlainView(noLsc));
        assertTrue(tallest + " px", tallest <= 3);
        // the car's picture, its lock and charging states have room on the screen, each where the code shows it
        for (int id : new int[] {R.id.vehicle_image, R.id.icon_lock_status, R.id.lock_status_description, R.id.vehicle_tab_layout, R.id.charging_state_description, R.id.icon_charging_status}) {
            Rect room = LoggedInUser.onScreen(header.findViewById(id));
            // A view that is not shown passes; a shown one needs a non-zero height and a bottom
            // within the 1920 px screen.
            assertTrue(drawer.getResources().getResourceEntryName(id) + " at " + room, !header.findViewById(id).isShown() || room.height() > 0 && room.bottom <= 1920);
        }
        // charging, the header tells when the battery will be full; fully charged, it holds no blank line (no finish time)
        backend.setCharging(vin, true, 64);
        // At 64% and charging, the widget's state reads as charged-at, and the finish time view
        // must be shown with text.
        TextView finish = drawerShowing(VehicleTabWidgetPhevAndBev.class, R.id.charging_state_description, R.string.car_area_charged_at).findViewById(R.id.charging_finish_time);
        assertTrue("finish time '" + finish.getText() + "'", LoggedInUser.idleUntil(() -> finish.isShown() && finish.length() > 0));
        backend.setCharging(vin, true, 100);
        // At 100%, the state reads as charged, and the laid-out header must hold zero pixels of
        // empty text lines.
        NavigationDrawerActivity charged = drawerShowing(VehicleTabWidgetPhevAndBev.class, R.id.charging_state_description, R.string.car_area_charged);
        LoggedInUser.laidOutOnAPhone(charged);
        assertEquals("px of empty lines in the charged car's header", 0, emptyLines(charged.findViewById(R.id.car_area_container)));
        // Charging is switched off so that the landscape checks below show the lock state.
        backend.setCharging(vin, false, 64);
        // turned sideways (1920 x 1080), and for a combustion car both ways, the header shows the car's picture and its lock state
        RuntimeEnvironment.setQualifiers("+land");
        headerShowsPictureAndLockState(VehicleTabWidgetPhevAndBev.class);
        backend.setDriveTrain(vin, "CONV");
        VehicleRepository vehicles = provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        // The vehicles are fetched again and the first one made active, so the repository picks up
        // the changed drive train before the next drawer is built.
        vehicles.setActiveVehicle(LoggedInUser.first(vehicles.fetchVehicles((items, attempt) -> true)).get(0));
        headerShowsPictureAndLockState(VehicleTabWidgetCombustion.class);
        RuntimeEnvironment.setQualifiers("+port");
        // the stand-in's 32 l of fuel and 457 km of range (8 gal and 284 mi in the phone's US locale)
        View combustion = headerShowsPictureAndLockState(VehicleTabWidgetCombustion.class).findViewById(R.id.car_area_container);
        // Left spec shows fuel and right spec shows range; they are joined with a space.
        assertEquals("8 284", ((TextView) combustion.findViewById(R.id.left_spec).findViewById(R.id.spec_value)).getText()
                + " " + ((TextView) combustion.findViewById(R.id.right_spec).findViewById(R.id.spec_value)).getText());
    }

    @Test
    public void chargingIconStopsPulsingOnceTheCarIsFull() throws Exception {
        backend.setCharging(vin, true, 64);
        NavigationDrawerActivity drawer = drawerShowing(VehicleTabWidgetPhevAndBev.class, R.id.charging_state_description, R.string.car_area_charged_at);
        View icon = drawer.findViewById(R.id.icon_charging_status);
        // While charging, the icon carries an animation; once full, it must have none.
        assertTrue("the charging icon pulses", icon.getAnimation() != null);
        // the car's new status, as a push about the car loads it while the vehicle tab is open
        backend.setCharging(vin, true, 100);
        VehicleStatusProvider status = provided(AppInjector.get().getAppComponent(), "vehicleStatusServiceProvider");
        // loadStatus is asked with true, and LoggedInUser.first waits for its first result, so the
        // new status is loaded while this drawer stays open.
        LoggedInUser.first(status.loadStatus(vin, true).toObservable());
        await("the full car", () -> drawer.getString(R.string.car_area_charged)
                .contentEquals(((TextView) drawer.findViewById(R.id.charging_state_description)).getText()));
        assertTrue("the full car's icon still pulses", icon.getAnimation() == null);
    }

    /** A new drawer's vehicle tab with the car's widget on the phone, as it is turned: its header holds the two figures, the car's picture (no lower than the lock row) and the lock state, and no blank line; returns the drawer. */
    private static NavigationDrawerActivity headerShowsPictureAndLockState(Class<?> widget) throws InterruptedException {
        // Opens the drawer once the widget shows the locked text, then lays it out on a phone
        // screen.
        NavigationDrawerActivity drawer = drawerShowing(widget, R.id.lock_status_description, R.string.car_area_locked);
        LoggedInUser.laidOutOnAPhone(drawer);
        Rect header = LoggedInUser.onScreen(drawer.findViewById(R.id.car_area_container));
        Rect picture = LoggedInUser.onScreen(drawer.findViewById(R.id.vehicle_image));
        Rect lock = LoggedInUser.onScreen(drawer.findViewById(R.id.layout_lock_status));
        // Whatever height is left once the picture, the lock row and each shown spec are
        // subtracted must be exactly 0. For example, a 600 px header with a 300 px picture, a 100
        // px lock row and two 100 px specs leaves 0; any other view that takes height makes it
        // non-zero.
        int blank = header.height() - picture.height() - lock.height();
        for (int spec : new int[] {R.id.left_spec, R.id.right_spec}) blank -= drawer.findViewById(spec).isShown() ? drawer.findViewById(spec).getHeight() : 0;
        int empty = emptyLines(drawer.findViewById(R.id.car_area_container));
        assertTrue("picture " + picture + ", lock state " + lock + ", " + blank + " px blank and " + empty + " px of empty lines in the header " + header,
                picture.height() >= lock.height() && blank == 0 && empty == 0 && header.contains(lock));
        return drawer;
    }

    /** After the vehicle data refresh that the car overview starts has run (once: each refresh starts the next), a new drawer's vehicle tab, once the car's widget shows the text in the view. */
    private static NavigationDrawerActivity drawerShowing(Class<?> widget, int view, int text) throws InterruptedException {
        // The service is created and started once, and await waits until it stops itself; only
        // after that is the new drawer built.
        VehicleDataRefreshService refresh = Robolectric.buildService(VehicleDataRefreshService.class).create().startCommand(0, 1).get();
        await("the vehicle data refresh", () -> shadowOf(refresh).isStoppedBySelf());
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The first child of the car area container must be an instance of the given widget class,
        // and the view must exist and show exactly the given string.
        await(widget.getSimpleName() + " showing " + drawer.getString(text), () -> drawer.findViewById(view) != null
                && widget.isInstance(((ViewGroup) drawer.findViewById(R.id.car_area_container)).getChildAt(0))
                && drawer.getString(text).contentEquals(((TextView) drawer.findViewById(view)).getText()), () -> texts(drawer.findViewById(R.id.car_area_container)));
        return drawer;
    }

    /** The height of the shown text views under the view that hold no text, on a line (or in a row, a horizontal layout) without text. */
    private static int emptyLines(View view) {
        // For a TextView inside a horizontal LinearLayout, the whole row's text is checked, so an
        // empty label next to a filled one does not count. A text view that is not shown counts 0
        // px. Groups return the sum over their children.
        boolean inRow = view.getParent() instanceof LinearLayout && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
        if (view instanceof TextView) return view.isShown() && texts(inRow ? (View) view.getParent() : view).trim().isEmpty() ? view.getHeight() : 0;
        int height = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) height += emptyLines(((ViewGroup) view).getChildAt(i));
        return height;
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void carAreaAndTheCarsPagesShareAPhoneScreen() throws Exception {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
        await("the car overview", () -> drawer.findViewById(R.id.car_area_container) != null);
        View header = drawer.findViewById(R.id.car_area_container);
        await("the car's charge level in the header", () -> texts(header).contains("64"), () -> tree(header));
        View overview = (View) header.getParent();
        // Only the overview is measured and laid out, to exactly 1080 x 1920, so the header and
        // the pager are compared within that one frame.
        overview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        overview.layout(0, 0, 1080, 1920);
        // the remote and status pages show under the car area, both on the 1080 x 1920 screen
        View pages = drawer.findViewById(R.id.view_pager);
        assertTrue(header.getBottom() + " " + pages.getTop() + "-" + pages.getBottom(),
                header.getHeight() > 0 && pages.getTop() >= header.getBottom() && pages.getHeight() > 0 && pages.getBottom() <= 1920);
    }

    @Test
    public void secondCarBecomesTheActiveOneFromTheVehicleList() throws Exception {
        // A second car, mapped to the account with the code shown in the car.
        AccountCreationApi accounts = provided(AppInjector.get().getAppComponent(), "accountCreationServiceProvider");
        // A second account gives the backend a second car, whose VIN is read from the backend
        // state.
        accounts.createAccount("MR", "Bo", "Chan", "bo@example.org", "secret123").blockingAwait();
        String second = backend.state().account("bo@example.org").vins().get(0);
        MediaType json = MediaType.parse("application/json");
        String service = "api/gateway/vehicle/api/VehicleService/";
        // The second car is mapped to the logged-in account, then confirmed with the code the
        // backend holds for that pair. Each response is closed.
        LoggedInUser.call(backend, "POST", service + "mapVehicle", RequestBody.create(json, "{\"vin\":\"" + second + "\",\"vehicleBrand\":\"BMW\"}")).close();
        LoggedInUser.call(backend, "POST", service + "confirmToken", RequestBody.create(json,
                "{\"vin\":\"" + second + "\",\"token\":\"" + backend.state().mappingCode("ada@example.org", second) + "\"}")).close();

        VehicleRepository vehicles = provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        // Waits for the first result of observeVehicles(true), so the repository holds both cars
        // before the list opens.
        LoggedInUser.first(vehicles.observeVehicles(true));

        VehicleListActivity list = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.vehicle_list_recycler_view);
        // Each car gets one card, the active one first, and the add card comes last; the user selects the second car's card.
        await("a card for each car and the add card", () -> cards.getAdapter().getItemCount() == 3, () -> String.valueOf(cards.getAdapter().getItemCount()));
        // Scrolling to position 1 and laying out the RecyclerView create the holder for the second
        // card; without that, findViewHolderForAdapterPosition can return null.
        cards.scrollToPosition(1);
        LoggedInUser.laidOut(cards).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_vehicle_button).performClick();

        await("the second car to be active", () -> second.equals(vehicles.getActiveVehicle().getVin()), () -> vehicles.getActiveVehicle().getVin());
    }

    @Test
    public void vehicleListEndsWithTheAddCardThatOpensTheAddCarPage() throws Exception {
        VehicleListActivity list = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.vehicle_list_recycler_view);
        // One car and the add card make 2 items.
        await("the car's card and the add card", () -> cards.getAdapter().getItemCount() == 2, () -> String.valueOf(cards.getAdapter().getItemCount()));
        cards.scrollToPosition(1);
        LoggedInUser.tap(LoggedInUser.laidOut(cards).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_vehicle_card_button));
        Intent page = nextStarted(WebViewActivity.class);
        // The started page's extras, as a string, must contain the add-car URL.
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains(list.getString(R.string.OBD_CHOOSE_WAY_URL)));
    }

    @Test
    public void friendsCarKnownOnlyThroughTheCarConnectionShowsItsFiguresInTheCarOverview() throws Exception {
        // The car connection makes a car that the account doesn't hold the active one, as ConnectedVehicleService does.
        ConnectedVehicleFactory2 factory = provided(AppInjector.get().getAppComponent(), "connectedVehicleProvider");
        VehicleRepository vehicles = provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        // The factory builds a vehicle from a VIN and a name that the account does not hold, and
        // it is made active before the drawer is built.
        vehicles.setActiveVehicle(factory.createFromVinAndName("WBAFRIEND00000042", "X5"));
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
        // the overview's pager fills its page when it is laid out
        assertTrue("the car's figures page", LoggedInUser.idleUntil(() -> drawer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarOverviewFragment).flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof A4AStatusFragment && f.getView() != null)));
        A4AVehicleStatus status = new A4AVehicleStatus("WBAFRIEND00000042");
        status.setAverageSpeed1(48.0);
        status.setAverageSpeed2(52.0);
        EventBus<Object> bus = provided(AppInjector.get().getAppComponent(), "eventBusProvider");
        // The status carries the same VIN as the active car and is posted on the event bus, which
        // is how the figures page receives it.
        bus.post(status);
        View speed = drawer.findViewById(R.id.average_speed_field);
        // 48 km/h in the phone's (US) units
        await("the average speed", () -> texts(speed).contains("29.8\n"), () -> texts(speed));
    }

    @Test
    public void emptyCarAreaOffersTheObdAddCarPageWhenObdIsOn() throws Exception {
        BenderFlags flags = provided(AppInjector.get().getAppComponent(), "benderStorageProvider");
        // The OBD flag is set before the fragment is created, so the empty car area offers its add
        // button.
        flags.setObdEnabled(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, EmptyCarAreaFragment.newInstance()).commitNow();
        View add = host.findViewById(R.id.add_vehicle_button);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        Intent page = nextStarted(WebViewActivity.class);
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains(host.getString(R.string.OBD_CHOOSE_WAY_URL)));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void vehicleListShowsTheCarAndItsPlusOpensTheAddCarPage() throws Exception {
        VehicleListActivity list = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.vehicle_list_recycler_view);
        // Waits until the card list's text contains the car's name.
        await("the car's card", () -> texts(cards).contains("i3 120ah"));
        // the plus and the refresh button are on the 1080 x 1920 screen
        LoggedInUser.laidOutOnAPhone(list);
        View add = list.findViewById(R.id.add_car_button);
        View refresh = list.findViewById(R.id.refresh_vehicle_list_button);
        // Both buttons need a height, and the refresh button must end within the 1920 px screen.
        assertTrue(add.getHeight() + " " + refresh.getHeight() + " " + refresh.getBottom(), add.getHeight() > 0 && refresh.getHeight() > 0 && refresh.getBottom() <= 1920);
        add.performClick();
        Intent page = nextStarted(WebViewActivity.class);
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains(list.getString(R.string.OBD_CHOOSE_WAY_URL)));
    }
}
