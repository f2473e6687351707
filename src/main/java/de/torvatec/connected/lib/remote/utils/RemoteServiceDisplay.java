/*
 * Declares lookups that turn a service type into an icon (as a drawable or as a resource id), a
 * title and an error text, and turn an execution state into a status text, which must be non-null.
 */
package de.torvatec.connected.lib.remote.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

public interface RemoteServiceDisplay
{
    Drawable getIcon(ServiceType serviceType);
    @DrawableRes int getIconRes(ServiceType serviceType);
    String getStatusText(@NonNull ExecutionState status);
    String getTitle(ServiceType serviceType);
    String getErrorMessage(ServiceType serviceType);
}
