/*
 * Builds telemetry events of type Event2 for the phone and for the car, and returns null when the
 * user profile holds no usid. Each public method wraps its own builder in a Function1 and hands it
 * to createEventForUser. That method reads the usid and calls the builder only when the usid is
 * present. The builder then calls createBaseEvent, which stamps the clock time and location, draws
 * the next sequence id and writes the entries common to both kinds of event. The builder finishes
 * by adding the phone entries or the vehicle-status entries.
 */
package de.torvatec.connected.lib.telemetry.models.factory;

import android.content.Context;

import com.sysalio.connected.car.data.ControlConvertibleTopPosition;
import com.sysalio.connected.car.data.ControlSunroof;
import com.sysalio.connected.car.data.DrivingAverageConsumption;
import com.sysalio.connected.car.data.DrivingGear;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;
import de.torvatec.connected.lib.telemetry.Generated.EventDataValue;
import de.torvatec.connected.lib.telemetry.Generated.Event2;
import de.torvatec.connected.lib.telemetry.Generated.Location2;
import de.torvatec.connected.lib.telemetry.models.SequenceIdManager;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.auth.model.UserProfile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

public final class TelemetryEventFactory implements EventFactory {
   // Coverage probes of this class.
   private static transient boolean[] $jacocoData = null;
   /**
    * Supplies the usid that gates every event and is written as User_ID.
    */
   private final UserProfile userProfile;
   /**
    * Gives each built event its Seq_ID. It is only asked for one after a usid has been found.
    */
   private final SequenceIdManager sequenceIdManager;
   private final Clock clock;
   private final Context context;

   /**
    * Fetches this class's JaCoCo probe array from the offline agent on first use and caches it in
    * the static field, so later calls reuse the same array.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(6044829943103661356L, "de/torvatec/connected/lib/telemetry/models/factory/TelemetryEventFactory", 77);
         $jacocoData = probes;
      }

      return probes;
   }

   /**
    * Each argument is checked through Kotlin Intrinsics, which throws if any of them is null,
    * before the fields are set.
    */
   public TelemetryEventFactory(UserProfile userProfile, SequenceIdManager sequenceIdManager, Clock clock, Context context) {
      boolean[] probes = $jacocoInit();
      Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
      Intrinsics.checkParameterIsNotNull(sequenceIdManager, "sequenceIdManager");
      Intrinsics.checkParameterIsNotNull(clock, "clock");
      Intrinsics.checkParameterIsNotNull(context, "context");
      probes[71] = true;
      this.userProfile = userProfile;
      this.sequenceIdManager = sequenceIdManager;
      this.clock = clock;
      this.context = context;
      probes[72] = true;
   }

   /**
    * Latitude and longitude arrive as primitives, so the event's location always holds them as
    * given; the zero fallback in createLocation never applies here. Adds the device battery level
    * and a fixed App_Page_Object entry on top of the base entries.
    */
   @Override
   public Event2 createBasicPhoneEvent(final double latitude, final double longitude) {
      boolean[] probes = $jacocoInit();
      // Captures the coordinates and the enclosing factory. invoke casts its argument to String,
      // which holds because createEventForUser only passes the usid string.
      final class PhoneEventBuilder extends Lambda implements Function1 {
         private static transient boolean[] $jacocoData = null;

         private static boolean[] $jacocoInit() {
            boolean[] lambdaProbes = $jacocoData;
            if(lambdaProbes == null) {
               lambdaProbes = Offline.getProbes(7297160607658569932L, "de/torvatec/connected/lib/telemetry/models/factory/TelemetryEventFactory$createBasicPhoneEvent$1", 7);
               $jacocoData = lambdaProbes;
            }

            return lambdaProbes;
         }

         PhoneEventBuilder() {
            super(1);
            boolean[] lambdaProbes = $jacocoInit();
            lambdaProbes[6] = true;
         }

         @Override
         public Object invoke(Object usid) {
            boolean[] lambdaProbes = $jacocoInit();
            Event2 event = this.build((String) usid);
            lambdaProbes[0] = true;
            return event;
         }

         public final Event2 build(String usid) {
            boolean[] lambdaProbes = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(usid, "usid");
            lambdaProbes[1] = true;
            // Boxing fills the nullable parameters of createBaseEvent, which are shared with the
            // car path where coordinates can be missing.
            Double boxedLatitude = latitude;
            Double boxedLongitude = longitude;
            lambdaProbes[2] = true;
            Event2 event = TelemetryEventFactory.this.createBaseEvent("PhoneTelemetryData", usid, boxedLatitude, boxedLongitude);
            lambdaProbes[3] = true;
            // The battery level comes from the Context extension and is stored as text like every
            // other putData entry.
            TelemetryEventFactory.this.putData(event, "battery_level", ContextExtensionsKt.getBatteryLevel(TelemetryEventFactory.this.context));
            lambdaProbes[4] = true;
            TelemetryEventFactory.this.putData(event, "App_Page_Object", "EstimatesRetriever");
            lambdaProbes[5] = true;
            return event;
         }
      }
      Event2 event = this.createEventForUser(new PhoneEventBuilder());
      probes[0] = true;
      return event;
   }

   /**
    * The status must be non-null (an Intrinsics check throws otherwise), but its coordinates may
    * be missing. The event is still built in that case, with location (0.0, 0.0).
    */
   @Override
   public Event2 createInCarEvent(final A4AVehicleStatus status, final boolean tripStarted, final boolean tripEnded) {
      boolean[] probes = $jacocoInit();
      Intrinsics.checkParameterIsNotNull(status, "status");
      probes[1] = true;
      final class InCarEventBuilder extends Lambda implements Function1 {
         private static transient boolean[] $jacocoData = null;

         private static boolean[] $jacocoInit() {
            boolean[] lambdaProbes = $jacocoData;
            if(lambdaProbes == null) {
               lambdaProbes = Offline.getProbes(5190243430171473443L, "de/torvatec/connected/lib/telemetry/models/factory/TelemetryEventFactory$createInCarEvent$1", 10);
               $jacocoData = lambdaProbes;
            }

            return lambdaProbes;
         }

         InCarEventBuilder() {
            super(1);
            boolean[] lambdaProbes = $jacocoInit();
            lambdaProbes[9] = true;
         }

         @Override
         public Object invoke(Object usid) {
            boolean[] lambdaProbes = $jacocoInit();
            Event2 event = this.build((String) usid);
            lambdaProbes[0] = true;
            return event;
         }

         public final Event2 build(String usid) {
            boolean[] lambdaProbes = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(usid, "usid");
            lambdaProbes[1] = true;
            // Coordinates are read once and the same value feeds both null checks, so latitude and
            // longitude are both present or both null.
            LatLng coordinates = status.coordinates();
            lambdaProbes[2] = true;
            Double latitude;
            if(coordinates != null) {
               latitude = Double.valueOf(coordinates.latitude);
               lambdaProbes[3] = true;
            } else {
               lambdaProbes[4] = true;
               latitude = null;
            }

            Double longitude;
            if(coordinates != null) {
               longitude = Double.valueOf(coordinates.longitude);
               lambdaProbes[5] = true;
            } else {
               lambdaProbes[6] = true;
               longitude = null;
            }

            // Base entries are written first and the vehicle entries after them, so any shared key
            // ends up holding the vehicle value.
            Event2 event = TelemetryEventFactory.this.createBaseEvent("CarTelemetryData", usid, latitude, longitude);
            lambdaProbes[7] = true;
            TelemetryEventFactory.this.putVehicleStatus(event, status, tripStarted, tripEnded);
            lambdaProbes[8] = true;
            return event;
         }
      }
      Event2 event = this.createEventForUser(new InCarEventBuilder());
      probes[2] = true;
      return event;
   }

   // Builds an event only when the user profile has a usid.
   private final Event2 createEventForUser(Function1<? super String, ? extends Event2> builder) {
      boolean[] probes = $jacocoInit();
      String usid = this.userProfile.getUsid();
      Event2 event;
      if(usid != null) {
         probes[3] = true;
         event = builder.invoke(usid);
         probes[4] = true;
      } else {
         // Without a usid the builder is never run, so no sequence id is used up and both public
         // methods return null.
         event = null;
         probes[5] = true;
      }

      return event;
   }

   /**
    * The name picks the event kind ("PhoneTelemetryData" or "CarTelemetryData"). Source, version 1
    * and the App_*, SW_Version and Client entries are the same for both kinds.
    */
   private final Event2 createBaseEvent(String name, String usid, Double latitude, Double longitude) {
      boolean[] probes = $jacocoInit();
      Event2 event = new Event2();
      event.source = "Android Connected";
      probes[6] = true;
      // The timestamp comes from the injected Clock, not from the system time directly.
      event.timestamp = this.clock.currentTimeMillis();
      probes[7] = true;
      event.location = this.createLocation(latitude, longitude);
      event.name = name;
      event.version = (short)1;
      probes[8] = true;
      // Every base event advances the manager's sequence, so two events built in a row get two
      // successive ids from it.
      this.putSequenceId(event, this.sequenceIdManager.nextSequenceId());
      probes[9] = true;
      this.putData(event, "App_Action", "Location");
      probes[10] = true;
      this.putData(event, "App_Name", "Connected");
      probes[11] = true;
      this.putData(event, "App_Function", "DataCollection");
      probes[12] = true;
      this.putData(event, "App_Label", "GPS");
      probes[13] = true;
      this.putData(event, "SW_Version", ContextExtensionsKt.getAppVersionName(this.context));
      probes[14] = true;
      this.putData(event, "Client", "Android app");
      probes[15] = true;
      // The usid here is the one createEventForUser has already checked for null.
      this.putData(event, "User_ID", usid);
      probes[16] = true;
      return event;
   }

   // Missing coordinates are stored as 0.0.
   private final Location2 createLocation(Double latitude, Double longitude) {
      boolean[] probes = $jacocoInit();
      Location2 location = new Location2();
      probes[17] = true;
      double latitudeValue;
      // Each coordinate falls back on its own; for example, latitude 48.1 with longitude null
      // gives location (48.1, 0.0).
      if(latitude != null) {
         latitudeValue = latitude.doubleValue();
         probes[18] = true;
      } else {
         probes[19] = true;
         latitudeValue = 0.0D;
      }

      location.latitude = latitudeValue;
      probes[20] = true;
      double longitudeValue;
      if(longitude != null) {
         longitudeValue = longitude.doubleValue();
         probes[21] = true;
      } else {
         probes[22] = true;
         longitudeValue = 0.0D;
      }

      location.longitude = longitudeValue;
      probes[23] = true;
      return location;
   }

   /**
    * Seq_ID is the one entry stored as a long value; all others go through putData as strings.
    */
   private final void putSequenceId(Event2 event, long sequenceId) {
      boolean[] probes = $jacocoInit();
      EventDataValue value = new EventDataValue();
      probes[24] = true;
      value.setLongValue(sequenceId);
      probes[25] = true;
      event.data.put("Seq_ID", value);
      probes[26] = true;
   }

   /**
    * Callers convert numbers and booleans with String.valueOf before passing them, so every entry
    * written here is text.
    */
   private final void putData(Event2 event, String key, String text) {
      boolean[] probes = $jacocoInit();
      EventDataValue value = new EventDataValue();
      probes[27] = true;
      value.setStringValue(text);
      probes[28] = true;
      event.data.put(key, value);
      probes[29] = true;
   }

   /**
    * VIN is always written. Each other field is added only when the status reports it, so a
    * missing reading leaves its key out instead of writing a placeholder. For example, a fuel
    * level of 42 becomes TankTotLvl "42", while a null fuel level adds no TankTotLvl entry.
    */
   private final void putVehicleStatus(Event2 event, A4AVehicleStatus status, boolean tripStarted, boolean tripEnded) {
      boolean[] probes = $jacocoInit();
      String vin = status.getVin();
      this.putData(event, "VIN", vin);
      probes[30] = true;
      Integer intStatus = status.getFuelLevel();
      String fuelLevelText;
      if(intStatus != null) {
         int fuelLevel = intStatus.intValue();
         probes[31] = true;
         fuelLevelText = String.valueOf(fuelLevel);
         this.putData(event, "TankTotLvl", fuelLevelText);
         probes[32] = true;
      } else {
         probes[33] = true;
      }

      // The same Integer variable is reused for fuel range and later for speed, each read fresh
      // from the status.
      intStatus = status.getFuelRangeRemaining();
      String fuelRangeText;
      if(intStatus != null) {
         int fuelRange = intStatus.intValue();
         probes[34] = true;
         fuelRangeText = String.valueOf(fuelRange);
         this.putData(event, "TankRange", fuelRangeText);
         probes[35] = true;
      } else {
         probes[36] = true;
      }

      Boolean fuelOnReserve = status.getFuelOnReserve();
      String fuelOnReserveText;
      if(fuelOnReserve != null) {
         boolean onReserve = fuelOnReserve.booleanValue();
         probes[37] = true;
         fuelOnReserveText = String.valueOf(onReserve);
         this.putData(event, "TankReserve", fuelOnReserveText);
         probes[38] = true;
      } else {
         probes[39] = true;
      }

      intStatus = status.getActualSpeed();
      String speedText;
      if(intStatus != null) {
         int speed = intStatus.intValue();
         probes[40] = true;
         speedText = String.valueOf(speed);
         this.putData(event, "Speed", speedText);
         probes[41] = true;
      } else {
         probes[42] = true;
      }

      Double odometer = status.getOdometer();
      String odometerText;
      if(odometer != null) {
         double odometerValue = odometer.doubleValue();
         probes[43] = true;
         // The odometer is a double, so its text keeps a decimal part; 12345 becomes "12345.0".
         odometerText = String.valueOf(odometerValue);
         this.putData(event, "Odometer", odometerText);
         probes[44] = true;
      } else {
         probes[45] = true;
      }

      ControlSunroof.SunroofStatus sunroofStatus = status.getSunroofStatus();
      String sunroofText;
      if(sunroofStatus != null) {
         probes[46] = true;
         // Enum readings are stored by constant name, as are the convertible top's values below.
         sunroofText = sunroofStatus.name();
         this.putData(event, "SunroofStatus", sunroofText);
         probes[47] = true;
      } else {
         probes[48] = true;
      }

      ControlConvertibleTopPosition convertibleTopPosition = status.getConvertibleTopPosition();
      String convertibleTopText;
      if(convertibleTopPosition != null) {
         probes[49] = true;
         convertibleTopText = convertibleTopPosition.name();
         this.putData(event, "ConvertibleTopStatus", convertibleTopText);
         probes[50] = true;
      } else {
         probes[51] = true;
      }

      // "2" when the brake is on, "1" otherwise.
      Boolean brakeIsOn = status.getBrakeIsOn();
      String parkingBrakeText;
      if(brakeIsOn != null) {
         if(brakeIsOn.booleanValue()) {
            parkingBrakeText = "2";
            probes[52] = true;
         } else {
            parkingBrakeText = "1";
            probes[53] = true;
         }

         probes[54] = true;
         this.putData(event, "ParkingBrake", parkingBrakeText);
         probes[55] = true;
      } else {
         probes[56] = true;
      }

      // When consumption is present, all three Fuel* entries are written together: both averages
      // plus the constant unit "4". None of them is written when it is absent.
      DrivingAverageConsumption averageConsumption = status.getAverageConsumption();
      String consumptionText;
      if(averageConsumption != null) {
         probes[57] = true;
         consumptionText = String.valueOf(averageConsumption.averageConsumption1);
         this.putData(event, "FuelCAvg8", consumptionText);
         probes[58] = true;
         consumptionText = String.valueOf(averageConsumption.averageConsumption2);
         this.putData(event, "FuelCAvg16", consumptionText);
         probes[59] = true;
         this.putData(event, "FuelCUnit", "4");
         probes[60] = true;
      } else {
         probes[61] = true;
      }

      // Trip-start takes precedence over trip-end, so passing both flags as true writes
      // "startA4A". The gear is consulted only when neither flag is set.
      if(tripStarted) {
         this.putData(event, "trip_status", "startA4A");
         probes[62] = true;
      } else if(tripEnded) {
         this.putData(event, "trip_status", "endA4A");
         probes[63] = true;
      } else {
         DrivingGear gear = status.getGear();
         if(gear != null) {
            probes[64] = true;
            // Intrinsics.areEqual compares the gear with P. Any other gear, like a null gear,
            // leaves trip_status unset.
            if(!Intrinsics.areEqual(gear, DrivingGear.P)) {
               probes[65] = true;
            } else {
               probes[66] = true;
               this.putData(event, "trip_status", "parkingGearSet");
               probes[67] = true;
            }

            probes[68] = true;
         } else {
            probes[69] = true;
         }
      }

      probes[70] = true;
   }
}
