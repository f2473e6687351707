/*
 * Shows a popup whose layout and widget ids are looked up for the core manager's version. Clicking
 * an action hides the popup through the HMI manager, then sends "<ident>:1:<index>" via
 * onPopupActionClick. registerWidgets stores the header list under "<ident>:0" and the actions
 * list under "<ident>:1". Both paths use "POP" when the current ident is empty, so the click ident
 * matches the registered key.
 */
package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarView;

/** CarActivity that displays a popup. */
public class PopupCarActivity extends BaseCarActivity {
    private final Logger sLogger = Logger.getLogger(
            "connected.car.core", getClass().getSimpleName());

    // The popup actions list.
    private CarList mActionsList;

    @Override
    public int getStateId() {
        return CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getLayout("Popup");
    }

    @Override
    public String getIdent() {
        return "POP";
    }

    @Override
    protected CarView getLayoutView() {
        return (CarView)findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("Popup"));

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Not null-checked, so the layout must contain "popup_lstActions".
        mActionsList = (CarList)findWidgetById(CarResourceProvider.getVersion(getCoreManager()
                .getVersionId()).getId("popup_lstActions"));

        mActionsList.setOnItemClickListener(new CarList.OnItemClickListener() {

            @Override
            public void onItemClick(final CarList srcList, final int itemIndex) {

                // The popup is hidden before the app is told which action was chosen.
                getCarApplication().getHmiManager().hidePopup(
                        CarResourceProvider.getVersion(
                                getCoreManager().getVersionId()).getEvent("PopupEvent"));

                sLogger.d("onItemClick(%d, %d)",
                        Integer.valueOf(srcList.getId()),
                        Integer.valueOf(itemIndex));

                // With an empty current ident and index 2 this gives "POP:1:2"; the 1 is the slot
                // under which registerWidgets stores the actions list.
                final String id = String.format("%s:%d:%d",
                        mCoreManager.getCurrentIdent().isEmpty() ? "POP" : mCoreManager.getCurrentIdent(),
                        Integer.valueOf(1),
                        Integer.valueOf(itemIndex));
                mSender.onPopupActionClick(id);

            }
        });
    }

    /**
     * Used to register event objects - allows to trigger IDLE
     * events for popup.
     */
    @Override
    protected void registerWidgets() {
        // Unlike PlayerCarActivityId5, this registers nothing through super.registerWidgets.
        String ident = mCoreManager.getCurrentIdent();

        if (ident.isEmpty()) {
            // Uses the same fallback as the click handler, so keys and click idents share a
            // prefix.
            ident = "POP";
        }

        String id = String.format("%s:%d", ident,
                Integer.valueOf(0));
        mCoreManager.putObject(id, findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getId("popup_lstHeader")));

        id = String.format("%s:%d", ident, Integer.valueOf(1));
        mCoreManager.putObject(id, findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getId("popup_lstActions")));
    }
}
