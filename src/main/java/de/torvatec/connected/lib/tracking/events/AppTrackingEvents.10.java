package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.constants.ActionType;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;
import de.torvatec.connected.lib.analytics.constants.EventLabel;
import de.torvatec.connected.lib.analytics.constants.FunctionType;
import de.torvatec.connected.lib.analytics.constants.PageObject;

import java.util.Map;

/**
 * Helper class for tracking via {@link AnalyticsEvent}.
 */
public class AppTrackingEvents extends AnalyticsEvent {

    /**
     * The array is static, so every instance of this class shares one set of probe flags. The
     * transient modifier has no effect on a static field, because static fields never belong to an
     * instance's serialized state.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Every track method writes into this map, so it must refer to a mutable map before any of
     * them runs. Each method only overwrites the keys it sets. A key it leaves out keeps whatever
     * an earlier call stored there.
     */
    private Map<String, String> attributes;

    /**
     * Sets page object, action and label, but not APP_FUNCTION. If the map is reused, an
     * APP_FUNCTION value from an earlier event stays in place next to these three.
     */
    private void trackEulaConnectedDriveShown() {
        // The probe indices in this class run from 1431 to 1571 without gaps or repeats, and each
        // index follows exactly one put. A slot that stays false after a call shows which put did
        // not complete. Sharing one index between two statements would make them
        // indistinguishable.
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE
                .getValue());
        // This slot is set only after the page object put returns, so a put that throws leaves it
        // false.
        probes[1431] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        probes[1432] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_MAPPING.getValue());
        probes[1433] = true;
    }

    /**
     * Writes only two keys, page object and action. APP_FUNCTION and APP_LABEL are left as they
     * were, so a reused map can carry a label from the previous event, such as the one set by
     * trackEulaConnectedDriveShown.
     */
    private void trackEulaErrorScreenShown() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_ERROR_SCREEN
                .getValue());
        probes[1434] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        probes[1435] = true;
    }

    /**
     * This is the first method that writes all four keys: function, page object, action and label.
     * It uses probes 1436 to 1439, one per put, so the next method starts at 1440.
     */
    private void trackChargingFiltersClose() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1436] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CHARGING_FILTERS
                .getValue());
        probes[1437] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1438] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CLOSE.getValue());
        probes[1439] = true;
    }

    /**
     * This method and trackChargingFiltersClose share function and page object. Only the action
     * (TOGGLE_BUTTON vs TAP) and the label tell the two events apart.
     */
    private void trackChargingFilterToggled() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1440] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CHARGING_FILTERS
                .getValue());
        probes[1441] = true;
        // TOGGLE_BUTTON is used only here. Every other tap-like event in this class uses TAP.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TOGGLE_BUTTON
                .getValue());
        probes[1442] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHARGING_FILTER_TOGGLED
                .getValue());
        probes[1443] = true;
    }

    /**
     * The label is written before the action here, unlike the charging filter methods. The keys
     * are distinct, so the order of the puts changes only the probe sequence, not the resulting
     * entries.
     */
    private void trackTwoTimesChargingProfileError() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1444] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1445] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1446] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        probes[1447] = true;
    }

    /**
     * This is identical to trackTwoTimesChargingProfileError except for the action value (SUCCESS
     * vs ERROR).
     */
    private void trackTwoTimesChargingProfileSuccess() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1448] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1449] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1450] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        probes[1451] = true;
    }

    /**
     * The page object is the general REMOTE page, not REMOTE_TWO_TIMES_CHARGING_PROFILE. Only the
     * label says which profile the timer belongs to.
     */
    private void trackTwoTimesChargingProfileSetTimer() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1452] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1453] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TWO_TIMES_CHARGING_PROFILE_SET_TIMER
                .getValue());
        probes[1454] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1455] = true;
    }

    /**
     * This mirrors trackTwoTimesChargingProfileError with the WEEKLY_CHARGING_PROFILE label. The
     * two profile types are distinguished only by label.
     */
    private void trackWeeklyChargingProfileError() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1456] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1457] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1458] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.ERROR.getValue());
        probes[1459] = true;
    }

    private void trackWeeklyChargingProfileSuccess() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1460] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1461] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1462] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        probes[1463] = true;
    }

    /**
     * On the two-times discard prompt, the confirming tap is recorded with the SEND_REMOTE label,
     * the same label used by the send buttons.
     */
    private void trackRemoteDiscardPromptTap() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1464] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1465] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1466] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1467] = true;
    }

    /**
     * This is the same page object as trackRemoteDiscardPromptTap. Only DISMISS_BUTTON vs
     * SEND_REMOTE separates dismissing the prompt from confirming it.
     */
    private void trackRemoteDiscardPromptDismiss() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1468] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1469] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISMISS_BUTTON.getValue());
        probes[1470] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1471] = true;
    }

    /**
     * Uses the dedicated two-times profile page object. Back and send on this page differ only in
     * label (BACK vs SEND_REMOTE).
     */
    private void trackRemoteTwoTimesProfileBack() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1472] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1473] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BACK.getValue());
        probes[1474] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1475] = true;
    }

    private void trackRemoteTwoTimesProfileSend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1476] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_TWO_TIMES_CHARGING_PROFILE
                .getValue());
        probes[1477] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1478] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1479] = true;
    }

    /**
     * This is the weekly counterpart of trackTwoTimesChargingProfileSetTimer. It also reports the
     * general REMOTE page object.
     */
    private void trackRemoteWeeklySetTimer() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1480] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        probes[1481] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WEEKLY_CHARGING_PROFILE_SET_TIMER
                .getValue());
        probes[1482] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1483] = true;
    }

    /**
     * Uses the weekly prompt page object,
     * REMOTE_WEEKLY_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES. The only difference from the
     * two-times prompt events is this page object.
     */
    private void trackRemoteWeeklyDiscardPromptSend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1484] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1485] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1486] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1487] = true;
    }

    private void trackRemoteWeeklyDiscardPromptDismiss() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1488] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_TIMES_CHARGING_PROFILE_PROMPT_DISCARD_CHANGES
                .getValue());
        probes[1489] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISMISS_BUTTON.getValue());
        probes[1490] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1491] = true;
    }

    /**
     * The page object is REMOTE_WEEKLY_CHARGING_PROFILE, with no "TIMES" in the name, unlike the
     * weekly prompt page object.
     */
    private void trackRemoteWeeklyProfileBack() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1492] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1493] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BACK.getValue());
        probes[1494] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1495] = true;
    }

    private void trackRemoteWeeklyProfileSend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        probes[1496] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE_WEEKLY_CHARGING_PROFILE
                .getValue());
        probes[1497] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        probes[1498] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1499] = true;
    }

    /**
     * Recorded on the LOGIN page object. All following password reset events use FORGET_PASSWORD
     * instead.
     */
    private void trackLoginForgotPassword() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1500] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        probes[1501] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FORGOT_PASSWORD
                .getValue());
        probes[1502] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1503] = true;
    }

    /**
     * Edits of input fields use ActionType.EDIT. The field is identified by the label, here
     * PHONE_NUMBER.
     */
    private void trackForgetPasswordPhoneEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1504] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1505] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_NUMBER.getValue
                ());
        probes[1506] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1507] = true;
    }

    private void trackForgetPasswordSendSms() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1508] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1509] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_SMS.getValue
                ());
        probes[1510] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1511] = true;
    }

    /**
     * Unlike trackActivationResend, this resend reports RESPONSE_RECEIVED rather than TAP as its
     * action.
     */
    private void trackForgetPasswordResend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1512] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1513] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESEND.getValue());
        probes[1514] = true;
        // This is the only use of RESPONSE_RECEIVED in the class.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.RESPONSE_RECEIVED
                .getValue());
        probes[1515] = true;
    }

    /**
     * This method and trackNewPasswordValidate share function, page object and label. The action
     * (EDIT vs VALIDATE) is the only difference.
     */
    private void trackNewPasswordEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1516] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1517] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEW_PASSWORD
                .getValue());
        probes[1518] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1519] = true;
    }

    private void trackNewPasswordValidate() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1520] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1521] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEW_PASSWORD
                .getValue());
        probes[1522] = true;
        // This is the only use of VALIDATE in the class.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.VALIDATE.getValue
                ());
        probes[1523] = true;
    }

    private void trackConfirmPasswordEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1524] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1525] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONFIRM_PASSWORD
                .getValue());
        probes[1526] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1527] = true;
    }

    private void trackSaveAndLogin() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1528] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1529] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SAVE_AND_LOGIN
                .getValue());
        probes[1530] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1531] = true;
    }

    private void trackVerificationCodeEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1532] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1533] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VERIFICATION_CODE
                .getValue());
        probes[1534] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1535] = true;
    }

    /**
     * Outcome events report TAP as their action. Success and failure differ only in label
     * (SUCCEEDED vs FAILED). The same holds for the activation and create account outcomes.
     */
    private void trackForgetPasswordSucceeded() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1536] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1537] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue
                ());
        probes[1538] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1539] = true;
    }

    private void trackForgetPasswordFailed() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1540] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FORGET_PASSWORD
                .getValue());
        probes[1541] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        probes[1542] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1543] = true;
    }

    /**
     * The verification code label is shared with trackVerificationCodeEdit. The ACTIVATION page
     * object is what keeps the two events apart.
     */
    private void trackActivationVerificationEdit() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1544] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1545] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VERIFICATION_CODE
                .getValue());
        probes[1546] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        probes[1547] = true;
    }

    private void trackActivationResend() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1548] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1549] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RESEND.getValue());
        probes[1550] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1551] = true;
    }

    private void trackActivationActivate() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1552] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1553] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ACTIVATE.getValue
                ());
        probes[1554] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1555] = true;
    }

    /**
     * This differs from trackForgetPasswordSucceeded only in page object. Both use the SUCCEEDED
     * label and TAP action.
     */
    private void trackActivationSucceeded() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1556] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1557] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue
                ());
        probes[1558] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1559] = true;
    }

    private void trackActivationFailed() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1560] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ACTIVATION
                .getValue());
        probes[1561] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        probes[1562] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1563] = true;
    }

    /**
     * The create account outcomes use probes 1564 to 1571, the last indices in this class. Any
     * statement added after them needs an index above 1571.
     */
    private void trackCreateAccountSucceeded() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1564] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT
                .getValue());
        probes[1565] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue
                ());
        probes[1566] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1567] = true;
    }

    private void trackCreateAccountFailed() {
        boolean[] probes = $jacocoInit();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION
                .getValue());
        probes[1568] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT
                .getValue());
        probes[1569] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        probes[1570] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        probes[1571] = true;
    }
}
