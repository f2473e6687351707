/*
 * Supplies an AccountErrorMapper for dependency injection by calling the static
 * AppModule.provideAccountErrorMapper and rejecting a null result. create() hands out the shared
 * INSTANCE, and get() forwards to provideAccountService. Each method marks its point in the JaCoCo
 * probe array fetched through $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper;

/**
 * Has no dependencies, so create() always returns the one shared INSTANCE built in the static
 * initializer. get() still calls AppModule.provideAccountErrorMapper every time.
 */
public final class AccountServiceFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * Shared by every caller of create(); the class has no instance fields, so one object can serve
   * all requests.
   */
  private static final AccountServiceFactory INSTANCE;
  
  static
  {
    boolean[] probes = $jacocoInit();
    INSTANCE = new AccountServiceFactory();
    probes[6] = true;
  }
  
  public AccountServiceFactory()
  {
    $jacocoInit()[0] = true;
  }
  
  public static Factory<AccountErrorMapper> create()
  {
    boolean[] probes = $jacocoInit();
    AccountServiceFactory factory = INSTANCE;
    probes[3] = true;
    return factory;
  }
  
  public AccountErrorMapper provideAccountService()
  {
    boolean[] probes = $jacocoInit();
    AccountErrorMapper accountService = AppModule.provideAccountErrorMapper();
    probes[1] = true;
    // A null from the module becomes a NullPointerException carrying this message, so it never
    // reaches the injection site.
    AccountErrorMapper checkedAccountService = Preconditions.checkNotNull(accountService, "Cannot return null from a non-@Nullable @Provides method");
    probes[2] = true;
    return checkedAccountService;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    AccountErrorMapper accountService = provideAccountService();
    probes[5] = true;
    return accountService;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    // The array is looked up once and kept in the static $jacocoData, so later calls return that
    // same array.
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(2686664850589066680L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAccountServiceFactory", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
