package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.constants.ActionType2;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;
import de.torvatec.connected.lib.analytics.constants.EventLabel;
import de.torvatec.connected.lib.analytics.constants.FunctionType;
import de.torvatec.connected.lib.analytics.constants.PageObject;

import java.util.Map;

/**
 * Analytics events that are related to application usage.
 */
public class AppTrackingEvents extends AnalyticsEvent {
    /**
     * This static array is never touched directly by the track methods below. Each of them
     * declares a local of the same name and fills it from loadCoverageFlags(). The indexes they
     * write run from 1572 to 1716, so that array must hold at least 1717 entries. Otherwise the
     * final writes throw ArrayIndexOutOfBoundsException.
     */
    private static transient boolean[] coverageFlags = null;
    /**
     * All track methods on this instance write into this one map. A put under a key that is
     * already present replaces its value, so after several calls each key holds the value from the
     * latest call that set it. It must be non-null before any track method runs, because each
     * method dereferences it in its first put.
     */
    private Map<String, String> attributes;

    /**
     * Every track method follows the same steps: fetch the flag array, then put one attribute and
     * mark the next flag index. A flag is set only after its put returns. If a put throws, that
     * flag and all later ones stay false, so the set flags show how many attributes were stored.
     * Each method owns a contiguous block of indexes that no other method uses. This one owns 1572
     * to 1575, and the next block starts at 1576. A new put needs an index outside every other
     * block.
     */
    private void trackCreateAccountPhoneNumber() {
        boolean[] coverageFlags = loadCoverageFlags();
        // The create-account field events all share function APPLICATION, page object
        // CREATE_ACCOUNT and action EDIT. Only the label tells them apart.
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1572] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1573] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_NUMBER.getValue());
        coverageFlags[1574] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1575] = true;
    }

    private void trackCreateAccountNewPassword() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1576] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1577] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEW_PASSWORD.getValue());
        coverageFlags[1578] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1579] = true;
    }

    private void trackCreateAccountConfirmPassword() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1580] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1581] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONFIRM_PASSWORD.getValue());
        coverageFlags[1582] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1583] = true;
    }

    private void trackCreateAccountFirstName() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1584] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1585] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FIRST_NAME.getValue());
        coverageFlags[1586] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1587] = true;
    }

    private void trackCreateAccountLastName() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1588] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1589] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LAST_NAME.getValue());
        coverageFlags[1590] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1591] = true;
    }

    private void trackCreateAccountTitle() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1592] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1593] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TITLE.getValue());
        coverageFlags[1594] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1595] = true;
    }

    /**
     * This uses the same function and page object as the field edits above, but with action TAP.
     * The CREATE_ACCOUNT label distinguishes the button event from the field labels.
     */
    private void trackCreateAccountTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1596] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CREATE_ACCOUNT.getValue());
        coverageFlags[1597] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CREATE_ACCOUNT.getValue());
        coverageFlags[1598] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1599] = true;
    }

    /**
     * Findmate events use FINDMATE as both function and page object. The exceptions are the three
     * SHOW events, which put a screen-specific page object instead.
     */
    private void trackFindmateBluetoothOff() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1600] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1601] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.BLUETOOTH_OFF.getValue());
        coverageFlags[1602] = true;
        // NOTIFICATION_SENT is used only here among the Findmate actions.
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.NOTIFICATION_SENT.getValue());
        coverageFlags[1603] = true;
    }

    private void trackFindmateAlarmSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1604] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1605] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ALARM.getValue());
        coverageFlags[1606] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1607] = true;
    }

    /**
     * This event uses action SET, not a notification action, even though its label refers to
     * notifications.
     */
    private void trackFindmateNotificationOnPhone() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1608] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1609] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.NOTIFICATION_ON_PHONE.getValue());
        coverageFlags[1610] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1611] = true;
    }

    private void trackFindmateSoundSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1612] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1613] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SOUND.getValue());
        coverageFlags[1614] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1615] = true;
    }

    private void trackFindmateSmartphoneFinderSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1616] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1617] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SMARTPHONE_FINDER.getValue());
        coverageFlags[1618] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1619] = true;
    }

    /**
     * This has the same label as trackFindmateSmartphoneFinderSet. Only the action, SUCCESS here
     * and SET there, separates the two events.
     */
    private void trackFindmateSmartphoneFinderSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1620] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1621] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SMARTPHONE_FINDER.getValue());
        coverageFlags[1622] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1623] = true;
    }

    /**
     * This has the same label as trackFindmateAlarmSet. Only the action differs, SUCCESS here and
     * SET there.
     */
    private void trackFindmateAlarmSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1624] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1625] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ALARM.getValue());
        coverageFlags[1626] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1627] = true;
    }

    private void trackFindmateRemoveSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1628] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1629] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REMOVE.getValue());
        coverageFlags[1630] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1631] = true;
    }

    /**
     * No APP_LABEL is put here, so this block spans only three indexes, 1632 to 1634. If this
     * instance already recorded a labelled event, that label stays in attributes next to this SHOW
     * event.
     */
    private void trackFindmateTagDetailsShow() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1632] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FINDMATE_TAG_DETAILS_SCREEN.getValue());
        coverageFlags[1633] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        coverageFlags[1634] = true;
    }

    /**
     * This block starts at 1635 because the previous method used three flags instead of four.
     */
    private void trackFindmateTagIconTypeSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1635] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1636] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.TAG_ICON_TYPE.getValue());
        coverageFlags[1637] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1638] = true;
    }

    /**
     * No APP_LABEL is put here, so a label left by an earlier call on this instance remains in the
     * map. This block spans 1639 to 1641.
     */
    private void trackFindmateTagListShow() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1639] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FINDMATE_TAG_LIST_SCREEN.getValue());
        coverageFlags[1640] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        coverageFlags[1641] = true;
    }

    private void trackFindmateTagNameSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1642] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1643] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.TAG_NAME.getValue());
        coverageFlags[1644] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1645] = true;
    }

    /**
     * TAG_CHANGED and TAG_NAME both use action SET on the FINDMATE page object. The label alone
     * identifies which one was recorded.
     */
    private void trackFindmateTagChangedSet() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1646] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1647] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TAG_CHANGED.getValue());
        coverageFlags[1648] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SET.getValue());
        coverageFlags[1649] = true;
    }

    private void trackFindmateReconnectSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1650] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1651] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RECONNECT.getValue());
        coverageFlags[1652] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1653] = true;
    }

    /**
     * This shares the RECONNECT label with trackFindmateReconnectSuccess. Action ERROR, not
     * SUCCESS, is what marks the failed attempt.
     */
    private void trackFindmateReconnectError() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1654] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1655] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.RECONNECT.getValue());
        coverageFlags[1656] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[1657] = true;
    }

    private void trackFindmateAddSuccess() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1658] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1659] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ADD.getValue());
        coverageFlags[1660] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverageFlags[1661] = true;
    }

    /**
     * This shares the ADD label with trackFindmateAddSuccess. It differs only by action ERROR.
     */
    private void trackFindmateAddError() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1662] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FINDMATE.getValue());
        coverageFlags[1663] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ADD.getValue());
        coverageFlags[1664] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverageFlags[1665] = true;
    }

    /**
     * No APP_LABEL is put here, like the other SHOW events, so this block spans 1666 to 1668. A
     * label from an earlier call on this instance is not replaced.
     */
    private void trackFindmateTagSettingsShow() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.FINDMATE.getValue());
        coverageFlags[1666] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.FINDMATE_TAG_SETTINGS_SCREEN.getValue());
        coverageFlags[1667] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOW.getValue());
        coverageFlags[1668] = true;
    }

    /**
     * Function is APPLICATION even though the label concerns activation. The page object FEEDBACK
     * places it on the feedback screen.
     */
    private void trackFeedbackConnectedDriveActivateTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1669] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FEEDBACK.getValue());
        coverageFlags[1670] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONNECTED_DRIVE_PREACTIVATION_ACTIVATE.getValue());
        coverageFlags[1671] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1672] = true;
    }

    /**
     * The MORE page object is shared with the two response events below. This one is the only tap
     * among them.
     */
    private void trackMoreConnectedDrivePreactivationTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1673] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MORE.getValue());
        coverageFlags[1674] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CONNECTED_DRIVE_PREACTIVATION.getValue());
        coverageFlags[1675] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1676] = true;
    }

    /**
     * The outcome is carried in the label, SUCCEEDED here and FAILED in the next method. Both use
     * action RESPONSE_RECEIVED, so the action alone cannot tell them apart.
     */
    private void trackMoreSucceededResponse() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1677] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MORE.getValue());
        coverageFlags[1678] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SUCCEEDED.getValue());
        coverageFlags[1679] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.RESPONSE_RECEIVED.getValue());
        coverageFlags[1680] = true;
    }

    private void trackMoreFailedResponse() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1681] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.MORE.getValue());
        coverageFlags[1682] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FAILED.getValue());
        coverageFlags[1683] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(),
                ActionType2.RESPONSE_RECEIVED.getValue());
        coverageFlags[1684] = true;
    }

    /**
     * Here the action is put before the label, so 1687 marks APP_ACTION and 1688 marks APP_LABEL.
     * That is the reverse of every other method in this class, and it matters when reading which
     * step a partly set block reached.
     */
    private void trackSearchEdit() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1685] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SEARCH.getValue());
        coverageFlags[1686] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.EDIT.getValue());
        coverageFlags[1687] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SEARCH.getValue());
        coverageFlags[1688] = true;
    }

    /**
     * This links the destination details page object to the service appointment label. The
     * following methods then use SERVICE_APPOINTMENT or CAR_MODEL_SELECTION as their page object.
     */
    private void trackDestinationDetailsServiceAppointmentTap() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1689] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.DESTINATION_DETAILS.getValue());
        coverageFlags[1690] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1691] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1692] = true;
    }

    private void trackServiceAppointmentCarModelSelect() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1693] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1694] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CAR_MODEL_SELECT.getValue());
        coverageFlags[1695] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1696] = true;
    }

    /**
     * The car series and car model events share page object CAR_MODEL_SELECTION and action TAP.
     * Only the label separates them.
     */
    private void trackCarModelSelectionCarSeries() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1697] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CAR_MODEL_SELECTION.getValue());
        coverageFlags[1698] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CAR_SERIES.getValue());
        coverageFlags[1699] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1700] = true;
    }

    private void trackCarModelSelectionCarModel() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1701] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.CAR_MODEL_SELECTION.getValue());
        coverageFlags[1702] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.CAR_MODEL.getValue());
        coverageFlags[1703] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1704] = true;
    }

    private void trackServiceAppointmentSelectMileage() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1705] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1706] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SELECT_MILEAGE.getValue());
        coverageFlags[1707] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1708] = true;
    }

    /**
     * This is the only service appointment event with action SELECT. The other service appointment
     * steps use TAP.
     */
    private void trackServiceAppointmentSelectMaintenanceItems() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1709] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1710] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SELECT_MAINTENANCE_ITEMS.getValue());
        coverageFlags[1711] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SELECT.getValue());
        coverageFlags[1712] = true;
    }

    /**
     * This block, 1713 to 1716, holds the highest indexes written in this class. It sets the
     * 1717-entry minimum size for the flag array.
     */
    private void trackServiceAppointmentSelectDate() {
        boolean[] coverageFlags = loadCoverageFlags();
        this.attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverageFlags[1713] = true;
        this.attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(),
                PageObject.SERVICE_APPOINTMENT.getValue());
        coverageFlags[1714] = true;
        this.attributes.put(AnalyticsKey.APP_LABEL.getValue(),
                EventLabel.SELECT_DATE.getValue());
        coverageFlags[1715] = true;
        this.attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverageFlags[1716] = true;
    }
}
