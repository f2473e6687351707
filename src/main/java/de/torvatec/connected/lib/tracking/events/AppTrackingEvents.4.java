package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.tracking.constants.ActionType2;
import de.torvatec.connected.lib.tracking.constants.AnalyticsKey;
import de.torvatec.connected.lib.tracking.constants.AppName;
import de.torvatec.connected.lib.tracking.constants.EventLabel;
import de.torvatec.connected.lib.tracking.constants.FunctionType;
import de.torvatec.connected.lib.tracking.constants.PageObject;

import java.util.Map;

/**
 * Fills the attributes of the tracking events.
 */
public class AppTrackingEvents extends AnalyticsEvent {


    /**
     * Contains the attributes for the current event
     */
    private Map<String, String> attributes;


    /**
     * Coverage probes, marked as each attribute is set
     */
    private static transient boolean[] coverageFlags = null;

    /**
     * Sets function, page object, action and label for a recent-result click on the onboard
     * destination detail page, using indices 546 to 549. Like every method here, it writes into
     * the shared attributes map and assumes that map is non-null. With a null map, the first put
     * throws before any flag is set.
     */
    private void fillOnboardRecentSearchClick() {
        // The array comes from loadCoverageFlags on every call, and the static field is never read
        // here. Each method writes its own contiguous block of indices, 546 to 690 across these
        // methods, and no index is used twice. A new put therefore needs a fresh index outside
        // that range, and an index at or past the array's length throws
        // ArrayIndexOutOfBoundsException.
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        // Each flag is set only after the put before it returns. If a put throws, that flag and
        // every later one stay false, so the flags show how far the method got.
        coverageFlags[546]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        coverageFlags[547]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[548]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_RECENT.getValue());
        coverageFlags[549]=true;
    }
    /**
     * Differs from fillOnboardRecentSearchClick only in the label value, indices 550 to 553.
     */
    private void fillOnboardParkingStationSearchClick() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[550]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        coverageFlags[551]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[552]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_PARKING_STATION.getValue());
        coverageFlags[553]=true;
    }
    /**
     * Differs from the other onboard click methods only in the label value, indices 554 to 557.
     */
    private void fillOnboardFuelSearchClick() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[554]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_DETAIL.getValue());
        coverageFlags[555]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[556]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FUEL.getValue());
        coverageFlags[557]=true;
    }
    /**
     * The search click methods use function SEARCH with page object ONBOARD_DESTINATION_SEARCH and
     * differ from each other only in label. FREQUENT has no onboard counterpart among these
     * methods.
     */
    private void fillSearchFrequentClick() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[558]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[559]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[560]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FREQUENT.getValue());
        coverageFlags[561]=true;
    }
    /**
     * Same label as fillOnboardRecentSearchClick, but with a different function and page object.
     */
    private void fillSearchRecentClick() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[562]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[563]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[564]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_RECENT.getValue());
        coverageFlags[565]=true;
    }
    /**
     * Search variant of fillOnboardParkingStationSearchClick, indices 566 to 569.
     */
    private void fillSearchParkingStationClick() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[566]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[567]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[568]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_PARKING_STATION.getValue());
        coverageFlags[569]=true;
    }
    /**
     * Search variant of fillOnboardFuelSearchClick, indices 570 to 573.
     */
    private void fillSearchFuelClick() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SEARCH.getValue());
        coverageFlags[570]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ONBOARD_DESTINATION_SEARCH.getValue());
        coverageFlags[571]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[572]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH_RESULT_FUEL.getValue());
        coverageFlags[573]=true;
    }

    /**
     * Sets only the action key. Map.put replaces values per key, so a function, page object or
     * label left by an earlier fill stays in the map and goes out with this event.
     */
    private void fillAppStart() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverageFlags[574]=true;
    }
    /**
     * Like fillAppStart, this sets one key, with index 575. Every key other than the action keeps
     * its earlier value.
     */
    private void fillAppForeground() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.FOREGROUND.getValue());
        coverageFlags[575]=true;
    }
    /**
     * App hub methods set page object, action and label but no function or name. Those keys keep
     * whatever an earlier fill left.
     */
    private void fillAppHubAppSelectionTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[576]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[577]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_SELECTION.getValue());
        coverageFlags[578]=true;
    }
    /**
     * Same three-key shape on the PARTNER_APPS page, with label APP.
     */
    private void fillPartnerAppsTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PARTNER_APPS.getValue());
        coverageFlags[579]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[580]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP.getValue());
        coverageFlags[581]=true;
    }
    /**
     * App hub tap with its own label value, indices 582 to 584.
     */
    private void fillAppHubAmazonAlexaTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[582]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[583]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AMAZON_ALEXA.getValue());
        coverageFlags[584]=true;
    }
    /**
     * App hub tap, indices 585 to 587. It differs from its neighbours only in label.
     */
    private void fillAppHubGoogleHomeTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[585]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[586]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GOOGLE_HOME.getValue());
        coverageFlags[587]=true;
    }
    /**
     * App hub tap, indices 588 to 590.
     */
    private void fillAppHubBmwWatchfacesTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[588]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[589]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMW_WATCHFACES.getValue());
        coverageFlags[590]=true;
    }
    /**
     * App hub tap, indices 591 to 593.
     */
    private void fillAppHubSamsungGearTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[591]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[592]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SAMSUNG_GEAR.getValue());
        coverageFlags[593]=true;
    }
    /**
     * Shares label APP_SEARCH with fillAppHubAppSearchError. Only the action value, SUCCESS here,
     * tells the two apart.
     */
    private void fillAppHubAppSearchSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[594]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[595]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_SEARCH.getValue());
        coverageFlags[596]=true;
    }
    /**
     * Error counterpart of fillAppHubAppSearchSuccess, indices 597 to 599.
     */
    private void fillAppHubAppSearchError() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APP_HUB.getValue());
        coverageFlags[597]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[598]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_SEARCH.getValue());
        coverageFlags[599]=true;
    }
    /**
     * Remote methods put the label before the action. If the label put throws, flags 600 and 601
     * are set while 602 and 603 stay false.
     */
    private void fillRemoteAirConditionError() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[600]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[601]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AIR_CONDITION_NOW.getValue());
        coverageFlags[602]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[603]=true;
    }
    /**
     * Same three keys as fillRemoteAirConditionError, with action LONG_PRESS, indices 604 to 607.
     */
    private void fillRemoteAirConditionLongPress() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[604]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[605]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AIR_CONDITION_NOW.getValue());
        coverageFlags[606]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.LONG_PRESS.getValue());
        coverageFlags[607]=true;
    }
    /**
     * Same keys again with action SUCCESS. Only the action value separates the three air condition
     * events.
     */
    private void fillRemoteAirConditionSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[608]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[609]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AIR_CONDITION_NOW.getValue());
        coverageFlags[610]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[611]=true;
    }
    /**
     * Uses function APPLICATION with page object CAMPAIGN_ATTRIBUTION. Label goes in before
     * action, and that order changes only which flags are set if a put fails. The value stored per
     * key is the same either way.
     */
    private void fillCampaignReferrerUpdate() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[612]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAMPAIGN_ATTRIBUTION.getValue());
        coverageFlags[613]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFERRER.getValue());
        coverageFlags[614]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.UPDATE.getValue());
        coverageFlags[615]=true;
    }
    /**
     * Stores exactly the same four values as fillCampaignReferrerUpdate. Only the flag indices
     * differ, 616 to 619 instead of 612 to 615, so the resulting map cannot tell the two calls
     * apart.
     */
    private void fillCampaignReferrerUpdateSecond() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[616]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CAMPAIGN_ATTRIBUTION.getValue());
        coverageFlags[617]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFERRER.getValue());
        coverageFlags[618]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.UPDATE.getValue());
        coverageFlags[619]=true;
    }
    /**
     * Adds the app name key and sets no page object. A page object from an earlier fill therefore
     * remains, unlike in the five-key companion methods.
     */
    private void fillCompanionEasyStartNavAutoStartSent() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[620]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[621]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SENT.getValue());
        coverageFlags[622]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAV_AUTO_START.getValue());
        coverageFlags[623]=true;
    }
    /**
     * Sets all five keys: name, function, page object, action and label, using indices 624 to 628.
     */
    private void fillCompanionSmartNavCurrentTripSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[624]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[625]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SMART_NAV_AUTO.getValue());
        coverageFlags[626]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[627]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_TRIP.getValue());
        coverageFlags[628]=true;
    }
    /**
     * Differs from fillCompanionEasyStartNavAutoStartSent only in the action value, NOT_SENT
     * instead of SENT. It also leaves the page object untouched.
     */
    private void fillCompanionNavAutoStartNotSent() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[629]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[630]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.NOT_SENT.getValue());
        coverageFlags[631]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAV_AUTO_START.getValue());
        coverageFlags[632]=true;
    }
    /**
     * Same five keys as fillCompanionSmartNavCurrentTripSet, with action ERROR.
     */
    private void fillCompanionSmartNavCurrentTripError() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[633]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[634]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SMART_NAV_AUTO.getValue());
        coverageFlags[635]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[636]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_TRIP.getValue());
        coverageFlags[637]=true;
    }
    /**
     * Same five keys again, with action NOT_SET, indices 638 to 642.
     */
    private void fillCompanionSmartNavCurrentTripNotSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[638]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[639]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SMART_NAV_AUTO.getValue());
        coverageFlags[640]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.NOT_SET.getValue());
        coverageFlags[641]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_TRIP.getValue());
        coverageFlags[642]=true;
    }
    /**
     * Departure timer methods share function, page object and label. Only the action distinguishes
     * ERROR, TAP and SUCCESS.
     */
    private void fillRemoteClimateDepartureTimerError() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[643]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[644]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_DEPARTURE_TIMER.getValue());
        coverageFlags[645]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[646]=true;
    }
    /**
     * TAP variant of the departure timer, indices 647 to 650.
     */
    private void fillRemoteClimateDepartureTimerTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[647]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[648]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_DEPARTURE_TIMER.getValue());
        coverageFlags[649]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[650]=true;
    }
    /**
     * SUCCESS variant of the departure timer, indices 651 to 654.
     */
    private void fillRemoteClimateDepartureTimerSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[651]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[652]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_DEPARTURE_TIMER.getValue());
        coverageFlags[653]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[654]=true;
    }
    /**
     * Start timer trio with the same layout as the departure timer methods, only the label value
     * changes. Indices run 655 to 666.
     */
    private void fillRemoteClimateStartTimerError() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[655]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[656]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_START_TIMER.getValue());
        coverageFlags[657]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[658]=true;
    }
    /**
     * TAP variant of the start timer, indices 659 to 662.
     */
    private void fillRemoteClimateStartTimerTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[659]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[660]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_START_TIMER.getValue());
        coverageFlags[661]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[662]=true;
    }
    /**
     * SUCCESS variant of the start timer, indices 663 to 666.
     */
    private void fillRemoteClimateStartTimerSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[663]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[664]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLIMATE_START_TIMER.getValue());
        coverageFlags[665]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[666]=true;
    }
    /**
     * Sets five keys and is the only method pairing TRIP_LIST with EASY_START. Its label goes in
     * before its action.
     */
    private void fillTripListDestinationClick() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverageFlags[667]=true;
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverageFlags[668]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_LIST.getValue());
        coverageFlags[669]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        coverageFlags[670]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.CLICK.getValue());
        coverageFlags[671]=true;
    }
    /**
     * EULA methods all set page object EULA and action TAP, with no function or name. The label
     * alone distinguishes the five.
     */
    private void fillEulaCheckboxTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[672]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[673]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHECKBOX.getValue());
        coverageFlags[674]=true;
    }
    /**
     * Label AGREE, indices 675 to 677.
     */
    private void fillEulaAgreeTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[675]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[676]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AGREE.getValue());
        coverageFlags[677]=true;
    }
    /**
     * Label CONNECTED_DRIVE_TERMS, indices 678 to 680.
     */
    private void fillEulaConnectedDriveTermsTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[678]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[679]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONNECTED_DRIVE_TERMS.getValue());
        coverageFlags[680]=true;
    }
    /**
     * Label PRIVACY_POLICY, indices 681 to 683.
     */
    private void fillEulaPrivacyPolicyTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[681]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[682]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PRIVACY_POLICY.getValue());
        coverageFlags[683]=true;
    }
    /**
     * Label TERMS_OF_USE, indices 684 to 686.
     */
    private void fillEulaTermsOfUseTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA.getValue());
        coverageFlags[684]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[685]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TERMS_OF_USE.getValue());
        coverageFlags[686]=true;
    }
    /**
     * Remote error event with label HEADLIGHTS. It uses indices 687 to 690, the last block here,
     * so any new method needs indices from 691 on.
     */
    private void fillRemoteHeadlightsError() {
        boolean[] coverageFlags = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverageFlags[687]=true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverageFlags[688]=true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverageFlags[689]=true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[690]=true;
    }
}
