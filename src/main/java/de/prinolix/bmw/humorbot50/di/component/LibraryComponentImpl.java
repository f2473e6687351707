/*
 * Builds the dependency graph by hand. The builder takes an AppModule that supplies the Context
 * and Resources, and each page graph combines it with a WebAppModule. Injecting a fragment walks a
 * tree of provide methods: each calls the module's factory method with its dependencies and fails
 * with NullPointerException if any result is null. Nothing is cached, so every provide call and
 * every injection builds new objects. For example, one inject creates the gateway URL provider
 * twice, once for the settings and once for the legal URL source, and the Android information
 * object three times.
 */
package de.prinolix.bmw.humorbot50.di.component;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import de.prinolix.bmw.humorbot50.bridge.RequestHandler;
import de.prinolix.bmw.humorbot50.android.AndroidInformationProvider;
import de.prinolix.bmw.humorbot50.android.DeviceInformationProvider;
import de.prinolix.bmw.humorbot50.config2.GatewayUrlProvider;
import de.prinolix.bmw.humorbot50.config2.LegalUrlSource;
import de.prinolix.bmw.humorbot50.settings.WebAppConfigurationProvider;
import de.prinolix.bmw.humorbot50.di.module.AppModule;
import de.prinolix.bmw.humorbot50.di.module.WebAppModule;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Fragment;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50Fragment_MembersInjector;
import de.prinolix.bmw.humorbot50.webkit.config.ConfigurationLoader;
import de.prinolix.bmw.humorbot50.webkit.ssl.SslPinner;
import de.prinolix.bmw.humorbot50.webkit.factory.WebKitComponentsFactory;

public final class LibraryComponentImpl implements LibraryComponent {

    /**
     * Set once in initialize from the builder; the inner page graph reads its Context through it.
     */
    private AppModule appModule;

    private LibraryComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public WebAppComponent createWebAppComponent(WebAppModule webAppModule) {
        return new WebAppComponentImpl(webAppModule);
    }

    /**
     * Re-reads resources from the module's context on each call; a null context or a null result
     * throws NullPointerException with the given message.
     */
    private Resources provideResources() {
        return Preconditions.checkNotNull(
                appModule.provideResources(Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Copies the builder's module; build has already made sure it is non-null.
     */
    private void initialize(final Builder builder) {
        this.appModule = builder.appModule;
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Fails with an IllegalStateException naming the module class when setAppModule was never
         * called.
         */
        public de.prinolix.bmw.humorbot50.di.component.LibraryComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(de.prinolix.bmw.humorbot50.di.module.AppModule.class.getCanonicalName() + " must be set");
            }
            return new de.prinolix.bmw.humorbot50.di.component.LibraryComponentImpl(this);
        }

        /**
         * Rejects null at once, so an unset module can only come from skipping this call.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Inner and non-static so its provide methods can reach the outer appModule and
     * provideResources.
     */
    private final class WebAppComponentImpl implements WebAppComponent {

        private final WebAppModule webAppModule;

        private WebAppComponentImpl(WebAppModule webAppModule) {
            this.webAppModule = Preconditions.checkNotNull(webAppModule);
        }

        /**
         * Overwrites the fragment's injected fields with newly built objects on every call.
         */
        @Override
        public void inject(Humorbot50Fragment view) {
            injectBaseView(view);
        }

        /**
         * Locale information from resources plus a new Android information object.
         */
        private DeviceInformationProvider provideDeviceInformationProvider() {
            return Preconditions.checkNotNull(
                    webAppModule.provideDeviceInformationProvider(provideResources(), provideAndroidInformationProvider()),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }

        /**
         * The request handler sits on top of the settings provider, which in turn needs the
         * gateway URL, device locale, configuration and context.
         */
        private RequestHandler provideCommunicationBridge() {
            return Preconditions.checkNotNull(
                    webAppModule.provideCommunicationBridge(provideWebAppConfigurationProvider()),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }

        /**
         * Configuration and context are null-checked inline because they have no provide methods
         * of their own.
         */
        private WebAppConfigurationProvider provideWebAppConfigurationProvider() {
            return Preconditions.checkNotNull(
                    webAppModule.provideWebAppConfigurationProvider(
                            provideGatewayUrlProvider(),
                            provideDeviceInformationProvider(),
                            Preconditions.checkNotNull(
                                    webAppModule.provideConfiguration(),
                                    "Cannot return null from a non-@Nullable @Provides method"
                            ),
                            Preconditions.checkNotNull(
                                    appModule.getContext(),
                                    "Cannot return null from a non-@Nullable @Provides method"
                            )
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }

        /**
         * Configuration and resources feed the gateway URL. Both the settings and the legal URL
         * source call this, each getting its own instance.
         */
        private GatewayUrlProvider provideGatewayUrlProvider() {
            return Preconditions.checkNotNull(
                    webAppModule.provideGatewayUrlProvider(
                            Preconditions.checkNotNull(
                                    webAppModule.provideConfiguration(),
                                    "Cannot return null from a non-@Nullable @Provides method"
                            ),
                            provideResources()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }

        /**
         * Combines Android information, the SSL pinner and the request handler; through the
         * handler, this call alone builds the whole settings tree.
         */
        private WebKitComponentsFactory provideWebKitComponentsFactory() {
            return Preconditions.checkNotNull(
                    webAppModule.provideWebKitComponentsFactory(
                            provideAndroidInformationProvider(),
                            provideSslPinner(),
                            provideCommunicationBridge()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }

        /**
         * Top of the tree: the loader gets the web kit factory, Android information and the legal
         * URL source, so building it triggers every other provide method except the view model's.
         */
        private ConfigurationLoader provideWebViewClientFactory() {
            return Preconditions.checkNotNull(
                    webAppModule.provideWebViewClientFactory(
                            provideWebKitComponentsFactory(),
                            provideAndroidInformationProvider(),
                            provideWebAppUrlProvider()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }

        /**
         * The pinner is built from the certificates in the current SDK configuration.
         */
        private SslPinner provideSslPinner() {
            return Preconditions.checkNotNull(
                    webAppModule.provideSslPinner(Preconditions.checkNotNull(
                            webAppModule.provideConfiguration(),
                            "Cannot return null from a non-@Nullable @Provides method"
                    )),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }

        /**
         * Injects the configuration loader first, then the view model, both through the generated
         * members injector, and returns the same instance.
         */
        private Humorbot50Fragment injectBaseView(final Humorbot50Fragment instance) {
            Humorbot50Fragment_MembersInjector.injectConfigurationLoader(instance, provideWebViewClientFactory());
            Humorbot50Fragment_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(webAppModule.provideUserInterfaceFactory(), "Cannot return null from a non-@Nullable @Provides method"));
            return instance;
        }

        /**
         * Wraps the outer module's context; a null context fails here.
         */
        private AndroidInformationProvider provideAndroidInformationProvider() {
            return Preconditions.checkNotNull(webAppModule.provideAndroidInformationProvider(Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * Legal URLs need the configuration (for the brand), a gateway URL provider and resources.
         */
        private LegalUrlSource provideWebAppUrlProvider() {
            return Preconditions.checkNotNull(
                    webAppModule.provideWebAppUrlProvider(
                            Preconditions.checkNotNull(
                                    webAppModule.provideConfiguration(),
                                    "Cannot return null from a non-@Nullable @Provides method"
                            ),
                            provideGatewayUrlProvider(),
                            provideResources()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }
    }
}
