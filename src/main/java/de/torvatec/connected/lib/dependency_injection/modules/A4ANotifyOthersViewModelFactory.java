/*
 * Builds the notify-others view model for dependency injection. It holds one provider per
 * dependency, and each get() pulls a value from every provider in a fixed order and hands them to
 * A4AModule.createNotifyOthersViewModel. The static create method is the usual entry point and
 * only wraps the constructor. The module's result is null-checked before it is returned, so this
 * factory never hands out null. The last provider supplies a boxed Boolean that is unboxed to a
 * primitive flag.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.legacy.notify_others.models.MessageData;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4ANotifyOthersViewModel;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.twilio.MessagingService;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import javax.inject.Provider;

public final class A4ANotifyOthersViewModelFactory
        implements Factory<IA4ANotifyOthersViewModel> {
    /**
     * Each provider field is read only inside provideA4ANotifyOthersViewModel. Its position in
     * that call, not its name, decides which parameter of createNotifyOthersViewModel it feeds, so
     * this one feeds the first.
     */
    private final Provider<JourneyRepositoryContract> journeyManagementProvider;

    private final Provider<CommuteRepository> tripPlanProvider;

    private final Provider<ICommuteDataPresentationHelper> vehicleProvider;

    private final Provider<MessageData.Factory> messageDataFactoryProvider;

    private final Provider<MessagingService> settingsProvider;

    private final Provider<ShareMessageBuilder> tripsProvider;

    private final Provider<FollowMeService2> shareLiveTripProvider;

    /**
     * Yields a boxed Boolean. If this provider returned null, unboxing during provisioning would
     * throw a NullPointerException.
     */
    private final Provider<Boolean> isEnabledProvider;

    public A4ANotifyOthersViewModelFactory(
            Provider<JourneyRepositoryContract> journeyManagementProvider,
            Provider<CommuteRepository> tripPlanProvider,
            Provider<ICommuteDataPresentationHelper> vehicleProvider,
            Provider<MessageData.Factory> messageDataFactoryProvider,
            Provider<MessagingService> settingsProvider,
            Provider<ShareMessageBuilder> tripsProvider,
            Provider<FollowMeService2> shareLiveTripProvider,
            Provider<Boolean> isEnabledProvider) {
        // These asserts run only when the JVM has assertions enabled. With them off, a null
        // provider is stored and fails only on the first get(), as a NullPointerException.
        assert journeyManagementProvider != null;
        this.journeyManagementProvider = journeyManagementProvider;
        assert tripPlanProvider != null;
        this.tripPlanProvider = tripPlanProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert messageDataFactoryProvider != null;
        this.messageDataFactoryProvider = messageDataFactoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert tripsProvider != null;
        this.tripsProvider = tripsProvider;
        assert shareLiveTripProvider != null;
        this.shareLiveTripProvider = shareLiveTripProvider;
        assert isEnabledProvider != null;
        this.isEnabledProvider = isEnabledProvider;
    }

    @Override
    public IA4ANotifyOthersViewModel get() {
        // Delegates to the public provide method, so injection and direct callers share the same
        // construction and null check.
        IA4ANotifyOthersViewModel model = provideA4ANotifyOthersViewModel();
        return model;
    }

    public IA4ANotifyOthersViewModel provideA4ANotifyOthersViewModel() {
        // Every call invokes get() on all eight providers. Whether the view model receives shared
        // or new instances therefore depends on how those providers are scoped.
        IA4ANotifyOthersViewModel model = A4AModule.createNotifyOthersViewModel(
                this.journeyManagementProvider.get(),
                this.tripPlanProvider.get(),
                this.vehicleProvider.get(),
                this.messageDataFactoryProvider.get(),
                this.settingsProvider.get(),
                this.tripsProvider.get(),
                this.shareLiveTripProvider.get(),
                this.isEnabledProvider.get().booleanValue());
        // checkNotNull throws a NullPointerException with this message if the module method
        // returned null, so the failure shows up at the injection site.
        IA4ANotifyOthersViewModel safeCheckedModel =
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return safeCheckedModel;
    }

    public static Factory<IA4ANotifyOthersViewModel> create(
            Provider<JourneyRepositoryContract> journeyManagementProvider,
            Provider<CommuteRepository> tripPlanProvider,
            Provider<ICommuteDataPresentationHelper> vehicleProvider,
            Provider<MessageData.Factory> messageDataFactoryProvider,
            Provider<MessagingService> settingsProvider,
            Provider<ShareMessageBuilder> tripsProvider,
            Provider<FollowMeService2> shareLiveTripProvider,
            Provider<Boolean> isEnabledProvider) {
        // Each create call returns a separate factory over the same providers, and nothing is
        // cached.
        A4ANotifyOthersViewModelFactory factory = new A4ANotifyOthersViewModelFactory(journeyManagementProvider, tripPlanProvider, vehicleProvider, messageDataFactoryProvider, settingsProvider, tripsProvider, shareLiveTripProvider, isEnabledProvider);
        return factory;
    }
}
