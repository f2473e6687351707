/*
 * Contract for the Alexa toggle's view model: a stream of loading states, an input for toggle
 * values, and the confirmed enabled state.
 */
package de.torvatec.connected.lib.app_hub.amazon_alexa.view_models;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.Observable;

public interface AmazonAlexaViewModelContract extends ComponentLifecycle
{
    Observable<LoadingState> getLoadingState();

    void emitEnabled(boolean enabled);

    Observable<Boolean> getEnabledState();
}
