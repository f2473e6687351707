package com.sysalio.connected.core.car;

import com.sysalio.connected.internal.car.InternalCarDataManager;
import com.sysalio.connected.internal.util.Logger;

import java.util.HashMap;

/**
 * The ObservationList contains all cds subscriptions for this application.
 * Aditionally it manages all changes on the subscriptions.
 */
public class ObservationList extends HashMap<Integer, CdsProperty> {

    /**
     * The serial version UID
     */
    private static final long serialVersionUID = 1L;

    private static final String CDS_REPLAYER_STATUS_OFF = "{\"replaying\":0}";

    private static final Logger sLogger = Logger.getLogger("connected.core.car");

    private InternalCarDataManager mCdsManager;

    /**
     * The constructor.
     *
     * @param manager
     *            the CDS manager
     */
    public ObservationList(InternalCarDataManager manager) {
        sLogger.v("ObservationList()");

        mCdsManager = manager;

        // put without calling put!
        CdsProperty rec = new CdsProperty(0, 1000);
        rec.lastKnownValue = CDS_REPLAYER_STATUS_OFF;
        super.put(Integer.valueOf(0), rec);
    }

    /**
     * Set a new CDS manager
     *
     * @param manager
     *            the CDS manager
     */
    public void setDataManager(InternalCarDataManager manager) {
        mCdsManager = manager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CdsProperty put(Integer key, CdsProperty value) {
        sLogger.v("put(%d, %s)", key, value.lastKnownValue);
        if (mCdsManager != null) {
            if (this.containsKey(key)) {
                if (value.interval < this.get(key.intValue()).interval) {
                    mCdsManager.removeListener(value.type);
                    mCdsManager.addListener(value.type, value.interval);
                }
                value.lastKnownValue = this.get(key.intValue()).lastKnownValue;
            } else {
                mCdsManager.addListener(value.type, value.interval);
            }
        }
        return super.put(key, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CdsProperty remove(Object key) {
        sLogger.v("remove(%d)", (Integer) key);
        CdsProperty result = super.get(key);

        if (result != null) {
            if (mCdsManager != null) {
                mCdsManager.removeListener(result.type);
            }
        }

        return super.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        for (Object key : ((HashMap<Integer, CdsProperty>)this.clone()).keySet()) {
            this.remove(key);
        }
    }

    /**
     * Update the stored value for the given key
     *
     * @param key
     *            the corresponding key to update
     * @param value
     *            the new value for the given key
     */
    public void updateValue(String key, String value) {
        try {
            int numKey = Integer.parseInt(key);
            sLogger.v("updateValue(%s, %s)", key, value);
            updateProperty(numKey, value);
        } catch (NumberFormatException e) {
            // not an int cds id
        }
    }

    /**
     * Update the stored value for the given key
     *
     * @param key
     *            the corresponding key to update
     * @param value
     *            the new value for the given key
     */
    public void updateValue(int key, String value) {
        sLogger.v("updateValue(%d, %s)", key, value);
        updateProperty(key, value);
    }

    /**
     * Get the last known value
     *
     * @param key
     *            the key for the value
     *
     * @return the last value or null if the key is not observed
     */
    public String getLastKnownValue(int key) {
        String result = null;
        CdsProperty value = super.get(key);

        if (value != null) {
            result = value.lastKnownValue;
        }

        return result;
    }

    /**
     * Update a property with the new provided value.
     *
     * @param key
     *            the proeprty type
     * @param value
     *            the property value
     */
    private void updateProperty(int key, String value) {
        CdsProperty prop = super.get(key);

        if (prop != null) {
            sLogger.v("updateProperty(%d, %s)", key, value);
            prop.lastKnownValue = value;
        } else {
            sLogger.v("updateProperty(%d) - key not found", key);
            prop = new CdsProperty(key, 1000);
            prop.lastKnownValue = value;
            this.put(Integer.valueOf(key), prop);
            sLogger.v("key %d added - updateProperty(%d, %s)", key, key, value);
        }
    }
}
