/*
 * Injects the single Boolean flag into an EmptyCarAreaFragment, taking a fresh value from its
 * provider on each injectMembers call.
 */
package de.torvatec.connected.lib.cararea.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyCarAreaFragment_MembersInjector implements MembersInjector<EmptyCarAreaFragment> {
    private final Provider<Boolean> enabledProvider;

    public EmptyCarAreaFragment_MembersInjector(Provider<Boolean> enabledProvider) {  
        assert enabledProvider != null;
        this.enabledProvider = enabledProvider;
    }

    public static MembersInjector<EmptyCarAreaFragment> create(Provider<Boolean> enabledProvider) {  
        return new EmptyCarAreaFragment_MembersInjector(enabledProvider);
    }

    @Override
    public void injectMembers(EmptyCarAreaFragment instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's value becomes the flag that decides whether the add-vehicle button is
        // shown.
        instance.hasVehicle = enabledProvider.get();
    }


}
