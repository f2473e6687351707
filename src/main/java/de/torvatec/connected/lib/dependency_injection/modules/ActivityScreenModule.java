/*
 * Builds the activity-screen actions object: the static provider wraps a CardTemplateSource and an
 * EventSender in a new ActivityScreenViewModel, which ProvidesActivityScreenViewModelFactory
 * returns as ActivityScreenActions. Coverage probes live in one static array that is fetched
 * lazily.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenActions;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;

public class ActivityScreenModule
{
  private static transient boolean[] $jacocoData = null;

  /**
   * Each call builds a new view model from its two arguments; no instance is kept between calls.
   */
  public static ActivityScreenActions provideActivityScreenActions(CardTemplateSource cardTemplateSource, EventSender eventSender)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ActivityScreenViewModel localActivityScreenViewModel = new ActivityScreenViewModel(cardTemplateSource, eventSender);

    arrayOfBoolean[1] = true;
    return localActivityScreenViewModel;
  }

  /**
   * Gets the probe array from the JaCoCo offline runtime on first use and caches it in
   * $jacocoData; the count 2 sizes it for indices 0 and 1.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(8646364149729281516L, "de/torvatec/connected/lib/dependency_injection/modules/ActivityScreenModule", 2);

      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
