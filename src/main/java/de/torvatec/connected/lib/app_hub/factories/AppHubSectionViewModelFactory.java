/*
 * Builds the list of app hub sections from a data source. It adds a service list section when
 * there are services and a partner app section when there are partner apps. Both sections get the
 * same injected event sender and scheduler source, plus their own item view model creator. The
 * order is fixed, with services before partner apps, so the result holds zero, one or two
 * sections.
 */
package de.torvatec.connected.lib.app_hub.factories;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.models.AppHubDataSource;
import de.torvatec.connected.lib.app_hub.models.AppHubServiceModel;
import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory.A4AReadyAppViewModelCreator;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppsSection;
import de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceListViewModel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import java.util.ArrayList;
import java.util.List;

/**
 * App hub sections factory class.
 * This is creating all the app hub section view models
 */
public class AppHubSectionViewModelFactory implements AppHubSectionFactory {

    private EventSender eventSender;

    private A4AReadyAppViewModelCreator a4aViewModel;

    private AppServiceViewModelCreator appServicesViewModel;

    private SchedulerSource resources;

    public AppHubSectionViewModelFactory(EventSender eventSender, A4AReadyAppViewModelCreator a4aViewModel,
                                         AppServiceViewModelCreator appServicesViewModel,
                                         SchedulerSource resources) {
        this.eventSender = eventSender;
        this.a4aViewModel = a4aViewModel;
        this.appServicesViewModel = appServicesViewModel;
        this.resources = resources;
    }

    @Override
    @NonNull
    public List<SectionItem> buildSections(@NonNull AppHubDataSource dataSource) {
        List<SectionItem> sections = new ArrayList<>();
        // Both lists are read once up front, and isEmpty is called on each, so the data source
        // must return non-null lists.
        List<A4APartnerApp> a4aReadyApps = dataSource.getPartnerApps();
        List<AppHubServiceModel> appServices = dataSource.getServiceModels();

        // An empty list leaves out its section instead of adding an empty one; when both lists are
        // empty, the method returns an empty list.
        if (!appServices.isEmpty()) {
            sections.add(new AppServiceListViewModel(appServices,
                    appServicesViewModel, resources, eventSender));
        }
        if (!a4aReadyApps.isEmpty()) {
            sections.add(new A4AReadyAppsSection(a4aReadyApps, a4aViewModel, resources, eventSender));
        }
        return sections;
    }
}
