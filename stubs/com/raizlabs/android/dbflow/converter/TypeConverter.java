// Stand-in for DBFlow 4's TypeConverter (com.raizlabs.android.dbflow, served by no registry): turns a
// model value into the value stored in its column and back.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, Model> {
    public abstract DataClass getDBValue(Model model);

    public abstract Model getModelValue(DataClass data);
}
