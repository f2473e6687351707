/*
 * Opens a ServiceContentRoute according to its DiscoverItem. An external route is first confirmed
 * in a dialog and then launched as a URL view through ExternalRouterApi, an internal route is
 * shown in WebViewActivity, and a native route is resolved through RouteFactory to roadside
 * assistance or the dealer points-of-interest screen. open stores the context and view in fields
 * that the dialog callback, openUrl and the error snackbar read later. So open must run first, and
 * a later call to open changes what a still-open dialog uses.
 */
package de.torvatec.connected.lib.discover.factory;

import android.app.AlertDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestIntentKt;
import de.torvatec.connected.lib.roadside_assistance.views.RoadsideAssistanceActivity;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import org.jacoco.agent.rt.internal.Offline;

public class ServiceContentRouteFactory implements RouteHandler {
    private static transient boolean[] $jacocoData = null;
    /**
     * Produces the URL-view intent; UnableToHandleIntentException raised inside openUrl's try
     * block is turned into a snackbar.
     */
    private ExternalRouterApi activityLauncher;
    private AlertDialogFactory alertDialogFactory;
    /**
     * Set only by open and read after the dialog is answered, so it is null until open has been
     * called once.
     */
    private Context context;
    private RouteFactory routeFactory;
    /**
     * Anchor for the error snackbar; it is also set only by open.
     */
    private View view;

    public ServiceContentRouteFactory(ExternalRouterApi activityLauncher, RouteFactory routeFactory, AlertDialogFactory alertDialogFactory) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activityLauncher = activityLauncher;
        this.routeFactory = routeFactory;
        this.alertDialogFactory = alertDialogFactory;
        $jacocoInit[0] = true;
    }

    @Override // de.torvatec.connected.lib.discover.factory.RouteHandler
    public void open(Context context, View view, ServiceContentRoute serviceContentRoute) {
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        this.view = view;
        $jacocoInit[1] = true;
        // The DiscoverItem ordinal is translated through the mapping table. An item with no entry
        // maps to 0, reaches default and does nothing.
        switch (ServiceContentRouteFactoryMappings.$SwitchMap$de$bmw$connected$lib$discover$DiscoverItem[serviceContentRoute.getDiscoverItem().ordinal()]) {
            case 1: // EXTERNAL
                // getRoute is the URL that actually gets opened, while getPath is only shown in
                // the dialog message.
                showExternalUrlDialog(serviceContentRoute.getRoute(), serviceContentRoute.getPath());
                $jacocoInit[3] = true;
                break;
            case 2: // INTERNAL
                context.startActivity(WebViewActivity.createIntent(context, serviceContentRoute.getRoute(), serviceContentRoute.getPath()));
                $jacocoInit[4] = true;
                break;
            case 3: // NATIVE
                // Example: the route "RoadsideAssistance" resolves to ROADSIDE_ASSISTANCE, whose
                // table value 1 starts RoadsideAssistanceActivity. An unknown route resolves to
                // EMPTY, whose value 0 reaches the branch that does nothing.
                int i = ServiceContentRouteFactoryMappings.$SwitchMap$de$bmw$connected$lib$discover$factory$RouteType[this.routeFactory.resolve(serviceContentRoute.getRoute()).ordinal()];
                if (i == 1) {
                    context.startActivity(RoadsideAssistanceActivity.createIntent(context));
                    $jacocoInit[5] = true;
                    break;
                } else if (i != 2) {
                    $jacocoInit[7] = true;
                    break;
                } else {
                    context.startActivity(PointOfInterestIntentKt.createIntent(context, PointOfInterestType.SERVICE_BOOKING_DEALERS));
                    $jacocoInit[6] = true;
                    break;
                }
            default:
                $jacocoInit[2] = true;
                break;
        }
        $jacocoInit[8] = true;
    }

    private void showExternalUrlDialog(String url, String displayUrl) {
        boolean[] $jacocoInit = $jacocoInit();
        // The message embeds displayUrl, but the positive callback opens url; the anonymous
        // callback reaches openUrl through the enclosing instance.
        AlertDialog.Builder createAlertDialogBuilder = AlertDialogUtils.createAlertDialogBuilder(this.context, this.alertDialogFactory.create(this.context.getString(R.string.open_external_url_alert_message, displayUrl), this.context.getString(R.string.app_hub_open), this.context.getString(R.string.cancel), null, new AlertDialogCallback() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            @Override // de.torvatec.connected.lib.common.alert.AlertDialogCallback
            public void onPositiveClick() {
                boolean[] $jacocoInit2 = $jacocoInit();
                ServiceContentRouteFactory.this.openUrl(url);
                $jacocoInit2[1] = true;
            }

            @Override // de.torvatec.connected.lib.common.alert.AlertDialogCallback
            public void onNegativeClick() {
                // Choosing cancel opens nothing.
                $jacocoInit()[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(7850948099040578308L, "de/torvatec/connected/lib/discover/factory/ServiceContentRouteFactory$1", 3);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        }));
        $jacocoInit[9] = true;
        // show() builds and displays the dialog, and the returned dialog is then made cancelable
        // by a touch outside it.
        createAlertDialogBuilder.show().setCanceledOnTouchOutside(true);
        $jacocoInit[10] = true;
    }

    private void openUrl(String url) {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            // Only UnableToHandleIntentException is caught; any other exception from building or
            // starting the intent propagates to the caller.
            this.context.startActivity(this.activityLauncher.viewUrlIntent(url));
        } catch (UnableToHandleIntentException e) {
            $jacocoInit[12] = true;
            showLinkErrorSnackbar();
            $jacocoInit[13] = true;
            $jacocoInit[14] = true;
            return;
        }
        $jacocoInit[11] = true;
        $jacocoInit[14] = true;
    }

    private void showLinkErrorSnackbar() {
        boolean[] $jacocoInit = $jacocoInit();
        int messageId = R.string.link_cannot_be_opened_error_message;
        $jacocoInit[15] = true;
        String message = this.context.getString(messageId);
        $jacocoInit[16] = true;
        // Uses the view stored by the most recent open call as the snackbar's anchor.
        Snackbar showError = SnackbarBuilderHelper.showError(this.view, message, 0);
        $jacocoInit[17] = true;
        showError.show();
        $jacocoInit[18] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(659743745616385357L, "de/torvatec/connected/lib/discover/factory/ServiceContentRouteFactory", 20);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
