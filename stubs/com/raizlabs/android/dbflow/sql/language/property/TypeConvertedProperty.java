// Stand-in for DBFlow 4's TypeConvertedProperty (com.raizlabs.android.dbflow, served by no registry): a
// column whose conditions take model values (V) and store them through the table's converter as T.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class TypeConvertedProperty<T, V> extends Property<V> {

    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    TypeConverter typeConverter() {
        return convertToDB ? getter.getTypeConverter(table) : null;
    }
}
