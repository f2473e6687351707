/*
 * Adapts PaymentModule.providesPaymentOrderBuilder to Dagger's Factory interface. A caller builds
 * one instance through create, which holds the module, and then calls get. get forwards to
 * providePaymentOrderBuilder, which asks the module for a new order factory and runs the result
 * through a non-null check before returning it. Nothing is cached, so each get call returns
 * whatever the module builds at that moment.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.payment.factories.PaymentOrderFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class PaymentModule_ProvidesPaymentOrderBuilderFactory implements Factory
{
	private static transient boolean[] __jacocoData = null;
	private final PaymentModule module;
	/**
	 * Set once in the static block. It is true when assertions are disabled for this class, and
	 * then the constructor skips its null check on the module.
	 */
	private static final boolean $assertionsOff;

	@Override
	public Object get()
	{
		boolean[] probes = $jacocoInit();
		PaymentOrderFactory paymentOrderFactory = providePaymentOrderBuilder();
		probes[9] = true;
		return paymentOrderFactory;
	}

	static
	{
		boolean[] probes = $jacocoInit();
		boolean off;
		if (!PaymentModule_ProvidesPaymentOrderBuilderFactory.class.desiredAssertionStatus()) {
			probes[10] = true;
			off = true;
		} else {
			off = false;
			probes[11] = true;
		}
		$assertionsOff = off;
		probes[12] = true;
	}

	public PaymentModule_ProvidesPaymentOrderBuilderFactory(PaymentModule module)
	{
		boolean[] probes = $jacocoInit();
		probes[0] = true;
		// With assertions disabled, a null module is stored as is and fails only later, as a
		// NullPointerException when providePaymentOrderBuilder dereferences it.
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
	}

	public PaymentOrderFactory providePaymentOrderBuilder()
	{
		boolean[] probes = $jacocoInit();
		PaymentModule paymentModule = this.module;
		probes[5] = true;
		PaymentOrderFactory paymentOrderFactory = paymentModule.providesPaymentOrderBuilder();
		probes[6] = true;
		// Preconditions.checkNotNull throws a NullPointerException with this message if the module
		// returned null, so get never hands out null.
		PaymentOrderFactory checkedPaymentOrderFactory = Preconditions.checkNotNull(paymentOrderFactory, "Cannot return null from a non-@Nullable @Provides method");
		probes[7] = true;
		return checkedPaymentOrderFactory;
	}

	public static Factory<PaymentOrderFactory> create(PaymentModule module)
	{
		boolean[] probes = $jacocoInit();
		PaymentModule_ProvidesPaymentOrderBuilderFactory factory = new PaymentModule_ProvidesPaymentOrderBuilderFactory(module);
		probes[8] = true;
		return factory;
	}

	// Coverage probes of the offline instrumentation, created on first use.
	private static boolean[] $jacocoInit()
	{
		boolean[] $jacocoData = __jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(6961765101189396344L, "de/torvatec/connected/lib/dependency_injection/modules/PaymentModule_ProvidesPaymentOrderBuilderFactory", 13);
			__jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
