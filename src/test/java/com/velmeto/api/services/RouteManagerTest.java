/*
 * Checks that RouteManager opens a map app for a walking route. The first test registers a
 * resolvable activity for the intent RouteManager builds, then inspects the intent the shadow
 * activity recorded as started. The second registers nothing and expects the AutoNavi-specific
 * exception and no started activity.
 */
package com.velmeto.api.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.services.autonavimap.AutoNaviMapNotInstalledException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteManagerTest {
    private Activity activity;
    private RouteManager routeManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        routeManager = new RouteManager(activity);
    }

    @Test
    public void walkingRouteOpensTheMapApp() throws Exception {
        LatLng dest = new LatLng(31.24, 121.49);
        ResolveInfo mapApp = new ResolveInfo();
        mapApp.activityInfo = new ActivityInfo();
        mapApp.activityInfo.packageName = "com.autonavi.minimap";
        mapApp.activityInfo.name = "com.autonavi.map.activity.NewMapActivity";
        mapApp.isDefault = true;
        // Keys the resolve entry on the intent getRouteIntent builds for this destination, so the
        // entry matches that intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(routeManager.getRouteIntent(dest), mapApp);

        routeManager.startMapForWalkingRoute(dest);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", started.getPackage());
        // The data URI must use the androidamap scheme and route host, carry the destination as
        // dlat and dlon, and end with t=4.
        assertTrue(started.getDataString().startsWith("androidamap://route?"));
        assertTrue(started.getDataString().contains("dlat=31.24&dlon=121.49"));
        assertTrue(started.getDataString().endsWith("t=4"));
    }

    @Test
    public void walkingRouteWithoutMapAppThrows() {
        try {
            routeManager.startMapForWalkingRoute(new LatLng(31.24, 121.49));
            fail("expected MapNotInstalledException");
        } catch (MapNotInstalledException e) {
            // The catch names the base MapNotInstalledException; this line pins the concrete
            // subclass.
            assertTrue(e instanceof AutoNaviMapNotInstalledException);
            assertEquals("AutoNavi Maps is not installed or enabled on this device.", e.getMessage());
        }
        // getNextStartedActivity gives null when nothing was started, so the exception came before
        // any activity launch.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
