/*
 * Bluetooth LE operations on tags, most keyed by address: scanning, connecting, pairing,
 * resetting, alarms and reading battery or connection state.
 */
package de.torvatec.connected.lib.find_mate.api;

import com.cyletro.findmate.BleListener;

import java.util.Set;

public interface TagConnection {

    void setTagIds(Set<String> tagIds);
    void connectTag(String tagAddress);
    void disconnectTag(String tagAddress);
    boolean startScan();
    void stopScan();
    void pairTag(String tagAddress);
    void unpairTag(String tagAddress);
    void resetTag(String address);

    void updateTagSetting(String tagAddress, com.cyletro.findmate.BleServiceClient.Profile profile);

    void applySettings(BleListener settings);

    /**
     * Unlike most methods here, this one takes a tag id rather than an address.
     */
    boolean isTagConnected(String tagId);

    boolean isConnected();

    void stopTagAlarm(String tagAddress);

    /**
     * These read methods return void, so no value comes back from the call itself.
     */
    void getStatus(String tagAddress);

    void readBatteryState(String tagAddress);

    void readConnectionState(String tagAddress);
}
