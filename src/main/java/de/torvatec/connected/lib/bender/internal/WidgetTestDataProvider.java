/*
 * Builds fixed sample data for the renderer widgets (participants, fuel warning, weather, walking
 * hint, trip statistics and traffic) so they can be shown without live data. Each method builds a
 * new object on every call from hard-coded values or from string resources read through the
 * Context given to the constructor. No other state is kept, so the methods can be called in any
 * order and any number of times.
 */
package de.torvatec.connected.lib.bender.internal;

import android.content.Context;

import com.sysalio.connected.internal.car.Unit;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOTrafficCondition;
import de.torvatec.connected.lib.a4a.bco.rendering.models.fuel_warning.BCOFuelWarningWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.BCOParticipantsWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficInfo;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.trip_statistics.BCOTripStatisticsWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.walking_hint.BCOWalkingHintWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.BCOWeatherWidgetData;
import de.torvatec.connected.lib.calendar.models.AcceptanceStatus;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to provide sample test data for renderer widgets.
 *
 */
public final class WidgetTestDataProvider {

    /**
     * Used only to resolve sample string resources; the fuel warning, walking hint, trip
     * statistics and traffic methods need it, while participants and weather do not.
     */
    private final Context context;

    public WidgetTestDataProvider(final Context context) {
        this.context = context;
    }

    public BCOParticipantsWidgetData createParticipantsWidgetData() {
        // Four attendees cover three acceptance statuses, and two of them have a null name, one
        // with an address and one with descriptive text passed in the address position.
        List<CalendarEventAttendee> calendarEventAttendees = new ArrayList<>();

        calendarEventAttendees.add(
                new CalendarEventAttendee("Jane Roe", "jane.roe@mail.example", 0, AcceptanceStatus.ACCEPTED));
        calendarEventAttendees
                .add(new CalendarEventAttendee("John Doe", "john.doe@mail.example", 0, AcceptanceStatus.DECLINED));
        calendarEventAttendees.add(new CalendarEventAttendee(null, "max.sample@mail.example", 0, AcceptanceStatus.TENTATIVE));
        calendarEventAttendees
                .add(new CalendarEventAttendee(null, "Name is not displayed anymore...", 0, AcceptanceStatus.DECLINED));

        return new BCOParticipantsWidgetData("Participants", calendarEventAttendees);
    }

    public BCOFuelWarningWidgetData createFuelWarningWidgetData() {
        // 150 kilometres is the same distance and unit that the traffic sample passes.
        return new BCOFuelWarningWidgetData(150, Unit.Distance.KILOMETERS,
                context.getString(R.string.debug_renderer_fuel_warning_sample_text));
    }

    public BCOWeatherWidgetData createWeatherWidgetData() {
        // Only the city, icon, temperature value and unit are given; the other three arguments are
        // passed as null.
        return new BCOWeatherWidgetData("Munich", R.drawable.pss_weather_rain_thunderstorm_id5,
                null, null, 20, Unit.Temperature.CELSIUS, null);
    }

    public BCOWalkingHintWidgetData createWalkingHintWidgetData() {
        return new BCOWalkingHintWidgetData(context.getString(R.string.debug_renderer_walking_hint_sample_text));
    }

    public BCOTripStatisticsWidgetData createTripStatisticsWidgetData() {
        return new BCOTripStatisticsWidgetData(context.getString(R.string.debug_renderer_statistics_sample_title),
                context.getString(R.string.debug_renderer_statistics_sample_avg_speed),
                context.getString(R.string.debug_renderer_statistics_sample_length),
                context.getString(R.string.debug_renderer_statistics_sample_duration));
    }

    public BCOTrafficWidgetData createTrafficWidgetData() {
        // Each entry pairs a condition with a start and end value inside 0 to 1, in ascending
        // order, and each start equals the previous end, e.g. 0.00519 to 0.00579 then 0.00579 to
        // 0.01286. The exceptions are 0.6981 to 0.70065, which no entry covers, and nothing before
        // 0.00519. Several LOW entries follow each other, e.g. 0.0986 to 0.10009 then 0.10009 to
        // 0.10178, so adjacent segments with the same condition also appear.
        List<BCOTrafficInfo> trafficInfos = new ArrayList<>();
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.LOW, 0.00519, 0.00579));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.MEDIUM, 0.00579, 0.01286));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.HEAVY, 0.01286, 0.0986));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.LOW, 0.0986, 0.10009));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.LOW, 0.10009, 0.10178));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.LOW, 0.10178, 0.30496));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.MEDIUM, 0.30496, 0.6981));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.LOW, 0.70065, 0.70648));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.HEAVY, 0.70648, 0.72707));
        trafficInfos.add(new BCOTrafficInfo(BCOTrafficCondition.LOW, 0.72707, 1.0));

        // Only the title is resolved from resources; every other argument is a literal, including
        // the 150 kilometres shared with the fuel warning sample.
        return new BCOTrafficWidgetData(context.getString(R.string.debug_renderer_traffic_sample_title), 0.0,
                trafficInfos, 150, Unit.Distance.KILOMETERS, true, false, null, null);
    }
}
