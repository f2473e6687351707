/*
 * Injects a VehicleListActivity with the fields of its base activity layer, its logged-in activity
 * layer and its own class. create and the constructor take nine providers in a fixed order and
 * keep each one in a field. injectActivity passes providers to the BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector helpers for the inherited fields, then calls get() itself for
 * the two fields this class declares. Go by the provider types rather than the names when
 * rewiring: accountManagerProvider yields a PinManager and presenter24Provider a
 * VehicleListViewModel.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.vehicle_list.card.VehicleListViewModel;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;

public final class VehicleListActivity_MembersInjector
    implements MembersInjector
{

    /**
     * True when assertions are disabled for this class; it decides whether the constructor's nine
     * null checks run at all.
     */
    private static final boolean $assertionsDisabled;

    static 
    {
        boolean flag;
        if ( !VehicleListActivity_MembersInjector.class.desiredAssertionStatus() )
        {
            flag = true;
        } else
        {
            flag = false;
        }
        $assertionsDisabled = flag;
    }

    /**
     * The fields are declared in alphabetical order, not in parameter order; only the
     * constructor's parameter order matters to callers of create.
     */
    private final Provider<PinManager> accountManagerProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
    private final Provider<BaseActivityState> loggedInViewModelProvider;
    private final Provider<ActivityRouter> notificationIntentFactoryProvider;
    private final Provider<VehicleListViewModel> presenter24Provider;
    private final Provider<Observable<Boolean>> safetyStateProvider;
    private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;
    private final Provider<BaseActivityActions> viewModelProvider;

    public VehicleListActivity_MembersInjector( Provider<BaseActivityActions> viewModelProvider,
            Provider<Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
            Provider<BaseActivityState> loggedInViewModelProvider,
            Provider<ActivityRouter> notificationIntentFactoryProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider, Provider<PinManager> accountManagerProvider,
            Provider<VehicleListViewModel> presenter24Provider, Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider )
    {
        // Parameters are checked in declaration order, and the first null one throws
        // AssertionError, so the later ones are neither checked nor stored.
        if ( !$assertionsDisabled && viewModelProvider == null )
        {
            throw new AssertionError();
        } else
        {
            this.viewModelProvider = viewModelProvider;
            if ( !$assertionsDisabled && safetyStateProvider == null )
            {
                throw new AssertionError();
            } else
            {
                this.safetyStateProvider = safetyStateProvider;
                if ( !$assertionsDisabled && subscriptionsProvider == null )
                {
                    throw new AssertionError();
                } else
                {
                    this.subscriptionsProvider = subscriptionsProvider;
                    if ( !$assertionsDisabled && loggedInViewModelProvider == null )
                    {
                        throw new AssertionError();
                    } else
                    {
                        this.loggedInViewModelProvider = loggedInViewModelProvider;
                        if ( !$assertionsDisabled && notificationIntentFactoryProvider == null )
                        {
                            throw new AssertionError();
                        } else
                        {
                            this.notificationIntentFactoryProvider = notificationIntentFactoryProvider;
                            if ( !$assertionsDisabled && dialogFactoryProvider == null )
                            {
                                throw new AssertionError();
                            } else
                            {
                                this.dialogFactoryProvider = dialogFactoryProvider;
                                if ( !$assertionsDisabled && accountManagerProvider == null )
                                {
                                    throw new AssertionError();
                                } else
                                {
                                    this.accountManagerProvider = accountManagerProvider;
                                    if ( !$assertionsDisabled && presenter24Provider == null )
                                    {
                                        throw new AssertionError();
                                    } else
                                    {
                                        this.presenter24Provider = presenter24Provider;
                                        if ( !$assertionsDisabled && disposablesProvider == null )
                                        {
                                            throw new AssertionError();
                                        } else
                                        {
                                            this.disposablesProvider = disposablesProvider;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All nine provider types differ, so passing arguments in the wrong order fails to compile
     * rather than silently swapping dependencies.
     */
    public static MembersInjector<VehicleListActivity> create( Provider<BaseActivityActions> viewModelProvider,
            Provider<Observable<Boolean>> safetyStateProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
            Provider<BaseActivityState> loggedInViewModelProvider,
            Provider<ActivityRouter> notificationIntentFactoryProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider, Provider<PinManager> accountManagerProvider,
            Provider<VehicleListViewModel> presenter24Provider, Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider )
    {
        return new VehicleListActivity_MembersInjector( viewModelProvider, safetyStateProvider, subscriptionsProvider,
                loggedInViewModelProvider, notificationIntentFactoryProvider, dialogFactoryProvider,
                accountManagerProvider, presenter24Provider, disposablesProvider );
    }

    public void injectActivity( VehicleListActivity activity )
    {
        // The throw ends the method, so a null activity never reaches any of the helper calls
        // below.
        if ( activity == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        // The base layer is injected first, then the logged-in layer, then this class's own
        // fields. The base injectViewModel receives the BaseActivityState provider, while the
        // logged-in injectViewModel below receives the BaseActivityActions provider.
        BaseActivityMembersInjector.injectViewModel( activity, loggedInViewModelProvider );
        BaseActivityMembersInjector.injectSafetyState( activity, safetyStateProvider );
        BaseActivityMembersInjector.injectSubscriptions( activity, subscriptionsProvider );
        LoggedInActivityMembersInjector.injectViewModel( activity, viewModelProvider );
        // The same subscriptions provider goes to both layers, one call per layer's field.
        LoggedInActivityMembersInjector.injectSubscriptions( activity, subscriptionsProvider );
        LoggedInActivityMembersInjector.injectNotificationIntentFactory( activity, notificationIntentFactoryProvider );
        LoggedInActivityMembersInjector.injectDialogFactory( activity, dialogFactoryProvider );
        LoggedInActivityMembersInjector.injectAccountManager( activity, accountManagerProvider );
        // Assigned directly, without a helper, because both fields are declared on
        // VehicleListActivity and are reachable from this package.
        activity.viewModel = presenter24Provider.get();
        activity.disposables = disposablesProvider.get();
    }

    @Override
    public void injectMembers( Object obj )
    {
        // Casting rejects any other type with ClassCastException; a null reaches injectActivity
        // and is rejected there.
        injectActivity( (VehicleListActivity)obj );
    }

}
