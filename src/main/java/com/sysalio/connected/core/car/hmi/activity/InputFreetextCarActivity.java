/*
 * Free-text speller screen with ident "If". Selecting the input sends the typed word as the input
 * result, then opens the screen the CoreManager maps to the "<current ident>:0" key. That is the
 * same key shape a toolbar button at index 0 would use.
 */
package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarView;

public class InputFreetextCarActivity extends InputCarActivity {

    @Override
    public String getIdent() {
        return "If";
    }

    @Override
    protected CarView getLayoutView() {
        return (CarView) findWidgetById(CarResourceProvider.getVersion(
                getCoreManager().getVersionId()).getLayout("InputSpellerFreetext"));
    }

    @Override
    public int getStateId() {
        return CarResourceProvider.getVersion(getCoreManager().getVersionId())
                .getLayout("InputSpellerFreetext");
    }

    @Override
    protected int getSpellerId() {
        return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getId("inputSpeller_freetext");
    }

    @Override
    protected void handleOnInputSelected() {
        notifyInputResult(-1);
    }

    @Override
    protected void notifyInputResult(final int triggeredBy) {
        mSender.onInputResult(getCoreManager().getCurrentIdent(), mInputWord);
        
        // For example, current ident "If" looks up "If:0". With no target ident, nothing is
        // started or logged.
        String ident = getCoreManager().getTargetIdent(getCoreManager().getCurrentIdent() + ":0");
        if (ident != null) {
            Class<? extends CarActivity> activity = getCoreManager().getTargetActivity(ident);
            if (activity != null) {
                startCarActivity(activity, null);
            } else {
                sLogger.d("notifyInputResult - No target CarActivity found!");
            }
        }
    }

}
