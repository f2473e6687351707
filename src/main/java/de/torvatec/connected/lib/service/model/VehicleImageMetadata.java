/*
 * Describes a vehicle image by name, camera view, width and height, with value equality over those
 * four fields. The constructor takes only the name and fills in FRONTSIDE and 800 by 800. No
 * setter exists, so every instance keeps those defaults. equals and hashCode read the same four
 * fields, so equal instances hash alike.
 */
package de.torvatec.connected.lib.service.model;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;

public class VehicleImageMetadata
{

    /**
     * Assigned once in the static block, and every new instance copies this view into its own
     * field.
     */
    private static final CameraView defaultView;

    static
    {
        boolean[] $jacocoInit = $jacocoInit();
        defaultView = CameraView.FRONTSIDE;
        $jacocoInit[28] = true;
    }

    private String imageName;
    private CameraView view;
    private int width;
    private int height;

    public VehicleImageMetadata(@NonNull String pos)
    {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        this.imageName = pos;
        this.view = defaultView;
        // The size is fixed. A caller cannot choose width or height, so two instances built with
        // the name "a" always compare equal and hash alike.
        this.width = 800;
        this.height = 800;
        $jacocoInit[0] = true;
    }

    public String getImageName()
    {
        boolean[] $jacocoInit = $jacocoInit();
        String imageName = this.imageName;
        $jacocoInit[1] = true;
        return imageName;
    }

    @NonNull
    public CameraView getView()
    {
        boolean[] $jacocoInit = $jacocoInit();
        CameraView cameraView = this.view;
        $jacocoInit[2] = true;
        return cameraView;
    }

    public int getWidth()
    {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.width;
        $jacocoInit[6] = true;
        return i;
    }

    public int getHeight()
    {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.height;
        $jacocoInit[8] = true;
        return i;
    }

    /**
     * The instanceof test returns false for null or any other type. Otherwise imageName, view,
     * height and width are compared in that order, stopping at the first mismatch. imageName and
     * view are dereferenced, so a null name given to the constructor throws NullPointerException
     * here.
     */
    @Override
    public boolean equals(Object cmd)
    {
        boolean equal = false;
        boolean[] $jacocoInit = $jacocoInit();
        if (!(cmd instanceof VehicleImageMetadata)) {
            $jacocoInit[10] = true;
        } else {
            VehicleImageMetadata meta = (VehicleImageMetadata) cmd;
            $jacocoInit[11] = true;
            label:
            {
                if (!this.imageName.equals(meta.getImageName())) {
                    $jacocoInit[12] = true;
                } else if (!this.view.equals(meta.getView())) {
                    $jacocoInit[13] = true;
                } else if (this.height != meta.getHeight()) {
                    $jacocoInit[14] = true;
                } else {
                    if (this.width == meta.getWidth()) {
                        $jacocoInit[15] = true;
                        $jacocoInit[19] = true;
                        equal = true;
                        break label;
                    }
                    $jacocoInit[16] = true;
                }
                // Any differing field falls back to Object identity
                $jacocoInit[17] = true;
                // Object.equals compares references, so after a mismatch above the result is true
                // only when cmd is this same object.
                if (!super.equals(cmd)) {
                    $jacocoInit[20] = true;
                    equal = false;
                } else {
                    $jacocoInit[18] = true;
                    $jacocoInit[19] = true;
                    equal = true;
                }
            }
            $jacocoInit[21] = true;
        }
        return equal;
    }

    @Override
    public int hashCode()
    {
        boolean[] $jacocoInit = $jacocoInit();
        // Apache Commons Lang's HashCodeBuilder folds in the same four fields that equals
        // compares. For example, two instances named "x" with the default view and size produce
        // the same hash.
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();
        $jacocoInit[22] = true;
        builder = builder.append(this.imageName);
        $jacocoInit[23] = true;
        builder = builder.append(this.view);
        $jacocoInit[24] = true;
        builder = builder.append(this.height);
        $jacocoInit[25] = true;
        builder = builder.append(this.width);
        $jacocoInit[26] = true;
        int hash = builder.toHashCode();
        $jacocoInit[27] = true;
        return hash;
    }

    private static transient boolean[] $jacocoData;

    /**
     * The probe array has 29 slots, indices 0 to 28. Slot 28 is set by the static initializer, so
     * that block fetches the array before any constructor runs.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataTL;
        boolean[] data = $jacocoData;
        if (data == null) {
            $jacocoDataTL = org.jacoco.agent.rt.internal.Offline.getProbes(6631823040057904153L, "de/torvatec/connected/lib/remote/models/VehicleImageMetadata", 29);
            $jacocoData = $jacocoDataTL;
        } else {
            $jacocoDataTL = data;
        }
        return $jacocoDataTL;
    }
}
