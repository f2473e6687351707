/*
 * Builds Android intents that hand work to other apps: maps routing, viewing urls, sharing text,
 * settings pages, store pages, the camera, image picking and dialing. Most builders end in
 * requireResolvable, which throws UnableToHandleIntentException when the intent is null or when
 * the package manager's default-only query finds no activity for it. Callers get back a ready
 * intent and start it themselves. Only startWalkingRoute acts directly, through the route manager,
 * and it reports a missing map app to a listener instead of throwing. The context supplies the
 * package name, the package manager and the string resources.
 */
package de.torvatec.connected.lib.routes.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.services.MapNotInstalledException;
import com.velmeto.api.services.OnMapNotInstalledListener;
import com.velmeto.api.services.RouteManager;

import java.util.List;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import org.jacoco.agent.rt.internal.Offline;

public class ExternalRouter implements ExternalRouterApi {
    private static transient boolean[] $jacocoData;
    /**
     * Source of this app's package name, the package manager used by canResolve, and the string
     * resources for store, action and chooser texts.
     */
    private Context context;

    public ExternalRouter(Context context, RouteManager routeManager) {
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        this.routeManager = routeManager;
        $jacocoInit[0] = true;
    }

    /**
     * Launches or builds map routing. Its MapNotInstalledException is the one failure that
     * startWalkingRoute turns into a listener callback.
     */
    private RouteManager routeManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public void startWalkingRoute(LatLng target, OnMapNotInstalledListener onMapNotInstalledListener) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            routeManager.startMapForWalkingRoute(target);
            $jacocoInit[1] = true;
        } catch (MapNotInstalledException e) {
            $jacocoInit[2] = true;
            // When no map app is installed, the exception message goes to the listener and the
            // method returns normally. The listener is used without a null check.
            onMapNotInstalledListener.onMapNotInstalled(e.getMessage());
            $jacocoInit[3] = true;
            $jacocoInit[4] = true;
            return;
        }
        $jacocoInit[4] = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent walkingRouteIntent(LatLng target) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // The route manager's intent may be null. requireResolvable turns both a null intent and
        // an unhandled one into UnableToHandleIntentException.
        Intent intent = requireResolvable(routeManager.getRouteIntent(target));
        $jacocoInit[5] = true;
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent viewUrlIntent(final String url) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // Uri.parse does not validate the string, so a malformed url is only caught here if no
        // activity matches the resulting intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Intent resolvableIntent = requireResolvable(intent);
        $jacocoInit[7] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent shareTextIntent(final String subject, final String shareText) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        $jacocoInit[8] = true;
        sendIntent.setType("text/plain");
        $jacocoInit[9] = true;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        $jacocoInit[10] = true;
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        $jacocoInit[11] = true;
        // The chooser that wraps the plain-text send intent is what gets checked and returned, not
        // the send intent itself.
        Intent shareIntent = requireResolvable(Intent.createChooser(sendIntent, subject));
        $jacocoInit[12] = true;
        return shareIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent appSettingsIntent() throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates with this app's own package name, so it follows the same resolution rule as
        // packageSettingsIntent.
        Intent intent = packageSettingsIntent(context.getPackageName());
        $jacocoInit[13] = true;
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent packageSettingsIntent(String packageName) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent();
        $jacocoInit[14] = true;
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        $jacocoInit[15] = true;
        // Example: packageName a.b gives the uri package:a.b. The null fragment leaves no trailing
        // # part.
        Uri uri = Uri.fromParts("package", packageName, null);
        $jacocoInit[16] = true;
        intent.setData(uri);
        $jacocoInit[17] = true;
        Intent resolvableIntent = requireResolvable(intent);
        $jacocoInit[18] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent viewWebIntent(String url) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Intent resolvableIntent = requireResolvable(intent);
        $jacocoInit[19] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent phoneCallIntent(String number) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // Example: number 123 becomes tel:123 and is built as an ACTION_VIEW intent through
        // viewWebIntent, not as a call or dial action.
        Intent intent = requireResolvable(viewWebIntent("tel:" + number));
        $jacocoInit[20] = true;
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent launchPackageIntent(String packageName) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        PackageManager pm = context.getPackageManager();
        $jacocoInit[21] = true;
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity. requireResolvable then throws.
        Intent intent = requireResolvable(pm.getLaunchIntentForPackage(packageName));
        $jacocoInit[22] = true;
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent storeDetailsIntent(String packageName) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // The package name is appended directly to the resource prefix, so the prefix itself has
        // to carry any query key or separator the store url needs.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.STORE_APP_DETAILS_URL_PREFIX) + packageName));
        Intent resolvableIntent = requireResolvable(intent);
        $jacocoInit[23] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent googleHomeAppIntent() throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // The package name comes from a string resource and is shown through its store details
        // page, not launched.
        String str = context.getResources().getString(R.string.GOOGLE_HOME_APP_PACKAGE_NAME);
        $jacocoInit[24] = true;
        Intent intent = storeDetailsIntent(str);
        $jacocoInit[25] = true;
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent googleHomeActionIntent() throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // The action url is a string resource, opened with ACTION_VIEW through viewUrlIntent and
        // checked there.
        String str = context.getResources().getString(R.string.GOOGLE_HOME_ACTION_URL);
        $jacocoInit[26] = true;
        Intent intent = viewUrlIntent(str);
        $jacocoInit[27] = true;
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent samsungGearDetailsIntent() throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps.samsung.com/gear/appDetail.as?appId=YOUR_GEAR_DETAILS_APP_ID"));
        Intent resolvableIntent = requireResolvable(intent);
        $jacocoInit[28] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent samsungGearAlternateIntent() throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps.samsung.com/gear/appDetail.as?appId=YOUR_GEAR_ALTERNATE_APP_ID"));
        Intent resolvableIntent = requireResolvable(intent);
        $jacocoInit[29] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent watchFaceStoreIntent() throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses a fixed package name instead of a resource, then follows the same store details
        // path and its check.
        Intent intent = storeDetailsIntent("com.newscope.bmwwatchface");
        $jacocoInit[30] = true;
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent cameraIntent(Uri outputFileUri) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        $jacocoInit[31] = true;
        // The camera app is asked to write the picture to outputFileUri. The read and write grant
        // flags are added so the receiving app may access that uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        $jacocoInit[32] = true;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        $jacocoInit[33] = true;
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        $jacocoInit[34] = true;
        Intent resolvableIntent = requireResolvable(intent);
        $jacocoInit[35] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent pickImageIntent() throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent();
        $jacocoInit[36] = true;
        intent.setType("image/*");
        $jacocoInit[37] = true;
        intent.setAction(Intent.ACTION_GET_CONTENT);
        $jacocoInit[38] = true;
        // The chooser title comes from the select_picture string. As with sharing, the chooser is
        // what gets checked and returned.
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.select_picture));
        $jacocoInit[39] = true;
        Intent resolvableIntent = requireResolvable(chooser);
        $jacocoInit[40] = true;
        return resolvableIntent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent dialTelIntent(String telUri) throws UnableToHandleIntentException {
        Intent intent;
        boolean[] $jacocoInit = $jacocoInit();
        // A telUri without the tel: prefix yields null instead of an exception, so callers must
        // handle null as well as UnableToHandleIntentException.
        if (telUri.startsWith("tel:")) {
            $jacocoInit[41] = true;
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(telUri));
            $jacocoInit[42] = true;
            // NEW_TASK lets this intent be started from a context that is not an activity.
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            $jacocoInit[43] = true;
            intent = requireResolvable(dialIntent);
            $jacocoInit[44] = true;
        } else {
            intent = null;
            $jacocoInit[45] = true;
        }
        return intent;
    }

    /**
     * Shared gate for most builders. It returns the same intent object when it is non-null and
     * resolvable, and otherwise throws a new UnableToHandleIntentException.
     */
    private Intent requireResolvable(@Nullable Intent intent) throws UnableToHandleIntentException {
        boolean[] $jacocoInit = $jacocoInit();
        if (intent == null) {
            $jacocoInit[46] = true;
        } else {
            if (canResolve(intent)) {
                $jacocoInit[48] = true;
                return intent;
            }
            $jacocoInit[47] = true;
        }
        UnableToHandleIntentException e = new UnableToHandleIntentException();
        $jacocoInit[49] = true;
        throw e;
    }

    private boolean canResolve(@NonNull Intent intent) {
        boolean $jacocoValue;
        boolean[] $jacocoInit = $jacocoInit();
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which implicit startActivity calls rely on. A single match is enough to count as
        // resolvable.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            $jacocoInit[50] = true;
            $jacocoValue = true;
        } else {
            $jacocoValue = false;
            $jacocoInit[51] = true;
        }
        $jacocoInit[52] = true;
        return $jacocoValue;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetches the array of 53 probe slots once from JaCoCo's offline runtime and caches
            // it. Each method sets its own slots as it runs.
            probes = Offline.getProbes(9040679760278008636L, "de/torvatec/connected/lib/routes/router/ExternalRouter", 53);
            $jacocoData = probes;
        }
        return probes;
    }
}
