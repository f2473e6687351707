/*
 * Big image screen with ident "Ba" and the "BigImage" layout, using resource ids from
 * CarResourceProvider for the CoreManager's version id. During widget registration it stores an
 * image, three labels and a list in the CoreManager, each under "<current ident>$<resource id>".
 * It has no toolbar. A click on a list row stores and sends an ident of the form "<current
 * ident>$<list id>:<row>", and unlike startTargetActivity it does not start any screen itself.
 */
package com.sysalio.connected.core.car.hmi.activity;

import android.annotation.SuppressLint;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarView;

/**
 * Represents a big image car activity.
 */
@SuppressLint("DefaultLocale")
public class BigImageCarActivity extends BaseCarActivity {

    /**
     * Static logger under the core tag only, separate from the instance logger inherited from
     * BaseCarActivity.
     */
    private static final Logger sLogger = Logger.getLogger("connected.car.core");

    @Override
    public String getIdent() {
        return "Ba";
    }

    @Override
    protected CarView getLayoutView() {
        return (CarView) findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("BigImage"));
    }

    @Override
    protected void registerWidgets() {
        // Each block looks up the same resource id twice, once for the key and once for the
        // widget. For example, current ident "Ba" and an image id of 17 give the key "Ba$17".
        getCoreManager()
                .putObject(
                        String.format(
                                "%s$%d",
                                getCoreManager().getCurrentIdent(),
                                CarResourceProvider
                                        .getVersion(
                                                getCoreManager().getVersionId())
                                        .getId("bigimage_imgBig")),
                        findWidgetById(CarResourceProvider.getVersion(
                                getCoreManager().getVersionId()).getId(
                                "bigimage_imgBig")));
        getCoreManager()
                .putObject(
                        String.format(
                                "%s$%d",
                                getCoreManager().getCurrentIdent(),
                                CarResourceProvider
                                        .getVersion(
                                                getCoreManager().getVersionId())
                                        .getId("bigimage_lbl0")),
                        findWidgetById(CarResourceProvider.getVersion(
                                getCoreManager().getVersionId()).getId(
                                "bigimage_lbl0")));
        getCoreManager()
                .putObject(
                        String.format(
                                "%s$%d",
                                getCoreManager().getCurrentIdent(),
                                CarResourceProvider
                                        .getVersion(
                                                getCoreManager().getVersionId())
                                        .getId("bigimage_lbl1")),
                        findWidgetById(CarResourceProvider.getVersion(
                                getCoreManager().getVersionId()).getId(
                                "bigimage_lbl1")));
        getCoreManager()
                .putObject(
                        String.format(
                                "%s$%d",
                                getCoreManager().getCurrentIdent(),
                                CarResourceProvider
                                        .getVersion(
                                                getCoreManager().getVersionId())
                                        .getId("bigimage_lbl2")),
                        findWidgetById(CarResourceProvider.getVersion(
                                getCoreManager().getVersionId()).getId(
                                "bigimage_lbl2")));

        // The list is keyed like the labels; its row clicks build idents that extend this key with
        // ":<row>".
        getCoreManager()
                .putObject(
                        String.format(
                                "%s$%d",
                                getCoreManager().getCurrentIdent(),
                                CarResourceProvider
                                        .getVersion(
                                                getCoreManager().getVersionId())
                                        .getId("bigimage_list11")),
                        findWidgetById(CarResourceProvider.getVersion(
                                getCoreManager().getVersionId()).getId(
                                "bigimage_list11")));
    }

    @Override
    public int getStateId() {
        // Same layout id that getLayoutView looks up.
        return CarResourceProvider.getVersion(getCoreManager().getVersionId())
                .getLayout("BigImage");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener is set only when the list widget exists, so a layout without it simply gets
        // no row clicks.
        CarList carLst1 = (CarList) findWidgetById(CarResourceProvider
                .getVersion(getCoreManager().getVersionId()).getId(
                        "bigimage_list11"));
        if (carLst1 != null) {
            sLogger.d("Setting Listener ");
            carLst1.setOnItemClickListener(new ListItemClickListener());
        }
    }

    /**
     * Non-static inner class, so it reads the outer activity's CoreManager and mSender at click
     * time.
     */
    private class ListItemClickListener implements CarList.OnItemClickListener {

        /**
         * Default constructor.
         */
        public ListItemClickListener() {
        }

        @Override
        public void onItemClick(final CarList carList, final int pos) {
            sLogger.d("Ident "
                    + String.format(
                            "%s$%d:%d",
                            getCoreManager().getCurrentIdent(),
                            CarResourceProvider
                                    .getVersion(getCoreManager().getVersionId())
                                    .getId("bigimage_list11"), pos));
            // For example, current ident "Ba", list id 17 and row 2 give "Ba$17:2".
            String ident = String.format("%s$%d:%d", getCoreManager()
                    .getCurrentIdent(), CarResourceProvider.getVersion(
                    getCoreManager().getVersionId()).getId(
                    "bigimage_list11"), pos);
            // Stored as pending before the click is sent, the same order startTargetActivity uses.
            getCoreManager().setPendingIdent(ident);
            sLogger.d("onItemClick(%s)", ident);
            mSender.onClick(ident);
        }
    }

}
