package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.constants.ActionType;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;
import de.torvatec.connected.lib.analytics.constants.AppName;
import de.torvatec.connected.lib.analytics.constants.EventLabel;
import de.torvatec.connected.lib.analytics.constants.FunctionType;
import de.torvatec.connected.lib.analytics.constants.PageObject;

import java.util.Map;

// Each record method fills the attributes map for one app tracking event and marks the matching
// coverage flags.
public class AppTrackingEvents extends AnalyticsEvent {

    /**
     * Because this is static, all instances and all record methods share one flag array. It starts
     * null. The methods below never read this field; they only use the array that
     * loadCoverageFlags() returns.
     */
    private static transient boolean[] coverageFlags = null;

    /**
     * Every record method calls put on this map without a null check, so it must be non-null
     * before any of them runs. Put replaces the value under a key and leaves other keys alone. A
     * key that a method does not write keeps whatever an earlier record call left in the same map.
     */
    private Map<String, String> attributes;

    /**
     * Fills page object, action and label for an invalid phone number on dealer search. Flags 1136
     * to 1138 follow the three puts in order.
     */
    private void recordDealerSearchInvalidPhoneNumber() {
        // The array is fetched once and kept in a local, so every flag write in this method goes
        // to the same array. Across the class the indices run from 1136 to 1279 with no gaps and
        // no reuse, and each method owns one consecutive block. The array must therefore hold at
        // least 1280 entries, or the write to 1279 throws ArrayIndexOutOfBoundsException. A new
        // put needs an index not used here and still inside the array's length.
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        // Each flag is set only after the put above it returns. If a put or a getValue() call
        // throws, this flag and every later one in the method stay false, so the flags show how
        // far the method got.
        coverage[1136] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.INVALID.getValue());
        coverage[1137] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_NUMBER.getValue());
        coverage[1138] = true;

    }

    private void recordDealerSearchTapResult() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DEALER_SEARCH.getValue());
        coverage[1139] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1140] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SEARCH_RESULT.getValue());
        coverage[1141] = true;

    }

    /**
     * Has the same action and label as recordLoginTapLogin (TAP, LOGIN). Only the page object
     * differs: RESET here, LOGIN there.
     */
    private void recordResetTapLogin() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.RESET.getValue());
        coverage[1142] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1143] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOGIN.getValue());
        coverage[1144] = true;

    }

    /**
     * Mirrors recordResetTapLogin, with page object and label swapped between LOGIN and RESET.
     * Flags run from 1145 to 1147.
     */
    private void recordLoginTapReset() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1145] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1146] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESET.getValue());
        coverage[1147] = true;

    }

    private void recordProfileTapChangePin() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PROFILE.getValue());
        coverage[1148] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1149] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHANGE_PIN.getValue());
        coverage[1150] = true;

    }

    /**
     * Writes only page object and action, with no APP_LABEL (flags 1151 and 1152). A label from an
     * earlier record call on the same map stays in place.
     */
    private void recordChangePinSuccess() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CHANGE_PIN.getValue());
        coverage[1151] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        coverage[1152] = true;

    }

    /**
     * The Gcdm, gateway and pin login methods all use page object LOGIN and are told apart by the
     * action. The label then gives the outcome: FAILED, SUCCEEDED or NOT_REQUIRED.
     */
    private void recordLoginGcdmFailed() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1153] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.GCDM.getValue());
        coverage[1154] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        coverage[1155] = true;

    }

    private void recordLoginPinFailed() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1156] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.PIN.getValue());
        coverage[1157] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        coverage[1158] = true;

    }

    private void recordLoginPinNotRequired() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1159] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.PIN.getValue());
        coverage[1160] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NOT_REQUIRED.getValue());
        coverage[1161] = true;

    }

    /**
     * Like recordChangePinSuccess, this puts no APP_LABEL (flags 1162 and 1163). Any label already
     * in the map is left as it was.
     */
    private void recordResetFailure() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.RESET.getValue());
        coverage[1162] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        coverage[1163] = true;

    }

    private void recordProfileTapResetPassword() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PROFILE.getValue());
        coverage[1164] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1165] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESET_PASSWORD.getValue());
        coverage[1166] = true;

    }

    private void recordProfileTapLogout() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.PROFILE.getValue());
        coverage[1167] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1168] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOGOUT.getValue());
        coverage[1169] = true;

    }

    /**
     * Pairs with recordLogoutConfirmationTapYes. The two differ only in the label, NO or YES, and
     * take flags 1170 to 1172 and 1182 to 1184.
     */
    private void recordLogoutConfirmationTapNo() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.LOGOUT_CONFIRMATION.getValue());
        coverage[1170] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1171] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NO.getValue());
        coverage[1172] = true;

    }

    /**
     * The three market change warning methods share the page object and the MAP_VEHICLE action.
     * Only the label differs: SHOWN, CANCEL or CONTINUE, using flags 1173 to 1181 in blocks of
     * three.
     */
    private void recordMarketChangeWarningShown() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MARKET_CHANGE_WARNING.getValue());
        coverage[1173] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.MAP_VEHICLE.getValue());
        coverage[1174] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOWN.getValue());
        coverage[1175] = true;

    }

    private void recordMarketChangeWarningCancel() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MARKET_CHANGE_WARNING.getValue());
        coverage[1176] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.MAP_VEHICLE.getValue());
        coverage[1177] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        coverage[1178] = true;

    }

    private void recordMarketChangeWarningContinue() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.MARKET_CHANGE_WARNING.getValue());
        coverage[1179] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.MAP_VEHICLE.getValue());
        coverage[1180] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTINUE.getValue());
        coverage[1181] = true;

    }

    private void recordLogoutConfirmationTapYes() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.LOGOUT_CONFIRMATION.getValue());
        coverage[1182] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1183] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.YES.getValue());
        coverage[1184] = true;

    }

    private void recordLoginGcdmSucceeded() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1185] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.GCDM.getValue());
        coverage[1186] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue());
        coverage[1187] = true;

    }

    private void recordLoginGatewaySucceeded() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1188] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.GATEWAY.getValue());
        coverage[1189] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue());
        coverage[1190] = true;

    }

    private void recordLoginTapLogin() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1191] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1192] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOGIN.getValue());
        coverage[1193] = true;

    }

    private void recordShouldCreateAccountTapShow() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHOULD_CREATE_ACCOUNT.getValue());
        coverage[1194] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1195] = true;

        attributes.put(
                AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOW_CREATE_ACCOUNT.getValue());
        coverage[1196] = true;

    }

    /**
     * Uses the same CANCEL label as recordMarketChangeWarningCancel. Only the page object and
     * action tell the two events apart.
     */
    private void recordShouldCreateAccountTapCancel() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHOULD_CREATE_ACCOUNT.getValue());
        coverage[1197] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1198] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        coverage[1199] = true;

    }

    /**
     * The label SHOULD_CREATE_ACCOUNT_SHOWN differs from SHOW_CREATE_ACCOUNT in
     * recordShouldCreateAccountTapShow. Page object and action are the same in both, so the label
     * is the only difference.
     */
    private void recordShouldCreateAccountTapShown() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SHOULD_CREATE_ACCOUNT.getValue());
        coverage[1200] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1201] = true;

        attributes
                .put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SHOULD_CREATE_ACCOUNT_SHOWN.getValue());
        coverage[1202] = true;

    }

    private void recordLoginTapCreateAccount() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverage[1203] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1204] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        coverage[1205] = true;

    }

    /**
     * This is one of the methods that write APP_NAME together with the page object and label; it
     * fills five keys. Flags run from 1206 to 1210, one per put.
     */
    private void recordCompanionEasyStartConnectedDrive() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1206] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverage[1207] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CONNECTED_DRIVE.getValue());
        coverage[1208] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1209] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMWONE.getValue());
        coverage[1210] = true;

    }

    /**
     * Sets function, page object, action and label, but not APP_NAME. An APP_NAME left by a
     * companion method stays in the map.
     */
    private void recordEasyStartBmwOneNavigate() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverage[1211] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        coverage[1212] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1213] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NAVIGATE.getValue());
        coverage[1214] = true;

    }

    /**
     * Sets no APP_NAME. It shares the BMWONE page object with recordEasyStartBmwOneNavigate and
     * differs in function and label.
     */
    private void recordSafeCommunicationBmwOneMessage() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(
                AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        coverage[1215] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        coverage[1216] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1217] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.MESSAGE.getValue());
        coverage[1218] = true;

    }

    /**
     * Writes only APP_NAME and APP_ACTION (flags 1219 and 1220). Page object, function and label
     * keep their earlier values.
     */
    private void recordCompanionConnected() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1219] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CONNECTED.getValue());
        coverage[1220] = true;

    }

    /**
     * Writes only APP_NAME and APP_ACTION (flags 1221 and 1222). It differs from
     * recordCompanionStop only in the action value.
     */
    private void recordCompanionStart() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1221] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.START.getValue());
        coverage[1222] = true;

    }

    private void recordCompanionVehicleInfoStart() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1223] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VEHICLE_INFO.getValue());
        coverage[1224] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMWONE.getValue());
        coverage[1225] = true;

        // Here the action is put after the label. Each put uses a different key, so the stored
        // values do not depend on this order. The order only decides which flag index follows
        // which put.
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.START.getValue());
        coverage[1226] = true;

    }

    /**
     * Writes only APP_NAME and APP_ACTION (flags 1227 and 1228). Other keys keep their earlier
     * values.
     */
    private void recordCompanionStop() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1227] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.STOP.getValue());
        coverage[1228] = true;

    }

    /**
     * Shares function, label and action with recordCompanionSearchContactClick. Only the page
     * object tells recent-contact taps from search taps.
     */
    private void recordCompanionRecentContactClick() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1229] = true;

        attributes.put(
                AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        coverage[1230] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_RECENT_CONTACT.getValue());
        coverage[1231] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.A4A_CONTACT_NAME.getValue());
        coverage[1232] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1233] = true;

    }

    private void recordCompanionSearchContactClick() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1234] = true;

        attributes.put(
                AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.SAFE_COMMUNICATION.getValue());
        coverage[1235] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_SEARCH_CONTACT.getValue());
        coverage[1236] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.A4A_CONTACT_NAME.getValue());
        coverage[1237] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1238] = true;

    }

    /**
     * Fills app name, page object, action and label for a tap on the lock screen dismiss button.
     * Flags run from 1239 to 1242.
     */
    private void recordCompanionLockScreenDismiss() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1239] = true;

        attributes.put(
                AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.A4A_LOCK_SCREEN.getValue());
        coverage[1240] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1241] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISMISS_BUTTON.getValue());
        coverage[1242] = true;

    }

    /**
     * Has the same function and page object as recordEasyStartBmwOneNavigate, and it also writes
     * APP_NAME. The label tells the two apart. Flags run from 1243 to 1247.
     */
    private void recordCompanionTripListClick() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_NAME.getValue(), AppName.A4A_MY_COMPANION.getValue());
        coverage[1243] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMWONE.getValue());
        coverage[1244] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverage[1245] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.CLICK.getValue());
        coverage[1246] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP_LIST.getValue());
        coverage[1247] = true;

    }

    /**
     * The remote methods form a grid: label LOCK or UNLOCK, crossed with action ERROR, LONG_PRESS
     * or SUCCESS. Function and page object are REMOTE in every one. Each cell owns four flags;
     * this one uses 1248 to 1251.
     */
    private void recordRemoteLockError() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1248] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1249] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverage[1250] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        coverage[1251] = true;

    }

    private void recordRemoteLockLongPress() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1252] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1253] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverage[1254] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.LONG_PRESS.getValue());
        coverage[1255] = true;

    }

    private void recordRemoteLockSuccess() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1256] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1257] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverage[1258] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        coverage[1259] = true;

    }

    private void recordRemoteUnlockError() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1260] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1261] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverage[1262] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        coverage[1263] = true;

    }

    private void recordRemoteUnlockLongPress() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1264] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1265] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverage[1266] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.LONG_PRESS.getValue());
        coverage[1267] = true;

    }

    private void recordRemoteUnlockSuccess() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1268] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1269] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverage[1270] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        coverage[1271] = true;

    }

    /**
     * This is the only method here that sets function APPLICATION. Flags run from 1272 to 1275.
     */
    private void recordTripsMyGarageTap() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverage[1272] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRIPS.getValue());
        coverage[1273] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.MY_GARAGE.getValue());
        coverage[1274] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        coverage[1275] = true;

    }

    /**
     * Same shape as the remote lock and unlock methods but with label VEHICLE_FINDER, and it has
     * only an ERROR variant. Its flags, 1276 to 1279, are the highest in the class.
     */
    private void recordRemoteVehicleFinderError() {
        boolean[] coverage = loadCoverageFlags();

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverage[1276] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverage[1277] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverage[1278] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        coverage[1279] = true;

    }

}
