/*
 * Holds a lookup from ServiceType ordinal to the case numbers 1, 2 and 3, for LIGHT_FLASH,
 * HORN_BLOW and DOOR_LOCK. This lets a switch on ServiceType pick one of these three cases by
 * number. Every other ordinal keeps the default 0, which selects none of them.
 */
package de.torvatec.connected.lib.remote_services.services;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

class RemoteNotificationActionIntentService$4 {
  private static transient boolean[] $jacocoData;
  
  // Maps service type ordinals to the case indices of the service's switch.
  static final int[] $SwitchMap$com$bmw$remote$remoteCommunication$model$remote$climatetimer$ServiceType;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The array is sized to every ServiceType constant. Each assignment has its own try, so if a
    // constant is absent at run time (NoSuchFieldError), only that entry stays 0. For example,
    // without HORN_BLOW, LIGHT_FLASH still maps to 1 and DOOR_LOCK to 3.
    $SwitchMap$com$bmw$remote$remoteCommunication$model$remote$climatetimer$ServiceType = new int[ServiceType.values().length];
    try {
      arrayOfBoolean[0] = true;
      $SwitchMap$com$bmw$remote$remoteCommunication$model$remote$climatetimer$ServiceType[ServiceType.LIGHT_FLASH.ordinal()] = 1;
      arrayOfBoolean[1] = true;
    } catch (NoSuchFieldError noSuchFieldError) {
      arrayOfBoolean[2] = true;
    } 
    try {
      $SwitchMap$com$bmw$remote$remoteCommunication$model$remote$climatetimer$ServiceType[ServiceType.HORN_BLOW.ordinal()] = 2;
      arrayOfBoolean[3] = true;
    } catch (NoSuchFieldError noSuchFieldError) {
      arrayOfBoolean[4] = true;
    } 
    try {
      $SwitchMap$com$bmw$remote$remoteCommunication$model$remote$climatetimer$ServiceType[ServiceType.DOOR_LOCK.ordinal()] = 3;
      arrayOfBoolean[5] = true;
    } catch (NoSuchFieldError noSuchFieldError) {
      arrayOfBoolean[6] = true;
    } 
    arrayOfBoolean[7] = true;
  }
  
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-1287904465820544662L, "de/torvatec/connected/lib/remote_services/services/RemoteNotificationActionIntentService$4", 8);
      $jacocoData = arrayOfBoolean;
    } 
    return arrayOfBoolean;
  }
}
