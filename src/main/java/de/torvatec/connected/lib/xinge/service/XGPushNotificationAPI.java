/*
 * Adapts the XG push SDK to PushNotificationApi. register sets up the SDK and calls registerPush.
 * Its callback publishes the outcome and the token on relays, which the three accessor methods
 * return. PublishRelay does not replay, so a subscriber only sees events emitted after it
 * subscribes. unregisterResult is never fed by this class.
 */
package de.torvatec.connected.lib.xinge.service;

import android.content.Context;

import com.jakewharton.rxrelay.PublishRelay;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import de.torvatec.connected.lib.BaseApplication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class XGPushNotificationAPI  implements PushNotificationApi {

    /**
     * Relays never emit errors or completion, so the error handlers of subscribers are not reached
     * through them.
     */
    private PublishRelay<Boolean> registerSubject = PublishRelay.create();
    private PublishRelay<Void> unregisterSubject = PublishRelay.create();
    private PublishRelay<String> tokenSubject = PublishRelay.create();

    private BaseApplication buildConfig;

    private static final Logger logger = LoggerFactory.getLogger("app");

    public XGPushNotificationAPI(BaseApplication buildConfig) {
        this.buildConfig = buildConfig;
    }

    @Override
    public Observable<Boolean> registerResult() {
        return registerSubject;
    }

    @Override
    public Observable<Void> unregisterResult() {
        return unregisterSubject;
    }

    @Override
    public Observable<String> token() {
        return tokenSubject;
    }

    @Override
    public void register(Context context,String usid) {
        if(buildConfig.isDebug()){
            // verbose XG logging only in debug builds
            XGPushConfig.enableDebug(context, true);
            XGPushConfig.setHuaweiDebug(true);
        }
        // Runs on every register call, in every build type.
        XGPushConfig.enableOtherPush(context, true);
        XGPushManager.registerPush(context, usid, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                // The success flag is emitted before the token, so subscribers learn the outcome
                // first. The token is the string form of the callback's data object.
                registerSubject.call(true);
                tokenSubject.call(o.toString());
                logger.debug("register push success");
            }

            @Override
            public void onFail(Object o, int i, String s) {
                // On failure only false is emitted. No token is published, and the message s is
                // only logged.
                registerSubject.call(false);
                logger.debug("register push fail , "+s);
            }
        });
    }
}
