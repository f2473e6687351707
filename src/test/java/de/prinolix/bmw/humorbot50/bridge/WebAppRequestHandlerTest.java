/*
 * Drives the bridge that answers a web page's requests. A request is a JSON object with
 * functionName and uuid, and each answer echoes the uuid with resolveWithJSON or rejectWithError
 * so the page can match it. The first tests talk over the web message port that TestPages opens.
 * The last test builds the handler for a device that reports it is below Marshmallow: there the
 * page calls a JavaScript interface and gets the answer back as evaluated script.
 */
package de.prinolix.bmw.humorbot50.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import de.prinolix.bmw.humorbot50.HumorBotSdk;
import de.prinolix.bmw.humorbot50.TestConfigurations;
import de.prinolix.bmw.humorbot50.TestPages;
import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.android.AndroidInformation;
import de.prinolix.bmw.humorbot50.android.AndroidInformationProvider;
import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.config2.DomainNameProvider;
import de.prinolix.bmw.humorbot50.config2.LegalUrlProvider;
import de.prinolix.bmw.humorbot50.di.module.WebAppModule;
import de.prinolix.bmw.humorbot50.log.LogEvent;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;
import de.prinolix.bmw.humorbot50.user_interface.ui_toolkit.UiToolkitActivity;
import de.prinolix.bmw.humorbot50.webkit.client.JsBridge;
import de.prinolix.bmw.humorbot50.webkit.config.WebViewConfigurationLoader;
import de.prinolix.bmw.humorbot50.webkit.factory.WebKitComponentsFactoryImpl;
import de.prinolix.bmw.humorbot50.webkit.ssl.PinnedSslWebViewClient;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebAppRequestHandlerTest {

    /**
     * Concatenated with no escaping, so function and uuid must not hold quotes; backslashes pass
     * through as written.
     */
    private static String request(String function, String uuid) {
        return "{\"functionName\":\"" + function + "\",\"uuid\":\"" + uuid + "\"}";
    }

    /**
     * Compared as a string, so key order and spacing must match what the handler writes.
     */
    private static String answer(String uuid, String value) {
        return "{\"functionName\":\"resolveWithJSON\",\"uuid\":\"" + uuid + "\",\"params\":\"" + value + "\"}";
    }

    @Test
    public void pageRequestsAreAnsweredWithTheAppSettingsUnderTheirUuid() {
        TestPages.Page page = TestPages.open(UiToolkitActivity.class);
        TestPages.send(page, request("getAppBrand", "1"));
        TestPages.send(page, request("getGatewayUrl", "2"));
        TestPages.send(page, request("getGatewayApiHeaderKey", "3"));
        TestPages.send(page, request("getGatewayApiHeaderValue", "4"));
        TestPages.send(page, request("getInstrumentationKey", "5"));
        TestPages.send(page, request("getAppRegion", "6"));
        TestPages.send(page, request("getClientOS", "7"));

        // Each request gets one reply, in the order sent. For example, getAppRegion answers row
        // for Region.REST_OF_THE_WORLD, and getGatewayUrl answers localhost, the gateway host in
        // this setup.
        assertEquals(Arrays.asList(answer("1", "bmw"), answer("2", "localhost"), answer("3", "x-api-key"),
                answer("4", "key-value"), answer("5", "insight-key"), answer("6", "row"), answer("7", "android")),
                TestPages.replies(page));
    }

    @Test
    public void hostValuesAreAskedOfTheAppAndANullAnswerIsRejected() {
        TestPages.Page page = TestPages.open(UiToolkitActivity.class);
        // Setting this after open works because the callback reads it at request time; the finally
        // puts the default back for other tests.
        TestConfigurations.country = null;
        try {
            TestPages.send(page, request("getUserId", "1"));
            TestPages.send(page, request("getGatewayToken", "2"));
            TestPages.send(page, request("getCdCountry", "3"));
        } finally {
            TestConfigurations.country = "DE";
        }

        // Only the null country is rejected, under uuid 3; the two requests before it resolve with
        // the callback values.
        assertEquals(Arrays.asList(answer("1", "user-1"), answer("2", "token-1"),
                "{\"functionName\":\"rejectWithError\",\"uuid\":\"3\",\"params\":\"The received value was `null`\"}"),
                TestPages.replies(page));
    }

    @Test
    public void unknownFunctionsAndBrokenMessagesGetNoReply() {
        TestPages.Page page = TestPages.open(UiToolkitActivity.class);
        // An unknown function is logged as a warning. Text that does not parse and a request
        // without uuid are dropped. None of the three gets a reply.
        TestPages.send(page, request("formatDisk", "1"));
        TestPages.send(page, "{not json");
        TestPages.send(page, "{\"functionName\":\"getAppBrand\"}");

        assertTrue(TestPages.replies(page).isEmpty());
        // LogEvent is matched with equals, so the message must be exact, including the uuid after
        // the dash.
        assertTrue(TestConfigurations.events.contains(new LogEvent(LogEvent.Severity.WARNING, "Operation not supported: formatDisk - 1")));
    }

    @Test
    public void beforeMarshmallowThePageCallsTheJavascriptBridgeAndGetsAScriptBack() {
        TestPages.Page page = TestPages.open(UiToolkitActivity.class);
        Configuration configuration = HumorBotSdk.INSTANCE.getConfiguration();
        AndroidInformation device = new AndroidInformation(RuntimeEnvironment.getApplication());
        // Only the version checks are overridden; the device data comes from the real
        // AndroidInformation.
        AndroidInformationProvider preMarshmallow = new AndroidInformationProvider() {
            @Override
            public boolean isAtLeastMarshmallow() {
                return false;
            }

            @Override
            public boolean isAtLeastNougat() {
                return false;
            }

            @Override
            public String getInstallationId() {
                return device.getInstallationId();
            }

            @Override
            public String getManufacturer() {
                return device.getManufacturer();
            }

            @Override
            public String getModel() {
                return device.getModel();
            }
        };
        WebAppModule module = new WebAppModule(WebPage.FREQUENTLY_ASKED_QUESTIONS);
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        DomainNameProvider gateway = new DomainNameProvider(configuration, resources);
        // Built from the module's providers with the pre-Marshmallow provider, so the web view is
        // set up for the JavaScript-interface path.
        RequestHandler handler = module.provideCommunicationBridge(module.provideWebAppConfigurationProvider(gateway,
                module.provideDeviceInformationProvider(resources, preMarshmallow), configuration, RuntimeEnvironment.getApplication()));
        Humorbot50WebView webView = page.webView;
        new WebViewConfigurationLoader(WebPage.FREQUENTLY_ASKED_QUESTIONS,
                new WebKitComponentsFactoryImpl(preMarshmallow, new PinnedSslWebViewClient(Collections.emptyList()), handler),
                preMarshmallow, new LegalUrlProvider(WebPage.FREQUENTLY_ASKED_QUESTIONS, configuration.getBrand(), gateway, resources))
                .applyWebViewConfiguration(webView);
        assertEquals("https://localhost/faq?target=android-bmw", shadowOf(webView).getLastLoadedUrl());

        ((JsBridge) shadowOf(webView).getJavascriptInterface("bmwOneAndroidBridge")).receiveMessage(request("getAppBrand", "a\\\\b"));
        TestPages.idle();

        // In the request JSON the uuid is a\\b, which decodes to a single backslash. The reply
        // encodes it back as two backslashes, and escaping it for the single-quoted script string
        // doubles them again, to four.
        assertEquals("bmwOneBridge.resolvePromiseWithJSONMessage('" + answer("a\\\\\\\\b", "bmw") + "');",
                shadowOf(webView).getLastEvaluatedJavascript());
    }
}
