package de.torvatec.connected.lib.app_hub.factories;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.AppHubDataSource;
import de.torvatec.connected.lib.app_hub.sections.SectionItem;

import java.util.List;

/**
 * App hub section node composition factory.
 * Apply the app hub model to the view models.
 */
public interface AppHubSectionFactory {

    /**
     * Creates the AppHub view model sections.
     *
     * @param dataSource apphub data source
     * @return section view models
     */
    @NonNull
    List<SectionItem> buildSections(@NonNull AppHubDataSource dataSource);

}
