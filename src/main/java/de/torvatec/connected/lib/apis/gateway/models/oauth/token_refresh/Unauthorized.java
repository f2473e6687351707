/*
 * Represents a refresh the server rejected as unauthorized, holding an optional message. Its
 * constructors use a bit mask to choose defaults: the no-argument constructor sets bit 0, so the
 * message becomes the empty string instead of null. Equality, hashing and the text form depend
 * only on the message.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Unauthorized extends TokenRefreshResult
{
    private static transient boolean[] $jacocoData;

    // Falls back to an empty message when bit 0 of the defaults mask is set
    private static String defaultMessage( String message, int mask, DefaultConstructorMarker marker )
    {
        // With bit 0 clear the caller's message is kept even if null; e.g. mask 0 with "expired"
        // returns "expired", while mask 1 returns "" whatever was passed.
        if ((mask & 1) == 0) {
                $jacocoInit()[4] = true;
                return message;
        }
            $jacocoInit()[5] = true;
        message = "";
        $jacocoInit()[6] = true;
        return message;
    }

    /**
     * Not final, but no code here reassigns it after construction.
     */
    private String message;

    public Unauthorized( String message )
    {
        // Null marker for the base constructor, which ignores it.
        super( null );
            boolean[] zArr = $jacocoInit();
            zArr[2] = true;
            this.message = message;
            zArr[3] = true;
    }

    public /* synthetic */ Unauthorized( String message, int mask, DefaultConstructorMarker marker )
    {
            // The default is resolved before delegating, so the one-argument constructor receives
            // the final message; the marker argument is not used.
            this( defaultMessage( message, mask, null ) );
            $jacocoInit()[7] = true;
    }

    public Unauthorized()
    {
            // Mask 1 with a null message yields an empty message, so toString gives
            // "Unauthorized(message=)".
            this( null, 1, null );
            $jacocoInit()[8] = true;
    }

    // Coverage probes, fetched lazily from the instrumentation runtime
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes( 4505222018414861753L,
                "de/torvatec/connected/lib/apis/gateway/models/oauth/token_refresh/Unauthorized", 24 );
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public boolean equals( Object obj )
    {
            boolean[] zArr = $jacocoInit();
            if ( this != obj )
            {
                if ( !( obj instanceof Unauthorized ) ) {
                    zArr[19] = true;
                    zArr[23] = true;
                    return false;
                }
                // Null-tolerant comparison: two null messages are equal, and a null message never
                // equals a non-null one.
                if ( !Intrinsics.areEqual( this.message,
                        ( (Unauthorized) obj ).message ) ) {
                    zArr[20] = true;
                    zArr[23] = true;
                    return false;
                }
                zArr[21] = true;
            }
            else {
                zArr[18] = true;
            }

                zArr[22] = true;
                return true;
    }


    @Override
    public int hashCode()
    {
            boolean[] zArr = $jacocoInit();
            String str = this.message;
            int hashCode = 0;
            // A null message hashes to 0; otherwise the String hash is returned unchanged, so
            // equal messages give equal hashes, as equals requires.
            if (str != null) {
                hashCode = str.hashCode();
                zArr[15] = true;
            } else {
                zArr[16] = true;
            }

            zArr[17] = true;
            return hashCode;
    }

    @Override
    public String toString()
    {
            boolean[] zArr = $jacocoInit();
            String str = "Unauthorized(message=" + this.message + ")";
            zArr[14] = true;
            return str;
    }

}
