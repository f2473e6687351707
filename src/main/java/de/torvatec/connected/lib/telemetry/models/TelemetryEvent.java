/*
 * Models one telemetry event for Gson serialization, together with the builder that fills it. A
 * TelemetryEventBuilder takes a timestamp and a latitude/longitude pair, assigns fixed defaults
 * and at once packs most of them into a nested eventData map. withEventType or withEventData can
 * then replace the event type or the whole map. build copies the timestamp, platform name, schema
 * version, event type, location and eventData into a new TelemetryEvent through static accessor
 * methods.
 */
package de.torvatec.connected.lib.telemetry.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.jacoco.agent.rt.internal.Offline;

public class TelemetryEvent
{
  private static transient boolean[] $jacocoData = null;
  @SerializedName(value="timestamp")
  private long timestamp;
  /**
   * Filled from the builder's platformName, not from its appName.
   */
  @SerializedName(value="appId")
  private String appId;
  /**
   * Comes from schemaVersion, which the builder sets to 1 and has no method to change.
   */
  @SerializedName(value="version")
  private short version;
  @SerializedName(value="eventType")
  private String eventType;
  @SerializedName(value="location")
  private TelemetryLocation location;
  /**
   * Maps each field name to a one-entry map from a value key to text, e.g. {"Seq_ID": {"i64V":
   * "0"}}.
   */
  @SerializedName(value="eventData")
  private Map<String, Map<String, String>> eventData;
  
  /**
   * Copies references, so this event shares its eventData map and location object with the
   * builder; later changes to that map show up here.
   */
  public TelemetryEvent(TelemetryEventBuilder builder)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    timestamp = TelemetryEventBuilder.access$000(builder);
    probes[1] = true;
    appId = TelemetryEventBuilder.access$100(builder);
    probes[2] = true;
    version = TelemetryEventBuilder.access$200(builder);
    probes[3] = true;
    eventType = TelemetryEventBuilder.access$300(builder);
    probes[4] = true;
    location = TelemetryEventBuilder.access$400(builder);
    probes[5] = true;
    eventData = TelemetryEventBuilder.access$500(builder);
    probes[6] = true;
  }
  
  public long getTimestamp()
  {
    boolean[] probes = $jacocoInit();
    long value = timestamp;
    probes[7] = true;
    return value;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(1680945897464326L, "de/torvatec/connected/lib/telemetry/models/TelemetryEvent", 13);
      $jacocoData = probes;
    }
    return probes;
  }
  
  /**
   * Only timestamp and location are final; the other fields get defaults in the constructor, and
   * some can be replaced before build.
   */
  public static class TelemetryEventBuilder
  {
    private static transient boolean[] $jacocoData = null;
    String seqIdKey;
    String valueKey;
    private String platformName;
    private short schemaVersion;
    private Map<String, Map<String, String>> eventData;
    private String appAction;
    private String appFunction;
    private String appLabel;
    private String appName;
    private String tripStatus;
    private String clientType;
    private String eventType;
    private String softwareVersion;
    /**
     * Starts at 0, which fillEventData stores as the text "0" under Seq_ID.
     */
    private long sequenceId;
    private String batteryLevel;
    private String userId;
    private final long timestamp;
    private final TelemetryEvent.TelemetryLocation location;
    
    /**
     * These static accessors let the TelemetryEvent constructor read private builder fields; each
     * returns one field unchanged.
     */
    static long access$000(TelemetryEventBuilder builder)
    {
      boolean[] probes = $jacocoInit();
      long value = builder.timestamp;
      probes[45] = true;
      return value;
    }
    
    static String access$100(TelemetryEventBuilder builder)
    {
      boolean[] probes = $jacocoInit();
      String value = builder.platformName;
      probes[46] = true;
      return value;
    }
    
    static short access$200(TelemetryEventBuilder builder)
    {
      boolean[] probes = $jacocoInit();
      short value = builder.schemaVersion;
      probes[47] = true;
      return value;
    }
    
    static String access$300(TelemetryEventBuilder builder)
    {
      boolean[] probes = $jacocoInit();
      String value = builder.eventType;
      probes[48] = true;
      return value;
    }
    
    static TelemetryEvent.TelemetryLocation access$400(TelemetryEventBuilder builder)
    {
      boolean[] probes = $jacocoInit();
      TelemetryEvent.TelemetryLocation value = builder.location;
      probes[49] = true;
      return value;
    }
    
    static Map access$500(TelemetryEventBuilder builder)
    {
      boolean[] probes = $jacocoInit();
      Map<String, Map<String, String>> value = builder.eventData;
      probes[50] = true;
      return value;
    }
    
    public TelemetryEventBuilder(long timestamp, double latitude, double longitude)
    {
      boolean[] probes = $jacocoInit();
      platformName = "Android Connected";
      schemaVersion = 1;
      probes[0] = true;
      // The value keys of EventSerializer (R.string.i64V and R.string.stringV).
      seqIdKey = "i64V";
      valueKey = "stringV";
      // Each builder gets its own map, so builders share no event data unless withEventData hands
      // in an outside map.
      eventData = new HashMap();
      appAction = "Location";
      appFunction = "DataCollection";
      appLabel = "GPS";
      appName = "Connected";
      tripStatus = "trip_status";
      clientType = "Android app";
      eventType = "PhoneTelemetryData";
      softwareVersion = "1.1";
      sequenceId = 0L;
      batteryLevel = "-1.0";
      userId = "";
      this.timestamp = timestamp;
      probes[1] = true;
      // Built once from the constructor arguments; there is no setter for it.
      location = new TelemetryEvent.TelemetryLocation(latitude, longitude);
      probes[2] = true;
      // Must run last, because fillEventData reads the keys and values assigned above; calling it
      // earlier would store null keys and null values.
      fillEventData();
      probes[3] = true;
    }
    
    /**
     * Builds nine single-entry maps. Seq_ID goes under seqIdKey with sequenceId as decimal text,
     * and every other field goes under valueKey with its string. All nine are then registered in
     * eventData under their serialized names. tripStatus and eventType are not added.
     */
    private void fillEventData()
    {
      boolean[] probes = $jacocoInit();
      Map<String, String> seqIdEntry = new HashMap<>();
      probes[18] = true;
      Map<String, String> appActionEntry = new HashMap<>();
      probes[19] = true;
      Map<String, String> userIdEntry = new HashMap<>();
      probes[20] = true;
      Map<String, String> appFunctionEntry = new HashMap<>();
      probes[21] = true;
      Map<String, String> softwareVersionEntry = new HashMap<>();
      probes[22] = true;
      Map<String, String> appLabelEntry = new HashMap<>();
      probes[23] = true;
      Map<String, String> batteryLevelEntry = new HashMap<>();
      probes[24] = true;
      Map<String, String> clientEntry = new HashMap<>();
      probes[25] = true;
      Map<String, String> appNameEntry = new HashMap<>();
      probes[26] = true;
      seqIdEntry.put(seqIdKey, Long.toString(sequenceId));
      probes[27] = true;
      appActionEntry.put(valueKey, appAction);
      probes[28] = true;
      userIdEntry.put(valueKey, userId);
      probes[29] = true;
      appFunctionEntry.put(valueKey, appFunction);
      probes[30] = true;
      softwareVersionEntry.put(valueKey, softwareVersion);
      probes[31] = true;
      appLabelEntry.put(valueKey, appLabel);
      probes[32] = true;
      batteryLevelEntry.put(valueKey, batteryLevel);
      probes[33] = true;
      clientEntry.put(valueKey, clientType);
      probes[34] = true;
      appNameEntry.put(valueKey, appName);
      probes[35] = true;
      // put replaces an existing entry of the same name, so a repeated name overwrites rather than
      // duplicates.
      eventData.put("Seq_ID", seqIdEntry);
      probes[36] = true;
      eventData.put("App_Action", appActionEntry);
      probes[37] = true;
      eventData.put("User_ID", userIdEntry);
      probes[38] = true;
      eventData.put("App_Function", appFunctionEntry);
      probes[39] = true;
      eventData.put("SW_Version", softwareVersionEntry);
      probes[40] = true;
      eventData.put("App_Label", appLabelEntry);
      probes[41] = true;
      eventData.put("battery_level", batteryLevelEntry);
      probes[42] = true;
      eventData.put("Client", clientEntry);
      probes[43] = true;
      eventData.put("App_Name", appNameEntry);
      probes[44] = true;
    }
    
    /**
     * Can be called more than once; every resulting event shares this builder's eventData map and
     * location.
     */
    public TelemetryEvent build()
    {
      boolean[] probes = $jacocoInit();
      TelemetryEvent event = new TelemetryEvent(this);
      probes[17] = true;
      return event;
    }
    
    /**
     * Replaces the whole map and discards the defaults fillEventData added. The map is kept by
     * reference, and null is accepted and passed through by build.
     */
    public TelemetryEventBuilder withEventData(Map<String, Map<String, String>> eventData)
    {
      boolean[] probes = $jacocoInit();
      this.eventData = eventData;
      probes[6] = true;
      return this;
    }
    
    /**
     * Overrides the default "PhoneTelemetryData"; the value is not checked, so null is stored as
     * given.
     */
    public TelemetryEventBuilder withEventType(String eventType)
    {
      boolean[] probes = $jacocoInit();
      this.eventType = eventType;
      probes[13] = true;
      return this;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(129386974242670970L,
            "de/torvatec/connected/lib/telemetry/models/TelemetryEvent$TelemetryEventBuilder", 51);
        $jacocoData = probes;
      }
      return probes;
    }
  }
  
  /**
   * Stores the coordinates exactly as given, with no range check; the builder creates one per
   * builder instance.
   */
  public static class TelemetryLocation
  {
    private static transient boolean[] $jacocoData = null;
    @SerializedName(value="lat")
    public double latitude;
    @SerializedName(value="lon")
    public double longitude;
    
    public TelemetryLocation(double latitude, double longitude)
    {
      boolean[] probes = $jacocoInit();
      this.latitude = latitude;
      this.longitude = longitude;
      probes[0] = true;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(-3196634601701475213L,
            "de/torvatec/connected/lib/telemetry/models/TelemetryEvent$TelemetryLocation", 1);
        $jacocoData = probes;
      }
      return probes;
    }
  }
}
