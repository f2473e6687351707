/*
 * Pairs an image's VehicleImageMetadata with a possibly null File. Both are set in the constructor
 * and only read back, so the metadata is available even when no file is attached.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

public class VehicleImageWrapper
{

    /**
     * The file may be null and is stored as given, so callers of getImageFile must handle an image
     * without a file.
     */
    private File imageFile;
    /**
     * This is required and never replaced after construction, so getMetadata always returns the
     * instance passed in.
     */
    private VehicleImageMetadata metadata;

    public VehicleImageWrapper(@NonNull VehicleImageMetadata status, @Nullable File pair)
    {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.metadata = status;
        this.imageFile = pair;
        $jacocoInit[0] = true;
    }

    @Nullable
    public File getImageFile()
    {
        boolean[] $jacocoInit = $jacocoInit();
        File file = this.imageFile;
        $jacocoInit[1] = true;
        return file;
    }

    @NonNull
    public VehicleImageMetadata getMetadata()
    {
        boolean[] $jacocoInit = $jacocoInit();
        VehicleImageMetadata vehicleImageMetadata = this.metadata;
        $jacocoInit[2] = true;
        return vehicleImageMetadata;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Fetches the three-slot probe array once and caches it for the constructor and both getters.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataTL;
        boolean[] data = $jacocoData;
        if (data == null) {
            $jacocoDataTL = org.jacoco.agent.rt.internal.Offline.getProbes(-1795696231006129329L, "de/torvatec/connected/lib/remote/models/VehicleImageWrapper", 3);
            $jacocoData = $jacocoDataTL;
        } else {
            $jacocoDataTL = data;
        }
        return $jacocoDataTL;
    }
}
