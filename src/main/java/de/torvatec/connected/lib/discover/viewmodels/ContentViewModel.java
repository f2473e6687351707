package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import rx.functions.Action1;
import rx.Observable;

/**
 * View model for one piece of content with its loading, submit result and submit-enabled states.
 */
public interface ContentViewModel
extends ComponentLifecycle
{

    // Display

    Action1<String> getCommentText();

    // Async loading results

    Observable<LoadingState> getLoadingState();

    /**
     * Posts the comment typed so far.
     */
    void submitComment();

    Observable<Boolean> getSubmitResults();

    Observable<Boolean> isSubmitEnabled();
}
