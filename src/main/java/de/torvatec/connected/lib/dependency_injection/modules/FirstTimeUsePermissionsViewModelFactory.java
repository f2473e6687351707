/*
 * Supplies the first-time-use permissions view model to dependency injection. On every get() it
 * pulls one value from each of its six providers and passes them, in order, to
 * FirstTimeUseViewModule.provideFirstTimeUsePermissionsViewModel. The static create method wraps
 * the constructor, and the module's result is null-checked before it is handed out.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.first_time_use.view_models.permissions.FirstTimeUsePermissionsViewModelContract;
import de.torvatec.connected.lib.permissions.PermissionChecker;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class FirstTimeUsePermissionsViewModelFactory
        implements Factory<FirstTimeUsePermissionsViewModelContract> {
    private final Provider<FirstTimeUseStorage> storageProvider;

    private final Provider<PermissionChecker> permissionCheckerProvider;

    private final Provider<PermissionsApi> permissionsApiProvider;

    private final Provider<EventSender> eventSenderProvider;

    /**
     * get() is called on every provisioning, so each view model receives whatever disposable
     * container this provider yields at that moment. Whether one container is shared across view
     * models depends on the provider's scope.
     */
    private final Provider<CompositeDisposable> disposablesProvider;

    /**
     * The context is only passed through to the module, which uses it to work out a feature flag
     * when the view model is built.
     */
    private final Provider<Context> contextProvider;

    public FirstTimeUsePermissionsViewModelFactory(
            Provider<FirstTimeUseStorage> storageProvider,
            Provider<PermissionChecker> permissionCheckerProvider,
            Provider<PermissionsApi> permissionsApiProvider,
            Provider<EventSender> eventSenderProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<Context> contextProvider) {
        // These null checks depend on assertions being enabled at runtime. With them off, a null
        // provider fails later, on the first get().
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert permissionCheckerProvider != null;
        this.permissionCheckerProvider = permissionCheckerProvider;
        assert permissionsApiProvider != null;
        this.permissionsApiProvider = permissionsApiProvider;
        assert eventSenderProvider != null;
        this.eventSenderProvider = eventSenderProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirstTimeUsePermissionsViewModelContract get() {
        // Follows the same path as a direct call to the provide method, so both apply the null
        // check.
        FirstTimeUsePermissionsViewModelContract contract = provideFirstTimeUsePermissionsViewModel();
        return contract;
    }

    public FirstTimeUsePermissionsViewModelContract provideFirstTimeUsePermissionsViewModel() {
        // The argument order must match the module method's parameters: storage, permission
        // checker, permissions API, event sender, disposables, context.
        FirstTimeUsePermissionsViewModelContract contract = FirstTimeUseViewModule.
                provideFirstTimeUsePermissionsViewModel(
                this.storageProvider.get(),
                this.permissionCheckerProvider.get(),
                this.permissionsApiProvider.get(),
                this.eventSenderProvider.get(),
                disposablesProvider.get(),
                this.contextProvider.get()
                );
        // Throws a NullPointerException with this message if the module ever returns null.
        FirstTimeUsePermissionsViewModelContract safeCheckedContract =
                Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
        return safeCheckedContract;
    }

    public static Factory<FirstTimeUsePermissionsViewModelContract> create(
            Provider<FirstTimeUseStorage> storageProvider,
            Provider<PermissionChecker> permissionCheckerProvider,
            Provider<PermissionsApi> permissionsApiProvider,
            Provider<EventSender> eventSenderProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<Context> contextProvider) {
        // Each call builds a new factory instance; nothing is cached between calls.
        FirstTimeUsePermissionsViewModelFactory factory = new FirstTimeUsePermissionsViewModelFactory(storageProvider, permissionCheckerProvider, permissionsApiProvider, eventSenderProvider, disposablesProvider, contextProvider);
        return factory;
    }
}
