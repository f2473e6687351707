/*
 * Supplies the app's ConnectedDatabase definition from FlowManager as a no-argument function, so a
 * Kotlin lazy holder can put off the lookup until the database is first needed. invoke simply
 * forwards to provideDatabase.
 */
package de.torvatec.connected.lib.journey_management.persistence.db_queries;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import de.torvatec.connected.lib.database.ConnectedDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DatabaseProvider extends Lambda<DatabaseDefinition> implements Function0<DatabaseDefinition> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    DatabaseProvider() {
        // Arity zero matches Function0, because invoke takes no arguments.
        super(0);
    }

    public final DatabaseDefinition provideDatabase() {
        return FlowManager.getDatabase(ConnectedDatabase.class);
    }

    @Override
    public DatabaseDefinition invoke() {
        return provideDatabase();
    }
}
