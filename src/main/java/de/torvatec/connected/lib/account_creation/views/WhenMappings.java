/*
 * Builds tables that turn enum ordinals into the case numbers used by the switches in
 * AccountConfirmationActivity's nested consumers. Each table has one slot per enum constant, and
 * any constant not listed keeps 0 and falls into that switch's default branch.
 */
package de.torvatec.connected.lib.account_creation.views;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.Route;

import org.jacoco.agent.rt.internal.Offline;

public final class WhenMappings
{
  private static transient boolean[] $jacocoData = null;
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;
  
  static
  {
    boolean[] probes = $jacocoInit();
    $EnumSwitchMapping$0 = new int[LoadingState.values().length];
    // Five LoadingState constants get cases 1 to 5. For example, LOADING_COMPLETED_WITH_ERROR and
    // LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE get 3 and 4, which share one branch.
    $EnumSwitchMapping$0[LoadingState.INIT_LOADING.ordinal()] = 1;
    $EnumSwitchMapping$0[LoadingState.LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE.ordinal()] = 2;
    $EnumSwitchMapping$0[LoadingState.LOADING_COMPLETED_WITH_ERROR.ordinal()] = 3;
    $EnumSwitchMapping$0[LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE.ordinal()] = 4;
    $EnumSwitchMapping$0[LoadingState.LOADING_COMPLETED.ordinal()] = 5;
    // Only LOGIN is mapped, to case 1; every other Route stays 0.
    $EnumSwitchMapping$1 = new int[Route.values().length];
    $EnumSwitchMapping$1[Route.LOGIN.ordinal()] = 1;
    probes[0] = true;
  }
  
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    $jacocoData = probes = Offline.getProbes(-7633639630443600605L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$WhenMappings", 1);
    return probes;
  }
}
