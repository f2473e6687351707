/*
 * Detail screen with ident "D" on the "Detail" layout, built on the toolbar base. Its eight
 * toolbar slots hold six button ids in slots 1 to 6 and -1 in slots 0 and 7, so the buttons are
 * keyed and routed as "<current ident>:1" through ":6". Widget registration first runs the toolbar
 * registration, then stores six content widgets under "<current ident>$<resource id>".
 */
package com.sysalio.connected.core.car.hmi.activity;

import android.annotation.SuppressLint;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.widget.CarView;

/**
 * Detail activity.
 */
@SuppressLint("DefaultLocale")
public class DetailCarActivity extends BaseToolbarCarActivity {

    @Override
    public String getIdent() {
        return "D";
    }

    @Override
    protected CarView getLayoutView() {
        return (CarView) findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("Detail"));
    }

    @Override
    public int getStateId() {
        // Matches the layout id that getLayoutView uses.
        return CarResourceProvider.getVersion(getCoreManager().getVersionId())
                .getLayout("Detail");
    }

    @Override
    protected void defineToolbarButtons() {
        // Eight entries, matching the toolbar count of 8 that getToolbarButton and getIndexForId
        // index up to. The ids come from the current version's resources.
        mToolbarButtons = new int[] { -1,
                CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("detail_bt1"),
                CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("detail_bt2"),
                CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("detail_bt3"),
                CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("detail_bt4"),
                CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("detail_bt5"),
                CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("detail_bt6"), -1 };
    }

    @Override
    protected void registerWidgets() {
        // Runs first, so toolbar buttons get their ":" keys and click listeners before the
        // "$"-keyed content widgets are stored.
        super.registerWidgets();

        String purposeIdent;
        // purposeIdent is reused for each widget; for example, current ident "D" and a header id
        // of 5 give "D$5".
        purposeIdent = String
                .format("%s$%d",
                        getCoreManager().getCurrentIdent(),
                        CarResourceProvider
                                .getVersion(getCoreManager().getVersionId())
                                .getId("detail_lstHeader"));
        getCoreManager().putObject(
                purposeIdent,
                findWidgetById(CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId(
                        "detail_lstHeader")));
        purposeIdent = String
                .format("%s$%d",
                        getCoreManager().getCurrentIdent(),
                        CarResourceProvider
                                .getVersion(getCoreManager().getVersionId())
                                .getId("detail_lstDateTime"));
        getCoreManager().putObject(
                purposeIdent,
                findWidgetById(CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId(
                        "detail_lstDateTime")));
        purposeIdent = String.format(
                "%s$%d",
                getCoreManager().getCurrentIdent(),
                CarResourceProvider.getVersion(getCoreManager().getVersionId())
                        .getId("detail_lblBodyHeadline"));
        getCoreManager().putObject(
                purposeIdent,
                findWidgetById(CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId(
                        "detail_lblBodyHeadline")));
        purposeIdent = String
                .format("%s$%d",
                        getCoreManager().getCurrentIdent(),
                        CarResourceProvider
                                .getVersion(getCoreManager().getVersionId())
                                .getId("detail_imgBody"));
        getCoreManager().putObject(
                purposeIdent,
                findWidgetById(CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId(
                        "detail_imgBody")));
        purposeIdent = String
                .format("%s$%d",
                        getCoreManager().getCurrentIdent(),
                        CarResourceProvider
                                .getVersion(getCoreManager().getVersionId())
                                .getId("detail_lstBodyText"));
        getCoreManager().putObject(
                purposeIdent,
                findWidgetById(CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId(
                        "detail_lstBodyText")));
        purposeIdent = String
                .format("%s$%d",
                        getCoreManager().getCurrentIdent(),
                        CarResourceProvider
                                .getVersion(getCoreManager().getVersionId())
                                .getId("detail_sep"));
        // The separator is stored like the others, keyed by its own resource id.
        getCoreManager().putObject(
                purposeIdent,
                findWidgetById(CarResourceProvider.getVersion(
                        getCoreManager().getVersionId()).getId("detail_sep")));
    }
}
