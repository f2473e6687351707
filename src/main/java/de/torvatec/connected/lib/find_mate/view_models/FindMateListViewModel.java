package de.torvatec.connected.lib.find_mate.view_models;

import java.util.List;

import de.torvatec.connected.lib.common.lifecycle.PausableComponent;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.routes.NotificationType;
import io.reactivex.Observable;

/**
 * List model that can be paused and also reports readiness through ReadyToUseSource.
 */
public interface FindMateListViewModel extends PausableComponent, ReadyToUseSource
{
    FindMateState getTag( int position );

    int getSelectedIndex();

    /**
     * Add, update and remove take whole FindMateState objects; removeTagAt takes a position
     * instead.
     */
    void addTag( FindMateState tag );

    void updateTag( FindMateState tagInfo );

    void removeTag( FindMateState tag );

    void removeTagAt( int position );

    void refresh();

    void setFilter( String query );

    Observable< String > getErrorMessages();

    Observable< Boolean > getEmptyState();

    Observable< Boolean > getLoadingState();

    Observable< MapReadyEvent > getMapReadyEvents();

    Observable< Integer > getCountStream();

    Observable< List< FindMateState > > getTags();

    /**
     * Each notification pairs a NotificationType with a string.
     */
    Observable< Pair< NotificationType, String > > getNotifications();
}
