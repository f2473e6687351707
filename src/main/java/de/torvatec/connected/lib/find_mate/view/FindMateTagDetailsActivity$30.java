/*
 * Builds three lookup tables in the static initializer that turn constants of FindMateTagItemImpl,
 * TagStatus and Route into fixed case numbers, each table indexed by a constant's ordinal. Every
 * slot the code fills holds a number from 1 upward in the order the assignments appear. Any slot
 * left unfilled stays 0, the default for a new int array, so it can never be confused with a real
 * case number. The tables are written only here, during class initialization, and are read-only
 * afterwards.
 */
package de.torvatec.connected.lib.find_mate.view;

import de.torvatec.connected.lib.find_mate.api.TagStatus;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.routes.Route;

// Ordinal lookup tables for the enum switches in FindMateTagDetailsActivity
class FindMateTagDetailsActivity$30
{
  /**
   * Indexed by FindMateTagItemImpl ordinals; for example, if IN_RANGE has ordinal 1, slot 1 holds
   * 2.
   */
  static final int[] $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState;
  /**
   * Indexed by TagStatus ordinals, holding 1 for NOT_OK, 2 for OK and 3 for UNKNOWN.
   */
  static final int[] $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState;
  /**
   * Indexed by Route ordinals, holding case numbers 1 through 9, with any other Route constant
   * left at 0.
   */
  static final int[] $SwitchMap$de$bmw$connected$lib$ui$ViewAction;
  
  static
  {
    // The array is sized from values() so that every ordinal the enum has at runtime is a valid
    // index.
    $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState = new int[FindMateTagItemImpl.values().length];
    // Each assignment is wrapped on its own so that a constant absent from the loaded enum throws
    // NoSuchFieldError, leaves just that slot at 0, and lets class initialization finish.
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[FindMateTagItemImpl.IN_CONNECTION.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[FindMateTagItemImpl.IN_RANGE.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[FindMateTagItemImpl.OUT_OF_CONNECTION.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[FindMateTagItemImpl.UNKNOWN.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    
    // This table follows the same pattern, sized from TagStatus.values() and filled with 1 to 3.
    $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState = new int[TagStatus.values().length];
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState[TagStatus.NOT_OK.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState[TagStatus.OK.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState[TagStatus.UNKNOWN.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    
    // This table follows the same pattern for Route; the order of the nine assignments fixes the
    // numbers, so inserting one shifts every case number after it.
    $SwitchMap$de$bmw$connected$lib$ui$ViewAction = new int[Route.values().length];
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.SHOW_LOW_BATTERY_ALERT.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.SHOW_ALREADY_PAIRED_DIALOG.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.CLOSE_ACTIVITY.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.SHOW_LOCATION_SETTINGS_ALERT.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.SHOW_LOCATION_ERROR_ALERT.ordinal()] = 5;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.SHOW_TAG_LOCATION_ERROR.ordinal()] = 6;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.OPEN_RECONNECT_FLOW.ordinal()] = 7;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.ZOOM_TO_USER.ordinal()] = 8;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[Route.ZOOM_TO_TAG.ordinal()] = 9;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
