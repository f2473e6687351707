/*
 * Factory methods for one page's objects, each returning a new instance built from its arguments.
 * LibraryComponentImpl wires them together, passing the output of one as input to others. The page
 * given at construction goes into the legal URL source and the configuration loader. The
 * configuration always comes from the SDK singleton.
 */
package de.prinolix.bmw.humorbot50.di.module;

import android.content.Context;
import android.content.res.Resources;

import de.prinolix.bmw.humorbot50.HumorBotSdk;
import de.prinolix.bmw.humorbot50.WebPage;
import de.prinolix.bmw.humorbot50.bridge.RequestHandler;
import de.prinolix.bmw.humorbot50.bridge.WebAppRequestHandler;
import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.android.AndroidInformation;
import de.prinolix.bmw.humorbot50.android.AndroidInformationProvider;
import de.prinolix.bmw.humorbot50.android.DeviceInformationProvider;
import de.prinolix.bmw.humorbot50.android.DeviceLocale;
import de.prinolix.bmw.humorbot50.config2.DomainNameProvider;
import de.prinolix.bmw.humorbot50.config2.GatewayUrlProvider;
import de.prinolix.bmw.humorbot50.config2.LegalUrlProvider;
import de.prinolix.bmw.humorbot50.config2.LegalUrlSource;
import de.prinolix.bmw.humorbot50.settings.AppSettings;
import de.prinolix.bmw.humorbot50.settings.WebAppConfigurationProvider;
import de.prinolix.bmw.humorbot50.user_interface.viewmodel.Humorbot50ViewModel;
import de.prinolix.bmw.humorbot50.user_interface.viewmodel.Humorbot50ViewModelImpl;
import de.prinolix.bmw.humorbot50.webkit.config.ConfigurationLoader;
import de.prinolix.bmw.humorbot50.webkit.config.WebViewConfigurationLoader;
import de.prinolix.bmw.humorbot50.webkit.ssl.PinnedSslWebViewClient;
import de.prinolix.bmw.humorbot50.webkit.ssl.SslPinner;
import de.prinolix.bmw.humorbot50.webkit.factory.WebKitComponentsFactory;
import de.prinolix.bmw.humorbot50.webkit.factory.WebKitComponentsFactoryImpl;

/**
 * Module providing the components used by a single {@link WebPage}.
 */
public final class WebAppModule {

    /**
     * The page these objects serve; it is passed on to LegalUrlProvider and
     * WebViewConfigurationLoader.
     */
    private final WebPage webApp;

    public WebAppModule(WebPage webApp) {
        this.webApp = webApp;
    }

    /**
     * Reads the SDK singleton on every call rather than keeping a copy in the module.
     */
    public final Configuration provideConfiguration() {
        return HumorBotSdk.INSTANCE.getConfiguration();
    }

    /**
     * The gateway URL is derived from the configuration and resources passed in.
     */
    public final GatewayUrlProvider provideGatewayUrlProvider(Configuration configuration, Resources resources) {
        return new DomainNameProvider(configuration, resources);
    }

    /**
     * Only the brand is taken from the configuration; the page, gateway provider and resources
     * pass straight through.
     */
    public final LegalUrlSource provideWebAppUrlProvider(Configuration configuration, GatewayUrlProvider gatewayUrlProvider,
                                                         Resources resources) {
        return new LegalUrlProvider(webApp, configuration.getBrand(), gatewayUrlProvider, resources);
    }

    /**
     * The request handler sees the page settings only through the given provider.
     */
    public final RequestHandler provideCommunicationBridge(WebAppConfigurationProvider webAppConfigurationProvider) {
        return new WebAppRequestHandler(webAppConfigurationProvider);
    }

    /**
     * Pinning uses the certificate list held by the given configuration.
     */
    public final SslPinner provideSslPinner(Configuration configuration) {
        return new PinnedSslWebViewClient(configuration.getSslCertificates());
    }

    /**
     * Passes the three collaborators unchanged into the factory.
     */
    public final WebKitComponentsFactory provideWebKitComponentsFactory(AndroidInformationProvider androidInformationProvider,
                                                                        SslPinner sslPinner, RequestHandler communicationBridge) {
        return new WebKitComponentsFactoryImpl(androidInformationProvider, sslPinner, communicationBridge);
    }

    /**
     * The page is added here alongside the factory, the Android information and the legal URL
     * source.
     */
    public final ConfigurationLoader provideWebViewClientFactory(WebKitComponentsFactory webKitComponentsFactory,
                                                                 AndroidInformationProvider androidInformationProvider, LegalUrlSource webAppUrlProvider) {
        return new WebViewConfigurationLoader(webApp, webKitComponentsFactory, androidInformationProvider, webAppUrlProvider);
    }

    public final WebAppConfigurationProvider provideWebAppConfigurationProvider(GatewayUrlProvider gatewayUrlProvider,
                                                                                DeviceInformationProvider deviceInformationProvider, Configuration configuration,
                                                                                Context context) {
        // Settings combine the gateway URL, device locale, configuration and context.
        return new AppSettings(gatewayUrlProvider, deviceInformationProvider, configuration, context);
    }

    public final DeviceInformationProvider provideDeviceInformationProvider(Resources resources,
                                                                            AndroidInformationProvider androidInformationProvider) {
        // The device locale is built from resources and Android information.
        return new DeviceLocale(resources, androidInformationProvider);
    }

    public final AndroidInformationProvider provideAndroidInformationProvider(Context context) {
        // Android information wraps the given context.
        return new AndroidInformation(context);
    }

    public final Humorbot50ViewModel provideUserInterfaceFactory() {
        // Takes no arguments: the view model does not depend on the page or the configuration, and
        // a new one is made per call.
        return new Humorbot50ViewModelImpl();
    }
}
