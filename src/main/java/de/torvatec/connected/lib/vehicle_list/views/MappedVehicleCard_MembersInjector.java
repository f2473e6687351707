/*
 * Fills a MappedVehicleCard's subscription and presenter fields from two providers, using the same
 * steps as the other card injectors. injectMembers casts its argument to MappedVehicleCard and
 * passes it to injectCard, which throws on null and otherwise assigns one get() result from each
 * provider.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCard;
import javax.inject.Provider;

public final class MappedVehicleCard_MembersInjector
        implements MembersInjector
{

    private static final boolean $assertionsDisabled;

    static
    {
        boolean z;
        if ( !MappedVehicleCard_MembersInjector.class.desiredAssertionStatus() )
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

    public MappedVehicleCard_MembersInjector( Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider,
            Provider<VehicleFeatureCard> presenterProvider )
    {
        // With assertions enabled, a null provider raises AssertionError; with them disabled, the
        // provider is kept as is and a later get() call fails instead.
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

    /**
     * Returned as the MembersInjector interface, so callers only reach injectMembers and never
     * injectCard directly.
     */
    public static MembersInjector<MappedVehicleCard> create( Provider<rx.subscriptions.CompositeSubscription> subscriptionProvider,
            Provider<VehicleFeatureCard> presenterProvider )
    {
        return new MappedVehicleCard_MembersInjector( subscriptionProvider, presenterProvider );
    }

    public void injectCard( MappedVehicleCard card )
    {
        if ( card == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        else
        {
            // Subscription first, then presenter; if the first get() throws, the presenter field
            // is left untouched.
            card.subscription = firstProvider.get();
            card.presenter = secondProvider.get();
            return;
        }
    }

    @Override
    public void injectMembers( Object obj )
    {
        // A wrong argument type fails here with ClassCastException before any field is written.
        injectCard( (MappedVehicleCard)obj );
    }
}
