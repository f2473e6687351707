/*
 * Builds the String-to-String relay handed out by the dependency graph. It passes Resources from
 * the injected provider to A4AModule.createRunningLateSubject and never returns a null result. The
 * constructor or create stores the provider once. After that, every get call fetches Resources
 * again and asks A4AModule for a relay, and this class keeps no copy between calls. Each path
 * through the code sets its own coverage probe flags.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailMessageRelayFactory
  implements Factory<com.jakewharton.rxrelay.Relay<String, String>>
{
  // Coverage probes recorded by the offline instrumentation
  private static transient boolean[] coverageProbes;
  /**
   * True when the JVM runs this class without assertions. It is fixed once in the static block and
   * decides whether the constructor checks its argument for null at all.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<Resources> resourcesProvider;

  static
  {
    boolean[] probes = $jacocoInit();
    boolean bool;
    if (!EmailMessageRelayFactory.class.desiredAssertionStatus())
    {
      probes[10] = true;
      bool = true;
    }
    else
    {
      bool = false;
      probes[11] = true;
    }
    $assertionsDisabled = bool;
    probes[12] = true;
  }

  /**
   * With assertions enabled, a null provider fails here with AssertionError. With them disabled,
   * it is stored as is, and the first get call fails with NullPointerException instead.
   */
  public EmailMessageRelayFactory(Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      if (resourcesProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[4] = true;
  }

  public static Factory<com.jakewharton.rxrelay.Relay<String, String>> create(Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    EmailMessageRelayFactory factory = new EmailMessageRelayFactory(resourcesProvider);
    probes[8] = true;
    return factory;
  }

  @Override
  public com.jakewharton.rxrelay.Relay<String, String> get()
  {
    boolean[] probes = $jacocoInit();
    com.jakewharton.rxrelay.Relay<String, String> relay = provideEmailMessageRelay();
    probes[9] = true;
    return relay;
  }

  public com.jakewharton.rxrelay.Relay<String, String> provideEmailMessageRelay()
  {
    boolean[] probes = $jacocoInit();
    Provider<Resources> resourcesProvider = this.resourcesProvider;
    probes[5] = true;
    com.jakewharton.rxrelay.Relay<String, String> relay = A4AModule.createRunningLateSubject(resourcesProvider.get());
    probes[6] = true;
    // Dagger's check throws NullPointerException with this message if A4AModule returned null, so
    // get never hands out null.
    com.jakewharton.rxrelay.Relay<String, String> checkedRelay = Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedRelay;
  }

  // Lazily fetches this class's coverage probe array
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = coverageProbes;
    if (probes == null)
    {
      // The last argument sizes the probe array, so every index this class sets, up to 12, must
      // stay below it.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8320698905953203926L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesEmailMessageRelayFactory", 13);
      coverageProbes = probes;
    }
    return probes;
  }
}
