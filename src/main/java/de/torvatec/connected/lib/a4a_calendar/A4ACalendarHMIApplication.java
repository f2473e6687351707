/*
 * A car HMI application for the A4A calendar that gets its analytics sender from a dependency
 * component built on create. It sends a start event whenever the entry button is clicked, and
 * releases that component on terminate.
 */
package de.torvatec.connected.lib.a4a_calendar;

import android.content.Context;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.widget.CarEntryButton;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.idrive.BMWRemoting;

public class A4ACalendarHMIApplication extends CarApplication {

    EventSender analyticsSender;

    public A4ACalendarHMIApplication(String p_appId, String p_appName, String p_appVersion, String p_appDescription, Context p_callerContext, BMWRemoting.RHMIVersion rhmiVersion) {
        // The superclass always receives RHMI_VERSION_ID6, whatever rhmiVersion is passed in.
        super(p_appId, p_appName, p_appVersion, p_appDescription, p_callerContext, BMWRemoting.RHMIVersion.RHMI_VERSION_ID6);
    }

    @Override
    protected void onCreate(){
        super.onCreate();
        // Injection runs after super.onCreate and sets analyticsSender, which onEntryButtonClicked
        // needs to be non-null.
        AppInjector.get().createA4ACalendarComponent().inject(this);
    }

    @Override
    public void onEntryButtonClicked(CarEntryButton button){
        super.onEntryButtonClicked(button);
        analyticsSender.sendEvent(AnalyticsEvent.A4A_CALENDAR_APPLICATION_STARTED);
    }

    @Override
    protected void onTerminate(){
        // The component is released before super.onTerminate, so the injected sender must not be
        // used after this point.
        AppInjector.get().releaseA4ACalendarComponent();
        super.onTerminate();
    }
}
