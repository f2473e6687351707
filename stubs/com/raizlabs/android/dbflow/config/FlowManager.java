// Stand-in for DBFlow 4's FlowManager (com.raizlabs.android.dbflow, served by no registry): it keeps
// the FlowConfig, loads each configured database's GeneratedDatabaseHolder (the class of that name in
// the database class's package) and answers the database and adapter look-ups by class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FlowManager {
    private static FlowConfig config;
    private static final List<DatabaseHolder> holders = new ArrayList<>();

    private FlowManager() {
    }

    /** Starts (or starts again) with the given config; databases open on first use. */
    public static synchronized void init(FlowConfig flowConfig) {
        for (DatabaseHolder holder : holders) {
            holder.close();
        }
        holders.clear();
        config = flowConfig;
        List<String> loaded = new ArrayList<>();
        for (Class<?> databaseClass : flowConfig.databaseConfigMap().keySet()) {
            // DBFlow loads one GeneratedDatabaseHolder from its own config package; this stub
            // loads one from each configured database class's package.
            String holderName = databaseClass.getPackage().getName() + ".GeneratedDatabaseHolder";
            if (loaded.contains(holderName)) {
                continue;
            }
            loaded.add(holderName);
            try {
                holders.add((DatabaseHolder) Class.forName(holderName).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + holderName, e);
            }
        }
    }

    public static FlowConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        return config;
    }

    public static Context getContext() {
        return getConfig().getContext();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        getConfig();
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabase(databaseClass);
            if (definition != null) {
                return definition;
            }
        }
        // DBFlow throws its InvalidDBConfiguration for an unregistered database or table; this
        // stub throws IllegalArgumentException.
        throw new IllegalArgumentException("No database " + databaseClass.getName() + " is registered");
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        getConfig();
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalArgumentException("No table " + table.getName() + " is registered");
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /**
     * DBFlow also looks in view and query-model adapters; this stub finds model adapters only.
     */
    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> table) {
        return getModelAdapter(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
