/*
 * Exposes whether the app should go on to the EULA route, based on the configuration manager. The
 * constructor chains checkConfiguration into syncConfiguration: a true check switches to the sync
 * observable's emissions, and a false check emits false directly. The chain is built once and
 * returned unchanged by the getter.
 */
package de.torvatec.connected.lib.configuration_manager.view_models;

import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationLoadingViewModel implements ShouldNextRouteEulaSource {

    private final ConfigurationManagerContract configurationManager;
    private final Observable<Boolean> shouldNextRouteEula;

    public ConfigurationLoadingViewModel(ConfigurationManagerContract configurationManager) {
        // A null manager is rejected with an exception before anything is stored.
        Intrinsics.checkParameterIsNotNull(configurationManager, "configurationManager");
        this.configurationManager = configurationManager;
        Observable<Boolean> routed = this.configurationManager.checkConfiguration().
                flatMap(new Function() {
                    @Override
                    public Object apply(Object it) {
                        return shouldNextRoute((Boolean) it);
                    }

                    public final Observable shouldNextRoute(Boolean it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Only a true check result starts a sync, whose emitted values become the
                        // routing decision; a false result short-circuits to a single false.
                        return it ? getConfigurationManager().syncConfiguration() : Observable.just(false);
                    }
                });
        // Throws if the assembled chain is null.
        Intrinsics.checkExpressionValueIsNotNull((Object) routed, "configurationManager.fet\u2026(false)\n                }");
        shouldNextRouteEula = routed;
    }

    public final ConfigurationManagerContract getConfigurationManager() {
        return configurationManager;
    }

    @Override
    public Observable<Boolean> getShouldNextRouteEula() {
        return shouldNextRouteEula;
    }
}
