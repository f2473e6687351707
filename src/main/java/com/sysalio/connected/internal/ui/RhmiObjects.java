package com.sysalio.connected.internal.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The objects of one kind that a UI description declares (widgets, models, actions or events),
 * kept by id in the order they were added.
 */
public class RhmiObjects<T extends RhmiObjects.Identified> implements Iterable<T> {

    /** An object of the UI description, known by its id. */
    public interface Identified {
        int getId();
    }

    private final Map<Integer, T> mObjects = new LinkedHashMap<Integer, T>();

    public void addObject(T object) {
        mObjects.put(object.getId(), object);
    }

    public T findObjectById(int id) {
        return mObjects.get(id);
    }

    public Map<Integer, T> getAll() {
        return mObjects;
    }

    public int size() {
        return mObjects.size();
    }

    @Override
    public Iterator<T> iterator() {
        return mObjects.values().iterator();
    }
}
