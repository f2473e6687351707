/*
 * Fills a BaseActivity's presenter, secureFlag and subscriptions fields from three Providers
 * stored at construction. injectMembers hands off to injectFields, which rejects a null instance
 * and then calls each provider's get once per injection. The static inject methods set a single
 * field from a provider the caller passes in, with no null check of their own.
 */
package de.torvatec.connected.lib.common;

public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
    private final javax.inject.Provider<BaseActivityState> viewModelProvider;
    private final javax.inject.Provider<rx.Observable<Boolean>> safetyStateProvider;
    private final javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

    public BaseActivityMembersInjector(javax.inject.Provider<BaseActivityState> viewModelProvider,
                                       javax.inject.Provider<rx.Observable<Boolean>> safetyStateProvider,
                                       javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later with a NullPointerException in injectFields.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert safetyStateProvider != null;
        this.safetyStateProvider = safetyStateProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static dagger.MembersInjector<BaseActivity> create(
            javax.inject.Provider<BaseActivityState> viewModelProvider,
            javax.inject.Provider<rx.Observable<Boolean>> safetyStateProvider,
            javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider) {
        return new BaseActivityMembersInjector(viewModelProvider, safetyStateProvider,
                subscriptionsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectFields(instance);
    }

    public void injectFields(BaseActivity instance) {
        // A null instance is rejected up front, so the failure carries this message instead of
        // surfacing at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The view-model provider's value is stored in the field named presenter, and the Boolean
        // observable goes into secureFlag.
        instance.presenter = viewModelProvider.get();
        instance.secureFlag = safetyStateProvider.get();
        instance.subscriptions = subscriptionsProvider.get();
    }

    /**
     * A null instance here throws a NullPointerException on the field write, because unlike
     * injectFields there is no explicit check.
     */
    public static void injectViewModel(
            BaseActivity instance, javax.inject.Provider<BaseActivityState> viewModelProvider) {
        instance.presenter = viewModelProvider.get();
    }

    public static void injectSafetyState(
            BaseActivity instance, javax.inject.Provider<rx.Observable<Boolean>> safetyStateProvider) {
        instance.secureFlag = safetyStateProvider.get();
    }

    public static void injectSubscriptions(
            BaseActivity instance, javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider) {
        instance.subscriptions = subscriptionsProvider.get();
    }
}
