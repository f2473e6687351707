package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.feedback.viewmodels.FeedbackViewModelContract;
import de.torvatec.connected.lib.startup.persistence.StartupManager;
import javax.inject.Provider;

/**
 * Feedback View model factory for Dagger integration.
 */
public final class FeedbackViewModelFactory implements Factory<FeedbackViewModelContract> {
    /**
     * Holds a module instance because createFeedbackViewModel is not static.
     */
    private final FeedbackViewModule module;

    /**
     * Supplies the PreactivationService, the module's first argument; eventBusProvider below
     * supplies the EventSender.
     */
    private final Provider<PreactivationService> feedbackBusProvider;

    private final Provider<SchedulerSource> feedbackCommonProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<StartupManager> startupProvider;

    private final Provider<EventSender> eventBusProvider;

    public FeedbackViewModelFactory(FeedbackViewModule module,
                                    Provider<PreactivationService> feedbackBusProvider,
                                    Provider<SchedulerSource> feedbackCommonProvider,
                                    Provider<Resources> resourcesProvider,
                                    Provider<StartupManager> startupProvider,
                                    Provider<EventSender> eventBusProvider) {
        // Checked only when assertions are enabled; otherwise a null argument is stored and the
        // first get() throws NullPointerException.
        assert module != null;
        this.module = module;
        assert feedbackBusProvider != null;
        this.feedbackBusProvider = feedbackBusProvider;
        assert feedbackCommonProvider != null;
        this.feedbackCommonProvider = feedbackCommonProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert startupProvider != null;
        this.startupProvider = startupProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Dagger 2 related method to provide the FeedbackViewModel.
     *
     * @return the view model
     */
    @Override
    public FeedbackViewModelContract get() {
        // Builds a new view model on each call; nothing is cached in this factory.
        return provideFeedbackViewModel();
    }

    /**
     * Dagger 2 related method to provide the feedback view model.
     *
     * @return view model
     */
    public FeedbackViewModelContract provideFeedbackViewModel() {
        // The five get() calls run left to right, matching createFeedbackViewModel's parameter
        // order. A null view model throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.createFeedbackViewModel(
                        feedbackBusProvider.get(),
                        feedbackCommonProvider.get(), resourcesProvider.get(),
                        startupProvider.get(), eventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Dagger required factory method to create instances of FeedbackViewModelFactory.
     *
     * @param module                  the feedback view module
     * @param feedbackBusProvider     the preactivation service
     * @param feedbackCommonProvider  the common schedulers
     * @param resourcesProvider       the resources
     * @param startupProvider         the persistence
     * @param eventBusProvider the analytics
     * @return factory for creating the instance
     */
    public static Factory<FeedbackViewModelContract> create(
            FeedbackViewModule module,
            Provider<PreactivationService> feedbackBusProvider,
            Provider<SchedulerSource> feedbackCommonProvider,
            Provider<Resources> resourcesProvider,
            Provider<StartupManager> startupProvider,
            Provider<EventSender> eventBusProvider) {
        // Returns a new factory per call; arguments must be non-null, as the constructor asserts.
        return new FeedbackViewModelFactory(module, feedbackBusProvider, feedbackCommonProvider,
                resourcesProvider, startupProvider, eventBusProvider);
    }

}
