package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.payment.factories.PaymentOrderBuilder;
import de.torvatec.connected.lib.payment.factories.PaymentOrderFactory;
import de.torvatec.connected.lib.payment.services.PaymentService;
import de.torvatec.connected.lib.payment.view_models.PaymentViewModel;
import de.torvatec.connected.lib.payment.view_models.PaymentViewModelImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Dependency Injection module for all components regarding the payment stuff.
 */
public final class PaymentModule
{
	/**
	 * Shared by every method here. It stays null until the first $jacocoInit call, then holds 6
	 * flags indexed 0 to 5.
	 */
	private static transient boolean[] __jacocoData = null;

	public PaymentModule()
	{
		boolean[] probes = $jacocoInit();
		probes[5] = true;
	}

	/**
	 * Returns a new PaymentOrderBuilder on every call, exposed only as PaymentOrderFactory.
	 */
	public final PaymentOrderFactory providesPaymentOrderBuilder()
	{
		boolean[] probes = $jacocoInit();
		PaymentOrderFactory paymentOrderFactory = new PaymentOrderBuilder();
		probes[0] = true;
		return paymentOrderFactory;
	}

	public final PaymentService providesPaymentService(IGatewayApi gatewayApi, String gatewayApiKey,
													   UserProfile userProfile, SchedulerSource schedulerProvider)
	{
		boolean[] probes = $jacocoInit();
		// Each argument goes to Intrinsics.checkParameterIsNotNull with its parameter name before anything is built.
		// probes[1] is set only after all four calls return, so if any of them throws, the flag
		// stays unset and no service is created.
		Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
		Intrinsics.checkParameterIsNotNull(gatewayApiKey, "gatewayApiKey");
		Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
		Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
		probes[1] = true;
		// A fresh PaymentService on every call. The module keeps no reference to it.
		PaymentService paymentService = new PaymentService(gatewayApi, gatewayApiKey, userProfile, schedulerProvider);
		probes[2] = true;
		return paymentService;
	}

	public final PaymentViewModel providesPaymentViewModel(PaymentOrderFactory orderBuilder,
														   PaymentService paymentService,
														   SchedulerSource schedulerProvider,
														   AlertDialogFactory alertDialogInformationFactory,
														   Resources resources)
	{
		boolean[] probes = $jacocoInit();
		// The five view model inputs follow the same pattern, in parameter order.
		Intrinsics.checkParameterIsNotNull(orderBuilder, "orderBuilder");
		Intrinsics.checkParameterIsNotNull(paymentService, "paymentService");
		Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
		Intrinsics.checkParameterIsNotNull(alertDialogInformationFactory, "alertDialogInformationFactory");
		Intrinsics.checkParameterIsNotNull(resources, "resources");
		probes[3] = true;
		PaymentViewModel paymentViewModel = new PaymentViewModelImpl(orderBuilder, paymentService, schedulerProvider, alertDialogInformationFactory, resources);
		probes[4] = true;
		return paymentViewModel;
	}

	// Coverage probes of the offline instrumentation, created on first use.
	private static boolean[] $jacocoInit()
	{
		boolean[] $jacocoData = __jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(-3573845491822103585L, "de/torvatec/connected/lib/dependency_injection/modules/PaymentModule", 6);
			__jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
