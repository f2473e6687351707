/*
 * Adapts ActivityScreenModule.provideActivityScreenActions to Dagger's Factory interface, so each
 * provide() call yields a new ActivityScreenViewModel typed as ActivityScreenActions. The factory
 * holds Providers for CardTemplateSource and EventSender and asks both on every call. These
 * Providers are checked for null at construction only when assertions are on. As the module method
 * is static, no module instance is stored.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenActions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import javax.inject.Provider;

public final class ProvidesActivityScreenViewModelFactory
  implements Factory
{
  /**
   * True when assertions are disabled; it decides whether the constructor validates its arguments.
   */
  private static final  boolean   $assertionsOff;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] probes = $jacocoInit();

    boolean flag;

    // With -ea set for this class the else branch runs, so $assertionsOff is false and probe 16 is
    // set.
    if (!ProvidesActivityScreenViewModelFactory.class.desiredAssertionStatus())
    {
      probes[15] = true;
      flag = true;
    }
    else
    {
      flag = false;

      probes[16] = true;
    }

    $assertionsOff = flag;
    probes[17] = true;
  }

  /**
   * Both Providers are kept, not their values, so each provide() call asks them again.
   */
  private final Provider<CardTemplateSource> cardTemplateSourceProvider;
  private final Provider<EventSender> eventSenderProvider;

  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ActivityScreenActions localActivityScreenActions = provide();

    arrayOfBoolean[14] = true;
    return localActivityScreenActions;
  }

  /**
   * With assertions off, a null Provider is accepted here and fails only later in provide().
   */
  public ProvidesActivityScreenViewModelFactory(Provider<CardTemplateSource> cardTemplateSourceProvider, Provider<EventSender> eventSenderProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    arrayOfBoolean[0] = true;
    if ($assertionsOff) {
      arrayOfBoolean[1] = true;
    } else {
      if (cardTemplateSourceProvider == null) {

        arrayOfBoolean[3] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[2] = true;
    }
    this.cardTemplateSourceProvider = cardTemplateSourceProvider;

    arrayOfBoolean[4] = true;
    if ($assertionsOff) {
      arrayOfBoolean[5] = true;
    } else {
      if (eventSenderProvider == null) {

        arrayOfBoolean[7] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[6] = true;
    }
    this.eventSenderProvider = eventSenderProvider;

    arrayOfBoolean[8] = true;
  }

  /**
   * CardTemplateSource is fetched first, then EventSender; an exception from either stops the call
   * before the module method runs.
   */
  public ActivityScreenActions provide()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    Provider<CardTemplateSource> localCardTemplateSourceProvider = cardTemplateSourceProvider;

    arrayOfBoolean[9] = true;
    CardTemplateSource cardTemplateSource = localCardTemplateSourceProvider.get();
    EventSender eventSender = eventSenderProvider.get();

    arrayOfBoolean[10] = true;
    // ActivityScreenModule builds a new ActivityScreenViewModel on every call, so every provide()
    // returns a distinct instance.
    ActivityScreenActions localActivityScreenActions = ActivityScreenModule.provideActivityScreenActions(cardTemplateSource, eventSender);
    arrayOfBoolean[11] = true;
    // With the module method shown, the result is a new object and this check passes; a null would
    // throw NullPointerException with this message.
    ActivityScreenActions checkedActions = Preconditions.checkNotNull(localActivityScreenActions, "Cannot return null from a non-@Nullable @Provides method");

    arrayOfBoolean[12] = true;
    return checkedActions;
  }

  /**
   * Static wrapper around the constructor that returns a new factory each time.
   */
  public static Factory<ActivityScreenActions> create(Provider<CardTemplateSource> cardTemplateSourceProvider, Provider<EventSender> eventSenderProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ProvidesActivityScreenViewModelFactory localProvidesActivityScreenViewModelFactory = new ProvidesActivityScreenViewModelFactory(cardTemplateSourceProvider, eventSenderProvider);

    arrayOfBoolean[13] = true;
    return localProvidesActivityScreenViewModelFactory;
  }

  /**
   * Looks up the probes lazily and caches them; 18 entries cover indices 0 to 17.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-7251850063237935361L, "de/torvatec/connected/lib/dependency_injection/modules/ActivityScreenModule_ProvidesActivityScreenViewModelFactory", 18);

      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
