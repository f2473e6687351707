/*
 * Builds the outgoing token message from the user's access token and usid, tagged with the
 * caller's message id. These three values form an OmcAuthenticationInfo, which is wrapped in a
 * Carcloud envelope and then in the top-level model. If reading the profile raises
 * AccessTokenNotAvailableException, make returns null instead of throwing, so callers must check
 * the result. The only shared state is the static coverage probe array.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.JsOutTokenModel;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.exceptions.user_profile.AccessTokenNotAvailableException;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class JsTokenFactory implements IJsTokenFactory {
    private static transient boolean[] $jacocoData = null;

    public JsTokenFactory() {
        boolean[] probes = $jacocoInit();
        probes[7] = true;
    }

    @Override
    public JsOutTokenModel make(UserProfile userProfile, String messageId) {
        boolean[] probes = $jacocoInit();
        // Both arguments are checked before the try block, so a null argument throws rather than
        // producing the null result reserved for a missing token.
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        JsOutTokenModel jsOutTokenModel;
        try {
            probes[0] = true;
            probes[1] = true;
            // If this call or getUsid raises AccessTokenNotAvailableException, the rest of the
            // build is skipped and control jumps to the catch block.
            String accessToken = userProfile.getAccessToken();
            String usid = userProfile.getUsid();
            // The argument order is access token, usid, message id, and all three are strings, so
            // their positions must stay in step with the constructor.
            JsOutTokenModel.OmcAuthenticationInfo authenticationInfo = new JsOutTokenModel.OmcAuthenticationInfo(accessToken, usid, messageId);
            probes[2] = true;
            JsOutTokenModel.Carcloud carcloud = new JsOutTokenModel.Carcloud(authenticationInfo);
            probes[3] = true;
            jsOutTokenModel = new JsOutTokenModel(carcloud);
        } catch (AccessTokenNotAvailableException e) {
            // Without an access token no token message can be built
            jsOutTokenModel = null;
            probes[5] = true;
            probes[6] = true;
            // Returning from inside the catch block skips the normal-path probe below, so the two
            // probe sets record which path was taken.
            return jsOutTokenModel;
        }
        probes[4] = true;
        probes[6] = true;
        // The model is non-null only on this path, where every constructor above has completed.
        return jsOutTokenModel;
    }

    // JaCoCo coverage probes of this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1913157916632818065L,
                    "de/bmw/connected/lib/a4a/carcloud/model/messages/outgoing/token/factory/JsTokenFactory", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
