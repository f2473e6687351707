package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import rx.functions.Action1;
import rx.Observable;

/**
 * View model for one piece of content with its own loading, busy and empty states.
 */
public interface ContentViewModel
extends ComponentLifecycle
{

    // Display

    Action1<String> getMessage();

    // Async loading results

    Observable<LoadingState> getLoadingState();

    /**
     * Triggers the content to load again.
     */
    void reload();

    Observable<Boolean> isBusy();

    Observable<Boolean> isEmpty();
}
