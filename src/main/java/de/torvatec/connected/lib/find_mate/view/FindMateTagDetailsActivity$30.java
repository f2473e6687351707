package de.torvatec.connected.lib.find_mate.view;

import de.torvatec.connected.lib.find_mate.model.TagBatteryState;
import de.torvatec.connected.lib.find_mate.model.TagConnectionState;
import de.torvatec.connected.lib.ui.ViewAction;

// Ordinal lookup tables for the enum switches in FindMateTagDetailsActivity
class FindMateTagDetailsActivity$30
{
  /**
   * Each array is indexed by an enum constant's ordinal and holds that constant's case label,
   * starting at 1. Any constant not listed keeps 0 and so falls to the default branch.
   */
  static final int[] $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState;
  static final int[] $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState;
  static final int[] $SwitchMap$de$bmw$connected$lib$ui$ViewAction;
  
  static
  {
    // Sized from values() at class load, so the table always fits the enum as it exists at
    // runtime, even if constants were added since.
    $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState = new int[TagConnectionState.values().length];
    // Each entry is guarded on its own. If a constant no longer exists at runtime,
    // NoSuchFieldError skips only that entry and the class still initialises.
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[TagConnectionState.IN_CONNECTION.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[TagConnectionState.IN_RANGE.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[TagConnectionState.OUT_OF_CONNECTION.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagConnectionState[TagConnectionState.UNKNOWN.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    
    // Labels here are NOT_OK 1, OK 2 and UNKNOWN 3, and they do not depend on the enum's own
    // ordinals.
    $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState = new int[TagBatteryState.values().length];
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState[TagBatteryState.NOT_OK.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState[TagBatteryState.OK.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$find_mate$model$TagBatteryState[TagBatteryState.UNKNOWN.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    
    // Nine labels, from 1 for DISPLAY_LOW_BATTERY_WARNING to 9 for ZOOM_TO_TAG_POSITION, assigned
    // in listing order rather than declaration order.
    $SwitchMap$de$bmw$connected$lib$ui$ViewAction = new int[ViewAction.values().length];
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.DISPLAY_LOW_BATTERY_WARNING.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.DISPLAY_RECONNECT_NOTIFICATION.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.FINISH.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.NOTIFY_LOCATION_SERVICES_DEACTIVATED.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.NOTIFY_USER_POSITION_UNAVAILABLE.ordinal()] = 5;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.NOTIFY_TAG_POSITION_UNAVAILABLE.ordinal()] = 6;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.START_RECONNECTION.ordinal()] = 7;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.ZOOM_TO_USER_POSITION.ordinal()] = 8;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$de$bmw$connected$lib$ui$ViewAction[ViewAction.ZOOM_TO_TAG_POSITION.ordinal()] = 9;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
