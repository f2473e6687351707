/*
 * Maps the configured region and environment to a gateway host name taken from string resources,
 * either bare or prefixed with a protocol string. Both public getters read region and environment
 * from the configuration on every call and pick one of three region helpers. Each helper picks one
 * of four environment resources, so twelve host names are reachable. The secure variant passes
 * that same host through prependProtocol.
 */
package de.prinolix.bmw.humorbot50.config2;

import android.content.res.Resources;

import de.prinolix.bmw.humorbot50.R;
import de.prinolix.bmw.humorbot50.config.Configuration;

import kotlin.NoWhenBranchMatchedException;

/**
 * Only the two collaborators are stored and no result is cached, so if the configuration's answers
 * change between calls, the next call follows them.
 */
public final class DomainNameProvider implements GatewayUrlProvider {
    private final Configuration configuration;
    private final Resources resources;

    public DomainNameProvider(Configuration configuration, Resources resources) {
        this.configuration = configuration;
        this.resources = resources;
    }

    /**
     * Returns the gateway domain name of the configured region and environment, prefixed with the HTTPS protocol.
     */
    @Override
    public String getSecureDomainName() {
        // For example, region CHINA with environment PRODUCTION resolves
        // CHINA_PRODUCTION_DOMAIN_NAME and returns the protocol resource followed directly by that
        // host. A null region fails in the switch itself with a NullPointerException before any
        // branch is reached.
        switch (configuration.getRegion()) {
            case NORTH_AMERICA:
                return prependProtocol(northAmericaDomainName(configuration.getEnvironment()));
            case REST_OF_THE_WORLD:
                return prependProtocol(restOfWorldDomainName(configuration.getEnvironment()));
            case CHINA:
                return prependProtocol(chinaDomainName(configuration.getEnvironment()));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String getDomainName() {
        // Same lookup as getSecureDomainName but without the protocol prefix; keep both switches
        // in step when a region is added, since the default branch throws rather than falling
        // back.
        switch (configuration.getRegion()) {
            case NORTH_AMERICA:
                return northAmericaDomainName(configuration.getEnvironment());
            case REST_OF_THE_WORLD:
                return restOfWorldDomainName(configuration.getEnvironment());
            case CHINA:
                return chinaDomainName(configuration.getEnvironment());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private String chinaDomainName(Configuration.Environment environment) {
        // Only an environment constant not listed here reaches the default branch, which throws
        // instead of returning a host from another environment.
        switch (environment) {
            case DAILY:
                return resources.getString(R.string.CHINA_DAILY_DOMAIN_NAME);
            case DEVELOPMENT:
                return resources.getString(R.string.CHINA_DEVELOPMENT_DOMAIN_NAME);
            case INTEGRATION:
                return resources.getString(R.string.CHINA_INTEGRATION_DOMAIN_NAME);
            case PRODUCTION:
                return resources.getString(R.string.CHINA_PRODUCTION_DOMAIN_NAME);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private String northAmericaDomainName(Configuration.Environment environment) {
        switch (environment) {
            case DAILY:
                return resources.getString(R.string.NORTH_AMERICA_DAILY_DOMAIN_NAME);
            case DEVELOPMENT:
                return resources.getString(R.string.NORTH_AMERICA_DEVELOPMENT_DOMAIN_NAME);
            case INTEGRATION:
                return resources.getString(R.string.NORTH_AMERICA_INTEGRATION_DOMAIN_NAME);
            case PRODUCTION:
                return resources.getString(R.string.NORTH_AMERICA_PRODUCTION_DOMAIN_NAME);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private String restOfWorldDomainName(Configuration.Environment environment) {
        switch (environment) {
            case DAILY:
                return resources.getString(R.string.REST_OF_THE_WORLD_DAILY_DOMAIN_NAME);
            case DEVELOPMENT:
                return resources.getString(R.string.REST_OF_THE_WORLD_DEVELOPMENT_DOMAIN_NAME);
            case INTEGRATION:
                return resources.getString(R.string.REST_OF_THE_WORLD_INTEGRATION_DOMAIN_NAME);
            case PRODUCTION:
                return resources.getString(R.string.REST_OF_THE_WORLD_PRODUCTION_DOMAIN_NAME);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private String prependProtocol(String domainName) {
        // Plain concatenation with no separator inserted, so whatever goes between protocol and
        // host must be part of the protocol resource itself.
        return resources.getString(R.string.HTTPS_TRANSFER_PROTOCOL) + domainName;
    }
}
