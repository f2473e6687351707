/*
 * Declares what the history screen's view model offers a view: a stream of row lists, a stream of
 * detail pages opened by clicks, a loading-state stream, and the refresh and click inputs that
 * feed them.
 */
package de.torvatec.connected.lib.remote_history.switchmap;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryDetail;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryRowDisplay;

import io.reactivex.Observable;

import java.util.List;

public interface RemoteHistoryViewModelContract {

    Observable<List<RemoteHistoryRowDisplay>> historyList();

    Observable<RemoteHistoryDetail> historyDetailRoute();

    Observable<LoadingState> loadProgress();

    void refresh();

    void onHistoryItemClicked( String eventId );
}
