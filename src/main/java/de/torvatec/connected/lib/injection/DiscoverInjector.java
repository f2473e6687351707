/*
 * Lists the inject entry points for the discover area, which AppComponent hands out through
 * getDiscoverInjector. It covers two fragments and three activities.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.discover.views.AllServicesActivity;
import de.torvatec.connected.lib.discover.views.DiscoverFragment;
import de.torvatec.connected.lib.discover.views.DiscoverNewsFragment;
import de.torvatec.connected.lib.discover.views.ServiceNewsCommentActivity;
import de.torvatec.connected.lib.discover.views.ServiceNewsWebViewActivity;

/**
 * Interface that contains all method to which the contained fragments and activities
 * can be injected.
 */
public interface DiscoverInjector {

    void inject(DiscoverFragment discoverFragment);

    void inject(ServiceNewsCommentActivity serviceNewsCommentActivity);

    void inject(ServiceNewsWebViewActivity serviceNewsWebViewActivity);

    void inject(DiscoverNewsFragment discoverNewsFragment);

    /**
     * The parameter is named after a section but is typed AllServicesActivity, and only the type
     * decides which overload a call reaches.
     */
    void inject(AllServicesActivity discoverServicesSection);
}
