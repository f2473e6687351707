/*
 * Holds a series name with its models and orders series by name, with a null name sorting first.
 * compareTo expects another CarModelListItem and casts to it.
 */
package de.torvatec.connected.lib.service_appointment.model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.response.CarModelItem;

import java.util.ArrayList;

/**
 * Representation of a named car series holding the car models that belong to it.
 *
 */

public class CarModelListItem implements Comparable {

    private String name;
    private ArrayList<CarModelItem> items = new ArrayList<>();

    public ArrayList<CarModelItem> getItems() {
        return items;
    }

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public int compareByName(@NonNull final CarModelListItem compareToCarModel)
    {
        // This item's null name is checked before the argument: a null name against "B" gives -1,
        // and "B" against a null name gives 1.
        if (this.name == null) {
            return -1;
        } else if (compareToCarModel == null || compareToCarModel.getName() == null) {
            return 1;
        }

        // Otherwise String.compareTo orders case-sensitively, so "a" sorts after "B".
        return getName().compareTo(compareToCarModel.getName());
    }

    @Override
    public int compareTo(@NonNull final Object carModel)
    {
        return compareByName((CarModelListItem) carModel);
    }
}
