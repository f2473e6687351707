// Stand-in for DBFlow 4's DatabaseHolder (com.raizlabs.android.dbflow, served by no registry): the base
// of the app's GeneratedDatabaseHolder, holding the type converters and the databases by table and by
// database class.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseHolder {
    protected final Map<Class<?>, TypeConverter> typeConverters = new LinkedHashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new LinkedHashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseForClass = new LinkedHashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
        databaseForClass.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databaseForClass.get(databaseClass);
    }

    void close() {
        for (DatabaseDefinition definition : databaseForClass.values()) {
            definition.close();
        }
    }
}
