/*
 * Builds the next-trip view model for Dagger. It holds nine providers and, on each request, takes
 * one value from every provider and passes them in a fixed order to the static
 * A4AModule.createNextTripViewModel. Construction only stores the providers, so no dependency is
 * resolved until get runs. The null check on the result turns a null from the module method into
 * an immediate NullPointerException carrying a fixed message.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.legacy.next_trip.view_models.IA4ANextTripViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import javax.inject.Provider;

import java.util.List;

/**
 * Factory for the A4A next trip view model.
 */
public final class A4ANextTripViewModelFactory implements Factory<IA4ANextTripViewModel> {
    private final Provider<Resources> resourcesProvider;

    /**
     * Supplies the CommuteRepository, which is passed as the second argument of the module call.
     */
    private final Provider<CommuteRepository> eulaDataProvider;

    private final Provider<JourneyRepositoryContract> journeyManagerProvider;

    private final Provider<ICommuteDataPresentationHelper> tripDataProvider;

    private final Provider<CalendarQueryService> calendarProvider;

    /**
     * Supplies the EventSender, passed sixth to the module method.
     */
    private final Provider<EventSender> eventBusProvider;

    /**
     * Supplies the TagRepository, passed seventh, just before the two relays.
     */
    private final Provider<TagRepository> findMateProvider;

    /**
     * This and calendarEventsProvider both provide com.jakewharton.rxrelay.Relay and differ only in type arguments,
     * which the compiler uses to keep them in their own argument positions.
     */
    private final Provider<com.jakewharton.rxrelay.Relay<String, String>> stringPairProvider;

    private final Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>>
            calendarEventsProvider;

    /**
     * Takes one provider per module-method parameter, in the same order the module method receives
     * them.
     */
    public A4ANextTripViewModelFactory(Provider<Resources> resourcesProvider,
                                       Provider<CommuteRepository> eulaDataProvider,
                                       Provider<JourneyRepositoryContract> journeyManagerProvider,
                                       Provider<ICommuteDataPresentationHelper> tripDataProvider,
                                       Provider<CalendarQueryService> calendarProvider,
                                       Provider<EventSender> eventBusProvider,
                                       Provider<TagRepository> findMateProvider,
                                       Provider<com.jakewharton.rxrelay.Relay<String, String>> stringPairProvider,
                                       Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>>
                                               calendarEventsProvider) {
        // These assert lines run only when the JVM has assertions enabled; with them off, a null
        // provider is stored as is and shows up as a NullPointerException on the first get call
        // instead of here.
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert eulaDataProvider != null;
        this.eulaDataProvider = eulaDataProvider;
        assert journeyManagerProvider != null;
        this.journeyManagerProvider = journeyManagerProvider;
        assert tripDataProvider != null;
        this.tripDataProvider = tripDataProvider;
        assert calendarProvider != null;
        this.calendarProvider = calendarProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert findMateProvider != null;
        this.findMateProvider = findMateProvider;
        assert stringPairProvider != null;
        this.stringPairProvider = stringPairProvider;
        assert calendarEventsProvider != null;
        this.calendarEventsProvider = calendarEventsProvider;
    }

    @Override
    public IA4ANextTripViewModel get() {
        // Nothing here stores the result, so every get call queries all nine providers again.
        // Whether the caller sees the same view model depends on what wraps this factory.
        return provideA4ANextTripViewModel();
    }

    /**
     * Dagger-associated method to provide A4A next trip view model.
     *
     * @return the view model
     */
    public IA4ANextTripViewModel provideA4ANextTripViewModel() {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // written. An exception from any provider stops the call before the module method runs,
        // and a null view model from the module is rejected with the message below.
        return Preconditions.checkNotNull(
                A4AModule.createNextTripViewModel(
                        resourcesProvider.get(), eulaDataProvider.get(),
                        journeyManagerProvider.get(), tripDataProvider.get(),
                        calendarProvider.get(), eventBusProvider.get(),
                        findMateProvider.get(),  stringPairProvider.get(),
                        calendarEventsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the Factory interface rather than the concrete class, so callers depend only on get.
     */
    public static Factory<IA4ANextTripViewModel> create(Provider<Resources> resourcesProvider,
                                   Provider<CommuteRepository> eulaDataProvider,
                                   Provider<JourneyRepositoryContract> journeyManagerProvider,
                                   Provider<ICommuteDataPresentationHelper> tripDataProvider,
                                   Provider<CalendarQueryService> calendarProvider,
                                   Provider<EventSender> eventBusProvider,
                                   Provider<TagRepository> findMateProvider,
                                   Provider<com.jakewharton.rxrelay.Relay<String, String>> stringPairProvider,
                                   Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>>
                                           calendarEventsProvider) {
        // Forwards every provider unchanged and in constructor order, so the null assertions above
        // also apply to values passed through create.
        return new A4ANextTripViewModelFactory(resourcesProvider, eulaDataProvider,
                journeyManagerProvider, tripDataProvider, calendarProvider, eventBusProvider,
                findMateProvider, stringPairProvider, calendarEventsProvider);
    }
}
