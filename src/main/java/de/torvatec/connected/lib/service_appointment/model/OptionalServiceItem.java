package de.torvatec.connected.lib.service_appointment.model;

import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;

/**
 * Representation of a single service item that can be selected
 * by users for a maintenance appointment.
 *
 */
public class OptionalServiceItem
{
    private MaintenanceItem service;
    /**
     * False until setSelected is called.
     */
    private boolean selected;

    /**
     * Constructor.
     */
    public OptionalServiceItem( )
    {

    }

    public MaintenanceItem getService( )
    {
        return service;
    }

    public void setService( final MaintenanceItem service )
    {
        this.service = service;
    }

    public String getServiceName( )
    {
        // setService must have been called with a non-null item first, or this throws
        // NullPointerException.
        return service.getName( );
    }

    public boolean getSelected( )
    {
        return selected;
    }

    public void setSelected( final boolean selected )
    {
        this.selected = selected;
    }
}
