/*
 * Partner-app record for the app hub, marked with Parceler's @Parcel. A4APartnerApp$$Parcelable
 * reads its values through the getters and rebuilds it through the nine-argument constructor. The
 * instance has no setters, so its fields change only through same-package code.
 */
package de.torvatec.connected.lib.app_hub.models;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.parceler.Parcel;

@Parcel
public class A4APartnerApp {
    private static transient boolean[] $jacocoData;
    /**
     * The fields have package access and no final modifier. Only the constructor and same-package
     * code can assign them.
     */
    String name;
    String description;
    String appIconUrl;
    boolean newAddition;
    /**
     * May be null. The parcel wrapper writes null as count -1 and reads it back as null, so null
     * and empty lists stay different after a round trip.
     */
    List<String> bannerImageUrls;
    String overview;
    String packageName;
    boolean installedOnDevice;
    boolean storagePermissionGranted;

    /**
     * Stores each argument as given, with no null checks. The list reference is kept as is, so
     * later changes the caller makes to it show through getBannerImageUrls.
     */
    public A4APartnerApp(String name,
            String description,
            String appIconUrl,
            boolean newAddition,
            List<String> bannerImageUrls,
            String overview,
            String packageName,
            boolean installedOnDevice,
            boolean storagePermissionGranted) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.name = name;
        this.description = description;
        this.appIconUrl = appIconUrl;
        this.newAddition = newAddition;
        this.bannerImageUrls = bannerImageUrls;
        this.overview = overview;
        this.packageName = packageName;
        this.installedOnDevice = installedOnDevice;
        this.storagePermissionGranted = storagePermissionGranted;
        arrayOfBoolean[0] = true;
    }

    public String getName() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.name;
        arrayOfBoolean[1] = true;
        return str;
    }

    public String getDescription() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.description;
        arrayOfBoolean[2] = true;
        return str;
    }

    public String getAppIconUrl() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.appIconUrl;
        arrayOfBoolean[3] = true;
        return str;
    }

    public boolean isNewAddition() {
        boolean[] arrayOfBoolean = $jacocoInit();
        boolean bool = this.newAddition;
        arrayOfBoolean[4] = true;
        return bool;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this app's
     * data.
     */
    public List<String> getBannerImageUrls() {
        boolean[] arrayOfBoolean = $jacocoInit();
        List<String> localList = this.bannerImageUrls;
        arrayOfBoolean[5] = true;
        return localList;
    }

    public String getOverview() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.overview;
        arrayOfBoolean[6] = true;
        return str;
    }

    public String getPackageName() {
        boolean[] arrayOfBoolean = $jacocoInit();
        String str = this.packageName;
        arrayOfBoolean[7] = true;
        return str;
    }

    public boolean isInstalledOnDevice() {
        boolean[] arrayOfBoolean = $jacocoInit();
        boolean bool = this.installedOnDevice;
        arrayOfBoolean[8] = true;
        return bool;
    }

    public boolean isStoragePermissionGranted() {
        boolean[] arrayOfBoolean = $jacocoInit();
        boolean bool = this.storagePermissionGranted;
        arrayOfBoolean[9] = true;
        return bool;
    }

    /**
     * Lazily fetches and caches this class's JaCoCo probe array, which every getter marks.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(-8_768_078_856_253_982_577L, "de/torvatec/connected/lib/app_hub/models/A4APartnerApp", 10);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
