package com.sysalio.connected.car;

import com.google.gson.Gson;

/**
 * Base class for all objects storing CDS values. Provides utility function to
 * convert object to JSON.
 *
 */

public class BaseCarDataValue implements CarDataValue{

    @Override
    public String toJSON() {
        // Gson serializes the fields of the runtime class, so subclasses get their JSON form
        // without overriding this.
        return new Gson().toJson(this);
    }
}
