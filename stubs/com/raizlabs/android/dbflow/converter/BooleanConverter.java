// Stand-in for DBFlow 4's BooleanConverter (com.raizlabs.android.dbflow, served by no registry): a
// Boolean is stored as 1 or 0; null stays null.
package com.raizlabs.android.dbflow.converter;

public class BooleanConverter extends TypeConverter<Integer, Boolean> {
    @Override
    public Integer getDBValue(Boolean model) {
        return model == null ? null : (model ? 1 : 0);
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data == null ? null : data != 0;
    }
}
