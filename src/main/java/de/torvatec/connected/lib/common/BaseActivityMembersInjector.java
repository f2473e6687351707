package de.torvatec.connected.lib.common;

/**
 * Copies the three providers' values into BaseActivity's fields.
 */
public final class BaseActivityMembersInjector implements d.a_2<BaseActivity> {
    private final javax.a.a_2<BaseActivityState> viewModelProvider;
    private final javax.a.a_2<rx.f_2<Boolean>> safetyStateProvider;
    private final javax.a.a_2<rx.i.b_2> subscriptionsProvider;

    public BaseActivityMembersInjector(javax.a.a_2<BaseActivityState> viewModelProvider,
                                       javax.a.a_2<rx.f_2<Boolean>> safetyStateProvider,
                                       javax.a.a_2<rx.i.b_2> subscriptionsProvider) {
        // Asserts only run with assertions enabled. Otherwise a null provider is stored and fails
        // later, on injection.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert safetyStateProvider != null;
        this.safetyStateProvider = safetyStateProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static d.a_2<BaseActivity> create(
            javax.a.a_2<BaseActivityState> viewModelProvider,
            javax.a.a_2<rx.f_2<Boolean>> safetyStateProvider,
            javax.a.a_2<rx.i.b_2> subscriptionsProvider) {
        return new BaseActivityMembersInjector(viewModelProvider, safetyStateProvider,
                subscriptionsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectFields(instance);
    }

    public void injectFields(BaseActivity instance) {
        if (instance == null) {
            // Only injectFields checks for null. The static inject methods below do not.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The view model is stored in the field named presenter, and the Boolean stream in
        // secureFlag.
        instance.presenter = viewModelProvider.b();
        instance.secureFlag = safetyStateProvider.b();
        instance.subscriptions = subscriptionsProvider.b();
    }

    /**
     * Sets one field alone, for when only that dependency must be replaced.
     */
    public static void injectViewModel(
            BaseActivity instance, javax.a.a_2<BaseActivityState> viewModelProvider) {
        instance.presenter = viewModelProvider.b();
    }

    public static void injectSafetyState(
            BaseActivity instance, javax.a.a_2<rx.f_2<Boolean>> safetyStateProvider) {
        instance.secureFlag = safetyStateProvider.b();
    }

    public static void injectSubscriptions(
            BaseActivity instance, javax.a.a_2<rx.i.b_2> subscriptionsProvider) {
        instance.subscriptions = subscriptionsProvider.b();
    }
}
