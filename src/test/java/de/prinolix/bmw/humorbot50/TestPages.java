package de.prinolix.bmw.humorbot50;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebMessage;
import android.webkit.WebResourceRequest;

import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboWebMessagePort;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Opens a web-app activity as the app does and plays the page's load, which hands it its port. */
public final class TestPages {

    public static final class Page {
        public AppCompatActivity activity;
        public Humorbot50WebView webView;
        public ShadowWebView shadow;
        /** The page's end of the message channel. */
        public RoboWebMessagePort pagePort;
    }

    private TestPages() {
    }

    public static Page open(Class<? extends AppCompatActivity> activityClass) {
        TestConfigurations.initialize(RuntimeEnvironment.getApplication(), Configuration.Brand.BMW);
        return openInitialized(activityClass);
    }

    /** Opens the page with the configuration the SDK holds. */
    public static Page openInitialized(Class<? extends AppCompatActivity> activityClass) {
        Page page = new Page();
        page.activity = Robolectric.buildActivity(activityClass).setup().get();
        page.webView = page.activity.findViewById(R.id.humorbot_50_web_view);
        page.shadow = shadowOf(page.webView);
        load(page);
        List<RoboWebMessagePort[]> ports = page.shadow.getCreatedPorts();
        page.pagePort = ports.get(ports.size() - 1)[1];
        return page;
    }

    /** Plays a page load through the web view's client, as the engine calls it. */
    public static void load(Page page) {
        String url = page.shadow.getLastLoadedUrl();
        page.shadow.getWebViewClient().onPageStarted(page.webView, url, null);
        page.shadow.getWebViewClient().onPageFinished(page.webView, url);
        idle();
    }

    /** The page sends a bridge request over its port. */
    public static void send(Page page, String json) {
        page.pagePort.postMessage(new WebMessage(json));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A main-frame GET of the given URL, as the engine hands it to the web view's client. */
    public static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The messages the app sent back to the page over its port. */
    public static List<String> replies(Page page) {
        return page.pagePort.getReceivedMessages();
    }
}
