/*
 * Exposes PaymentModule.providesPaymentViewModel as a Dagger Factory for PaymentViewModel. It
 * holds the module plus five Providers: the order factory, the payment service, the scheduler
 * source, the alert dialog factory and Android Resources. Each get resolves all five providers in
 * that order and passes the results to the module, which null-checks every argument and builds a
 * PaymentViewModelImpl. It then verifies that the returned view model is not null. The module
 * creates a new view model per call and this class caches nothing, so two get calls give two
 * separate view models. Their dependencies may still be shared if the providers return the same
 * objects.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.payment.factories.PaymentOrderFactory;
import de.torvatec.connected.lib.payment.services.PaymentService;
import de.torvatec.connected.lib.payment.view_models.PaymentViewModel;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class PaymentModule_ProvidesPaymentViewModelFactory implements Factory
{
	private static transient boolean[] __jacocoData = null;
	private final PaymentModule module;
	private final Provider<PaymentOrderFactory> orderBuilder;
	private final Provider<PaymentService> paymentService;
	private final Provider<SchedulerSource> schedulerProvider;
	private final Provider<AlertDialogFactory> alertDialogInformationFactory;
	/**
	 * Resources also comes through a provider, so the Android Resources instance is fetched at get
	 * time, not when the factory is built.
	 */
	private final Provider<Resources> resources;
	/**
	 * Computed once in the static block from desiredAssertionStatus. When true, the constructor
	 * accepts null for all six arguments without complaint.
	 */
	private static final boolean $assertionsOff;

	@Override
	public Object get()
	{
		boolean[] probes = $jacocoInit();
		PaymentViewModel paymentViewModel = providePaymentViewModel();
		probes[34] = true;
		return paymentViewModel;
	}

	static
	{
		boolean[] probes = $jacocoInit();
		boolean off;
		if (!PaymentModule_ProvidesPaymentViewModelFactory.class.desiredAssertionStatus()) {
			probes[35] = true;
			off = true;
		} else {
			off = false;
			probes[36] = true;
		}
		$assertionsOff = off;
		probes[37] = true;
	}

	public PaymentModule_ProvidesPaymentViewModelFactory(PaymentModule module, Provider<PaymentOrderFactory> orderBuilder,
														 Provider<PaymentService> paymentService, Provider<SchedulerSource>
																 schedulerProvider, Provider<AlertDialogFactory>
																 alertDialogInformationFactory, Provider<Resources>
																 resources)
	{
		boolean[] probes = $jacocoInit();
		probes[0] = true;
		// Checks run in parameter order. With assertions on, the first null argument throws and no
		// later field is assigned. The AssertionError carries no message naming the argument.
		if ($assertionsOff) {
			probes[1] = true;
		} else if (module == null) {
			AssertionError e = new AssertionError();
			probes[3] = true;
			throw e;
		} else {
			probes[2] = true;
		}
		this.module = module;
		probes[4] = true;
		if ($assertionsOff) {
			probes[5] = true;
		} else if (orderBuilder == null) {
			AssertionError e = new AssertionError();
			probes[7] = true;
			throw e;
		} else {
			probes[6] = true;
		}
		this.orderBuilder = orderBuilder;
		probes[8] = true;
		if ($assertionsOff) {
			probes[9] = true;
		} else if (paymentService == null) {
			AssertionError e = new AssertionError();
			probes[11] = true;
			throw e;
		} else {
			probes[10] = true;
		}
		this.paymentService = paymentService;
		probes[12] = true;
		if ($assertionsOff) {
			probes[13] = true;
		} else if (schedulerProvider == null) {
			AssertionError e = new AssertionError();
			probes[15] = true;
			throw e;
		} else {
			probes[14] = true;
		}
		this.schedulerProvider = schedulerProvider;
		probes[16] = true;
		if ($assertionsOff) {
			probes[17] = true;
		} else if (alertDialogInformationFactory == null) {
			AssertionError e = new AssertionError();
			probes[19] = true;
			throw e;
		} else {
			probes[18] = true;
		}
		this.alertDialogInformationFactory = alertDialogInformationFactory;
		probes[20] = true;
		if ($assertionsOff) {
			probes[21] = true;
		} else if (resources == null) {
			AssertionError e = new AssertionError();
			probes[23] = true;
			throw e;
		} else {
			probes[22] = true;
		}
		this.resources = resources;
		probes[24] = true;
	}

	public PaymentViewModel providePaymentViewModel()
	{
		boolean[] probes = $jacocoInit();
		PaymentModule paymentModule = this.module;
		Provider<PaymentOrderFactory> orderBuilderProvider = this.orderBuilder;
		probes[25] = true;
		PaymentOrderFactory paymentOrderFactory = orderBuilderProvider.get();
		Provider<PaymentService> paymentServiceProvider = this.paymentService;
		probes[26] = true;
		// Every get pulls a fresh value from each provider. If this provider is backed by
		// providesPaymentService, which builds a new PaymentService per call, each view model
		// receives its own service.
		PaymentService paymentService = paymentServiceProvider.get();
		Provider<SchedulerSource> schedulerSourceProvider = this.schedulerProvider;
		probes[27] = true;
		SchedulerSource schedulerSource = schedulerSourceProvider.get();
		Provider<AlertDialogFactory> alertDialogFactoryProvider = this.alertDialogInformationFactory;
		probes[28] = true;
		AlertDialogFactory alertDialogFactory = alertDialogFactoryProvider.get();
		Provider<Resources> resourcesProvider = this.resources;
		probes[29] = true;
		Resources resources = resourcesProvider.get();
		probes[30] = true;
		// A null from any provider surfaces here: the module's parameter checks throw before
		// PaymentViewModelImpl is constructed.
		PaymentViewModel paymentViewModel = paymentModule.providesPaymentViewModel(paymentOrderFactory,
				paymentService, schedulerSource, alertDialogFactory, resources);
		probes[31] = true;
		// Enforces that a non-@Nullable provider method never returns null. A null result throws a
		// NullPointerException with this message.
		PaymentViewModel checkedPaymentViewModel = Preconditions.checkNotNull(paymentViewModel, "Cannot return null from a non-@Nullable @Provides method");
		probes[32] = true;
		return checkedPaymentViewModel;
	}

	/**
	 * Static entry point that builds a fresh factory. The arguments go straight to the
	 * constructor, so its assertion rules apply.
	 */
	public static Factory<PaymentViewModel> create(PaymentModule module, Provider<PaymentOrderFactory> orderBuilder,
												   Provider<PaymentService> paymentService, Provider<SchedulerSource>
														   schedulerProvider, Provider<AlertDialogFactory>
														   alertDialogInformationFactory, Provider<Resources> resources)
	{
		boolean[] probes = $jacocoInit();
		PaymentModule_ProvidesPaymentViewModelFactory factory = new PaymentModule_ProvidesPaymentViewModelFactory(module,
				orderBuilder, paymentService, schedulerProvider, alertDialogInformationFactory, resources);
		probes[33] = true;
		return factory;
	}

	// Coverage probes of the offline instrumentation, created on first use.
	private static boolean[] $jacocoInit()
	{
		boolean[] $jacocoData = __jacocoData;
		if ($jacocoData == null) {
			// Asks for 38 flags, matching indices 0 through 37 set across this class.
			$jacocoData = Offline.getProbes(6141307050742413698L, "de/torvatec/connected/lib/dependency_injection/modules/PaymentModule_ProvidesPaymentViewModelFactory", 38);
			__jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
