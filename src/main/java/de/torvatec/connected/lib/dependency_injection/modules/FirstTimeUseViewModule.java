/*
 * Builds the two first-time-use view models from dependencies that are already resolved, and is
 * called by the tutorial and permissions factories. Each method also works out one boolean at
 * construction time, from an app resource or a feature check, and passes it into the view model
 * constructor.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.features.ConnectedAppFeature;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.first_time_use.view_models.permissions.FirstTimeUsePermissionsViewModel;
import de.torvatec.connected.lib.first_time_use.view_models.permissions.FirstTimeUsePermissionsViewModelContract;
import de.torvatec.connected.lib.first_time_use.view_models.tutorial.FirstTimeUseTutorialViewModel;
import de.torvatec.connected.lib.first_time_use.view_models.tutorial.FirstTimeUseTutorialViewModelContract;
import de.torvatec.connected.lib.permissions.PermissionChecker;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Module containing provider methods for ViewModels inside the
 * de.torvatec.connected.lib.first_time_use package.
 */
public class FirstTimeUseViewModule {

    /**
     * Provides {@link FirstTimeUseTutorialViewModelContract}
     */
    public static FirstTimeUseTutorialViewModelContract provideFirstTimeUseTutorialViewModel(
            Resources resources,
            FirstTimeUseStorage firstTimeUseStorage,
            EventSender tracker) {
        // The display flag is read from the boolean resource once, here, and the view model
        // receives only that value, not the Resources. If the resource is missing, getBoolean
        // throws Resources.NotFoundException.
        FirstTimeUseTutorialViewModel firstTimeUseTutorialViewModel = new FirstTimeUseTutorialViewModel(
                firstTimeUseStorage,
                resources.getBoolean(R.bool.SHOULD_DISPLAY_FIRST_TIME_USE_CONTROL_TUTORIAL),
                tracker);
        return firstTimeUseTutorialViewModel;
    }

    /**
     * Provides {@link FirstTimeUsePermissionsViewModelContract}
     */
    public static FirstTimeUsePermissionsViewModelContract provideFirstTimeUsePermissionsViewModel(
            FirstTimeUseStorage firstTimeUseStorage,
            PermissionChecker permissionChecker,
            PermissionsApi permissionsManager,
            EventSender tracker,
            CompositeDisposable permissionRequestDisposables,
            Context context
    ) {
        // SMART_ACCESS availability is evaluated once against the given context and passed in as a
        // plain boolean. The constructor receives only that result, never the context itself.
        FirstTimeUsePermissionsViewModel firstTimeUsePermissionsViewModel = new FirstTimeUsePermissionsViewModel(
                firstTimeUseStorage,
                permissionChecker,
                permissionsManager,
                tracker,
                permissionRequestDisposables,
                ContextExtensionsKt.isFeatureAvailable(
                        context,
                        ConnectedAppFeature.SMART_ACCESS)
        );
        // The concrete view model is returned as the contract type, so injection sites depend only
        // on the interface.
        return firstTimeUsePermissionsViewModel;
    }

}
