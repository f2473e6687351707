/*
 * Lets a view model publish whether it is ready to use.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import io.reactivex.Observable;

public interface ReadyToUseSource
{
    Observable< Boolean > getReadyToUseObservable();
}
