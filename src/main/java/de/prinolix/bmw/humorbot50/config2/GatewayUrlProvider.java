package de.prinolix.bmw.humorbot50.config2;

/**
 * The gateway's host name, bare or with the HTTPS protocol in front.
 */
public interface GatewayUrlProvider {

    String getSecureDomainName();

    String getDomainName();
}
