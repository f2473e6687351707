/*
 * Contract for the partner-app hub section: it builds row view models asynchronously, accepts
 * selection callbacks from rows and publishes the chosen apps as a stream for views to subscribe
 * to. It extends SectionItem, so it can be passed wherever a section item is expected.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.sections.SectionItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface A4AReadyAppPresenter extends SectionItem {
    @NonNull
    Single<List<A4AReadyAppItemViewModel>> loadViewModels();

    @NonNull
    Observable<A4APartnerApp> getSelectedApps();

    void onAppSelected(@NonNull A4APartnerApp a4APartnerApp);
}
