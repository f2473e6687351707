/*
 * Wraps the tag library's client. Each command gets the client through client(), does nothing when
 * it is null, and forwards to one client call. Tag ids are kept locally in insertion order and
 * sent to the client as its device list whenever setTagIds or pairTag changes them. unpairTag
 * removes an id locally but only tells the client to disconnect that tag, without sending the list
 * again. The boolean queries answer false when there is no client.
 */
package de.torvatec.connected.lib.find_mate.api;

import android.content.Context;

import com.cyletro.findmate.BleListener;
import com.cyletro.findmate.BleServiceClient;
import com.cyletro.findmate.exception.BleException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's connection to its Find Mate tags on top of the tag library's {@link BleServiceClient}.
 * The client is obtained on first use; on a device without Bluetooth LE there is none, every
 * command is dropped and nothing counts as connected. Results come back through the listener
 * set with {@link #applySettings(BleListener)}.
 */
public class TagConnectionImpl implements TagConnection {
    private static final Logger LOG = LoggerFactory.getLogger("findmate");

    private final Context context;
    /**
     * LinkedHashSet keeps ids in the order added and ignores duplicates, so the device list sent
     * out has each tag once.
     */
    private final Set<String> tagIds = new LinkedHashSet<>();
    /**
     * Stays null until BleServiceClient.getInstance succeeds.
     */
    private BleServiceClient client;

    public TagConnectionImpl(Context context) {
        this.context = context;
    }

    /**
     * A failed lookup leaves client null, so the next call tries again and logs another warning.
     */
    private BleServiceClient client() {
        if (client == null) {
            try {
                client = BleServiceClient.getInstance(context);
            } catch (BleException e) {
                LOG.warn("Find Mate tags are not available: " + e.getMessage());
            }
        }
        return client;
    }

    @Override
    public void setTagIds(Set<String> tagIds) {
        // The local set is replaced even with no client; the new list reaches the client only if
        // one is available now.
        this.tagIds.clear();
        this.tagIds.addAll(tagIds);
        BleServiceClient client = client();
        if (client != null) {
            client.setDeviceList(new ArrayList<>(this.tagIds));
        }
    }

    @Override
    public void connectTag(String tagAddress) {
        BleServiceClient client = client();
        if (client != null) {
            client.reconnectDevice(tagAddress);
        }
    }

    @Override
    public void disconnectTag(String tagAddress) {
        // Disconnecting does the same as unpairing: the id leaves the local set.
        unpairTag(tagAddress);
    }

    @Override
    public boolean startScan() {
        BleServiceClient client = client();
        // Starts nothing itself. It returns true only when a client exists and reports itself
        // ready.
        return client != null && client.isReady();
    }

    @Override
    public void stopScan() {
        BleServiceClient client = client();
        if (client != null) {
            client.stop();
        }
    }

    @Override
    public void pairTag(String tagAddress) {
        // add returns false for an id already held, so a repeated pair does not send the device
        // list again.
        if (tagIds.add(tagAddress)) {
            BleServiceClient client = client();
            if (client != null) {
                client.setDeviceList(new ArrayList<>(tagIds));
            }
        }
    }

    @Override
    public void unpairTag(String tagAddress) {
        // Removing an id that is absent changes nothing, but disconnect is still sent to the
        // client.
        tagIds.remove(tagAddress);
        BleServiceClient client = client();
        if (client != null) {
            client.disconnect(tagAddress);
        }
    }

    @Override
    public void resetTag(String address) {
        // Resetting also just unpairs the tag.
        unpairTag(address);
    }

    @Override
    public void updateTagSetting(String tagAddress, BleServiceClient.Profile profile) {
        BleServiceClient client = client();
        if (client != null) {
            client.sendCommand(tagAddress, profile);
        }
    }

    @Override
    public void applySettings(BleListener settings) {
        BleServiceClient client = client();
        if (client != null) {
            try {
                // If this fails, only a warning is logged and results from the tag library have no
                // listener to arrive at.
                client.setListener(settings);
            } catch (BleException e) {
                LOG.warn("Find Mate listener not set: " + e.getMessage());
            }
        }
    }

    @Override
    public boolean isTagConnected(String tagId) {
        BleServiceClient client = client();
        // Checks whether the client's device list contains the id.
        return client != null && client.getDevices().contains(tagId);
    }

    @Override
    public boolean isConnected() {
        BleServiceClient client = client();
        // This reports whether Bluetooth is enabled, not whether any tag is reachable.
        return client != null && client.isBluetoothEnabled();
    }

    @Override
    public void stopTagAlarm(String tagAddress) {
        BleServiceClient client = client();
        if (client != null) {
            // Sends a data read request to the tag through the client.
            client.readData(tagAddress);
        }
    }

    /** Asks the tag for its software version, which arrives at the listener. */
    @Override
    public void getStatus(String tagAddress) {
        BleServiceClient client = client();
        if (client != null) {
            client.notifyDeviceStatus(tagAddress);
        }
    }

    @Override
    public void readBatteryState(String tagAddress) {
        BleServiceClient client = client();
        if (client != null) {
            // Sends the client's getStatus request; the battery value comes back through the
            // listener, not as a return value.
            client.getStatus(tagAddress);
        }
    }

    @Override
    public void readConnectionState(String tagAddress) {
        BleServiceClient client = client();
        if (client != null) {
            // The answer to this check also comes back through the listener.
            client.checkDevice(tagAddress);
        }
    }
}
