/*
 * Checks TsmClientImpl running on the SEService class seen by these tests. Tests set its command
 * answers and secure element id, and reset restores them before each test. The tests cover start,
 * reading both ids, whether the applet is installed, sending vehicle commands, and failing calls
 * after an initialisation that failed. RxJavaPlugins is reset after each test, so a swapped io
 * scheduler does not carry into the next one.
 */
package com.torvatec.tsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.torvatec.b.agent.SecureElementService;
import com.torvatec.b.error.ApduException;
import com.torvatec.b.error.InvalidSecureElementIdException;
import com.torvatec.b.error.NotInitializedException;
import com.torvatec.b.error.UnsupportedDeviceException;
import com.torvatec.tsm.di.module.TsmModule;

import de.torvatec.connected.lib.R;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simalliance.openmobileapi.SEService;

/** The SEService stand-in plays the SIM. Each wait has a time limit, so a channel left taken fails a test. */
@RunWith(RobolectricTestRunner.class)
public class TsmClientImplTest {

    /**
     * An application identifier. Removing it from SEService makes observeSeAvailability report
     * false.
     */
    private static final String DIGITAL_KEY_AID = "A000000604536D6172744B6579000101";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // SEService is set through static calls, so its settings are class-wide, and this reset
        // keeps one test's answers from reaching another.
        SEService.reset();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private TsmClient startedClient(String tsmNotificationUrl) {
        // The destination is read from resources; only the notification URL varies between tests.
        TsmClient client = new TsmClientImpl(context, "connected", "1.0", tsmNotificationUrl,
                context.getString(R.string.TSM_DESTINATION));
        client.start();
        return client;
    }

    private static <T> T await(Single<T> single) {
        // timeout turns a call that never answers into an error instead of blocking the test for
        // good.
        return single.timeout(5, TimeUnit.SECONDS).blockingGet();
    }

    private TsmClient startedClient() {
        return startedClient(context.getString(R.string.TSM_NOTIFICATION_URL));
    }

    @Test
    public void startInitializesTheAgentUntilTheSecureElementIsReady() {
        TsmClient client = startedClient();

        assertTrue(client.isEnabled());
        // resetSession completes within 5 s only once start has initialised the agent.
        assertTrue(client.resetSession().blockingAwait(5, TimeUnit.SECONDS));
    }

    @Test
    public void startOnADeviceWithoutSecureElementIsRefused() {
        // The module is built by hand so that createTsmService gets false as its last argument;
        // with it, initialize throws UnsupportedDeviceException.
        TsmModule module = new TsmModule(context, "connected", "1.0", "http://localhost/n", "http://localhost/d");
        SecureElementService service = module.createTsmService(module.provideDeviceAgent(),
                module.provideSecureElementListener(), module.provideCompositeDisposable(), false);
        try {
            service.initialize();
            // fail throws AssertionError, an Error and not an Exception, so it passes the catch
            // below and fails the test.
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof UnsupportedDeviceException);
        }
    }

    @Test
    public void readsTheSecureElementIdAndTheCardSerialNumber() {
        // The payload 010203040506 comes before status 9000. Read as a number it is 1108152157446,
        // which getSeId returns as a string.
        SEService.setAnswer("8002020000", "0102030405069000");
        TsmClient client = startedClient();

        assertEquals(SEService.getSecureElementId(), await(client.getSessionId()));
        assertEquals(String.valueOf(0x010203040506L), await(client.getSeId()));

        // Status 6A88 instead of 9000 makes getSeId fail with ApduException.
        SEService.setAnswer("8002020000", "6A88");
        client.getSeId().test().awaitDone(5, TimeUnit.SECONDS).assertError(ApduException.class);
    }

    @Test
    public void aSecureElementIdOfAnotherLengthIsRefusedAndFreesTheChannel() {
        TsmClient client = startedClient();
        // Dropping one character changes the id's length, which getSessionId refuses.
        SEService.setSecureElementId(SEService.getSecureElementId().substring(1));

        client.getSessionId().test().awaitDone(5, TimeUnit.SECONDS).assertError(InvalidSecureElementIdException.class);
        // While the id is wrong, availability reads false. Once reset restores it, true again
        // shows that the refused call left the client able to reach the secure element.
        assertFalse(await(client.observeSeAvailability()));

        SEService.reset();
        assertTrue(await(client.observeSeAvailability()));
    }

    @Test
    public void observeSeAvailabilityTellsWhetherTheAppletIsInstalled() {
        TsmClient client = startedClient();
        assertTrue(await(client.observeSeAvailability()));

        SEService.removeApplet(DIGITAL_KEY_AID);
        assertFalse(await(client.observeSeAvailability()));
        SEService.reset();
        assertTrue(await(client.observeSeAvailability()));
    }

    @Test
    public void sendsTheVehicleDataPackageAndFailsOnAnotherStatusWord() {
        TsmClient client = startedClient();
        // With no answer set for this command, it completes.
        client.sendVehicleCommand(new byte[] {(byte) 0x80, 0x10, 0x00, 0x00, 0x01, 0x2A}).test().awaitDone(5, TimeUnit.SECONDS).assertComplete();

        // The 6982 answer applies only to the matching command hex: that command fails, and the
        // other one still completes.
        SEService.setAnswer("801000000107", "6982");
        client.sendVehicleCommand(new byte[] {(byte) 0x80, 0x10, 0x00, 0x00, 0x01, 0x07}).test()
                .awaitDone(5, TimeUnit.SECONDS).assertError(ApduException.class);
        client.sendVehicleCommand(new byte[] {(byte) 0x80, 0x10, 0x00, 0x00, 0x01, 0x2A}).test()
                .awaitDone(5, TimeUnit.SECONDS).assertComplete();
    }

    @Test
    public void callsFailOnceTheAgentCouldNotBeInitialized() {
        // The failed init is recorded before start returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // "no url" as the notification URL makes initialisation fail.
        TsmClient client = startedClient("no url");

        client.getSessionId().test().assertError(NotInitializedException.class);
        client.sendVehicleCommand(new byte[] {(byte) 0x90, 0x00}).test().assertError(NotInitializedException.class);
    }
}
