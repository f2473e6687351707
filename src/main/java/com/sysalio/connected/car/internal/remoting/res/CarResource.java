package com.sysalio.connected.car.internal.remoting.res;

import java.lang.reflect.Field;

/**
 * The ids of one version of the basecore UI description, looked up by name among the events,
 * ids, layouts, drawables and strings of its resource table.
 */
public class CarResource {

    private final Class<?> mTable;

    protected CarResource(Class<?> table) {
        mTable = table;
    }

    /** The layout (state) of that name, or 0 when the table has none. */
    public int getLayout(String name) {
        return getOfKind("layout", name);
    }

    /** The drawable (image id) of that name, or 0 when the table has none. */
    public int getDrawable(String name) {
        return getOfKind("drawable", name);
    }

    /** The event of that name, or 0 when the table has none. */
    public int getEvent(String name) {
        return getOfKind("event", name);
    }

    private int getOfKind(String kind, String name) {
        for (Class<?> table : mTable.getClasses()) {
            if (table.getSimpleName().equals(kind)) {
                try {
                    return table.getField(name).getInt(null);
                } catch (NoSuchFieldException e) {
                    return 0;
                } catch (IllegalAccessException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /** The id of that name, or 0 when the table has none. */
    public int getId(String name) {
        for (Class<?> kind : mTable.getClasses()) {
            try {
                Field field = kind.getField(name);
                return field.getInt(null);
            } catch (NoSuchFieldException e) {
                // not of this kind
            } catch (IllegalAccessException e) {
                return 0;
            }
        }
        return 0;
    }
}
