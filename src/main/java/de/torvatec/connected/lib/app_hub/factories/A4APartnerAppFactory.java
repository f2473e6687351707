/*
 * Turns gateway partner app records into A4APartnerApp models and adds facts about the device that
 * the gateway does not supply. For each record it prefixes the banner image paths with the gateway
 * base URL from resources. It then asks the package manager whether the app's package is installed
 * and whether that package holds the external storage write permission, and copies the other
 * fields unchanged. Both checks run against the held Context each time map is called, so the
 * results show device state at that moment.
 */
package de.torvatec.connected.lib.app_hub.factories;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayPartnerApp;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory creating {@link A4APartnerApp} models from gateway partner apps.
 */
public class A4APartnerAppFactory implements A4APartnerAppMapper {

    private Context context;

    public A4APartnerAppFactory(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public List<A4APartnerApp> map(@NonNull List<GatewayPartnerApp> gatewayPartnerApps) {
        // One model per record, in input order; an empty input gives an empty list.
        List<A4APartnerApp> partnerApps = new ArrayList<>();
        for (GatewayPartnerApp app : gatewayPartnerApps) {
            partnerApps.add(toAppModel(app));
        }
        return partnerApps;
    }

    @NonNull
    public A4APartnerApp toAppModel(@NonNull GatewayPartnerApp gatewayPartnerApp) {
        List<String> imageUrls = resolveUrls(gatewayPartnerApp.getBannerImageRelativePaths());
        boolean isAppInstalled = isAppInstalled(gatewayPartnerApp);
        boolean hasStoragePermission = hasStoragePermission(gatewayPartnerApp);
        return new A4APartnerApp(gatewayPartnerApp.getName(), gatewayPartnerApp.getDescription(), gatewayPartnerApp.getAppIconUrl(),
                gatewayPartnerApp.isNewAddition(), imageUrls, gatewayPartnerApp.getOverview(), gatewayPartnerApp.getPackageName(),
                isAppInstalled, hasStoragePermission);
    }

    private boolean isAppInstalled(@NonNull GatewayPartnerApp gatewayPartnerApp) {
        return ContextExtensionsKt.isPackageInstalled(context, gatewayPartnerApp.getPackageName());
    }

    private boolean hasStoragePermission(@NonNull GatewayPartnerApp gatewayPartnerApp) {
        PackageManager pm = context.getPackageManager();
        // Checks whether the partner app's own package holds the permission, not whether this app
        // does.
        return pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                gatewayPartnerApp.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    private List<String> resolveUrls(@NonNull List<String> urls) {
        List<String> finalUrls = new ArrayList<>();
        for (String url : urls) {
            // Plain concatenation with no separator, so a base ending in a slash joined to a path
            // that starts with one gives a double slash.
            String fullUrl = context.getString(R.string.GATEWAY_API_BASE_URL) + url;
            finalUrls.add(fullUrl);
        }
        return finalUrls;
    }

}
