/*
 * Keeps one charging profile as a DBFlow BaseModel, with a vin, the profile as a serialized
 * string, and a download timestamp. Plain getters and setters expose these fields.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DbChargingProfile extends BaseModel {

    /**
     * All three fields are references and start null until a setter is called. downloadTimestamp
     * is a boxed Long, so it can also be null.
     */
    Long downloadTimestamp;
    String chargingProfileSerialized;
    String vin;

    public DbChargingProfile() {
        super();
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long getDownloadTimestamp() {
        return downloadTimestamp;
    }

    public void setDownloadTimestamp(Long downloadTimestamp) {
        this.downloadTimestamp = downloadTimestamp;
    }

    public String getChargingProfileSerialized() {
        return chargingProfileSerialized;
    }

    public void setChargingProfileSerialized(String chargingProfileSerialized) {
        this.chargingProfileSerialized = chargingProfileSerialized;
    }

}
