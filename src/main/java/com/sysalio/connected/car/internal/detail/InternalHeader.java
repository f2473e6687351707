package com.sysalio.connected.car.internal.detail;

import com.sysalio.connected.car.detail.widget.Header;
import com.sysalio.connected.car.internal.InternalScreen;
import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.internal.widget.InternalWidget;
import com.sysalio.connected.car.list.widget.DualLineIconTextItem;
import com.sysalio.connected.car.list.widget.SingleLineTextItem;
import com.sysalio.connected.car.widget.ItemCreator;
import com.sysalio.connected.car.widget.Widget;

/**
 * Internal {@link Header} implementation.
 */
public class InternalHeader implements Header {
    /**
     * The headline data list.
     */
    private final InternalBaseList mHeaderList;

    /**
     * The date and time data list.
     */
    private final InternalBaseList mDateTimeList;

    /**
     * The headline item.
     */
    private final DualLineIconTextItem mHeaderListItem;

    /**
     * The date and time item.
     */
    private final SingleLineTextItem mDateTimeListItem;

    /**
     * The parent screen.
     */
    private final InternalScreen mParent;

    /**
     * Creates a new instance.
     * 
     * @param parent
     *            the parent screen
     */
    public InternalHeader(InternalScreen parent) {
        mParent = parent;
        mHeaderList =
                new InternalBaseList(String.format("%s$%d", mParent.getIdent(),
                        133));
        mDateTimeList =
                new InternalBaseList(String.format("%s$%d", mParent.getIdent(),
                        134));
        mHeaderListItem = ((DualLineIconTextItem[]) ItemCreator.createItems(mHeaderList, DualLineIconTextItem.class, 1))[0];
        mDateTimeListItem = ((SingleLineTextItem[]) ItemCreator.createItems(mDateTimeList, SingleLineTextItem.class, 1))[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setHeadlineData(byte[] headlineIcon, String headline, String headlineDesc,
            String dateTime) {
        // The header container wrapper is built anew on each call. Only its visibility is changed
        // here.
        Widget headerWidget =
                new InternalWidget(String.format("%s$%d", mParent.getIdent(),
                        135));

        boolean allEmpty = true;
        // The non-short-circuit & keeps both update calls running. With &&, once the first list
        // had data, the date list would no longer be updated.
        allEmpty = allEmpty & !updateHeaderList(headlineIcon, headline, headlineDesc);
        allEmpty = allEmpty & !updateDateTimeList(dateTime);

        // The container is hidden only when both the headline list and the date list have nothing
        // to show.
        if (allEmpty) {
            headerWidget.setVisible(false);
        } else {
            headerWidget.setVisible(true);
        }
    }

    /**
     * Updates the headline list.
     * 
     * @param headlineIcon
     *            the icon
     * @param headline
     *            the headline
     * @param headlineDesc
     *            the description
     * @return indicates whether the item contains data to display or not
     */
    private boolean updateHeaderList(byte[] headlineIcon, String headline, String headlineDesc) {
        boolean dataAvailable = false;

        // The list is hidden only when all three values are null. If any one is set, the others
        // are sent as null.
        if (headlineIcon == null && headline == null && headlineDesc == null) {
            mHeaderList.setVisible(false);
        } else {
            mHeaderListItem.setIcon(headlineIcon);
            mHeaderListItem.setLine(headline);
            mHeaderListItem.setLine2(headlineDesc);

            // Row 0 is updated in place, and the list's items are never replaced here.
            mHeaderList.updateItem(0, mHeaderListItem);
            mHeaderList.setVisible(true);
            dataAvailable = true;
        }

        return dataAvailable;
    }

    /**
     * Updates the date and time list.
     * 
     * @param dateTime
     *            the date and time as text
     * @return indicates whether the item contains data to display or not
     */
    private boolean updateDateTimeList(String dateTime) {
        boolean dataAvailable = false;

        // Only null hides the date list. An empty string counts as data and keeps the header
        // visible.
        if (dateTime == null) {
            mDateTimeList.setVisible(false);
        } else {
            mDateTimeListItem.setLine(dateTime);
            mDateTimeList.updateItem(0, mDateTimeListItem);
            mDateTimeList.setVisible(true);
            dataAvailable = true;
        }

        return dataAvailable;
    }
}
