/*
 * Fetches the service manager configuration from the public gateway and turns it into an app
 * configuration object. loadConfiguration sends the app version, publisher id, short locale
 * string, platform and brand to the gateway, then maps the response through buildConfiguration.
 * buildConfiguration pulls the privacy policy, terms of use and connected drive consent items out
 * of the terms-and-conditions entry and derives Alexa availability from the user's country. Items
 * that are absent reach the factory as null.
 */
package de.torvatec.connected.lib.configuration_manager.services;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.configurations.ConfigurationItemDetails;
import de.torvatec.connected.lib.apis.gateway.models.configurations.ServiceConfiguration;
import de.torvatec.connected.lib.apis.gateway.models.configurations.ServiceManagerConfig;
import de.torvatec.connected.lib.apis.gateway.models.service_manager.ServiceType;
import de.torvatec.connected.lib.apis.gateway.models.configurations.ConfigurationItem;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.locale.LocaleUtils;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.configuration_manager.factories.AppConfigurationsFactoryType;
import de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactoryType;
import de.torvatec.connected.lib.configuration_manager.models.AppConfigurationsContract;
import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * All fields are set once in the constructor and only read afterwards, so one instance can serve
 * repeated loadConfiguration calls.
 */
public class ConfigurationService implements ConfigurationLoader {


    private IPublicGatewayApi gatewayApi;

    private AppConfigurationsFactoryType configurationFactory;

    private TermsAndConditionsItemFactoryType configurationMapper;

    private SchedulerSource schedulers;

    private BaseApplication app;
    private String brandName;
    private String appName;

    /**
     * Create a new {@link ConfigurationService} instance
     *
     * @param app                  Application providing the app version
     * @param configurationFactory Factory type to create an {@link AppConfigurationsContract}
     * @param configurationMapper Factory to create configuration items.
     * @param gatewayApi           API object to use to fetch the Service configuration from the gateway
     * @param schedulers           Provides schedulers.
     * @param brand                Brand of the app.
     * @param appName              Name of the application.
     */
    public ConfigurationService(BaseApplication app, AppConfigurationsFactoryType configurationFactory,
                                TermsAndConditionsItemFactoryType configurationMapper,
                                IPublicGatewayApi gatewayApi, SchedulerSource schedulers, AppBrand brand,
                                String appName) {
        this.app = app;
        this.configurationFactory = configurationFactory;
        this.configurationMapper = configurationMapper;
        this.gatewayApi = gatewayApi;
        this.schedulers = schedulers;
        // The brand is reduced to its enum constant name once here, so every request sends the
        // same brand string.
        this.brandName = brand.name();
        this.appName = appName;
    }

    /**
     * Load the configuration for region {@code locale}
     *
     * @param dfpPublisherId Id of the publisher for the DFP service
     * @param locale         Location for which to load the
     *                       configuration.
     * @return Observable instance emitting a single {@link AppConfigurationsContract} as loading result
     */
    @Override
    public Observable<AppConfigurationsContract> loadConfiguration(String dfpPublisherId, final Locale locale) {

        // Subscribing on io2 runs the network call and the mapping off the main thread, and
        // observeOn then delivers the built configuration to subscribers on mainThread2. The
        // platform parameter is fixed to android. An exception thrown while mapping reaches
        // subscribers as an error event rather than a value.
        return gatewayApi.getServiceManagerConfig(app.getAppVersion(), dfpPublisherId, LocaleUtils.toShortLocaleString
                (locale), "android", brandName)
                .subscribeOn(schedulers.io2())
                .map(new Function<ServiceManagerConfig, AppConfigurationsContract>() {
                    @Override
                    public AppConfigurationsContract apply(ServiceManagerConfig serviceManagerConfig) throws
                            Exception {
                        // The locale is captured from the enclosing call, so Alexa availability is
                        // checked against the country of the locale this request was made for.
                        return buildConfiguration(serviceManagerConfig, locale);
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    /**
     * The three consent items and the Alexa flag are looked up independently, and any of them may
     * be null. The factory receives them in the order privacy, terms of use, connected drive,
     * Alexa.
     */
    private AppConfigurationsContract buildConfiguration(ServiceManagerConfig appServicesConfig, Locale userLocale) {

        Collection<ServiceConfiguration> serviceConfigurations = appServicesConfig.getServiceConfigurations();


        return configurationFactory.create(buildPrivacyConfiguration(serviceConfigurations), buildTermsOfUseConfiguration
                (serviceConfigurations), buildConnectedDriveConfiguration(serviceConfigurations), isAlexaAvailable
                (serviceConfigurations, userLocale));
    }

    /**
     * Returns null when the response has no privacy entry; otherwise builds the item from that
     * entry's URI path and version.
     */
    private PrivacyPolicyItem buildPrivacyConfiguration(Collection<ServiceConfiguration> serviceConfigurations) {
        ConfigurationItemDetails itemDetails = findConsent(serviceConfigurations, ServiceType.PRIVACY);
        PrivacyPolicyItem privacyPolicyItem = null;
        if (itemDetails != null) {
            privacyPolicyItem = configurationMapper.createPrivacyPolicy(itemDetails.getUriPath(), itemDetails.getVersion());
        }
        return privacyPolicyItem;
    }

    /**
     * Same lookup as for the privacy item, keyed on the terms-of-use service type.
     */
    private TermsOfUseItem buildTermsOfUseConfiguration(Collection<ServiceConfiguration> serviceConfigurations) {
        ConfigurationItemDetails itemDetails = findConsent(serviceConfigurations, ServiceType.TERMS_OF_USE);
        TermsOfUseItem termsOfUse = null;
        if (itemDetails != null) {
            termsOfUse = configurationMapper.createTermsOfUse(itemDetails.getUriPath(), itemDetails.getVersion());
        }
        return termsOfUse;
    }

    /**
     * Same pattern for the connected drive terms, where null again means no matching entry.
     */
    private ConnectedDriveTermsItem buildConnectedDriveConfiguration(Collection<ServiceConfiguration> serviceConfigurations) {
        ConfigurationItemDetails itemDetails = findConsent(serviceConfigurations, ServiceType.CONNECTED_DRIVE);
        ConnectedDriveTermsItem connectedDriveTerms = null;
        if (itemDetails != null) {
            connectedDriveTerms = configurationMapper.createConnectedDriveTerms(itemDetails.getUriPath(), itemDetails
                    .getVersion());
        }
        return connectedDriveTerms;
    }

    /**
     * Looks only inside configurations whose name matches the terms-and-conditions type, ignoring
     * case, and returns the details of the first item named after requiredService. For example, if
     * the list holds an Alexa entry followed by a terms entry whose items are privacy and terms of
     * use, a PRIVACY request skips the Alexa entry and returns the privacy details. A
     * CONNECTED_DRIVE request in that case finds nothing and returns null.
     */
    private ConfigurationItemDetails findConsent(Collection<ServiceConfiguration> serviceConfigurations,
            ServiceType requiredService) {

        for (ServiceConfiguration configuration : serviceConfigurations) {
            if (configuration.getName().equalsIgnoreCase(ServiceType.TERMS_AND_CONDITIONS.getValue())) {
                List<ConfigurationItem> service = configuration.getValue().getTermsAndConditions();
                for (ConfigurationItem item : service) {
                    if (item.getName().equalsIgnoreCase(requiredService.getValue())) {
                        return item.getDetails();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gives one of three results: null when there is no Alexa entry, true when the first Alexa
     * entry lists the user's country, and false otherwise. For example, enabled countries DE and
     * AT with a user locale of de_AT give true, while en_US gives false. Countries are compared
     * with Locale.getCountry, ignoring case.
     */
    private Boolean isAlexaAvailable(Collection<ServiceConfiguration> serviceConfigurations, Locale userLocale) {
        Boolean isAlexaAvailable = null;

        for (ServiceConfiguration configuration : serviceConfigurations) {
            if (configuration.getName().equalsIgnoreCase(ServiceType.AMAZON_ALEXA.getValue())) {
                isAlexaAvailable = false;
                for (String country : configuration.getValue().getEnabledCountries()) {
                    if (country.equalsIgnoreCase(userLocale.getCountry())) {
                        // Sets the flag and returns it in one step, ending the search at the first
                        // matching country.
                        return isAlexaAvailable = true;
                    }
                }
                // Only the first Alexa entry is considered
                return isAlexaAvailable;
            }
        }
        return isAlexaAvailable;
    }

}
