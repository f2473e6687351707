/*
 * Contract for converting a list of gateway partner apps into app hub partner app models,
 * implemented by A4APartnerAppFactory.
 */
package de.torvatec.connected.lib.app_hub.factories;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayPartnerApp;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;

import java.util.List;

/**
 * Mapper from gateway partner apps to {@link A4APartnerApp}.
 */

public interface A4APartnerAppMapper {
    @NonNull
    List<A4APartnerApp> map(@NonNull List<GatewayPartnerApp> gatewayPartnerApps);
}
