/*
 * Carries the two tokens a successful refresh produces as an immutable value, one of the concrete
 * result types under TokenRefreshResult. Equality, hashing and the text form all derive from the
 * two token fields. Each method records its path in a coverage probe array that is fetched lazily.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data used for a successful token refresh
 */
public final class Success extends TokenRefreshResult
{
    private static transient boolean[] $jacocoData;
    private final String refreshToken;
    private final String accessToken;

    public Success( String newRefreshToken, String newAccessToken )
    {
        // Null marker for the base constructor, which ignores it.
        super( null );
            $jacocoInit()[2] = true;
        // Stored without checks, so either token may be null.
        this.refreshToken = newRefreshToken;
        this.accessToken = newAccessToken;
            $jacocoInit()[3] = true;
    }

    /**
     * Returns the refresh token.
     */
    public String getRefreshToken()
    {
            $jacocoInit()[0] = true;
            return refreshToken;
    }

    public String getAccessToken()
    {
            return accessToken;
    }

    // Coverage probes, fetched lazily from the instrumentation runtime
    private static boolean[] $jacocoInit()
    {
        // The first call fetches this class's 25 probe slots from the coverage runtime and caches
        // them in the static field; later calls reuse that array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes( -9196045513546168756L,
                "de/torvatec/connected/lib/apis/gateway/models/oauth/token_refresh/Success", 25 );
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public boolean equals( Object other )
    {
        boolean[] zArr = $jacocoInit();
            if (this != other) {
                if (!(other instanceof Success)) {
                    zArr[19] = true;
                    zArr[24] = true;
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal, so null tokens compare without
                // throwing.
                if (!Intrinsics.areEqual( this.refreshToken, ((Success) other).refreshToken )) {
                    zArr[20] = true;
                    zArr[24] = true;
                    return false;
                }
                if (!Intrinsics.areEqual( this.accessToken, ((Success) other).accessToken )) {
                    zArr[21] = true;
                    zArr[24] = true;
                    return false;
                }
                zArr[22] = true;
            } else {
                zArr[18] = true;
            }
            zArr[23] = true;
            return true;
    }


    @Override
    public int hashCode()
    {
        boolean[] zArr = $jacocoInit();
            String str = this.refreshToken;
        int i = 0;
        int i2;
            if (str != null) {
                i2 = str.hashCode();
                zArr[13] = true;
            } else {
                i2 = 0;
                zArr[14] = true;
            }

            // Computes 31 * refreshHash + accessHash, with a null field counting as 0; e.g. a null
            // refresh token and access token "a" give 0 * 31 + 97 = 97.
            int i3 = i2 * 31;
            String str2 = this.accessToken;
            if (str2 != null) {
                i = str2.hashCode();
                zArr[15] = true;
            } else {
                zArr[16] = true;
            }

            int hashCode = i3 + i;
            zArr[17] = true;
            return hashCode;
    }

    @Override
    public String toString()
    {
        boolean[] zArr = $jacocoInit();
            // Labels use the constructor parameter names; null tokens print as "null".
            String str = "Success(newRefreshToken=" + this.refreshToken + ", newAccessToken=" + this.accessToken + ")";
            zArr[12] = true;
            return str;
    }
}
