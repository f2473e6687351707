/*
 * Supplies the DBFlow database registered for ConnectedDatabase as a function with no arguments,
 * so TelemetryQueue can pass the single INSTANCE to a Kotlin lazy delegate. invoke forwards to
 * getDatabase, which asks FlowManager on each call.
 */
package de.torvatec.connected.lib.telemetry.services.queue;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import de.torvatec.connected.lib.database.ConnectedDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the database that holds the telemetry queue.
 */
final class TelemetryQueueDatabaseProvider extends Lambda implements Function0 {
    public static final TelemetryQueueDatabaseProvider INSTANCE = new TelemetryQueueDatabaseProvider();

    @Override
    public Object invoke() {
        return getDatabase();
    }

    public final DatabaseDefinition getDatabase() {
        return FlowManager.getDatabase(ConnectedDatabase.class);
    }

    TelemetryQueueDatabaseProvider() {
        // Arity 0 matches Function0.
        super(0);
    }
}
