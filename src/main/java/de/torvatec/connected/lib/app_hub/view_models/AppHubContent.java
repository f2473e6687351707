package de.torvatec.connected.lib.app_hub.view_models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Sections and loading status are one-shot Singles; widget events and visibility changes are
 * ongoing streams.
 */
public interface AppHubContent {
    @NonNull
    Single<List<SectionItem>> getSections();

    @NonNull
    Observable<LoadingState> getWidgetEvents();

    @NonNull
    Single<Boolean> getLoadingStatus();

    @NonNull
    Observable<Boolean> getVisibilityChanges();
}
