/*
 * Dagger factory that supplies a WebViewService by handing an IGatewayApi, an IGcdmApi, Android
 * Resources and a SchedulerSource to WebModule.createWebViewClient. The constructor, reached
 * directly or through create, stores the module and four providers, and asserts each is non-null
 * when assertions are enabled. get() forwards to provideWebViewService, which on every call reads
 * each provider once in parameter order, invokes the module and refuses a null result. JaCoCo
 * probes are set along the way in a static array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.web_view.services.WebViewService;

public final class ProvidesWebViewServiceFactory implements Factory<WebViewService> {
    /**
     * Lazily filled probe array with 33 slots; the indices marked in this class run from 0 through
     * 32.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Inverse of desiredAssertionStatus, fixed when the class initializes; when it is true, the
     * constructor skips its null checks.
     */
    private static final boolean $assertionsDisabled;
    private final WebModule webModule;
    private final Provider<IGatewayApi> gatewayApi;
    private final Provider<IGcdmApi> gcdmApi;
    private final Provider<Resources> resources;
    private final Provider<SchedulerSource> commonConfig;

    static {
        boolean[] probes = ProvidesWebViewServiceFactory.getProbes();
        boolean z;
        // For example, running with -ea makes desiredAssertionStatus return true, so this flag
        // becomes false and the constructor checks are active.
        if (!ProvidesWebViewServiceFactory.class.desiredAssertionStatus()) {
            probes[30] = true;
            z = true;
        } else {
            z = false;
            probes[31] = true;
        }
        $assertionsDisabled = z;
        probes[32] = true;
    }

    @Override
    public WebViewService get() {
        boolean[] probes = ProvidesWebViewServiceFactory.getProbes();
        // Each get() call leads to a fresh module call; nothing is cached here.
        WebViewService webViewService = provideWebViewService();
        probes[29] = true;
        return webViewService;
    }

    public ProvidesWebViewServiceFactory(
            WebModule module,
            Provider<IGatewayApi> gatewayApi,
            Provider<IGcdmApi> gcdmApi,
            Provider<Resources> resources,
            Provider<SchedulerSource> commonConfig) {
        boolean[] probes = ProvidesWebViewServiceFactory.getProbes();
        probes[0] = true;
        // All five parameters follow this shape: each throws AssertionError only when assertions
        // are enabled and the argument is null, before that field is assigned.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        // With assertions off, a null module is kept and only fails, as a NullPointerException,
        // inside provideWebViewService.
        this.webModule = module;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (gatewayApi == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.gatewayApi = gatewayApi;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (gcdmApi == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.gcdmApi = gcdmApi;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (resources == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.resources = resources;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (commonConfig == null) {
            AssertionError assertionError = new AssertionError();
            probes[19] = true;
            throw assertionError;
        } else {
            probes[18] = true;
        }
        this.commonConfig = commonConfig;
        probes[20] = true;
    }

    public WebViewService provideWebViewService() {
        boolean[] probes = ProvidesWebViewServiceFactory.getProbes();
        WebModule webModule = this.webModule;
        Provider<IGatewayApi> gatewayApiProvider = this.gatewayApi;
        probes[21] = true;
        // Providers are read in the order IGatewayApi, IGcdmApi, Resources, SchedulerSource; a
        // provider that throws stops the call before the module is reached.
        IGatewayApi gatewayApi = gatewayApiProvider.get();
        Provider<IGcdmApi> gcdmApiProvider = this.gcdmApi;
        probes[22] = true;
        IGcdmApi gcdmApi = gcdmApiProvider.get();
        Provider<Resources> resourcesProvider = this.resources;
        probes[23] = true;
        Resources resources = resourcesProvider.get();
        Provider<SchedulerSource> commonConfigProvider = this.commonConfig;
        probes[24] = true;
        SchedulerSource commonConfig = commonConfigProvider.get();
        probes[25] = true;
        // The four values are passed positionally in that same order.
        WebViewService webViewService = webModule
                .createWebViewClient(gatewayApi, gcdmApi,
                        resources,
                        commonConfig);
        probes[26] = true;
        // Turns a null return from the module into a NullPointerException that carries this
        // message.
        WebViewService checkedWebViewService = Preconditions
                .checkNotNull(webViewService,
                        "Cannot return null from a non-@Nullable @Provides method");
        probes[27] = true;
        return checkedWebViewService;
    }

    /**
     * Equivalent to calling the constructor, with the same checks; the result is typed as the
     * Factory interface.
     */
    public static Factory<WebViewService> create(WebModule module,
            Provider<IGatewayApi> gatewayApi,
            Provider<IGcdmApi> gcdmApi,
            Provider<Resources> resources,
            Provider<SchedulerSource> commonConfig) {
        boolean[] probes = ProvidesWebViewServiceFactory.getProbes();
        ProvidesWebViewServiceFactory providesWebViewServiceFactory = new ProvidesWebViewServiceFactory(module,
                gatewayApi, gcdmApi, resources, commonConfig);
        probes[28] = true;
        return providesWebViewServiceFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        // The agent is contacted only while the cached array is null; afterwards the same array is
        // returned on every call.
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline
                    .getProbes(-7717048339563650032L,
                            "de/torvatec/connected/lib/dependency_injection/modules/WebModule_ProvidesWebViewServiceFactory",
                            33);
            $jacocoData = probes;
        }
        return probes;
    }
}
