/*
 * Runs under Robolectric with ConnectedApplication and checks the China push paths inside the app.
 * setUp gives the UserProfile that provided returns for "userProfileProvider" the usid "usid-1"
 * before each test. One test starts the PushService and compares the token in the "xg_push"
 * preferences with the PushMessageStore token. The other two send a push broadcast shaped for the
 * XG or Huawei receiver, drain the main looper, then use openedFromSignedInScreen to find the
 * WebViewActivity start and check its url and extras.
 */
package de.torvatec.connected.lib.xinge;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.android.tpush.XGPushBaseReceiver;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.feedback.views.FeedbackActivity;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;
import de.torvatec.connected.lib.xinge.service.PushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** XG and Huawei push (China): registration under the user's id, and a tapped message opening its page in a signed-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ChinaPushTest {
    private AppComponent component;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        component = AppInjector.get().getAppComponent();
        UserProfile profile = provided(component, "userProfileProvider");
        // Set again before every test, so each test sees the same profile state whatever an
        // earlier test did with it.
        profile.setUsid("usid-1");
    }

    /** The page a signed-in screen opens for the tapped message it was handed. */
    private Intent openedFromSignedInScreen() {
        Robolectric.buildActivity(FeedbackActivity.class).setup();
        // Runs whatever the activity setup posted to the main looper, so activity starts made from
        // posted work also reach the started-activity queue.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue,
        // skips every start that is not a WebViewActivity and ends when it gets null.
        for (Intent intent = Shadows.shadowOf(app).getNextStartedActivity(); intent != null;
                intent = Shadows.shadowOf(app).getNextStartedActivity()) {
            if (WebViewActivity.class.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        // No WebViewActivity start was queued; the callers then fail on assertNotNull.
        return null;
    }

    @Test
    public void xgRegistrationStoresTheDeviceToken() throws Exception {
        PushService push = provided(component, "pushMessageServiceProvider");
        push.start();

        // A missing "token" entry gives null here and fails the test before the store is compared.
        String registered = app.getSharedPreferences("xg_push", Context.MODE_PRIVATE).getString("token", null);
        assertNotNull(registered);
        PushMessageStore store = provided(component, "pushMessageStorageProvider");
        assertEquals(registered, store.getPushToken());
    }

    @Test
    public void tappedXgInboxMessageOpensTheInbox() {
        // setPackage limits delivery to receivers in this app's package. custom_content nests data
        // twice: the outer object carries subtype "messageInBox" and the inner one carries the
        // messageId "m-42" that the opened page must have.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra("action_type", 0L)
                .putExtra("custom_content", "{\"data\":{\"subtype\":\"messageInBox\",\"data\":{\"messageId\":\"m-42\"}}}"));
        ShadowLooper.idleMainLooper();

        Intent page = openedFromSignedInScreen();
        assertNotNull(page);
        // The expected url is built from the same GATEWAY_API_BASE_URL resource plus "inbox/", so
        // the check holds whatever that base url is.
        assertEquals(app.getString(de.torvatec.connected.lib.R.string.GATEWAY_API_BASE_URL) + "inbox/", page.getStringExtra("url"));
        assertEquals("m-42", page.getStringExtra("messageId"));
    }

    @Test
    public void tappedHuaweiStoreMessageOpensTheStore() {
        // Unlike the XG payload, pushMsg is a JSON array; its one entry has subtype "cdStore" and
        // carries no messageId, so only the url is checked below.
        app.sendBroadcast(new Intent(PushReceiver.ACTION_EVENT).setPackage(app.getPackageName())
                .putExtra("event", "NOTIFICATION_OPENED")
                .putExtra("pushMsg", "[{\"data\":{\"subtype\":\"cdStore\"}}]"));
        ShadowLooper.idleMainLooper();

        Intent page = openedFromSignedInScreen();
        assertNotNull(page);
        assertEquals(app.getString(de.torvatec.connected.lib.R.string.GATEWAY_API_BASE_URL)
                + app.getString(de.torvatec.connected.lib.R.string.CD_STORE_URL), page.getStringExtra("url"));
    }
}
