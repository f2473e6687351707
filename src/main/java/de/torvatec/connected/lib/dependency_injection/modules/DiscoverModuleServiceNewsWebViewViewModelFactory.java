/*
 * Builds a ContentsHandler on demand by passing three injected values to
 * DiscoverModule.provideServiceListViewModel. The constructor, or create, stores the module and
 * three providers. With assertions enabled, it throws AssertionError for the first null among
 * them. Each get call routes through provideServiceNewsWebViewViewModelFactory, which pulls one
 * value from each provider in field order, calls the module and rejects a null result. Probe flags
 * are collected in a static array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.discover.persistence.LikeStore;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import de.torvatec.connected.lib.discover.viewmodels.ContentsHandler;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DiscoverModuleServiceNewsWebViewViewModelFactory implements Factory {
    // Coverage probes of this class, fetched lazily from the coverage runtime.
    private static transient boolean[] $jacocoData = null;
    // True when Java assertions are disabled for this class.
    private static final boolean assertionsOff;

    static {
        boolean[] probes = probes();
        boolean z;
        if (!DiscoverModuleServiceNewsWebViewViewModelFactory.class.desiredAssertionStatus()) {
            probes[25] = true;
            z = true;
        } else {
            z = false;
            probes[26] = true;
        }
        assertionsOff = z;
        probes[27] = true;
    }

    private final DiscoverModule module;
    private final Provider<DiscoverServiceApi> newsCommentProvider;
    private final Provider<LikeStore> webViewProvider;
    private final Provider<EventSender> eventSenderProvider;

    @Override
    public Object get() {
        boolean[] probes = probes();
        ContentsHandler provideServiceNewsWebViewViewModelFactory = provideServiceNewsWebViewViewModelFactory();
        probes[24] = true;
        return provideServiceNewsWebViewViewModelFactory;
    }

    public DiscoverModuleServiceNewsWebViewViewModelFactory(DiscoverModule module, Provider<DiscoverServiceApi> newsCommentProvider, Provider<LikeStore> webViewProvider, Provider<EventSender> eventSenderProvider) {
        boolean[] probes = probes();
        probes[0] = true;
        // Checks happen in parameter order and stop at the first null, so later fields stay
        // unassigned. With assertions disabled, nothing is checked, and a null surfaces later as a
        // NullPointerException.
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
        } else if (webViewProvider != null) {
            probes[10] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[11] = true;
            throw e;
        }
        this.webViewProvider = webViewProvider;
        probes[12] = true;
        if (assertionsOff) {
            probes[13] = true;
        } else if (eventSenderProvider != null) {
            probes[14] = true;
        } else {
            AssertionError e = new AssertionError();
            probes[15] = true;
            throw e;
        }
        this.eventSenderProvider = eventSenderProvider;
        probes[16] = true;
    }

    public ContentsHandler provideServiceNewsWebViewViewModelFactory() {
        boolean[] probes = probes();
        DiscoverModule discoverModule = this.module;
        probes[17] = true;
        // Providers are asked on every call, in the order newsCommentProvider, webViewProvider,
        // eventSenderProvider. An exception from one skips the rest and the module call.
        DiscoverServiceApi discoverServiceApi = this.newsCommentProvider.get();
        probes[18] = true;
        // webViewProvider yields a LikeStore, not a web view. The value is passed to the module as
        // its second argument.
        LikeStore likeStore = this.webViewProvider.get();
        probes[19] = true;
        EventSender eventSender = this.eventSenderProvider.get();
        probes[20] = true;
        // The module receives the service API, the LikeStore and the event sender in that order,
        // matching its parameter list.
        ContentsHandler provideServiceListViewModel = discoverModule.provideServiceListViewModel(discoverServiceApi, likeStore, eventSender);
        probes[21] = true;
        // Throws NullPointerException with this message if the module returns null, so get never
        // hands back null.
        ContentsHandler contentsHandler = Preconditions.checkNotNull(provideServiceListViewModel, "Cannot return null from a non-@Nullable @Provides method");
        probes[22] = true;
        return contentsHandler;
    }

    public static Factory<ContentsHandler> create(DiscoverModule module, Provider<DiscoverServiceApi> newsCommentProvider, Provider<LikeStore> webViewProvider, Provider<EventSender> eventSenderProvider) {
        boolean[] probes = probes();
        // Delegates to the constructor, with the same checks, and exposes the instance as
        // Factory<ContentsHandler>.
        DiscoverModuleServiceNewsWebViewViewModelFactory discoverModuleServiceNewsWebViewViewModelFactory = new DiscoverModuleServiceNewsWebViewViewModelFactory(module, newsCommentProvider, webViewProvider, eventSenderProvider);
        probes[23] = true;
        return discoverModuleServiceNewsWebViewViewModelFactory;
    }

    private static boolean[] probes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size 28 must exceed the highest index marked here, 27, which is set in the
            // static block.
            probes = Offline.getProbes(6795454198926273236L, "de/torvatec/connected/lib/dependency_injection/modules/DiscoverModule_ProvidesServiceNewsWebViewViewModelFactory", 28);
            $jacocoData = probes;
        }
        return probes;
    }
}
