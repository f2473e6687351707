/*
 * Converts an Event2 into a TelemetryEvent by copying its name, timestamp, latitude and longitude.
 * Each data entry is flattened into a one-entry map keyed by one of two key strings supplied at
 * construction. serializeBatch wraps an already-serialized list in a TelemetryEnvelope without
 * changing it.
 */
package de.torvatec.connected.lib.telemetry;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.telemetry.Generated.Event2;
import de.torvatec.connected.lib.telemetry.Generated.EventDataValue;
import de.torvatec.connected.lib.telemetry.models.TelemetryEnvelope;
import de.torvatec.connected.lib.telemetry.models.TelemetryEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventSerializer implements EventSerializerContract {

  /**
   * Inner-map key used only for Seq_ID values.
   */
  private String sequenceIdKey;
  /**
   * Inner-map key used for every attribute other than Seq_ID.
   */
  private String defaultKey;

  public EventSerializer(String sequenceIdKey, String defaultKey) {
    this.sequenceIdKey = sequenceIdKey;
    this.defaultKey = defaultKey;
  }


  @Override
  @NonNull
  public TelemetryEnvelope serializeBatch(@NonNull List<TelemetryEvent> batch) {
    TelemetryEnvelope envelope = new TelemetryEnvelope();
    // The list reference is stored as it is, so later changes to batch show up in envelope.events.
    envelope.events = batch;
    return envelope;
  }

  @Override
  @NonNull
  public TelemetryEvent serialize(@NonNull Event2 event) {
    String eventType = event.name;
    long timestamp = event.timestamp;
    // event.location must be non-null here; only its latitude and longitude are carried over.
    TelemetryEvent.TelemetryLocation telemetryLocation = new TelemetryEvent.TelemetryLocation(event.location.getLatitude(), event.location.getLongitude());
    Map<String, Map<String, String>> eventData = serializeAttributes(event.data);


    TelemetryEvent.TelemetryEventBuilder telemetryEventBuilder = new TelemetryEvent.TelemetryEventBuilder(timestamp, telemetryLocation.latitude, telemetryLocation.longitude);
    // The value returned by build is not used; the returned event is made by passing the
    // configured builder to the TelemetryEvent constructor.
    telemetryEventBuilder.withEventData(eventData)
        .withEventType(eventType)
        .build();

    return new TelemetryEvent(telemetryEventBuilder);
  }

  private Map<String, Map<String, String>> serializeAttributes(Map<String, EventDataValue> attributes) {
    Map<String, Map<String, String>> mappedAttributes = new HashMap<>();

    // Every key is kept, even when its value serializes to null, so {"App_Name": value whose
    // getValue() is null} yields {"App_Name": null}.
    for (String key : attributes.keySet()) {
      EventDataValue value = attributes.get(key);
      Map<String, String> attributeValue = serializeAttribute(key, value);
      mappedAttributes.put(key, attributeValue);
    }

    return mappedAttributes;
  }

  // Returns null when the attribute has no value.
  private Map<String, String> serializeAttribute(String key, EventDataValue attribute) {
    String valueKey;
    String finalValue;
    // Example: "Seq_ID" with long value 42 yields {sequenceIdKey: "42"}, and "App_Name" with value
    // "x" yields {defaultKey: "x"}; the named string cases give the same result as default.
    switch (key) {
      case "App_Name":
      case "App_Label":
      case "App_Function":
      case "App_Action":
      case "User_ID":
      case "SW_Version":
      case "Client":
      case "trip_status":
      case "battery_level":
        finalValue = attribute.getValue();
        valueKey = defaultKey;
        break;
      case "Seq_ID":
        // A primitive long always converts to a string, so this branch never makes the result
        // null.
        long longValue = attribute.getLongValue();
        finalValue = Long.toString(longValue);
        valueKey = sequenceIdKey;
        break;
      default:
        finalValue = attribute.getValue();
        valueKey = defaultKey;
        break;
    }

    Map<String, String> returnValue = null;
    if (finalValue != null) {
      returnValue = new HashMap<>();
      returnValue.put(valueKey, finalValue);
    }

    return returnValue;
  }
}
