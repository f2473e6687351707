/*
 * Wires the Google Home feature: a request body factory, a repository backed by the motorist API
 * and the user's profile, and a view model told whether the Google Home app is installed.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.google_home.ToggleBodyRequest;
import de.torvatec.connected.lib.app_hub.google_home.services.GoogleHomeRepository;
import de.torvatec.connected.lib.app_hub.google_home.services.GoogleHomeService;
import de.torvatec.connected.lib.app_hub.google_home.view_models.GoogleHomeView;
import de.torvatec.connected.lib.app_hub.google_home.view_models.GoogleHomeViewModel;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;

public class GoogleHomeModule {

    public static ToggleBodyRequest.Factory provideMotoristApiClient() {
        return new ToggleBodyRequest.Factory();
    }

    /**
     * Instance method, so a caller needs a GoogleHomeModule object; each call returns a new
     * GoogleHomeService built from the given API, profile and body factory.
     */
    public GoogleHomeRepository provideGoogleHomeGateway(IMotoristApi motoristApi, de.torvatec.connected.lib.auth.model.UserProfile userProfile, ToggleBodyRequest.Factory bodyFactory) {
        return new GoogleHomeService(motoristApi, userProfile, bodyFactory);
    }

    public static GoogleHomeView provideGoogleHomeLinker(Context context, GoogleHomeRepository googleHomeRepository) {
        // The package name to look up comes from a string resource, so the checked app can change
        // without code changes.
        String packageName = context.getResources().getString(R.string.GOOGLE_HOME_APP_PACKAGE_NAME);
        boolean isGoogleHomeInstalled = ContextExtensionsKt.isPackageInstalled(context, packageName);

        // The installed check runs once per call here and reaches the view model only as a fixed
        // boolean, not as a live query.
        return new GoogleHomeViewModel(isGoogleHomeInstalled, googleHomeRepository);
    }

}
