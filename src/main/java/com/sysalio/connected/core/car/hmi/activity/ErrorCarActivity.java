/*
 * Error screen with ident "E" on the "Error" layout; it registers no widgets, so only the base
 * lifecycle reporting and stack handling apply.
 */
package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.widget.CarView;

/**
 * Activity showing the error screen.
 */
public class ErrorCarActivity extends BaseCarActivity {

    @Override
    public int getStateId() {
        return CarResourceProvider.getVersion(getCoreManager().getVersionId())
                .getLayout("Error");
    }

    @Override
    public String getIdent() {
        return "E";
    }

    @Override
    protected void registerWidgets() {
        // no widgets
    }

    @Override
    protected CarView getLayoutView() {
        return (CarView) findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("Error"));
    }

}
