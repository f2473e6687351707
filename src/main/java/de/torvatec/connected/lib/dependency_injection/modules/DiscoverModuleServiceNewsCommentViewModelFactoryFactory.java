/*
 * Builds a ContentViewModelFactory on demand by passing four injected dependencies to
 * DiscoverModule.provideDiscoverPageViewModel. The constructor, or create, stores the module and
 * four providers, checking each for null only when assertions are enabled. Each get call runs
 * provideServiceNewsCommentViewModelFactory. That method draws one value from each provider in
 * field order, hands the values to the module and refuses a null result. Probe flags are kept in
 * one static array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.discover.models.ServiceRequestFactory;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import de.torvatec.connected.lib.discover.viewmodels.ContentViewModelFactory;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;
import rx.subscriptions.CompositeSubscription;

public final class DiscoverModuleServiceNewsCommentViewModelFactoryFactory implements Factory {
    // Coverage probes of this class, fetched lazily from the coverage runtime.
    private static transient boolean[] $jacocoData = null;
    // True when Java assertions are disabled for this class.
    private static final boolean assertionsOff;

    static {
        boolean[] probes = probes();
        boolean z;
        if (!DiscoverModuleServiceNewsCommentViewModelFactoryFactory.class.desiredAssertionStatus()) {
            probes[30] = true;
            z = true;
        } else {
            z = false;
            probes[31] = true;
        }
        assertionsOff = z;
        probes[32] = true;
    }

    private final DiscoverModule module;
    private final Provider<DiscoverServiceApi> newsCommentProvider;
    private final Provider<ServiceRequestFactory> commentRequestProvider;
    private final Provider<CompositeSubscription> rxProvider;
    private final Provider<EventSender> eventSenderProvider;

    @Override
    public Object get() {
        boolean[] probes = probes();
        ContentViewModelFactory provideServiceNewsCommentViewModelFactory = provideServiceNewsCommentViewModelFactory();
        probes[29] = true;
        return provideServiceNewsCommentViewModelFactory;
    }

    public DiscoverModuleServiceNewsCommentViewModelFactoryFactory(DiscoverModule module, Provider<DiscoverServiceApi> newsCommentProvider, Provider<ServiceRequestFactory> commentRequestProvider, Provider<CompositeSubscription> rxProvider, Provider<EventSender> eventSenderProvider) {
        boolean[] probes = probes();
        probes[0] = true;
        // The five checks run in parameter order. For example, a null rxProvider passes the first
        // three checks, assigns module, newsCommentProvider and commentRequestProvider, then
        // throws AssertionError before rxProvider is stored.
        if (assertionsOff) {
            probes[1] = true;
        } else if (module != null) {
            probes[2] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[3] = true;
            throw e;
        }
        this.module = module;
        probes[4] = true;
        // Each provider check mirrors the module check. When assertions are disabled, none of them
        // runs, and a null provider fails only as a NullPointerException inside
        // provideServiceNewsCommentViewModelFactory.
        if (assertionsOff) {
            probes[5] = true;
        } else if (newsCommentProvider != null) {
            probes[6] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[7] = true;
            throw e;
        }
        this.newsCommentProvider = newsCommentProvider;
        probes[8] = true;
        if (assertionsOff) {
            probes[9] = true;
        } else if (commentRequestProvider != null) {
            probes[10] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[11] = true;
            throw e;
        }
        this.commentRequestProvider = commentRequestProvider;
        probes[12] = true;
        if (assertionsOff) {
            probes[13] = true;
        } else if (rxProvider != null) {
            probes[14] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[15] = true;
            throw e;
        }
        this.rxProvider = rxProvider;
        probes[16] = true;
        if (assertionsOff) {
            probes[17] = true;
        } else if (eventSenderProvider != null) {
            probes[18] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[19] = true;
            throw e;
        }
        this.eventSenderProvider = eventSenderProvider;
        probes[20] = true;
    }

    public ContentViewModelFactory provideServiceNewsCommentViewModelFactory() {
        boolean[] probes = probes();
        DiscoverModule discoverModule = this.module;
        probes[21] = true;
        // All four providers are queried anew on every call before the module is invoked. If one
        // throws, the providers after it and the module are skipped, so no partially built result
        // escapes.
        DiscoverServiceApi discoverServiceApi = this.newsCommentProvider.get();
        probes[22] = true;
        ServiceRequestFactory serviceRequestFactory = this.commentRequestProvider.get();
        probes[23] = true;
        // The local is named rxSchedulers but holds the CompositeSubscription from rxProvider. It
        // is passed to the module in the third position.
        CompositeSubscription rxSchedulers = this.rxProvider.get();
        probes[24] = true;
        EventSender eventSender = this.eventSenderProvider.get();
        probes[25] = true;
        // The argument order matches the module method's parameters: service API, request factory,
        // subscription, event sender.
        ContentViewModelFactory provideDiscoverPageViewModel = discoverModule.provideDiscoverPageViewModel(discoverServiceApi, serviceRequestFactory, rxSchedulers, eventSender);
        probes[26] = true;
        // A null from the module becomes a NullPointerException with this message, so a completed
        // get always yields a non-null ContentViewModelFactory.
        ContentViewModelFactory contentViewModelFactory = Preconditions.checkNotNull(provideDiscoverPageViewModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[27] = true;
        return contentViewModelFactory;
    }

    public static Factory<ContentViewModelFactory> create(DiscoverModule module, Provider<DiscoverServiceApi> newsCommentProvider, Provider<ServiceRequestFactory> commentRequestProvider, Provider<CompositeSubscription> rxProvider, Provider<EventSender> eventSenderProvider) {
        boolean[] probes = probes();
        // create only forwards its arguments to the constructor, so it triggers the same assertion
        // checks and returns the instance typed as Factory<ContentViewModelFactory>.
        DiscoverModuleServiceNewsCommentViewModelFactoryFactory discoverModuleServiceNewsCommentViewModelFactoryFactory = new DiscoverModuleServiceNewsCommentViewModelFactoryFactory(module, newsCommentProvider, commentRequestProvider, rxProvider, eventSenderProvider);
        probes[28] = true;
        return discoverModuleServiceNewsCommentViewModelFactoryFactory;
    }

    private static boolean[] probes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size 33 must exceed the highest index marked in this class. That index is 32,
            // set at the end of the static block.
            probes = Offline.getProbes(2088806122995923030L, "de/torvatec/connected/lib/dependency_injection/modules/DiscoverModule_ProvidesServiceNewsCommentViewModelFactoryFactory", 33);
            $jacocoData = probes;
        }
        return probes;
    }
}
