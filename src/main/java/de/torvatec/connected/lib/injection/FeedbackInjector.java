package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.feedback.views.FeedbackFragment;

/**
 * Injection interface for feedback views
 */

public interface FeedbackInjector {
    /**
     * Injector method for feedback fragment
     *
     * @param feedbackFragment holds an instance of FeedbackFragment
     */
    void inject(FeedbackFragment feedbackFragment);
}
