package de.torvatec.connected.lib.configuration_manager.view_models;

import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;

import f.a.n;
import f.a.d.Function;

import h.f.b.Intrinsics;

public final class ConfigurationLoadingViewModel implements ShouldNextRouteEulaSource {

    private final ConfigurationManagerContract configurationManager;
    private final n<Boolean> shouldNextRouteEula;

    public ConfigurationLoadingViewModel(ConfigurationManagerContract configurationManager) {
        Intrinsics.b(configurationManager, "configurationManager");
        this.configurationManager = configurationManager;
        // syncConfiguration runs only when checkConfiguration yields true. A false check becomes
        // false directly, without syncing. The chain is built once here and the same instance is
        // handed to every caller.
        n<Boolean> routed = this.configurationManager.checkConfiguration().
                flatMap(new Function() {
                    @Override
                    public Object apply(Object it) {
                        return shouldNextRoute((Boolean) it);
                    }

                    public final n shouldNextRoute(Boolean it) {
                        Intrinsics.b(it, "it");
                        return it ? getConfigurationManager().syncConfiguration() : n.just(false);
                    }
                });
        Intrinsics.a((Object) routed, "configurationManager.fet\u2026(false)\n                }");
        shouldNextRouteEula = routed;
    }

    public final ConfigurationManagerContract getConfigurationManager() {
        return configurationManager;
    }

    @Override
    public n<Boolean> getShouldNextRouteEula() {
        return shouldNextRouteEula;
    }
}
