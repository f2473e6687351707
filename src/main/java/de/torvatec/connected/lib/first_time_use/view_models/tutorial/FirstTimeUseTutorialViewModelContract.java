/*
 * Contract the tutorial screen uses: page count and page lookup, analytics hooks for swipes and
 * next clicks, skip and done handlers, and a relay of routes to navigate to.
 */
package de.torvatec.connected.lib.first_time_use.view_models.tutorial;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.first_time_use.models.TutorialPage;
import de.torvatec.connected.lib.routes.Route;

public interface FirstTimeUseTutorialViewModelContract {

    int getPageCount();

    TutorialPage getPage(int index);

    void trackPageSwipe(int oldIndex, int newIndex);

    void onSkipClicked();

    void trackNextButtonClick(int newIndex);

    void onDoneClicked();

    PublishRelay<Route> getScreenEvents();
}
