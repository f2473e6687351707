/*
 * Supplies the DealerAddressMapper built by PickupDeliveryModule.provideDealerAddressMapper,
 * calling that method on each get and rejecting a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper;

public final class PickupDeliveryModuleDealerAddressBuilderFactory implements Factory
{
    private final PickupDeliveryModule module;

    public PickupDeliveryModuleDealerAddressBuilderFactory(PickupDeliveryModule module)
    {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
	public Object get()
    {
        return provideDealerAddressMapper();
    }

    /**
     * No providers are needed because the module method takes no arguments; each call yields a
     * fresh DealerAddressBuilder from the module.
     */
    public DealerAddressMapper provideDealerAddressMapper() {
        return Preconditions.checkNotNull(
            module.provideDealerAddressMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Typed entry point returning the factory as Factory<DealerAddressMapper>.
     */
    public static Factory<DealerAddressMapper> create(PickupDeliveryModule module)
    {
        return new PickupDeliveryModuleDealerAddressBuilderFactory(module);
    }

    private static final boolean assertionsDisabled =
        !PickupDeliveryModuleDealerAddressBuilderFactory.class.desiredAssertionStatus();
}
