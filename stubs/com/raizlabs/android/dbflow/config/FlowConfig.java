// Stand-in for DBFlow 4's FlowConfig (com.raizlabs.android.dbflow, served by no registry): the
// application context and the database configs that FlowManager.init starts from.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FlowConfig {
    private final Context context;
    private final Map<Class<?>, DatabaseConfig> databaseConfigMap;

    FlowConfig(Builder builder) {
        context = builder.context;
        databaseConfigMap = Collections.unmodifiableMap(new LinkedHashMap<>(builder.databaseConfigMap));
    }

    public Context getContext() {
        return context;
    }

    public Map<Class<?>, DatabaseConfig> databaseConfigMap() {
        return databaseConfigMap;
    }

    public DatabaseConfig getConfigForDatabase(Class<?> databaseClass) {
        return databaseConfigMap.get(databaseClass);
    }

    public static final class Builder {
        final Context context;
        final Map<Class<?>, DatabaseConfig> databaseConfigMap = new LinkedHashMap<>();

        public Builder(Context context) {
            // This stub falls back to the given context when it has no application context;
            // DBFlow's builder stores context.getApplicationContext() as it is.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addDatabaseConfig(DatabaseConfig databaseConfig) {
            databaseConfigMap.put(databaseConfig.getDatabaseClass(), databaseConfig);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
