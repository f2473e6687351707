/*
 * Robolectric tests for the Discover area against a stub backend on which each test's user is
 * signed in during setUp. The main test opens the drawer on the Discover item and waits for the
 * news pager and services list to fill. It checks their layout and the screens they start, then
 * withdraws the news and opens Discover again to check the fallback image. Other tests cover the
 * all-services list, liking and sharing an article, posting a comment and the compatible-apps
 * list. The news helper builds a ServiceNews from the backend's own JSON, so articles match what
 * the app would receive.
 */
package de.torvatec.connected.lib.discover;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.discover.views.AllServicesActivity;
import de.torvatec.connected.lib.discover.views.CompatibleAppsActivity;
import de.torvatec.connected.lib.discover.views.ServiceNewsCommentActivity;
import de.torvatec.connected.lib.discover.views.ServiceNewsWebViewActivity;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** The Discover tab with its news and services, the list of all services, a news article liked and commented, and the compatible apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class DiscoverTest {
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInUser.startBackend();
        // The same account is used by every test in this class.
        LoggedInUser.signInOnBackend(server, "ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void theDiscoverTabShowsTheNewsAndServicesAndOpensAllServices() throws Exception {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(BaseApplication.INSTANCE, R.id.discover_drawer_item)).setup().get();
        RecyclerView services = drawer.findViewById(R.id.discover_services_recycler_view);
        ViewPager news = drawer.findViewById(R.id.view_pager);
        // Both adapters are filled asynchronously from the backend. The wait needs each adapter
        // present and non-empty before the counts are checked.
        assertTrue(idleUntil(() -> services.getAdapter() != null && services.getAdapter().getItemCount() > 0
                && news.getAdapter() != null && news.getAdapter().getCount() > 0));
        // The backend names two news items and two services for the app's brand (all brands and its own).
        assertEquals(2, news.getAdapter().getCount());
        // The services list must hold exactly 2 items, matching the backend data described above.
        assertEquals(2, services.getAdapter().getItemCount());
        // On a phone's screen the news pager shows within the news block.
        LoggedInUser.laidOutOnAPhone(drawer);
        Rect pager = LoggedInUser.onScreen(news);
        assertTrue("pager " + pager, news.isShown() && pager.height() > 0 && new Rect(0, 0, 1080, 1920).contains(pager));
        Rect block = LoggedInUser.onScreen(drawer.findViewById(R.id.news_container));
        // The pager's rectangle must lie within the news container's rectangle.
        assertTrue("pager " + pager + " in news block " + block, block.contains(pager));
        // A service opens its web page in the app.
        LoggedInUser.laidOut(services).getChildAt(0).performClick();
        assertTrue(idleUntil(() -> Shadows.shadowOf(drawer).peekNextStartedActivity() != null));
        assertEquals(WebViewActivity.class.getName(), Shadows.shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());

        drawer.findViewById(R.id.show_all_services_button).performClick();
        // Lets the click listener take clicks again (it does so on the main looper).
        ShadowLooper.idleMainLooper();
        // The intent to open all services is read once the main looper is idle.
        assertEquals(AllServicesActivity.class.getName(), Shadows.shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());

        // Without news Discover shows its image, and neither the news pager nor its indicator.
        server.state().withdrawNews();
        NavigationDrawerActivity noNews = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(BaseApplication.INSTANCE, R.id.discover_drawer_item)).setup().get();
        assertTrue(idleUntil(() -> noNews.findViewById(R.id.default_image).isShown()));
        LoggedInUser.laidOutOnAPhone(noNews);
        // The image must have real height on the phone layout, not just a shown flag.
        assertTrue(LoggedInUser.onScreen(noNews.findViewById(R.id.default_image)).height() > 0);
        assertFalse("pager", noNews.findViewById(R.id.view_pager).isShown());
        assertFalse("indicator", noNews.findViewById(R.id.view_pager_indicator).isShown());
    }

    @Test
    public void allServicesAreListed() throws Exception {
        AllServicesActivity screen = Robolectric.buildActivity(AllServicesActivity.class,
                AllServicesActivity.newIntent(BaseApplication.INSTANCE)).setup().get();
        RecyclerView list = screen.findViewById(R.id.all_services_recycler_view);
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Three items: the heading row at index 0 and two service rows.
        assertEquals(3, list.getAdapter().getItemCount());
        // The first row heads the group; the service below it opens its web page in the app.
        LoggedInUser.laidOut(list).getChildAt(1).performClick();
        assertTrue(idleUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(WebViewActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void aLikedArticleCountsTheLikeAndCanBeShared() throws Exception {
        ServiceNewsWebViewActivity article = Robolectric.buildActivity(ServiceNewsWebViewActivity.class,
                ServiceNewsWebViewActivity.createIntent(BaseApplication.INSTANCE, news("news-1"))).setup().get();

        // on a phone's screen the user taps the like icon
        LoggedInUser.laidOutOnAPhone(article);
        // The touch goes to the like icon after phone layout. The like count text must then read
        // "1".
        LoggedInUser.touch(article.findViewById(R.id.like_image_view));
        TextView likes = article.findViewById(R.id.like_text_view);
        assertTrue(idleUntil(() -> "1".equals(likes.getText().toString())));

        // The system's share sheet, and an app to share with.
        LoggedInUser.install(new Intent(Intent.ACTION_CHOOSER), "android");
        LoggedInUser.install(new Intent(Intent.ACTION_SEND).setType("text/plain"), "com.example.chat");
        Shadows.shadowOf(article).clickMenuItem(R.id.news_share_menu_item);
        Intent share = null;
        // Drains every started intent and keeps the last ACTION_CHOOSER among them. Other intents
        // started along the way are skipped.
        for (Intent intent; (intent = Shadows.shadowOf(article).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) share = intent;
        }
        assertNotNull(share);
        // The chooser must wrap an ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void aCommentIsPostedOnTheArticle() throws Exception {
        ServiceNewsCommentActivity screen = Robolectric.buildActivity(ServiceNewsCommentActivity.class,
                ServiceNewsCommentActivity.newIntent(BaseApplication.INSTANCE, news("news-1"))).setup().get();
        ((TextView) screen.findViewById(R.id.service_news_comment_edit_text)).setText("Great news");
        screen.findViewById(R.id.service_news_comment_submit_button).performClick();

        // The comment is posted asynchronously. The wait ends when the backend's comments for
        // "news-1" include the typed text.
        assertTrue(idleUntil(() -> server.state().comments("news-1").contains("Great news")));
    }

    @Test
    public void compatibleAppsShowTheAppHub() throws Exception {
        CompatibleAppsActivity screen = Robolectric.buildActivity(CompatibleAppsActivity.class,
                CompatibleAppsActivity.newIntent(BaseApplication.INSTANCE)).setup().get();
        RecyclerView sections = screen.findViewById(R.id.app_hub_recycler_view);
        // The null check on the view comes first, so a missing recycler view fails the wait
        // instead of throwing.
        assertTrue(idleUntil(() -> sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0));
    }

    /** A news item as the gateway lists it to the app. */
    private ServiceNews news(String id) {
        // Fetches the gateway's news list for the brand named in the query and picks the item
        // whose id matches. Gson then turns that JSON into the ServiceNews the screens expect.
        for (com.google.gson.JsonElement item : LoggedInUser.get(server, "api/gateway/newsservice/v1/news?brand=BMW").getAsJsonArray()) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return new com.google.gson.Gson().fromJson(item, ServiceNews.class);
            }
        }
        // No item with that id fails the test with the missing id in the message.
        throw new AssertionError("no news " + id);
    }
}
