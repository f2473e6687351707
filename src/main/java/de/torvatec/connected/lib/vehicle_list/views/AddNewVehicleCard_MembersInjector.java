/*
 * Fills the one subscription field of an AddNewVehicleCard from a single provider. injectMembers
 * casts its argument and delegates to injectCard, which rejects null and assigns provider.get() to
 * the card's field.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddNewVehicleCard_MembersInjector
        implements MembersInjector
{

    private static final boolean $assertionsDisabled;

    static
    {
        boolean z;
        if ( !AddNewVehicleCard_MembersInjector.class.desiredAssertionStatus() )
        {
            z = true;
        }
        else
        {
            z = false;
        }
        $assertionsDisabled = z;
    }

    private final Provider<rx.subscriptions.CompositeSubscription> provider;

    public AddNewVehicleCard_MembersInjector( Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider )
    {
        // The null check only runs when assertions are enabled for this class; otherwise a null
        // provider is stored and fails later, at injection time.
        if ( !$assertionsDisabled && subscriptionProvider == null )
        {
            throw new AssertionError();
        }
        else
        {
            provider = subscriptionProvider;
            return;
        }
    }

    public static MembersInjector<AddNewVehicleCard> create( Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider )
    {
        return new AddNewVehicleCard_MembersInjector( subscriptionProvider );
    }

    public void injectCard( AddNewVehicleCard card )
    {
        if ( card == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        else
        {
            // The field is assigned directly, which works only because the card declares it
            // package-private in this same package.
            card.subscription = provider.get();
            return;
        }
    }

    @Override
    public void injectMembers( Object obj )
    {
        injectCard( (AddNewVehicleCard)obj );
    }
}
