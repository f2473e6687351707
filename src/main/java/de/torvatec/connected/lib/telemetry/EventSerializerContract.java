/*
 * Declares how a single Event2 becomes a TelemetryEvent and how a list of such events is wrapped
 * in a TelemetryEnvelope; both results are declared non-null.
 */
package de.torvatec.connected.lib.telemetry;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.telemetry.Generated.Event2;
import de.torvatec.connected.lib.telemetry.models.TelemetryEnvelope;
import de.torvatec.connected.lib.telemetry.models.TelemetryEvent;

import java.util.List;

public interface EventSerializerContract {


  @NonNull
  TelemetryEnvelope serializeBatch(@NonNull List<TelemetryEvent> batch);

  @NonNull
  TelemetryEvent serialize(@NonNull Event2 event);
}
