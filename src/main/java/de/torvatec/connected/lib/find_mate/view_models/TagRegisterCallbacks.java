/*
 * Registration contract as seen from the view: error pairs, route changes and tag ids stream out,
 * while cancel, retry and tag selection come in as calls.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.routes.Route;
import io.reactivex.Observable;

public interface TagRegisterCallbacks
{
    Observable< Pair< String, String > > getErrorStream();

    Observable< Route > getRegistrationState();

    Observable< String > getTagIdStream();

    void onCancel();

    void onRetry();

    void onTagSelected( @NonNull String id );
}
