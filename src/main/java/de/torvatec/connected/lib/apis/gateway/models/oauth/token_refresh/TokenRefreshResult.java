/*
 * Abstract base for token refresh outcomes. Its no-argument constructor is private, so subclasses
 * reach it through the public marker constructor, which ignores the marker and just delegates.
 * Success and Unauthorized both pass null.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TokenRefreshResult
{
    private static transient boolean[] $jacocoData;

    private TokenRefreshResult()
    {
        $jacocoInit()[0] = true;
    }

    public /* synthetic */ TokenRefreshResult( DefaultConstructorMarker marker )
    {
        this();
        $jacocoInit()[1] = true;
    }

    // Coverage probes, fetched lazily from the instrumentation runtime
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes( -4299139484849052815L,
                "de/torvatec/connected/lib/apis/gateway/models/oauth/token_refresh/TokenRefreshResult", 2 );
            $jacocoData = probes;
        }
        return probes;
    }

}
