/*
 * Fills a CarOverviewFragment's injected fields from three providers, each asked for a value on
 * every injectMembers call. The fragment gets its presenter, a CompositeDisposable and a Boolean
 * flag.
 */
package de.torvatec.connected.lib.cararea.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.cararea.contract.CarAreaContract;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CarOverviewFragment_MembersInjector implements MembersInjector<CarOverviewFragment> {
    private final Provider<CarAreaContract> carAreaContractProvider;
    private final Provider<CompositeDisposable> schedulerProvider;
    private final Provider<Boolean> enabledProvider;

    public CarOverviewFragment_MembersInjector(Provider<CarAreaContract> carAreaContractProvider, 
            Provider<CompositeDisposable> schedulerProvider, 
            Provider<Boolean> enabledProvider) {  
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider
        // surfaces later, in injectMembers.
        assert carAreaContractProvider != null;
        this.carAreaContractProvider = carAreaContractProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert enabledProvider != null;
        this.enabledProvider = enabledProvider;
    }

    public static MembersInjector<CarOverviewFragment> create(Provider<CarAreaContract> carAreaContractProvider, Provider<CompositeDisposable> schedulerProvider, Provider<Boolean> enabledProvider) {  
        return new CarOverviewFragment_MembersInjector(carAreaContractProvider, schedulerProvider, enabledProvider);
    }

    /**
     * Each call takes a new value from each provider, so whether instances are shared depends on
     * how the providers are scoped.
     */
    @Override
    public void injectMembers(CarOverviewFragment instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment order does not matter here because none of the three values depends on
        // another.
        instance.presenter = carAreaContractProvider.get();
        instance.disposables = schedulerProvider.get();
        instance.showAsElectric = enabledProvider.get();
    }

}
