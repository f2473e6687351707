package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.feedback.viewmodels.FeedbackViewModel;
import de.torvatec.connected.lib.feedback.viewmodels.FeedbackViewModelContract;
import de.torvatec.connected.lib.startup.persistence.StartupManager;

/**
 * Feedback View module to inject the appropriate FeedbackViewModel.
 */
public class FeedbackViewModule {

    /**
     * Method used by dagger 2 to create the actual instance of FeedbackViewModel.
     *
     * @param webDataRepository      the web data repository
     * @param schedulerSource        the common RxJava schedulers
     * @param resources              the resources
     * @param persistence            the persistence layer
     * @param analyticsDataInterface the analytics data access
     * @return usable instance of view model
     */
    public FeedbackViewModelContract createFeedbackViewModel(
            PreactivationService webDataRepository,
            SchedulerSource schedulerSource,
            Resources resources,
            StartupManager persistence,
            EventSender analyticsDataInterface) {
        // Returns a new FeedbackViewModel per call. Arguments pass straight through in their
        // declared order, so a parameter change here must be matched in
        // FeedbackViewModelFactory.provideFeedbackViewModel().
        return new FeedbackViewModel(webDataRepository, schedulerSource, resources, persistence,
                analyticsDataInterface);
    }
}
