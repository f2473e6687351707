/*
 * Backs the tutorial pager. It maps pager indexes to TutorialPage values, leaving out one page
 * when the permissions page is not shown, and sends analytics for swipes and button clicks. Skip
 * and done both mark the tutorial completed in storage and then emit the login route on
 * screenEvents, which the screen observes to navigate.
 */
package de.torvatec.connected.lib.first_time_use.view_models.tutorial;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.first_time_use.models.TutorialPage;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.routes.Route;

import java.util.Arrays;

/**
 * The implementation of {@link FirstTimeUseTutorialViewModelContract}.
 */
public class FirstTimeUseTutorialViewModel implements FirstTimeUseTutorialViewModelContract {

    private FirstTimeUseStorage storage;
    private PublishRelay<Route> screenEvents;
    private boolean showPermissionsPage;
    private EventSender tracker;

    public FirstTimeUseTutorialViewModel(FirstTimeUseStorage storage,
            boolean showPermissionsPage, EventSender tracker) {
        // PublishRelay keeps no past values, so a route emitted before the view subscribes is
        // lost.
        this.screenEvents = PublishRelay.create();
        this.storage = storage;
        this.showPermissionsPage = showPermissionsPage;
        this.tracker = tracker;
    }

    @Override
    public int getPageCount() {
        int pageCount = TutorialPage.values().length;
        // Without the permissions page one page less is shown
        if (!showPermissionsPage) {
            // This count matches getPage, which drops CONTROL and shifts COMMUTE and COMMUNICATE
            // down one index when the page is hidden.
            pageCount = pageCount - 1;
        }
        return pageCount;
    }

    @Override
    public TutorialPage getPage(int index) {
        // With the permissions page, indexes 1, 2, 3 give CONTROL, COMMUTE, COMMUNICATE; without
        // it, 1 gives COMMUTE and 2 gives COMMUNICATE. Index 3 returns COMMUNICATE either way, and
        // any other index falls back to CONNECT.
        switch (index) {
            case 0:
                return TutorialPage.CONNECT;
            case 1:
                return showPermissionsPage ? TutorialPage.CONTROL : TutorialPage.COMMUTE;
            case 2:
                return showPermissionsPage ? TutorialPage.COMMUTE : TutorialPage.COMMUNICATE;
            case 3:
                return TutorialPage.COMMUNICATE;
            default:
                return TutorialPage.CONNECT;
        }
    }

    @Override
    public void trackPageSwipe(int oldIndex, int newIndex) {
        tracker.sendEvent(AnalyticsEvent.TUTORIAL_SWIPE_PAGE,
                Arrays.asList(new Pair<>(AnalyticsKey2.FROM_INDEX, Integer.toString(oldIndex)),
                        new Pair<>(AnalyticsKey2.TO_INDEX, Integer.toString(newIndex))));
    }

    @Override
    public void trackNextButtonClick(int newIndex) {
        // The origin is taken to be the previous page, so a next click landing on index 2 is
        // reported as from 1 to 2, and one landing on 0 as from -1.
        tracker.sendEvent(AnalyticsEvent.TUTORIAL_NEXT_BUTTON_CLICKED,
                Arrays.asList(new Pair<>(AnalyticsKey2.FROM_INDEX, Integer.toString(newIndex - 1)),
                        new Pair<>(AnalyticsKey2.TO_INDEX, Integer.toString(newIndex))));
    }

    @Override
    public void onSkipClicked() {
        tracker.sendEvent(AnalyticsEvent.TUTORIAL_SKIP_BUTTON_CLICKED);
        finishTutorial();
    }

    @Override
    public void onDoneClicked() {
        tracker.sendEvent(AnalyticsEvent.TUTORIAL_DONE_BUTTON_CLICKED);
        finishTutorial();
    }

    private void finishTutorial() {
        // Storage is written before the route is emitted, so whatever handles the login route
        // already finds the tutorial marked completed.
        storage.setTutorialCompleted(true);
        screenEvents.accept(Route.LOGIN_SCREEN);
    }

    @Override
    public PublishRelay<Route> getScreenEvents() {
        return screenEvents;
    }

}
