/*
 * Fills the subscription and presenter fields of an A4AConnectedVehicleCard from two Dagger
 * providers. create and the constructor store both providers. injectMembers casts its argument and
 * hands it to injectCard, which calls get() on each provider and writes the results straight into
 * the card's fields.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCard;
import javax.inject.Provider;

public final class A4AConnectedVehicleCard_MembersInjector
        implements MembersInjector
{

    /**
     * True when assertions are disabled for this class, worked out once in the static block; while
     * it is true the constructor stores null providers without any check.
     */
    private static final boolean $assertionsDisabled;

    static
    {
        boolean z;
        if ( !A4AConnectedVehicleCard_MembersInjector.class.desiredAssertionStatus() )
        {
            z = true;
        }
        else
        {
            z = false;
        }
        $assertionsDisabled = z;
    }

    private final Provider<rx.subscriptions.CompositeSubscription> firstProvider;

    private final Provider<VehicleFeatureCard> secondProvider;

    public A4AConnectedVehicleCard_MembersInjector( Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider,
            Provider<VehicleFeatureCard> presenterProvider )
    {
        // The subscription provider is checked before the presenter provider, so with assertions
        // on a null first argument throws before the second is looked at.
        if ( !$assertionsDisabled && subscriptionProvider == null )
        {
            throw new AssertionError();
        }
        else
        {
            firstProvider = subscriptionProvider;
            if ( !$assertionsDisabled && presenterProvider == null )
            {
                throw new AssertionError();
            }
            else
            {
                secondProvider = presenterProvider;
                return;
            }
        }
    }

    public static MembersInjector<A4AConnectedVehicleCard> create( Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider,
            Provider<VehicleFeatureCard> presenterProvider )
    {
        return new A4AConnectedVehicleCard_MembersInjector( subscriptionProvider, presenterProvider );
    }

    public void injectCard( A4AConnectedVehicleCard card )
    {
        if ( card == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        else
        {
            // Each injection calls get() on both providers, so whether several cards share one
            // subscription or presenter depends on how those providers are scoped.
            card.subscription = firstProvider.get();
            card.presenter = secondProvider.get();
            return;
        }
    }

    @Override
    public void injectMembers( Object obj )
    {
        // Any object that is not an A4AConnectedVehicleCard throws ClassCastException here; a null
        // passes the cast and is then rejected by injectCard.
        injectCard( (A4AConnectedVehicleCard)obj );
    }
}
