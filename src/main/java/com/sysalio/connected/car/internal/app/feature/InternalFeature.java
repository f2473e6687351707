/*
 * Base for features that call the car core over remoting. It keeps the app id and fetches a
 * CarCoreSender proxy for it on demand, which subclasses reach through getSender.
 */
package com.sysalio.connected.car.internal.app.feature;

import com.sysalio.remoting.base.RemotingRegistry;
import com.sysalio.connected.car.app.feature.Feature;
import com.sysalio.connected.car.internal.remoting.CarCore;
import com.sysalio.connected.car.internal.remoting.gen.CarCoreSender;

public class InternalFeature implements Feature {

    private String mAppId;
    private CarCoreSender mSender;

    public InternalFeature(String appId) {
        mAppId = appId;
    }

    protected CarCoreSender getSender() {
        // The proxy comes from the registry of this app id on the first call and is cached, so
        // later calls reuse it.
        if (mSender == null) {
            mSender = (CarCoreSender) RemotingRegistry.getInstance(mAppId).getProxy(CarCore.class);
        }
        return mSender;
    }
}
