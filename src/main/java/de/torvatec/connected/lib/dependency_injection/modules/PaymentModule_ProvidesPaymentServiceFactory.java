/*
 * Wraps PaymentModule.providesPaymentService as a Dagger Factory for PaymentService. The
 * constructor stores the module and four Providers, checking each for null only when assertions
 * are enabled for this class. On every get, providePaymentService pulls the gateway API, the API
 * key, the user profile and the scheduler source from their providers, in that order. It hands
 * them to the module, which rejects any null argument, and then checks that the returned service
 * is not null. Dependencies are looked up on each call rather than held as values, so the service
 * gets whatever each provider returns at call time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.payment.services.PaymentService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class PaymentModule_ProvidesPaymentServiceFactory implements Factory
{
	private static transient boolean[] __jacocoData = null;
	private final PaymentModule module;
	/**
	 * These are Providers rather than instances, so each value is resolved only when a service is
	 * requested.
	 */
	private final Provider<IGatewayApi> gatewayApi;
	private final Provider<String> gatewayApiKey;
	private final Provider<UserProfile> userProfile;
	private final Provider<SchedulerSource> schedulerProvider;
	/**
	 * True when assertions are off for this class. In that case none of the five constructor null
	 * checks run.
	 */
	private static final boolean $assertionsOff;

	@Override
	public Object get()
	{
		boolean[] probes = $jacocoInit();
		PaymentService paymentService = providePaymentService();
		probes[29] = true;
		return paymentService;
	}

	static
	{
		boolean[] probes = $jacocoInit();
		boolean off;
		if (!PaymentModule_ProvidesPaymentServiceFactory.class.desiredAssertionStatus()) {
			probes[30] = true;
			off = true;
		} else {
			off = false;
			probes[31] = true;
		}
		$assertionsOff = off;
		probes[32] = true;
	}

	public PaymentModule_ProvidesPaymentServiceFactory(PaymentModule module, Provider<IGatewayApi> gatewayApi, Provider<String>
			gatewayApiKey, Provider<UserProfile> userProfile, Provider<SchedulerSource> schedulerProvider)
	{
		boolean[] probes = $jacocoInit();
		probes[0] = true;
		// Each field follows the same pattern. With assertions on, a null argument raises an
		// AssertionError before that field and any later ones are assigned. With assertions off,
		// the value is stored unchecked.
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
		} else if (gatewayApi == null) {
			AssertionError e = new AssertionError();
			probes[7] = true;
			throw e;
		} else {
			probes[6] = true;
		}
		this.gatewayApi = gatewayApi;
		probes[8] = true;
		if ($assertionsOff) {
			probes[9] = true;
		} else if (gatewayApiKey == null) {
			AssertionError e = new AssertionError();
			probes[11] = true;
			throw e;
		} else {
			probes[10] = true;
		}
		this.gatewayApiKey = gatewayApiKey;
		probes[12] = true;
		if ($assertionsOff) {
			probes[13] = true;
		} else if (userProfile == null) {
			AssertionError e = new AssertionError();
			probes[15] = true;
			throw e;
		} else {
			probes[14] = true;
		}
		this.userProfile = userProfile;
		probes[16] = true;
		if ($assertionsOff) {
			probes[17] = true;
		} else if (schedulerProvider == null) {
			AssertionError e = new AssertionError();
			probes[19] = true;
			throw e;
		} else {
			probes[18] = true;
		}
		this.schedulerProvider = schedulerProvider;
		probes[20] = true;
	}

	public PaymentService providePaymentService()
	{
		boolean[] probes = $jacocoInit();
		PaymentModule paymentModule = this.module;
		Provider<IGatewayApi> gatewayApiProvider = this.gatewayApi;
		probes[21] = true;
		// All four provider get calls finish before the module is called, so an exception from any
		// provider means the module is never reached.
		IGatewayApi iGatewayApi = gatewayApiProvider.get();
		Provider<String> gatewayApiKeyProvider = this.gatewayApiKey;
		probes[22] = true;
		String apiKey = gatewayApiKeyProvider.get();
		Provider<UserProfile> userProfileProvider = this.userProfile;
		probes[23] = true;
		UserProfile userProfile = userProfileProvider.get();
		Provider<SchedulerSource> schedulerSourceProvider = this.schedulerProvider;
		probes[24] = true;
		SchedulerSource schedulerSource = schedulerSourceProvider.get();
		probes[25] = true;
		// The module checks all four values for null, so a provider that yields null makes this
		// call throw instead of building a service.
		PaymentService paymentService = paymentModule.providesPaymentService(iGatewayApi, apiKey, userProfile, schedulerSource);
		probes[26] = true;
		PaymentService checkedPaymentService = Preconditions.checkNotNull(paymentService, "Cannot return null from a non-@Nullable @Provides method");
		probes[27] = true;
		return checkedPaymentService;
	}

	/**
	 * Each call builds a new factory around the given providers. This class keeps no earlier
	 * instances.
	 */
	public static Factory<PaymentService> create(PaymentModule module, Provider<IGatewayApi> gatewayApi, Provider<String>
			gatewayApiKey, Provider<UserProfile> userProfile, Provider<SchedulerSource> schedulerProvider)
	{
		boolean[] probes = $jacocoInit();
		PaymentModule_ProvidesPaymentServiceFactory factory = new PaymentModule_ProvidesPaymentServiceFactory(module,
				gatewayApi, gatewayApiKey, userProfile, schedulerProvider);
		probes[28] = true;
		return factory;
	}

	// Coverage probes of the offline instrumentation, created on first use.
	private static boolean[] $jacocoInit()
	{
		boolean[] $jacocoData = __jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(-5512128298069416130L, "de/torvatec/connected/lib/dependency_injection/modules/PaymentModule_ProvidesPaymentServiceFactory", 33);
			__jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
