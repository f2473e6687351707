package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.parameters.AnalyticsKey;
import de.torvatec.connected.lib.analytics.parameters.ActionType;
import de.torvatec.connected.lib.analytics.parameters.FunctionType;
import de.torvatec.connected.lib.analytics.parameters.EventLabel;
import de.torvatec.connected.lib.analytics.parameters.PageObject;

import java.util.Map;

/**
 * Fills the attribute map of an app tracking event with its function, page object, action and label values.
 */
public class AppTrackingEvents extends AnalyticsEvent
{
    /**
     * Shared by all instances and starts null. The track methods never touch it directly. They
     * write into the array returned by loadCoverageFlags. Indices used here run from 993 to 1135,
     * so that array needs at least 1136 entries, or the first out-of-range write throws
     * ArrayIndexOutOfBoundsException.
     */
    private static transient boolean[] coverageFlags = null;
    /**
     * Must be non-null before any track method runs, or the first put throws NullPointerException.
     * Each put replaces the value already stored under that key. A key that a method does not
     * write keeps whatever an earlier call stored.
     */
    private Map<String, String> attributes;

    /**
     * Writes page object, action and label but no function value, so any function value from an
     * earlier event stays in the map.
     */
    private void trackSettingsAboutTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SETTINGS.getValue());
        // Each flag is set only after its put returns, so a put that throws leaves that step's
        // flag false. Every step owns one fixed index. A new step needs an unused index, because
        // reusing one would make two steps indistinguishable.
        flags[993] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[994] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ABOUT_LABEL.getValue());
        flags[995] = true;
    }

    /**
     * Differs from trackDeleteDataConfirm only in the label, CANCEL against DELETE. Page object
     * and action are the same.
     */
    private void trackDeleteDataCancel()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[996] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[997] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        flags[998] = true;
    }

    private void trackDeleteDataConfirm()
    {
        // Indices 999 to 1001 continue straight on from the cancel method's 996 to 998. Each
        // three-put method takes three consecutive slots.
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[999] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1000] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE.getValue());
        flags[1001] = true;
    }

    /**
     * Shares page object and label with trackDeleteAccountError. The action, DELETE or ERROR, is
     * the only value that tells the two events apart.
     */
    private void trackDeleteAccount()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[1002] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.DELETE.getValue());
        flags[1003] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE_ACCOUNT.getValue());
        flags[1004] = true;
    }

    private void trackDeleteAccountError()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DELETE_DATA.getValue());
        flags[1005] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        flags[1006] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE_ACCOUNT.getValue());
        flags[1007] = true;
    }

    /**
     * This method and the eight that follow all use the PRIVACY_TERMS page object. The label alone
     * identifies the tapped item.
     */
    private void trackPrivacyDeleteData()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1008] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1009] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DELETE_DATA.getValue());
        flags[1010] = true;
    }

    /**
     * Pairs with trackUsageAnalyticsDisabled. Both use the TOGGLE_BUTTON action, so the label
     * carries the new toggle state.
     */
    private void trackUsageAnalyticsEnabled()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1011] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TOGGLE_BUTTON.getValue());
        flags[1012] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.USAGE_ANALYTICS_ENABLED.getValue());
        flags[1013] = true;
    }

    private void trackUsageAnalyticsDisabled()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1014] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TOGGLE_BUTTON.getValue());
        flags[1015] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.USAGE_ANALYTICS_DISABLED.getValue());
        flags[1016] = true;
    }

    private void trackPrivacyLearnedDestinations()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1017] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1018] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LEARNED_DESTINATIONS.getValue());
        flags[1019] = true;
    }

    private void trackPrivacyLicenseInfo()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1020] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1021] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LICENSE_INFO.getValue());
        flags[1022] = true;
    }

    private void trackPrivacyImprint()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1023] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1024] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.IMPRINT.getValue());
        flags[1025] = true;
    }

    private void trackConnectedDriveTerms()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1026] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1027] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONNECTED_DRIVE_TERMS.getValue());
        flags[1028] = true;
    }

    private void trackPrivacyPolicy()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1029] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1030] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PRIVACY_POLICY.getValue());
        flags[1031] = true;
    }

    private void trackTermsOfUse()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PRIVACY_TERMS.getValue());
        flags[1032] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1033] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TERMS_OF_USE.getValue());
        flags[1034] = true;
    }

    /**
     * Shares page object and label with trackCreateAccountFailure. Only the action, SUCCESS or
     * FAILURE, differs.
     */
    private void trackCreateAccountSuccess()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        flags[1035] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        flags[1036] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        flags[1037] = true;
    }

    private void trackCreateAccountFailure()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        flags[1038] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        flags[1039] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        flags[1040] = true;
    }

    /**
     * Writes no label, so a label left by an earlier event stays in the map alongside LOGIN and
     * SHOWN. This method uses two flag slots, 1041 and 1042, instead of three.
     */
    private void trackLoginShown()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        flags[1041] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        flags[1042] = true;
    }

    private void trackLoginFailed()
    {
        boolean[] flags = loadCoverageFlags();

        // The failure is expressed through the AUTHENTICATE action plus the FAILED label, not
        // through a FAILURE action.
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        flags[1043] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.AUTHENTICATE.getValue());
        flags[1044] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        flags[1045] = true;
    }

    /**
     * Four-put methods write the function key first and take four consecutive slots. Here that is
     * 1046 to 1049.
     */
    private void trackWalkingDirectionsTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1046] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1047] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1048] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WALKING_DIRECTIONS.getValue());
        flags[1049] = true;
    }

    private void trackVehicleInboxTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1050] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1051] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1052] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_INBOX.getValue());
        flags[1053] = true;
    }

    private void trackShareEtaTap()
    {
        boolean[] flags = loadCoverageFlags();

        // Uses the CONNECTED_PLUS function, while the neighbouring trip-action taps use
        // EASY_START.
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.CONNECTED_PLUS.getValue());
        flags[1054] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1055] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1056] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHARE_ETA.getValue());
        flags[1057] = true;
    }

    /**
     * Writes no function value, unlike trackDestinationTap, which shares the DESTINATION label but
     * uses the DESTINATIONS page object.
     */
    private void trackLearnedDestinationTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LEARNED_DESTINATIONS_SCREEN.getValue());
        flags[1058] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1059] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        flags[1060] = true;
    }

    private void trackEndTripTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1061] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIP_ACTIONS.getValue());
        flags[1062] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1063] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.END_TRIP.getValue());
        flags[1064] = true;
    }

    /**
     * Differs from trackDestinationTap only in the action, ADDED against TAP.
     */
    private void trackDestinationAdded()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1065] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1066] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ADDED.getValue());
        flags[1067] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        flags[1068] = true;
    }

    private void trackDestinationTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1069] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1070] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1071] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION.getValue());
        flags[1072] = true;
    }

    private void trackDestinationDetailsTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1073] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1074] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1075] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DESTINATION_DETAILS.getValue());
        flags[1076] = true;
    }

    private void trackGoNowTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1077] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1078] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1079] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.GO_NOW.getValue());
        flags[1080] = true;
    }

    private void trackDestinationTitleEdit()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1081] = true;
        // Uses DESTINATION_EDIT as page object, as do trackDestinationSave and
        // trackDestinationEditCancel. The other destination events use DESTINATIONS.
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_EDIT.getValue());
        flags[1082] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        flags[1083] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TITLE.getValue());
        flags[1084] = true;
    }

    private void trackDestinationSearchTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1085] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1086] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1087] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEARCH.getValue());
        flags[1088] = true;
    }

    /**
     * The NEARBY_SEARCH label is also used by the nearby dealer search events. The page object,
     * DESTINATIONS or DEALER_SEARCH, keeps them apart.
     */
    private void trackNearbySearchTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1089] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1090] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1091] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEARBY_SEARCH.getValue());
        flags[1092] = true;
    }

    private void trackChargingStationsTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1093] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1094] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1095] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHARGING_STATIONS.getValue());
        flags[1096] = true;
    }

    private void trackDealersTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1097] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1098] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1099] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DEALERS.getValue());
        flags[1100] = true;
    }

    private void trackFuelTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1101] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1102] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1103] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FUEL.getValue());
        flags[1104] = true;
    }

    private void trackParkingTap()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1105] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATIONS.getValue());
        flags[1106] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1107] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PARKING.getValue());
        flags[1108] = true;
    }

    private void trackDestinationSave()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1109] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_EDIT.getValue());
        flags[1110] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1111] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SAVE.getValue());
        flags[1112] = true;
    }

    /**
     * The CANCEL label is shared with trackDeleteDataCancel. The page object distinguishes them.
     */
    private void trackDestinationEditCancel()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1113] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DESTINATION_EDIT.getValue());
        flags[1114] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1115] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        flags[1116] = true;
    }

    /**
     * Pairs with trackDealerSearchSuccess on the PMA_SEARCH label. Neither writes a function
     * value.
     */
    private void trackDealerSearchError()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1117] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        flags[1118] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PMA_SEARCH.getValue());
        flags[1119] = true;
    }

    private void trackDealerSearchSuccess()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1120] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        flags[1121] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PMA_SEARCH.getValue());
        flags[1122] = true;
    }

    /**
     * Writes the EASY_START function, while trackDealerShowLess writes none. A show-less event
     * after a show-more event therefore still carries EASY_START in the map.
     */
    private void trackDealerShowMore()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        flags[1123] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1124] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1125] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOW_MORE.getValue());
        flags[1126] = true;
    }

    private void trackDealerShowLess()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1127] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        flags[1128] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOW_LESS.getValue());
        flags[1129] = true;
    }

    /**
     * Pairs with trackNearbyDealerSearchSuccess. These two take the last slots, 1130 to 1135, so
     * 1135 is the highest index the flags array must hold.
     */
    private void trackNearbyDealerSearchError()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1130] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        flags[1131] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEARBY_SEARCH.getValue());
        flags[1132] = true;
    }

    private void trackNearbyDealerSearchSuccess()
    {
        boolean[] flags = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        flags[1133] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        flags[1134] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEARBY_SEARCH.getValue());
        flags[1135] = true;
    }

}
