/*
 * Singleton zero-argument function that the content store wraps in a Lazy. Each invocation asks
 * FlowManager for the ConnectedDatabase definition and returns it as the untyped invoke result.
 */
package de.torvatec.connected.lib.card_templates.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import de.torvatec.connected.lib.database.ConnectedDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DbProvider extends Lambda implements Function0 {
    public static final DbProvider INSTANCE = new DbProvider();

    DbProvider() {
        super(0);
    }

    public final DatabaseDefinition getDb() {
        return FlowManager.getDatabase(ConnectedDatabase.class);
    }

    @Override
    public Object invoke() {
        return getDb();
    }
}
