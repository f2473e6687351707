package de.torvatec.connected.lib.smartaccess.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprActivity;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.permissions.AllowPermissionListener;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.secureelement.SecureElementService;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.simalliance.openmobileapi.SEService;

/** The digital key screens of the started app against the backend's smart access slots. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class SmartAccessScreensTest {

    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    private BackendStub backend;
    private String vin;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        vin = LoggedInUser.signIn("key@example.org").getVin();
    }

    @After
    public void tearDown() {
        backend.stop();
        SEService.reset();
    }

    /** The system's answer when the user allows reading the phone state from a screen's permission banner (request code 2003). */
    private static void grantPhoneState(AllowPermissionListener screen, Runnable deliverResult) {
        screen.onPermissionAllowed();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        deliverResult.run();
    }

    /** The user allows reading the phone state on the key overview; the secure element library then starts and the SIM answers its id. */
    private static void allowSecureElementFromTheOverview() throws Exception {
        SmartAccessOverviewFragment overview = LoggedInUser.show(SmartAccessOverviewFragment.newInstance());
        grantPhoneState(overview, () -> overview.onRequestPermissionsResult(2003, PHONE_STATE, GRANTED));
        SecureElementService secureElement = LoggedInUser.provided(AppInjector.get().getAppComponent(), "secureElementProxyProvider");
        assertTrue(LoggedInUser.idleUntil(() -> {
            TestObserver<String> id = secureElement.getSecureElementId().test();
            return id.awaitTerminalEvent(1, TimeUnit.SECONDS) && id.errorCount() == 0;
        }));
        // The system's permission prompt is done with.
        while (Shadows.shadowOf(overview.getActivity()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Lays the screen out on a phone (1080 x 1920 px): each control has room inside it, on it or scrolled to, and no plain view takes a quarter of it. */
    static void roomOnAPhone(Activity screen, int... controls) {
        LoggedInUser.laidOutOnAPhone(screen);
        View content = screen.findViewById(android.R.id.content);
        for (int id : controls) {
            View control = screen.findViewById(id);
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            Rect at = LoggedInUser.onScreen(control);
            assertTrue(screen.getResources().getResourceEntryName(id) + " at " + at.top + ", " + control.getHeight() + " px",
                    control.getHeight() > 0 && at.bottom <= 1920);
        }
        assertTrue(LoggedInUser.tallestPlainView(content) < 480);
    }

    /** The user's digital key slots as the backend holds them. */
    private String slots() {
        return LoggedInUser.get(backend, "api/gateway/smacc_omc/api/v2/slots").toString();
    }

    /** A friend's slot on the car's package, as an invitation leaves it. */
    private JsonObject invite(String friend) throws Exception {
        return invite(vin, friend);
    }

    private JsonObject invite(String carsVin, String friend) throws Exception {
        Request invite = new Request.Builder().url(backend.url() + "api/gateway/smacc_omc/api/v2/slots")
                .header("Authorization", "Bearer " + new UserTokenStorage().getAccessToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"servicePackageId\":\"package-" + carsVin + "\",\"slaveLoginName\":\"" + friend + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(invite).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The friend accepted the invitation on a phone whose SIM now holds the key. */
    private void acceptedOnTheFriendsPhone(JsonObject slot) throws Exception {
        Request accept = new Request.Builder().url(backend.url() + "api/gateway/smacc_omc/api/v2/slots/" + slot.get("userSlotId").getAsString())
                .header("Authorization", "Bearer " + new UserTokenStorage().getAccessToken())
                .put(RequestBody.create(MediaType.parse("application/json"), "{\"deviceStatus\":\"PERMISSION_ACTIVE\",\"seId\":\"0123456789ABCDEF\"}")).build();
        new OkHttpClient().newCall(accept).execute().close();
    }

    /** The friend's slot moves on to the given state, as the backend moves it. */
    private void inState(JsonObject slot, String status) throws Exception {
        LoggedInUser.call(backend, "PUT", "api/gateway/smacc_omc/api/v2/slots/" + slot.get("userSlotId").getAsString(),
                RequestBody.create(MediaType.parse("application/json"), "{\"deviceStatus\":\"" + status + "\"}")).close();
    }

    /** The user picks an item of a shared key's menu; a newer dialog than the one given then asks for confirmation. */
    private static AlertDialog choose(RecyclerView shared, int row, int item, AlertDialog before) throws Exception {
        LoggedInUser.touch(shared.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.card_service_package_shared_slot_menu_button));
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == item) LoggedInUser.touch(menu.getChildAt(i));
        }
        assertTrue(LoggedInUser.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void overviewListsTheOwnKeyAndOpensItsActivation() throws Exception {
        // Two other owners, signed in on the gateway's page, share their cars' keys with the user, whose session then goes on.
        UserProfile profile = BaseApplication.INSTANCE.getUserProfile();
        String usid = profile.getUsid(), token = new UserTokenStorage().getAccessToken();
        for (String owner : new String[] {"an@example.org", "bo@example.org"}) {
            LoggedInUser.signInOnBackend(backend, owner, "secret123");
            invite(backend.state().account(owner).vins().get(0), "key@example.org");
        }
        profile.setUsid(usid);
        profile.setAccessToken(token);
        allowSecureElementFromTheOverview();
        // The user comes back to the overview: the device is now checked against the backend, under a spinner.
        SmartAccessOverviewFragment overview = LoggedInUser.show(SmartAccessOverviewFragment.newInstance());
        roomOnAPhone(overview.getActivity(), R.id.smart_access_overview_progressbar);
        RecyclerView myKeys = overview.getView().findViewById(R.id.smart_access_overview_my_digital_keys_recycler_view);
        RecyclerView pending = overview.getView().findViewById(R.id.smart_access_overview_user_slots_with_pending_invitations_recycler_view);
        assertTrue(LoggedInUser.idleUntil(() -> myKeys.getAdapter().getItemCount() == 1 && pending.getAdapter().getItemCount() == 2));
        LoggedInUser.settle(); // the cars' pictures arrive
        // Opened at its top, below the two invitations, the page shows the start of the own key, which has room, scrolled to.
        overview.getView().scrollTo(0, 0);
        LoggedInUser.laidOutOnAPhone(overview.getActivity());
        assertTrue("own keys at " + LoggedInUser.onScreen(myKeys), LoggedInUser.onScreen(myKeys).top < 1920);
        roomOnAPhone(overview.getActivity(), R.id.smart_access_overview_my_digital_keys_recycler_view);
        assertEquals("the own key's row shows whole", myKeys.getChildAt(0).getHeight(), myKeys.getHeight());

        myKeys.getChildAt(0).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(overview.getActivity()).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(overview.getActivity()).getNextStartedActivity();
        assertEquals(SmartAccessActivationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownKeyWithTheProPackageShowsThePackageOnItsCard() throws Exception {
        allowSecureElementFromTheOverview();
        SmartAccessOverviewFragment overview = LoggedInUser.show(SmartAccessOverviewFragment.newInstance());
        RecyclerView myKeys = overview.getView().findViewById(R.id.smart_access_overview_my_digital_keys_recycler_view);
        assertTrue(LoggedInUser.idleUntil(() -> myKeys.getAdapter().getItemCount() == 1));
        View row = LoggedInUser.laidOut(myKeys).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(overview.getString(R.string.smart_access_service_package_pro),
                ((TextView) row.findViewById(R.id.smart_access_vehicle_card_text)).getText().toString());
    }

    @Test
    public void invitingAFriendCreatesTheFriendsSlot() throws Exception {
        SmartAccessInvitationActivity screen = Robolectric.buildActivity(SmartAccessInvitationActivity.class,
                SmartAccessInvitationActivityKt.createIntent(RuntimeEnvironment.getApplication(), vin)).setup().get();
        // The idle form shows no spinner.
        assertEquals(View.GONE, screen.findViewById(R.id.smart_access_invitation_progressbar).getVisibility());
        ((EditText) screen.findViewById(R.id.smart_access_invite_friend_friend_id_edit_text)).setText("friend@example.org");
        ((EditText) screen.findViewById(R.id.smart_access_invite_friend_friend_name_edit_text)).setText("Bo");
        screen.findViewById(R.id.smart_access_send_invitation).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(LoggedInUser.idleUntil(() -> slots().contains("\"slotUserName\":\"friend@example.org\"")));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void confirmedInstallPutsTheSecureElementIntoTheOwnSlot() throws Exception {
        SmartAccessActivationActivity screen = Robolectric.buildActivity(SmartAccessActivationActivity.class,
                SmartAccessActivationActivityKt.newMasterIntent(RuntimeEnvironment.getApplication(), vin)).setup().get();
        View allow = screen.findViewById(R.id.allowPermissionsButton);
        assertTrue(LoggedInUser.idleUntil(() -> allow.isShown()));
        roomOnAPhone(screen, R.id.allowPermissionsButton);
        grantPhoneState(screen, () -> screen.onRequestPermissionsResult(2003, PHONE_STATE, GRANTED));
        assertTrue(LoggedInUser.idleUntil(() -> screen.findViewById(R.id.smart_access_install_button).isShown()));
        roomOnAPhone(screen, R.id.smart_access_install_button);
        screen.findViewById(R.id.smart_access_install_button).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(LoggedInUser.idleUntil(() -> slots().matches("(?s).*\"slotType\":\"MASTER\"[^}]*\"currentSeId\":\"\\w+\".*")));
    }

    @Test
    public void expiringPackageTellsTheOwnerTheDaysLeft() {
        ServicePackageExpiredActivity screen = Robolectric.buildActivity(ServicePackageExpiredActivity.class,
                ServicePackageExpiredActivityKt.createServicePackageExpiredIntent(RuntimeEnvironment.getApplication(), true, 12L)).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.service_package_expired_master_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.service_package_expired_slave_view).getVisibility());
        assertEquals(screen.getString(R.string.smart_access_service_package_expires_soon, 12L),
                ((TextView) screen.findViewById(R.id.smart_access_expiration_information_master)).getText().toString());
    }

    @Test
    public void notCompatibleScreenUnfoldsTheSupportedDevices() {
        DeviceNotCompatibleActivity screen = Robolectric.buildActivity(DeviceNotCompatibleActivity.class).setup().get();
        View devices = screen.findViewById(R.id.device_not_compatible_devices_layout);
        int folded = devices.getVisibility();
        screen.findViewById(R.id.device_not_compatible_samsung_chevron_down).performClick();
        assertEquals(View.VISIBLE, devices.getVisibility());
        assertTrue(folded != View.VISIBLE);
    }

    /** The key's details show one bar on a phone: from the drawer their toolbar, the drawer's bar; from the "digital key activated" notification the window's bar alone. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void keyDetailsShowOneBar() throws Exception {
        // The own key is deactivated, on a phone that can hold it: the drawer's Smart Access opens the key's details, whose toolbar is the drawer's bar.
        String master = LoggedInUser.get(backend, "api/gateway/smacc_omc/api/v2/smartaccessvehicles/" + vin).getAsJsonObject().getAsJsonObject("masterSlot").get("userSlotId").getAsString();
        LoggedInUser.call(backend, "DELETE", "api/gateway/smacc_omc/api/v2/slots/" + master, null).close();
        NavigationDrawerActivity drawer = smartAccessFromTheDrawer();
        assertTrue(LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.smart_access_details_toolbar) != null));
        LoggedInUser.laidOutOnAPhone(drawer);
        View bar = drawer.findViewById(R.id.smart_access_details_toolbar);
        assertTrue("the drawer's bar at " + LoggedInUser.onScreen(bar), bar.isShown() && LoggedInUser.onScreen(bar).top == 0 && bar.getHeight() > 0);

        // The "digital key activated" notification opens the details on a screen of their own.
        Intent[] stack = Shadows.shadowOf(new de.torvatec.connected.lib.notifications.push.intents.SmartAccessNotificationIntentFactory(
                RuntimeEnvironment.getApplication()).createDetailsIntentForMaster(vin)).getSavedIntents();
        SmartAccessDetailsActivity screen = Robolectric.buildActivity(SmartAccessDetailsActivity.class, stack[stack.length - 1]).setup().get();
        assertTrue(LoggedInUser.idleUntil(() -> screen.findViewById(R.id.smart_access_details_toolbar) != null));
        LoggedInUser.laidOutOnAPhone(screen);
        View toolbar = screen.findViewById(R.id.smart_access_details_toolbar);
        assertTrue("the window's bar shows", screen.getSupportActionBar().isShowing());
        assertTrue("a second bar at " + LoggedInUser.onScreen(toolbar), !toolbar.isShown());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void keyDetailsShowTheCarOfTheKey() throws Exception {
        // The key is shared with four friends, whose list stands above the card: Bo's phone waits for the TAN, Cy's key is active,
        // Di has not answered yet, Ed's key is deactivated.
        inState(invite("bo@example.org"), "WAIT_FOR_PERMISSION_ACTIVATION");
        acceptedOnTheFriendsPhone(invite("cy@example.org"));
        inState(invite("di@example.org"), "WAIT_FOR_ACCEPT");
        inState(invite("ed@example.org"), "PERMISSION_DEACTIVATED");
        SmartAccessDetailsActivity screen = Robolectric.buildActivity(SmartAccessDetailsActivity.class,
                SmartAccessDetailsActivityKt.createDetailsIntent(RuntimeEnvironment.getApplication(), vin)).setup().get();
        String model = LoggedInUser.get(backend, "api/gateway/smacc_omc/api/v2/smartaccessvehicles/" + vin).getAsJsonObject().get("model").getAsString();
        assertTrue(LoggedInUser.idleUntil(() -> screen.findViewById(R.id.smart_access_details_vehicle_name) != null
                && model.equals(((TextView) screen.findViewById(R.id.smart_access_details_vehicle_name)).getText().toString())));
        ImageView picture = screen.findViewById(R.id.smart_access_vehicle_image);
        // The car's picture takes the placeholder's place.
        assertTrue(LoggedInUser.idleUntil(() -> picture.getDrawable() != null
                && picture.getDrawable().getIntrinsicHeight() > screen.getDrawable(R.drawable.ic_vehicle_placeholder).getIntrinsicHeight()));
        roomOnAPhone(screen, R.id.smart_access_details_card_view, R.id.smart_access_details_vehicle_name, R.id.card_smart_access_details_overflow_menu,
                R.id.smart_access_details_shared_by, R.id.smart_access_details_category_one_text, R.id.smart_access_details_status, R.id.smart_access_details_table);
        // The card's menu is an icon, not a strip across it.
        assertTrue(screen.findViewById(R.id.card_smart_access_details_overflow_menu).getWidth() <= 144);
        // The key runs for a year, so no expiry banner shows.
        assertEquals(View.GONE, screen.findViewById(R.id.smart_access_service_package_details_expiration_banner).getVisibility());
        // Each friend's row has its menu, and the waiting friend's row its send-TAN icon, an icon wide at the row's end; Cy's row offers no TAN.
        RecyclerView shared = screen.findViewById(R.id.card_smart_access_shared_slots);
        View bo = shared.findViewHolderForAdapterPosition(0).itemView, cy = shared.findViewHolderForAdapterPosition(1).itemView;
        for (View icon : new View[] {bo.findViewById(R.id.card_service_package_shared_slot_menu_button), cy.findViewById(R.id.card_service_package_shared_slot_menu_button),
                bo.findViewById(R.id.service_package_shared_slot_send_tan)}) {
            assertTrue(screen.getResources().getResourceEntryName(icon.getId()) + " " + icon.getWidth() + " px wide, ends at " + LoggedInUser.onScreen(icon).right,
                    icon.isShown() && icon.getWidth() <= 144 && LoggedInUser.onScreen(icon).right == LoggedInUser.onScreen(bo).right);
        }
        assertTrue("the send-TAN icon on the active friend's row", !cy.findViewById(R.id.service_package_shared_slot_send_tan).isShown());
        // Each row's menu offers what the friend's state allows: Bo's and Cy's Deactivate, Di's Revoke, Ed's nothing.
        String[] offered = {"[Deactivate]", "[Deactivate]", "[Revoke invitation]", "[]"};
        PopupWindow before = null;
        for (int row = 0; row < offered.length; row++) {
            LoggedInUser.touch(shared.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.card_service_package_shared_slot_menu_button));
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue("row " + row + "'s menu opens", popup != before && popup.isShowing());
            ListView menu = (ListView) popup.getContentView();
            List<CharSequence> items = new ArrayList<>();
            for (int i = 0; i < menu.getAdapter().getCount(); i++) items.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle());
            assertEquals("row " + row, offered[row], items.toString());
            before = popup;
        }
    }

    @Test
    public void keyDetailsWithoutAPackageOfferNeitherSharingNorTheKeysMenu() throws Exception {
        backend.withdrawServicePackage(vin);
        SmartAccessDetailsActivity screen = Robolectric.buildActivity(SmartAccessDetailsActivity.class,
                SmartAccessDetailsActivityKt.createDetailsIntent(RuntimeEnvironment.getApplication(), vin)).setup().get();
        TextView sharedBy = screen.findViewById(R.id.smart_access_details_shared_by);
        assertTrue(LoggedInUser.idleUntil(() -> screen.getString(R.string.smart_access_vehicle_owned_by_me).equals(sharedBy.getText().toString())));
        assertEquals(View.GONE, screen.findViewById(R.id.smart_access_details_invite_friend_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.card_smart_access_details_overflow_menu).getVisibility());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void sendTanShowsAndSharesTheTanTheSimDecryptsForTheFriend() throws Exception {
        allowSecureElementFromTheOverview();
        // The SIM decrypts the friend's TAN APDU to 4711.
        JsonObject slot = invite("bo@example.org");
        StringBuilder apdu = new StringBuilder();
        for (byte b : Base64.decode(slot.get("activationTan").getAsString(), Base64.DEFAULT)) apdu.append(String.format("%02X", b));
        SEService.setAnswer(apdu.toString(), "34373131" + "9000");

        SmartAccessSendTanActivity screen = Robolectric.buildActivity(SmartAccessSendTanActivity.class,
                SmartAccessSendTanActivityKt.createIntent(RuntimeEnvironment.getApplication(), slot.get("userSlotId").getAsString())).setup().get();
        assertTrue(LoggedInUser.idleUntil(() -> "4711".equals(((TextView) screen.findViewById(R.id.smart_access_send_tan_tan_textfield)).getText().toString())));
        roomOnAPhone(screen, R.id.smart_access_send_tan_share_button, R.id.smart_access_send_tan_tan_textfield);

        // Share hands the TAN to the system's share sheet.
        LoggedInUser.install(new Intent(Intent.ACTION_CHOOSER), "android");
        LoggedInUser.touch(screen.findViewById(R.id.smart_access_send_tan_share_button));
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        Intent share = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("4711"));

        // Phone state denied, share gets no TAN and shares nothing; allowed again, the next share hands the TAN on.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        screen.onRequestPermissionsResult(2003, PHONE_STATE, new int[] {PackageManager.PERMISSION_DENIED});
        LoggedInUser.touch(screen.findViewById(R.id.smart_access_send_tan_share_button));
        LoggedInUser.settle();
        assertEquals(screen.getString(R.string.smart_access_send_tan_no_tan), ((TextView) screen.findViewById(R.id.smart_access_send_tan_tan_textfield)).getText().toString());
        assertEquals(null, Shadows.shadowOf(screen).peekNextStartedActivity());
        grantPhoneState(screen, () -> screen.onRequestPermissionsResult(2003, PHONE_STATE, GRANTED));
        Shadows.shadowOf(screen).getNextStartedActivity(); // the system's permission prompt
        LoggedInUser.touch(screen.findViewById(R.id.smart_access_send_tan_share_button));
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        Intent again = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, again.getAction());
        assertTrue(((Intent) again.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("4711"));
    }

    @Test
    public void ownKeyDeactivatedIsShownInactive() throws Exception {
        SmartAccessDetailsActivity screen = Robolectric.buildActivity(SmartAccessDetailsActivity.class,
                SmartAccessDetailsActivityKt.createDetailsIntent(RuntimeEnvironment.getApplication(), vin)).setup().get();
        assertTrue(LoggedInUser.idleUntil(() -> screen.findViewById(R.id.card_smart_access_details_overflow_menu).hasOnClickListeners()));
        screen.findViewById(R.id.card_smart_access_details_overflow_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertTrue(LoggedInUser.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TextView status = screen.findViewById(R.id.smart_access_details_status);
        assertTrue(LoggedInUser.idleUntil(() -> screen.getString(R.string.smart_access_inactive).equals(status.getText().toString())));
        assertTrue(slots().matches("(?s).*\"slotType\":\"MASTER\"[^}]*\"currentDeviceStatus\":\"PERMISSION_DEACTIVATED\".*"));
    }

    @Test
    public void keySharedWithTwoFriendsIsRevokedForOneAndDeactivatedForTheOtherOnlyOnceConfirmed() throws Exception {
        acceptedOnTheFriendsPhone(invite("bo@example.org"));
        // Cy, who has an account, has not answered the invitation yet.
        LoggedInUser.<AccountCreationApi>provided(AppInjector.get().getAppComponent(), "accountCreationServiceProvider")
                .createAccount("MR", "Cy", "Ng", "cy@example.org", "secret123").blockingAwait();
        inState(invite("cy@example.org"), "WAIT_FOR_ACCEPT");
        SmartAccessDetailsActivity screen = Robolectric.buildActivity(SmartAccessDetailsActivity.class,
                SmartAccessDetailsActivityKt.createDetailsIntent(RuntimeEnvironment.getApplication(), vin)).setup().get();
        RecyclerView shared = screen.findViewById(R.id.card_smart_access_shared_slots);
        // Both friends' keys are listed and show at once (a row takes its content's height).
        assertTrue(LoggedInUser.idleUntil(() -> shared.getAdapter().getItemCount() == 2 && LoggedInUser.laidOut(shared).getChildCount() == 2));

        // The user opens the second friend's menu and revokes the invitation.
        AlertDialog revoke = choose(shared, 1, R.id.smart_access_revoke_invitation_menu_item, null);
        LoggedInUser.touch(revoke.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(LoggedInUser.idleUntil(() -> slots().split("\"slotType\":\"SLAVE\"", -1).length == 2 && shared.getAdapter().getItemCount() == 1));

        // The user picks Deactivate on the other friend's key and cancels: the key stays active.
        AlertDialog cancelled = choose(shared, 0, R.id.smart_access_deactivate_slave_permission_menu_item, revoke);
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        LoggedInUser.settle();
        assertTrue(slots().contains("PERMISSION_ACTIVE"));

        // Confirmed, the friend's key is deactivated and leaves the list.
        choose(shared, 0, R.id.smart_access_deactivate_slave_permission_menu_item, cancelled).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> slots().contains("PERMISSION_DEACTIVATED") && shared.getAdapter().getItemCount() == 0));

        // Signed in, Cy holds no invitation at the backend, and his overview lists none.
        LoggedInUser.signInOnBackend(backend, "cy@example.org", "secret123");
        assertTrue(slots(), !slots().contains("\"slotType\":\"SLAVE\""));
        View overview = LoggedInUser.show(SmartAccessOverviewFragment.newInstance()).getView();
        assertTrue(LoggedInUser.idleUntil(() -> ((RecyclerView) overview.findViewById(R.id.smart_access_overview_my_digital_keys_recycler_view)).getAdapter().getItemCount() == 1));
        LoggedInUser.settle();
        assertEquals(0, ((RecyclerView) overview.findViewById(R.id.smart_access_overview_user_slots_with_pending_invitations_recycler_view)).getAdapter().getItemCount());
    }

    /** The secure element gets ready only after the drawer opened; Smart Access then opens the activation of the own key, not "device not compatible". */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void drawerEntryOpensTheActivationOfTheOwnKey() throws Exception {
        NavigationDrawerActivity drawer = smartAccessFromTheDrawer();
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(drawer).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(drawer).getNextStartedActivity();
        assertEquals(SmartAccessActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(vin, next.getStringExtra(SmartAccessActivationActivityKt.getVinKey()));
    }

    /** After A, who saw his key's details from the notification and then his drawer, logs out, B signs in: B's Smart Access opens B's own car. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void nextUsersSmartAccessOpensHisOwnCar() throws Exception {
        allowSecureElementFromTheOverview();
        Intent[] stack = Shadows.shadowOf(new de.torvatec.connected.lib.notifications.push.intents.SmartAccessNotificationIntentFactory(
                RuntimeEnvironment.getApplication()).createDetailsIntentForMaster(vin)).getSavedIntents();
        SmartAccessDetailsActivity details = Robolectric.buildActivity(SmartAccessDetailsActivity.class, stack[stack.length - 1]).setup().get();
        assertTrue(LoggedInUser.idleUntil(() -> details.findViewById(R.id.smart_access_details_vehicle_name) != null
                && ((TextView) details.findViewById(R.id.smart_access_details_vehicle_name)).length() > 0));
        NavigationDrawerActivity a = drawer();
        ((DrawerLayout) a.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        LoggedInUser.touch(a.findViewById(R.id.logout_button));
        assertTrue(LoggedInUser.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        LoggedInUser.touch(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null));
        Intent loginScreen = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginScreen.getComponent().getClassName());

        // B signs in on the login screen that the logout opened.
        LoginActivity login = LoggedInUser.nextUserSignsIn(backend, loginScreen);
        assertEquals("B's consent", GdprActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        NavigationDrawerActivity b = drawer();
        touchSmartAccess(b);
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(b).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(b).getNextStartedActivity();
        assertEquals(SmartAccessActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A's car: " + vin, backend.state().account("8613900139001").vins().get(0), next.getStringExtra(SmartAccessActivationActivityKt.getVinKey()));
    }

    /** The drawer, on the profile section, once it offers Smart Access. */
    private static NavigationDrawerActivity drawer() throws Exception {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.profile_drawer_item)).setup().get();
        NavigationView menu = drawer.findViewById(R.id.navigation_view);
        assertTrue(LoggedInUser.idleUntil(() -> menu.getMenu().findItem(R.id.smart_access_drawer_item).isVisible()));
        return drawer;
    }

    /** The user opens the drawer by its button and touches its Smart Access row, which closes it. */
    private static void touchSmartAccess(NavigationDrawerActivity drawer) throws Exception {
        DrawerLayout layout = drawer.findViewById(R.id.drawer_layout);
        layout.closeDrawer(GravityCompat.START, false);
        ArrayList<View> found = new ArrayList<>();
        drawer.getWindow().getDecorView().findViewsWithText(found, drawer.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        LoggedInUser.touch(found.get(0));
        assertTrue("the drawer opens", slid(layout, true));
        NavigationView menu = drawer.findViewById(R.id.navigation_view);
        found.clear();
        menu.findViewsWithText(found, menu.getMenu().findItem(R.id.smart_access_drawer_item).getTitle(), View.FIND_VIEWS_WITH_TEXT);
        LoggedInUser.touch(found.get(0));
        assertTrue("the drawer closes", slid(layout, false));
    }

    /** Whether the drawer slides open (or shut); no frame is drawn here, so each of the slide's frames is run as drawing would run it (computeScroll). */
    private static boolean slid(DrawerLayout layout, boolean open) throws InterruptedException {
        return LoggedInUser.idleUntil(() -> {
            layout.computeScroll();
            return layout.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /** The user, who allows reading the phone state (so that the secure element gets ready) only after his drawer opened, picks Smart Access in it. */
    private NavigationDrawerActivity smartAccessFromTheDrawer() throws Exception {
        NavigationDrawerActivity drawer = drawer();
        allowSecureElementFromTheOverview();
        touchSmartAccess(drawer);
        return drawer;
    }
}
