package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import rx.c.b_2;
import rx.f_2;

/**
 * View model for one piece of content with its own loading, busy and empty states.
 */
public interface ContentViewModel
extends ComponentLifecycle
{

    // Display

    b_2<String> getMessage();

    // Async loading results

    f_2<LoadingState> getLoadingState();

    /**
     * Triggers the content to load again.
     */
    void reload();

    f_2<Boolean> isBusy();

    f_2<Boolean> isEmpty();
}
