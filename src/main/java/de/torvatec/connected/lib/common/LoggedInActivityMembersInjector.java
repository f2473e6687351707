/*
 * Fills a LoggedInActivity's injected fields from seven Providers: the constructor stores them,
 * create builds the same object, and injectMembers calls get() on each provider and writes the
 * result into the instance. Besides the five fields LoggedInActivity declares, it also sets
 * presenter, secureFlag and BaseActivity's subscriptions field, which the subclass field of the
 * same name hides. Each static inject method sets one of the subclass's own fields from a given
 * provider.
 */
package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInActivityMembersInjector
        implements MembersInjector<LoggedInActivity> {
    /**
     * Provides the BaseActivityState that injectMembers writes into presenter.
     */
    private final Provider<BaseActivityState> lifecycleListenerProvider;

    /**
     * Its Observable<Boolean> is written into secureFlag.
     */
    private final Provider<rx.Observable<Boolean>> loginStatusProvider;

    private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

    private final Provider<BaseActivityActions> viewModelProvider;

    private final Provider<ActivityRouter> notificationIntentFactoryProvider;

    private final Provider<AlertDialogFactory> dialogFactoryProvider;

    private final Provider<PinManager> accountManagerProvider;

    public LoggedInActivityMembersInjector(Provider<BaseActivityState> lifecycleListenerProvider,
            Provider<rx.Observable<Boolean>> loginStatusProvider,
            Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
            Provider<BaseActivityActions> viewModelProvider,
            Provider<ActivityRouter> notificationIntentFactoryProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<PinManager> accountManagerProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, at its first get().
        assert lifecycleListenerProvider != null;
        this.lifecycleListenerProvider = lifecycleListenerProvider;
        assert loginStatusProvider != null;
        this.loginStatusProvider = loginStatusProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert notificationIntentFactoryProvider != null;
        this.notificationIntentFactoryProvider = notificationIntentFactoryProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<LoggedInActivity> create(Provider<BaseActivityState> lifecycleListenerProvider,
            Provider<rx.Observable<Boolean>> loginStatusProvider,
            Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
            Provider<BaseActivityActions> viewModelProvider,
            Provider<ActivityRouter> notificationIntentFactoryProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<PinManager> accountManagerProvider) {
        return new LoggedInActivityMembersInjector(lifecycleListenerProvider,
                loginStatusProvider,
                subscriptionsProvider,
                viewModelProvider,
                notificationIntentFactoryProvider,
                dialogFactoryProvider,
                accountManagerProvider);
    }

    @Override
    public void injectMembers(LoggedInActivity instance) {
        // Fails at once with a clear message instead of on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = lifecycleListenerProvider.get();
        // The next line casts to BaseActivity so that it writes the superclass's subscriptions
        // field rather than the subclass field that hides it.
        instance.secureFlag = loginStatusProvider.get();
        ((BaseActivity) instance).subscriptions = subscriptionsProvider.get();
        instance.viewModel = viewModelProvider.get();
        // Sets LoggedInActivity's own subscriptions with a second get() call, so the two
        // subscriptions fields share one CompositeSubscription only if the provider returns the
        // same instance each time.
        instance.subscriptions = subscriptionsProvider.get();
        instance.notificationIntentFactory = notificationIntentFactoryProvider.get();
        instance.dialogFactory = dialogFactoryProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

    /**
     * Sets only viewModel and has no null check, so a null instance throws NullPointerException on
     * the field write.
     */
    public static void injectViewModel(LoggedInActivity instance,
            Provider<BaseActivityActions> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }

    /**
     * Sets only the subclass field, not BaseActivity's subscriptions.
     */
    public static void injectSubscriptions(LoggedInActivity instance,
            Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider) {
        instance.subscriptions = subscriptionsProvider.get();
    }

    public static void injectNotificationIntentFactory(LoggedInActivity instance,
            Provider<ActivityRouter> notificationIntentFactoryProvider) {
        instance.notificationIntentFactory = notificationIntentFactoryProvider.get();
    }

    public static void injectDialogFactory(LoggedInActivity instance,
            Provider<AlertDialogFactory> dialogFactoryProvider) {
        instance.dialogFactory = dialogFactoryProvider.get();
    }

    public static void injectAccountManager(LoggedInActivity instance,
            Provider<PinManager> accountManagerProvider) {
        instance.accountManager = accountManagerProvider.get();
    }
}
