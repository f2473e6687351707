package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.constants.ActionType2;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;
import de.torvatec.connected.lib.analytics.constants.AppName;
import de.torvatec.connected.lib.analytics.constants.EventLabel;
import de.torvatec.connected.lib.analytics.constants.FunctionType;
import de.torvatec.connected.lib.analytics.constants.PageObject;

import java.util.Map;

/**
 * Fills the attributes of analytics events.
 */
public class AppTrackingEvents extends AnalyticsEvent {

    // Coverage probes; each filled attribute marks its own slot.
    private static transient boolean[] coverageFlags = null;
    /**
     * Shared target of every fill method below. It must be non-null before any of them runs, since
     * each writes into it with no check. Map.put replaces the value under an existing key. Filling
     * twice therefore keeps the later values for keys both methods wrote, and the earlier values
     * for keys only the first wrote.
     */
    private Map<String, String> attributes;

    /**
     * Each fill method owns a fixed run of probe slots, here 396 to 399. The runs are contiguous
     * and disjoint across the class, from 396 up to 545 (150 slots in all). The array must hold at
     * least 546 entries, or the highest writes throw ArrayIndexOutOfBoundsException. A new method
     * or attribute needs its own unused slot so it does not mark another event's probe.
     */
    private void fillSearchFilter() {
        // The array is read once into a local, so every slot this method sets lands in the same
        // array even if the field is reassigned during the call.
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        // Each slot is set only after its put has returned. A put that throws leaves this slot and
        // every later slot in the method unset.
        probes[396] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[397] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.FILTER.getValue());
        probes[398] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT.getValue());
        probes[399] = true;
    }

    /**
     * Same function, page object and label as the filter event. Only the action tells the two
     * apart.
     */
    private void fillSearchSuccess() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        probes[400] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[401] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[402] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT.getValue());
        probes[403] = true;
    }

    /**
     * Third search-result event; again only the action differs.
     */
    private void fillSearchTap() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        probes[404] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[405] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[406] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT.getValue());
        probes[407] = true;
    }

    /**
     * Shares function and page object with the search events, but both the action and the label
     * differ.
     */
    private void fillSearchGeocodeError() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        probes[408] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONTACTS_SEARCH.getValue());
        probes[409] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[410] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GEOCODE.getValue());
        probes[411] = true;
    }

    /**
     * Unlike the search events, this also writes APP_NAME. That gives five attributes and five
     * slots, 412 to 416.
     */
    private void fillShareLiveTripStop() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.MY_COMPANION.getValue());
        probes[412] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.CONNECTED_PLUS.getValue());
        probes[413] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHARE_LIVE_TRIP.getValue());
        probes[414] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[415] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.STOP_SHARING.getValue());
        probes[416] = true;
    }

    /**
     * Differs from the stop-sharing event only in the label.
     */
    private void fillShareLiveTripSend() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.MY_COMPANION.getValue());
        probes[417] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.CONNECTED_PLUS.getValue());
        probes[418] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHARE_LIVE_TRIP.getValue());
        probes[419] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[420] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND.getValue());
        probes[421] = true;
    }

    /**
     * Writes no APP_NAME, so any app name already in the map is kept.
     */
    private void fillEasyStartSendRemote() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[422] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVITY.getValue());
        probes[423] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[424] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[425] = true;
    }

    /**
     * Same function, action and label as the send-remote event above. The page object alone
     * separates the two in the collected data.
     */
    private void fillEasyStartDestinations() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[426] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        probes[427] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[428] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[429] = true;
    }

    /**
     * Writes no APP_LABEL, so a label left in the map by an earlier fill stays with this event. It
     * uses four slots, 430 to 433.
     */
    private void fillA4aCarStatusSuccess() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[430] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        probes[431] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAR_STATUS.getValue());
        probes[432] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[433] = true;
    }

    /**
     * Differs from the success event only in the action, and likewise writes no APP_LABEL.
     */
    private void fillA4aCarStatusError() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[434] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        probes[435] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAR_STATUS.getValue());
        probes[436] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[437] = true;
    }

    /**
     * Five attributes, slots 438 to 442. The click-email event further down differs only in the
     * action, SEND here versus CLICK there.
     */
    private void fillA4aSafeCommunicationEmail() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[438] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        probes[439] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        probes[440] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SEND.getValue());
        probes[441] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[442] = true;
    }

    /**
     * Same page object as the safe-communication events, but a different function and label.
     */
    private void fillA4aBmwoneCalendar() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[443] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[444] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        probes[445] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[446] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR.getValue());
        probes[447] = true;
    }

    /**
     * Page object is CALENDAR here but CALENDAR_DAY in the two shown events below, while the label
     * is CALENDAR_DAY.
     */
    private void fillA4aCalendarDay() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[448] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[449] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CALENDAR.getValue());
        probes[450] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[451] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR_DAY.getValue());
        probes[452] = true;
    }

    /**
     * Differs from the event-details event only in the label.
     */
    private void fillA4aCalendarAccess() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[453] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[454] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CALENDAR_DAY.getValue());
        probes[455] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        probes[456] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR_ACCESS.getValue());
        probes[457] = true;
    }

    /**
     * Shares app name, function, page object and action with the calendar-access event; only the
     * label differs.
     */
    private void fillA4aCalendarEventDetails() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[458] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.A4A_CALENDAR.getValue());
        probes[459] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CALENDAR_DAY.getValue());
        probes[460] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        probes[461] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALENDAR_EVENT_DETAILS.getValue());
        probes[462] = true;
    }

    /**
     * Differs from the send-email event above only in the action.
     */
    private void fillA4aSafeCommunicationClickEmail() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[463] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        probes[464] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        probes[465] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[466] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[467] = true;
    }

    /**
     * Differs from the detail-error event only in the action; both carry the EMAIL label.
     */
    private void fillA4aEasyStartDetailSuccessEmail() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[468] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[469] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[470] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[471] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[472] = true;
    }

    /**
     * Slots 473 to 477.
     */
    private void fillA4aEasyStartDetailError() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        probes[473] = true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[474] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[475] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[476] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.EMAIL.getValue());
        probes[477] = true;
    }

    /**
     * The only remote event here with page object REMOTE. All the following ones use REMOTE360.
     */
    private void fillRemote360Tap() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[478] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[479] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[480] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360.getValue());
        probes[481] = true;
    }

    /**
     * The Remote360 tap events from here to the reset and snapshot events differ only in the
     * label.
     */
    private void fillRemote360Gallery() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[482] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[483] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[484] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_GALLERY.getValue());
        probes[485] = true;
    }

    private void fillRemote360Reset() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[486] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[487] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[488] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_RESET.getValue());
        probes[489] = true;
    }

    /**
     * Last of the REMOTE360 tap events before the success and error pair.
     */
    private void fillRemote360Snapshot() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[490] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[491] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[492] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_SNAPSHOT.getValue());
        probes[493] = true;
    }

    /**
     * Shares its label with the start-error event; only the action differs.
     */
    private void fillRemote360StartSuccess() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[494] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[495] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[496] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_START.getValue());
        probes[497] = true;
    }

    /**
     * Same attributes as the success event further down except the action. Both use the plain
     * REMOTE360 label.
     */
    private void fillRemote360Error() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[498] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[499] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[500] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360.getValue());
        probes[501] = true;
    }

    /**
     * Slots 502 to 505.
     */
    private void fillRemote360StartError() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[502] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[503] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        probes[504] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_START.getValue());
        probes[505] = true;
    }

    /**
     * Another TAP on the REMOTE360 page; the label alone identifies it.
     */
    private void fillRemote360ShowStatus() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[506] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[507] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        probes[508] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360_SHOW_STATUS.getValue());
        probes[509] = true;
    }

    /**
     * Slots 510 to 513.
     */
    private void fillRemote360Success() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[510] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE360.getValue());
        probes[511] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        probes[512] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOTE360.getValue());
        probes[513] = true;
    }

    /**
     * Despite the A4a name, this writes no APP_NAME, unlike the other A4a events. A name from a
     * previous fill therefore stays in the map.
     */
    private void fillA4aService() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        probes[514] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_SERVICE.getValue());
        probes[515] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        probes[516] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.START.getValue());
        probes[517] = true;
    }

    /**
     * Uses action SHOW, a different constant from the SHOWN used by the calendar events.
     */
    private void fillOnboardPopup() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[518] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_POPUP.getValue());
        probes[519] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        probes[520] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP.getValue());
        probes[521] = true;
    }

    /**
     * This and the following onboard events share function, page object and action. Only the label
     * differs, so each new one needs a distinct label to be told apart.
     */
    private void fillOnboardRecommendation() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[522] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[523] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[524] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RECOMMENDATION.getValue());
        probes[525] = true;
    }

    /**
     * Slots 526 to 529.
     */
    private void fillOnboardCallParticipant() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[526] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[527] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[528] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CALL_PARTICIPANT.getValue());
        probes[529] = true;
    }

    /**
     * Slots 530 to 533.
     */
    private void fillOnboardSendSms() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[530] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[531] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[532] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_SMS.getValue());
        probes[533] = true;
    }

    /**
     * Slots 534 to 537.
     */
    private void fillOnboardShareEta() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[534] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[535] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[536] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHARE_ETA.getValue());
        probes[537] = true;
    }

    /**
     * Slots 538 to 541.
     */
    private void fillOnboardNavigate() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[538] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[539] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[540] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAVIGATE.getValue());
        probes[541] = true;
    }

    /**
     * Takes the final run, 542 to 545. Slot 545 is the highest index written in this class, which
     * sets the minimum array length of 546.
     */
    private void fillOnboardSearchResultFrequent() {
        boolean[] probes = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        probes[542] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        probes[543] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        probes[544] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FREQUENT.getValue());
        probes[545] = true;
    }
}
