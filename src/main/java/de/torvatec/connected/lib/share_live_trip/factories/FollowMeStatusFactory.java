/*
 * Builds FollowMeStatus objects from a state and an optional CarCloudFollowMeResult. createActive
 * and create both pass through createStatus, which pairs the state with the result and rejects an
 * ACTIVE state that has no result; any other state is stored with whatever result was passed,
 * which from create is always null. Each method also marks JaCoCo coverage probes in a static
 * array that jacoco() loads on first use.
 */
package de.torvatec.connected.lib.share_live_trip.factories;

import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link StatusFactory} implementation for creating a {@link FollowMeStatus} instance.
 */
public final class FollowMeStatusFactory implements StatusFactory
{

    public FollowMeStatusFactory()
    {
        boolean[] $jacocoData = jacoco();
        $jacocoData[9] = true;
    }

    @Override
    public FollowMeStatus createActive(CarCloudFollowMeResult followMeResult)
    {
        boolean[] $jacocoData = jacoco();
        Intrinsics.checkParameterIsNotNull(followMeResult, "followMeResult");
        $jacocoData[0] = true;
        // The state is fixed to ACTIVE here, so the non-null check just above is what keeps the
        // guard in createStatus from firing on this path.
        FollowMeStatus status = createStatus(FollowMeStatus.FollowMeState.ACTIVE, followMeResult);
        $jacocoData[1] = true;
        return status;
    }

    @Override
    public FollowMeStatus create(FollowMeStatus.FollowMeState state)
    {
        boolean[] $jacocoData = jacoco();
        Intrinsics.checkParameterIsNotNull(state, "state");
        $jacocoData[2] = true;
        // The result is always null here, so create(ACTIVE) never returns a status: it ends in the
        // IllegalArgumentException thrown by createStatus.
        FollowMeStatus status = createStatus(state, null);
        $jacocoData[3] = true;
        return status;
    }

    private FollowMeStatus createStatus(FollowMeStatus.FollowMeState state, CarCloudFollowMeResult followMeResult)
    {
        boolean[] $jacocoData = jacoco();
        // Only ACTIVE requires a result. For example, create(ACTIVE) arrives here with null and
        // throws, while create of any other state skips to the constructor with a null result.
        if (FollowMeStatus.FollowMeState.ACTIVE.equals(state))
        {
            if (followMeResult == null)
            {
                $jacocoData[6] = true;
                IllegalArgumentException exception = new IllegalArgumentException("Parameter followMeResult is null, but must be set when state is ACTIVE.");
                $jacocoData[7] = true;
                throw exception;
            }
            $jacocoData[5] = true;
        }
        else
        {
            $jacocoData[4] = true;
        }
        FollowMeStatus status = new FollowMeStatus(state, followMeResult);
        $jacocoData[8] = true;
        return status;
    }

    /**
     * Returns the coverage probe array of this class, loading it on first use.
     */
    private static boolean[] jacoco()
    {
        if ($jacocoData != null)
        {
            return $jacocoData;
        }
        // The probe count 10 must stay above every index set in this class, which runs from 0 to
        // 9.
        $jacocoData = Offline.getProbes(-822090362393728607L, "de/torvatec/connected/lib/share_live_trip/models/factories/FollowMeStatusFactory", 10);
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;
}
