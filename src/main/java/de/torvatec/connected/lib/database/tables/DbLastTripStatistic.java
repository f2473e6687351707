/*
 * Holds one vin's last trip statistic as a DBFlow model: the vin, a download timestamp and the
 * statistic as serialized text, with plain getters and setters and no other logic.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.jacoco.agent.rt.internal.Offline;

public class DbLastTripStatistic extends BaseModel {
    private static transient boolean[] $jacocoData;

    String vin;
    /**
     * Being a boxed Long, downloadTimestamp can be null, so unboxing the result of
     * getDownloadTimestamp into a long would throw NullPointerException.
     */
    Long downloadTimestamp;
    String lastTripStatisticSerialized;

    /**
     * All three fields start as null after this constructor.
     */
    public DbLastTripStatistic() {
        $jacocoInit()[0] = true;
    }

    public String getVin() {
        $jacocoInit()[1] = true;
        return this.vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
        $jacocoInit()[2] = true;
    }

    public Long getDownloadTimestamp() {
        $jacocoInit()[3] = true;
        return this.downloadTimestamp;
    }

    public void setDownloadTimestamp(Long downloadTimestamp) {
        this.downloadTimestamp = downloadTimestamp;
        $jacocoInit()[4] = true;
    }

    public String getLastTripStatisticSerialized() {
        $jacocoInit()[5] = true;
        return this.lastTripStatisticSerialized;
    }

    public void setLastTripStatisticSerialized(String lastTripStatisticSerialized) {
        this.lastTripStatisticSerialized = lastTripStatisticSerialized;
        $jacocoInit()[6] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-3384935760716360404L, "de/torvatec/connected/lib/database/tables/DbLastTripStatistic", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
