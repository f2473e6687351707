package de.torvatec.connected.lib.app_hub.view_models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Sections and the no-partner-apps flag are one-shot Singles; the loading state and the
 * missing storage permission are ongoing streams.
 */
public interface AppHubContent {
    @NonNull
    Single<List<SectionItem>> getSections();

    @NonNull
    Observable<LoadingState> getLoadingState();

    @NonNull
    Single<Boolean> hasNoPartnerApps();

    @NonNull
    Observable<Boolean> isStoragePermissionMissing();
}
