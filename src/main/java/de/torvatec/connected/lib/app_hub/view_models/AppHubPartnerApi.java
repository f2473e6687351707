package de.torvatec.connected.lib.app_hub.view_models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.A4AAppDetailAction;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for one partner app entry: display data, a stream of detail-action changes, and
 * open-app, open-permissions and open-store actions.
 */
public interface AppHubPartnerApi {

    /**
     * Returns the screen title.
     *
     * @return the screen title.
     */
    @NonNull
    String getTitle();

    /**
     * @return the app detail action.
     */

    @NonNull
    Observable<A4AAppDetailAction> getStateChanges();

    /**
     * Declared non-null, so callers may unbox the result without a null check; the same holds for
     * the two flags below.
     */
    @NonNull
    Boolean isInstalledOnDevice();

    @NonNull
    Boolean isNewAddition();

    @NonNull
    Boolean isStoragePermissionNeeded();

    /**
     * Returns the app name.
     *
     * @return the app name.
     */
    @NonNull
    String getAppName();

    /**
     * Returns the app overview.
     *
     * @return the app overview.
     */
    @NonNull
    String getOverview();

    /**
     * Returns the app banner image urls.
     *
     * @return the banner image urls.
     */
    @NonNull
    List<String> getBannerImageUrls();

    /**
     * Method to open the app.
     */
    void openApp();

    /**
     * Method to open the app's permissions.
     */
    void openPermissions();

    /**
     * Method to set the partner app model.
     *
     * @param a4APartnerApp partner app model to set
     **/
    void setPartnerApp(@NonNull A4APartnerApp a4APartnerApp);

    /**
     * Open the app's page in the store.
     **/
    void openPlayStore();
}
