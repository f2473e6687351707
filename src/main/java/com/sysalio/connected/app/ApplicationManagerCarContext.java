package com.sysalio.connected.app;

import com.sysalio.connected.CarApplicationStore;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.core.car.CdsMonitor;
import com.sysalio.connected.internal.am.ApplicationManager;
import com.sysalio.connected.internal.am.ApplicationManagerEventListener;
import com.sysalio.connected.internal.ui.resource.AppInfoJsonParser;
import com.sysalio.connected.internal.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The car's application menu for this app's car applications: on connecting it registers each
 * application of the store there (its name, category and icon); when the user starts one in the
 * car, the launcher starts that application. Its car data monitor answers the car applications'
 * car data queries from the car and passes on the car's updates to them.
 */
class ApplicationManagerCarContext extends CarContext {

    private static final Logger sLogger = Logger.getLogger("connected.library.launcher");

    private final CarApplicationLauncher mLauncher;

    private final String mHost;

    private final int mPort;

    private final int mInstanceId;

    private final String mSecurityServiceAction;

    private ApplicationManager mApplicationManager;

    private CdsMonitor mCdsMonitor;

    private final ApplicationManagerEventListener mListener = new ApplicationManagerEventListener() {
        @Override
        public void onAppStarted(String appId) {
            sLogger.d("onAppStarted(%s)", appId);
            mApplicationManager.showLoadingHint();
            mLauncher.start(appId, mHost, mPort, mInstanceId, mSecurityServiceAction);
        }
    };

    ApplicationManagerCarContext(CarApplicationLauncher launcher, String host, int port, int instanceId,
            String securityServiceAction) {
        mLauncher = launcher;
        mHost = host;
        mPort = port;
        mInstanceId = instanceId;
        mSecurityServiceAction = securityServiceAction;
    }

    @Override
    protected void onCreate() {
        mApplicationManager = (ApplicationManager) getService(CAR_AM_SERVICE);
        CarApplicationStore store = CarApplicationStore.getInstance(getAndroidContext());
        for (String appId : store.getAppIds()) {
            Map<String, Object> config = new HashMap<String, Object>();
            AppInfoJsonParser info = store.getAppInfoParser(appId);
            if (info != null) {
                config.put("name", info.getName());
                config.put("category", info.getApplicationCategory());
            }
            byte[] icon = store.getRhmiAppIcon(appId);
            if (icon != null) {
                config.put("icon", icon);
            }
            mApplicationManager.registerApp(appId, config);
        }
        mApplicationManager.addListener(mListener);
        mCdsMonitor = new CdsMonitor(this);
        mCdsMonitor.initialize();
    }

    @Override
    protected void onTerminate() {
        if (mApplicationManager != null) {
            mApplicationManager.removeListener(mListener);
        }
        if (mCdsMonitor != null) {
            mCdsMonitor.uninitialize();
        }
    }

    @Override
    public void onTerminating() {
    }
}
