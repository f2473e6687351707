package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.keys.AnalyticsKey;
import de.torvatec.connected.lib.analytics.keys.ActionType;
import de.torvatec.connected.lib.analytics.keys.FunctionType;
import de.torvatec.connected.lib.analytics.keys.EventLabel;
import de.torvatec.connected.lib.analytics.keys.PageObject;

import java.util.Map;

/**
 * Holds one tracking event as string key/value pairs. Every put method fills four keys: function,
 * page object, label and action. Function is always APPLICATION, so the other three are what
 * identify the event.
 */
public class AppTrackingEvents extends AnalyticsEvent
{

    /**
     * Every put method writes here without a null check, so this must be assigned before any of
     * them runs. toMap hands it back as it is, null included.
     */
    private Map<String, String> attributes;
    /**
     * Shared by every instance. Static fields are never serialized, so transient has no effect
     * here. It stays null until the first call to $jacocoInit.
     */
    private static transient boolean[] coverageFlags = null;
    
    // Lazily loads the coverage probe array for this class.
    private static boolean[] $jacocoInit(){
        // Reads the field once, so the null check and the returned value use the same reference.
        boolean[] flags = coverageFlags;
        if (flags == null){
            // Indices written in this class run from 1717 to 1857, so the array stored here needs
            // at least 1858 entries. With fewer, the put methods throw
            // ArrayIndexOutOfBoundsException.
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-1660150824076010849L, "de/torvatec/connected/lib/analytics/applications/ApplicationPageObjectAnalytics", 1858);
            // Cached so that later calls return this array without loading it again.
            coverageFlags = flags;
            return flags;
        }else
            return flags;
    }


    /**
     * No put method clears the map. Each one overwrites the same four keys, so after several calls
     * the map describes only the last event. Any other keys already present are kept.
     */
    private void putServiceAppointmentSelectTime()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        // Each method marks four consecutive probe slots, one per put, and the next method carries
        // on from there: 1717–1720 here, 1721–1724 in putContactNameEdit. A new method needs its
        // own unused slots past 1857.
        $jacocoInit[1717] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1718] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SELECT_TIME.getValue());
        $jacocoInit[1719] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1720] = true;
    }
    /**
     * Same page object as putServiceAppointmentSelectTime. Only the label and the EDIT action
     * differ, and putContactPhoneEdit follows the same pattern.
     */
    private void putContactNameEdit(){
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1721] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1722] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTACT_NAME.getValue());
        $jacocoInit[1723] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        $jacocoInit[1724] = true;

    }

    private void putContactPhoneEdit()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1725] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1726] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONTACT_PHONE.getValue());
        $jacocoInit[1727] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.EDIT.getValue());
        $jacocoInit[1728] = true;
    }

    private void putBookServiceTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1729] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1730] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BOOK_SERVICE.getValue());
        $jacocoInit[1731] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1732] = true;
    }

    /**
     * Outcome events use SUCCESS or FAILURE as the action instead of TAP. A booking tap and its
     * result differ in action as well as in label.
     */
    private void putBookServiceSucceeded()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1733] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1734] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BOOK_SERVICE_SUCCEEDED.getValue());
        $jacocoInit[1735] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        $jacocoInit[1736] = true;
    }

    private void putBookServiceFailed()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1737] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_APPOINTMENT.getValue());
        $jacocoInit[1738] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BOOK_SERVICE_FAILED.getValue());
        $jacocoInit[1739] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        $jacocoInit[1740] = true;
    }



    // service tab label
    private void putServiceTabTap()
    {
        // From here to putCompatibleAppsTap, every event shares the SERVICE_TAB page object and
        // the TAP action, so the label alone separates them.
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1741] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1742] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_TAB.getValue());
        $jacocoInit[1743] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1744] = true;
    }


    private void putServiceNameTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1745] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1746] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_NAME.getValue());
        $jacocoInit[1747] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1748] = true;
    }


    private void putServiceNewsTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1749] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1750] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_NEWS.getValue());
        $jacocoInit[1751] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1752] = true;
    }


    private void putCompatibleAppsTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1753] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SERVICE_TAB.getValue());
        $jacocoInit[1754] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.COMPATIBLE_APPS.getValue());
        $jacocoInit[1755] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1756] = true;
    }

    // compatible apps label
    private void putAppNameTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1757] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.COMPATIBLE_APPS.getValue());
        $jacocoInit[1758] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APP_NAME.getValue());
        $jacocoInit[1759] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1760] = true;
    }

    // roadside assistance label
    private void putRoadsideAssistancePhoneTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1761] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1762] = true;
        // Sends PHONE_400_CALL, while putPhone400Tap sends PHONE_400 on the TRAILER_LOCATION page.
        // These are separate label values and are not interchangeable.
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_400_CALL.getValue());
        $jacocoInit[1763] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1764] = true;
    }


    private void putCdPreactiveTabTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1765] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.CD_PREACTIVE_TAB.getValue());
        $jacocoInit[1766] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CD_PREACTIVE.getValue());
        $jacocoInit[1767] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1768] = true;
    }
    /**
     * Page object is DISCOVERY_ALL_SERVICE, while putDiscoverySeeAllTap uses DISCOVERY. The tap on
     * an entry and the see-all tap are reported as different pages.
     */
    private void putServiceInAllTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1769] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DISCOVERY_ALL_SERVICE.getValue());
        $jacocoInit[1770] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SERVICE_IN_ALL.getValue());
        $jacocoInit[1771] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1772] = true;
    }

    private void putDiscoverySeeAllTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1773] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.DISCOVERY.getValue());
        $jacocoInit[1774] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEE_ALL.getValue());
        $jacocoInit[1775] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1776] = true;
    }

    private void putAppointmentCancelTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1777] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LATEST_APPOINTMENT.getValue());
        $jacocoInit[1778] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APPOINTMENT_CANCEL.getValue());
        $jacocoInit[1779] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1780] = true;
    }

    /**
     * As with booking, the cancellation result carries SUCCESS here and FAILURE in
     * putAppointmentCancelFailed, while the cancel tap itself is TAP.
     */
    private void putAppointmentCancelSucceeded()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1781] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LATEST_APPOINTMENT.getValue());
        $jacocoInit[1782] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APPOINTMENT_CANCEL_SUCCEEDED.getValue());
        $jacocoInit[1783] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SUCCESS.getValue());
        $jacocoInit[1784] = true;
    }

    private void putAppointmentCancelFailed()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1785] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LATEST_APPOINTMENT.getValue());
        $jacocoInit[1786] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.APPOINTMENT_CANCEL_FAILED.getValue());
        $jacocoInit[1787] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.FAILURE.getValue());
        $jacocoInit[1788] = true;
    }

    /**
     * Not driven by a tap: the action is SHOWN. Likewise putRefreshCaseStatusRefresh uses REFRESH,
     * and the two swipe methods use SWIPE.
     */
    private void putSendLocationStatusShown()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1789] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1790] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_LOCATION_STATUS.getValue());
        $jacocoInit[1791] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SHOWN.getValue());
        $jacocoInit[1792] = true;
    }

    private void putHistoryCaseTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1793] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1794] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HISTORY_CASE.getValue());
        $jacocoInit[1795] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1796] = true;
    }

    private void putCurrentCaseTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1797] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1798] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CURRENT_CASE.getValue());
        $jacocoInit[1799] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1800] = true;
    }

    private void putTrailerLocationTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1801] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1802] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRAILER_LOCATION.getValue());
        $jacocoInit[1803] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1804] = true;
    }

    private void putRefreshCaseStatusRefresh()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1805] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1806] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFRESH_CASE_STATUS.getValue());
        $jacocoInit[1807] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.REFRESH.getValue());
        $jacocoInit[1808] = true;
    }

    private void putBmwRaDetailTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1809] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1810] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMW_RA_Detail.getValue());
        $jacocoInit[1811] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1812] = true;
    }


    private void putBmwFreeRaDetailTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1813] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ROADSIDE_ASSISTANCE.getValue());
        $jacocoInit[1814] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.BMW_FREE_RA_DETAIL.getValue());
        $jacocoInit[1815] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1816] = true;
    }

    private void putOrderTrackingTrailerTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1817] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.ORDER_TRACKING_HISTORY.getValue());
        $jacocoInit[1818] = true;
        // Uses the same TRAILER_LOCATION label as putTrailerLocationTap. Only the
        // ORDER_TRACKING_HISTORY page object tells the two events apart.
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRAILER_LOCATION.getValue());
        $jacocoInit[1819] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1820] = true;
    }


    private void putPhone400Tap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1821] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.TRAILER_LOCATION.getValue());
        $jacocoInit[1822] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.PHONE_400.getValue());
        $jacocoInit[1823] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1824] = true;
    }



    private void putLikeTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1825] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL.getValue());
        $jacocoInit[1826] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LIKE.getValue());
        $jacocoInit[1827] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1828] = true;
    }


    private void putFeedbackTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1829] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL.getValue());
        $jacocoInit[1830] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FEEDBACK.getValue());
        $jacocoInit[1831] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1832] = true;
    }


    private void putFeedbackSubmitTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1833] = true;
        // Filed under NEWS_DETAIL_COMMENT, not NEWS_DETAIL like putFeedbackTap. The tap that opens
        // feedback and the one that submits it therefore land on different page objects.
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL_COMMENT.getValue());
        $jacocoInit[1834] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FEEDBACK_SUBMIT.getValue());
        $jacocoInit[1835] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1836] = true;
    }


    private void putNewsShareTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1837] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.NEWS_DETAIL.getValue());
        $jacocoInit[1838] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.NEWS_SHARE.getValue());
        $jacocoInit[1839] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1840] = true;
    }


    /**
     * CONFIRM and CANCEL are generic labels. Only the UPGRADE_DIALOG page object ties this event
     * and putCancelTap to the upgrade dialog.
     */
    private void putConfirmTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1841] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.UPGRADE_DIALOG.getValue());
        $jacocoInit[1842] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CONFIRM.getValue());
        $jacocoInit[1843] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1844] = true;
    }


    private void putCancelTap()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1845] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.UPGRADE_DIALOG.getValue());
        $jacocoInit[1846] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CANCEL.getValue());
        $jacocoInit[1847] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.TAP.getValue());
        $jacocoInit[1848] = true;
    }



    /**
     * Differs from putDisabledSwipe only in the label. Both report a SWIPE on the same page
     * object.
     */
    private void putEnabledSwipe()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1849] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMW_MARKETING_CONTENT.getValue());
        $jacocoInit[1850] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.ENABLED.getValue());
        $jacocoInit[1851] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SWIPE.getValue());
        $jacocoInit[1852] = true;
    }

    private void putDisabledSwipe()
    {
        boolean[] $jacocoInit = $jacocoInit();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        $jacocoInit[1853] = true;
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.BMW_MARKETING_CONTENT.getValue());
        $jacocoInit[1854] = true;
        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.DISABLED.getValue());
        $jacocoInit[1855] = true;
        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType.SWIPE.getValue());
        $jacocoInit[1856] = true;
    }

    /**
     * Returns the map itself, not a copy. Later put calls change a map the caller already holds,
     * and the caller's changes reach this object.
     */
    @Override
    public Map<String, String> toMap()
    {
        // Marks probe 1857, the highest index used in this class.
        boolean[] $jacocoInit = $jacocoInit();
        Map<String, String> map = attributes;
        $jacocoInit[1857] = true;
        return map;
    }
}
