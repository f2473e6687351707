package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarActivity;

/**
 * Base of the player screens: of the two players, the one for the car's HMI (the ID5 player on
 * cars of ID5 and later, unless the application was made for the older player) is the one
 * registered for the player's ident.
 */
public abstract class BasePlayerCarActivity extends BaseToolbarCarActivity {

    private final Logger sLogger = Logger.getLogger("connected.car.core", getClass()
            .getSimpleName());

    @Override
    protected void registerActivityClasses() {
        boolean isRegularPlayer = getCarApplication().getHmiManager() != null
                && getCarApplication().getHmiManager().getVersion().getMajor() >= 5;
        Class<? extends CarActivity> playerClass = getCoreManager().getId5Adapter()
                .getPlayerClassToRegister(isRegularPlayer);
        sLogger.d("registerActivityClasses() ident = %s, classes = [ %s ]", getIdent(),
                playerClass.getName());
        getCoreManager().putActivityClasses(getIdent(), playerClass);
    }
}
