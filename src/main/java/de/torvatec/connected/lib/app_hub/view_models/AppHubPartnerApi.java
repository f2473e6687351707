package de.torvatec.connected.lib.app_hub.view_models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.A4AAppDetailAction;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for one partner app entry: identity and display data, a stream of detail-action
 * changes, and connect, disconnect and refresh actions.
 */
public interface AppHubPartnerApi {

    /**
     * Returns the app Id.
     *
     * @return the app id.
     */
    @NonNull
    String getAppId();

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
    Boolean isSupported();

    @NonNull
    Boolean isAvailable();

    @NonNull
    Boolean isDefault();

    /**
     * Returns the app name.
     *
     * @return the app name.
     */
    @NonNull
    String getAppName();

    /**
     * Returns the app icon url.
     *
     * @return the app icon url.
     */
    @NonNull
    String getIconUrl();

    /**
     * Returns the app connected permissions.
     *
     * @return the app permissions.
     */
    @NonNull
    List<String> getPermissions();

    /**
     * Method to connect the app.
     */
    void connect();

    /**
     * Method to disconnect the app.
     */
    void disconnect();

    /**
     * Method to set the partner app model.
     *
     * @param a4APartnerApp partner app model to set
     **/
    void setPartnerApp(@NonNull A4APartnerApp a4APartnerApp);

    /**
     * Refresh the partner app state.
     **/
    void refresh();
}
