package com.sysalio.connected.internal.car;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.CarDataException;
import com.sysalio.connected.internal.remoting.CdsAdapter;
import com.sysalio.connected.internal.remoting.CdsAdapterCallback;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Preconditions;

import java.util.UUID;

/**
 * Class used to exchange values from and to the CDS.
 * 
 */
public class InternalCarDataManager {

    // key used to put the request type inside the respective intent
    public static final String EXTRA_QUERY_CDS_VALUE_TYPE = "EXTRA_QUERY_CDS_VALUE_TYPE";

    // key used to put the ident inside the respective intent
    public static final String EXTRA_QUERY_CDS_VALUE_IDENT = "EXTRA_QUERY_CDS_VALUE_IDENT";

    // key used to put the property name inside the respective intent
    public static final String EXTRA_QUERY_CDS_PROPERTY_NAME = "EXTRA_QUERY_CDS_PROPERTY_NAME";

    // key used to put the queried value inside the respective intent
    public static final String EXTRA_QUERY_CDS_VALUE_RESULT = "EXTRA_QUERY_CDS_VALUE_RESULT";

    // key used to put the query result code inside the respective intent
    public static final String EXTRA_QUERY_CDS_VALUE_RESULT_CODE = "EXTRA_QUERY_CDS_VALUE_RESULT_CODE";

    // key used to put the update interval inside the respective intent
    public static final String EXTRA_QUERY_CDS_UPDATE_INTERVAL = "EXTRA_QUERY_CDS_UPDATE_INTERVAL";

    // intent extra result code: value is OK
    public static final int EXTRA_CDS_VALUE_RESULT_CODE_OK = 0;

    // intent extra result code: thrown an exception
    public static final int EXTRA_CDS_VALUE_RESULT_CODE_EXCEPTION = 1;

    // intent extra result code: thrown an IllegalArgumentException
    public static final int EXTRA_CDS_VALUE_RESULT_CODE_ILLEGAL_ARG = 2;

    public static final String ACTION_QUERY_CDS_VALUE_REQUEST = "ACTION_QUERY_CDS_VALUE_REQUEST";

    public static final String ACTION_QUERY_CDS_VALUE_RESPONSE = "ACTION_QUERY_CDS_VALUE_RESPONSE";

    public static final String ACTION_QUERY_CDS_VALUE_UPDATE = "ACTION_QUERY_CDS_VALUE_UPDATE";

    public static final String ACTION_QUERY_CDS_PROPERTY_UPDATE = "ACTION_QUERY_CDS_PROPERTY_UPDATE";

    public static final String ACTION_QUERY_CDS_REGISTER_LISTENER = "ACTION_QUERY_CDS_REGISTER_LISTENER";

    public static final String ACTION_QUERY_CDS_MULTIMEDIA_VALUE_UPDATE =
            "ACTION_QUERY_CDS_MULTIMEDIA_VALUE_UPDATE";

    private static final int MIN_CDS_UPDATE_INTERVAL = 250;

    private static final Logger sLogger = Logger.getLogger("connected.library.cds");

    private static final String PERMISSION_DENIED =
            "Permission denied! Please make sure that the"
                    + " application certificate includes permission to access the Car Data Server"
            + " and the requested propery";

    private final CdsAdapter mCdsAdapter;
    private int mCdsHandle = -1;

    public InternalCarDataManager(CarContext carContext, CdsAdapterCallback cdsAdapterCallback) {
        mCdsAdapter = (CdsAdapter) carContext.getCarConnection()
                                .getService("CDS_ADAPTER");
        if (cdsAdapterCallback != null) {
            mCdsAdapter.addCdsAdapterCallback(cdsAdapterCallback);
        }
    }

    /**
     * Returns the CDS value of the given type.
     * 
     * @param type
     *            the value type to request
     * @param ident
     *            the id of this request
     * @return the requested value of requested type
     * @throws CarDataException
     * @throws IllegalArgumentException
     */
    public Object getValue(int type, String ident) throws CarDataException {
        sLogger.d("getValue(%d, %s)", type, ident);
        String key = CarData.toName(type);
        Preconditions.checkArgument(key != null, "%s is an unknown CDS property", type);

        if (mCdsHandle == -1) {
            createCdsHandle();
        }

        try {
            return mCdsAdapter.getProperty(mCdsHandle, key, ident);
        } catch (PermissionDeniedException e) {
            throw new CarDataException(e);
        }
    }

    /**
     * Returns the CDS value for the given key.
     * 
     * @param key
     * @return the requested value of requested key
     * @throws CarDataException
     * @throws IllegalArgumentException
     */
    public String getRawValue(String key) throws CarDataException {
        String ident = UUID.randomUUID().toString();
        sLogger.d("getRawValue(%s, %s)", key, ident);

        if (mCdsHandle == -1) {
            createCdsHandle();
        }

        try {
            return mCdsAdapter.getProperty(mCdsHandle, key, ident);
        } catch (PermissionDeniedException e) {
            throw new CarDataException(e);
        }
    }

    /**
     * Sets the CDS value for the given property type.
     * 
     * @param type
     *            the property type
     * @param value
     *            the new value to be set
     * @throws CarDataException
     * @throws IllegalArgumentException
     */
    public void setValue(int type, String value) throws CarDataException, IllegalArgumentException {
        sLogger.d("setValue(%d, %s)", type, value);
        String key = CarData.toName(type);

        Preconditions.checkArgument(key != null, "%s is an unknown CDS property", type);
        Preconditions.checkArgument(value != null, "CDS property value shouldn't be null");

        if (mCdsHandle == -1) {
            createCdsHandle();
        }

        String ident = UUID.randomUUID().toString();
        sLogger.d("Ident: %s", ident);
        try {
            mCdsAdapter.setProperty(mCdsHandle, key, ident, value);
        } catch (PermissionDeniedException e) {
            throw new CarDataException(e);
        }
    }

    /**
     * Sets the CDS value for the given key.
     * 
     * @param key
     * @param value
     * @throws CarDataException
     * @throws IllegalArgumentException
     */
    public void setRawValue(String key, String value) throws CarDataException,
                    IllegalArgumentException {
        sLogger.d("setRawValue(%s, %s)", key, value);

        if (mCdsHandle == -1) {
            createCdsHandle();
        }

        String ident = UUID.randomUUID().toString();
        sLogger.d("Ident: %s", ident);
        try {
            mCdsAdapter.setProperty(mCdsHandle, key, ident, value);
        } catch (PermissionDeniedException e) {
            throw new CarDataException(e);
        }
    }

    /**
     * Sets the binary CDS value for the given key.
     * 
     * @param key
     * @param mimetype
     * @param data
     * @throws CarDataException
     * @throws IllegalArgumentException
     */
    public void setRawValueBinary(String key, String mimetype, byte[] data) throws CarDataException,
                    IllegalArgumentException {
        sLogger.d("setRawValueBinary(%s, %s, %s)", key, mimetype, data);

        if (mCdsHandle == -1) {
            createCdsHandle();
        }

        String ident = UUID.randomUUID().toString();
        sLogger.d("Ident: %s", ident);
        try {
            mCdsAdapter.setPropertyBinary(mCdsHandle, key, ident, mimetype, data);
        } catch (PermissionDeniedException e) {
            throw new CarDataException(e);
        }
    }

    /**
     * Adds the CDS listener for a given property of the given type.
     * 
     * @param type
     *            the property type
     * @param updateIntervalMillis
     *            the update interval in milliseconds
     * @throws CarDataException
     */
    public void addListener(int type, int updateIntervalMillis) throws CarDataException {
        sLogger.d("addListener(%d, %d)", type, updateIntervalMillis);
        String key = CarData.toName(type);

        if (mCdsHandle == -1) {
            createCdsHandle();
        }

        String constantName = null;
        try {
            mCdsAdapter.subscribePropertyChangedEvent(mCdsHandle, key, getIdent(type),
                            Math.max(MIN_CDS_UPDATE_INTERVAL, updateIntervalMillis));
        } catch (CarDataException e) {
            constantName = CarData.toConstantName(type);
            throw new CarDataException("Failed to add listener for '" + constantName + "'", e);
        } catch (PermissionDeniedException e) {
            throw new CarDataException(PERMISSION_DENIED, e);
        }
    }

    /**
     * Adds the CDS listener for a given property of the given key.
     * 
     * @param key
     *            the property key
     * @param updateIntervalMillis
     *            the update interval in milliseconds
     * @throws CarDataException
     */
    public void addRawListener(String key, int updateIntervalMillis) throws CarDataException {
        sLogger.d("addRawListener(%s, %d)", key, updateIntervalMillis);

        if (mCdsHandle == -1) {
            createCdsHandle();
        }

        try {
            mCdsAdapter.subscribePropertyChangedEvent(mCdsHandle, key, key, updateIntervalMillis);
        } catch (CarDataException e) {
            throw new CarDataException("Failed to add raw listener for '" + key + "'", e);
        } catch (PermissionDeniedException e) {
            throw new CarDataException(PERMISSION_DENIED, e);
        }
    }

    /**
     * Removes the CDS listener for a given property of the given type.
     * 
     * @param type
     *            the property type
     * @throws CarDataException
     */
    public void removeListener(int type) throws CarDataException {
        sLogger.d("removeListener(%d)", type);
        String key = CarData.toName(type);

        Preconditions.checkArgument(key != null, "%s is an unknown CDS property", type);
        String constantName = null;

        try {
            mCdsAdapter.unsubscribePropertyChangedEvent(mCdsHandle, key, getIdent(type));
        } catch (CarDataException | PermissionDeniedException e) {
            constantName = CarData.toConstantName(type);
            sLogger.d("Failed to remove listener for '" + constantName + "'", e);
        }
    }

    /**
     * Removes the CDS listener for a given property of the given key.
     * 
     * @param key
     *            the property key
     * @throws CarDataException
     */
    public void removeRawListener(String key) throws CarDataException {
        sLogger.d("removeRawListener(%s)", key);

        try {
            mCdsAdapter.unsubscribePropertyChangedEvent(mCdsHandle, key, key);
        } catch (CarDataException | PermissionDeniedException e) {
            sLogger.e(e, "Failed to remove listener for '" + key + "'");
        }
    }

    /**
     * Request a CDS handle to be used when subscribing for property changes.
     * 
     * @throws CarDataException
     */
    private void createCdsHandle() throws CarDataException {
        try {
            mCdsHandle = mCdsAdapter.create();
        } catch (CarDataException | PermissionDeniedException e) {
            throw new CarDataException("Failed to connect to the Car Data Server", e);
        }
    }

    /**
     * Returns the ident used to remove/modify a CDS listener for a given type
     * 
     * @param type
     * @return the ident for the given type
     */
    private String getIdent(int type) {
        return String.valueOf(type);
    }

    /**
     * Single access point to clean up resources used by this class.
     */
    public void destroy() {
        destroyCdsHandle();
    }

    /**
     * Destroy the CDS handle to free resources and prevent leaking.
     */
    private void destroyCdsHandle() {
        try {
            mCdsAdapter.destroy(mCdsHandle);
        } catch (Exception e) {
            sLogger.e(e, "Failed to destroy CDS handle");
        }
        mCdsHandle = -1;
    }

}
