/*
 * Declares what a tag-list view model offers. The view reports clicks, delete confirmations and
 * request results through the on... methods. It reads tags by count and position, and subscribes
 * to streams for the list, empty state, notifications, permission requests, settings clicks,
 * clear-error events and readiness. Pause and resume come from PausableComponent.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import java.util.List;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.routes.NotificationType;
import io.reactivex.Observable;

public interface FindMateListViewModel extends PausableComponent, ReadyToUseSource
{
    void onAddTagClicked();

    void onDeleteTagConfirmed( String tagName );

    Observable< MapReadyEvent > observeClearError();

    void onTagClicked( FindMateState tag );

    void onTagSettingsClicked( FindMateState tag );

    void onDeleteTagClicked( FindMateState tag );

    Observable< Boolean > observeEmptyState();

    Observable< Integer > observePermissionRequests();

    int getTagCount();

    FindMateState getTag( int position );

    Observable< List< FindMateState > > observeTagList();

    Observable< Pair< NotificationType, String > > observeNotifications();

    Observable< Boolean > observeReadyToUse();

    Observable< String > observeTagSettingsClicks();

    void onRequestResult( int requestCode );
}
