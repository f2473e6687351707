package com.sysalio.connected.car;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.car.CarDataConverter;
import com.sysalio.connected.internal.car.CdsBroadcaster;
import com.sysalio.connected.internal.car.CdsObserver;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Preconditions;

/**
 * 
 * Allows getting vehicle data from CDS.
 * <h1>Sample code:</h1>
 * 
 * <pre>
 * ...
 * CarContext carContext = new CarContext(appContext);
 * CarDataManager manager = new CarDataManager(carContext);
 * try {
 *     Object vin = manager.getValue(CarData.Vehicle.VIN);
 * } catch (CarDataException e) {
 *     // Exit gracefully
 * }
 *
 * </pre>
 */

public class CarDataManager {

    private static final Logger sLogger = Logger.getLogger("connected.library.cds");

    /** Max wait time for the request in milliseconds. */
    private static final int MAX_WAIT_IN_MILLIS = 5000;

    /**
     * The context is kept so that each request can build a new CdsBroadcaster from its Android
     * context.
     */
    private final CarContext mCarContext;
    private final CdsObserver mCdsObserver;

    /**
     * Constructor.
     */
    public CarDataManager(CarContext carContext) {
        sLogger.d("Constructor.");
        this.mCarContext = carContext;
        // Each manager owns one observer, shared by addListener, removeListener and destroy. Value
        // requests never go through it.
        this.mCdsObserver = new CdsObserver(mCarContext);
    }

    /**
     * Gets a value.
     * 
     * @param type
     *            value type for the property (use {@link CarData} for
     *            known properties)
     * @param timeoutInMillis
     *            timeout in milliseconds
     * @throws CarDataException
     *             if the operation fails
     * 
     * @return car data if it was found, <i>null</i> otherwise.
     */
    public Object getValue(int type, int timeoutInMillis) throws CarDataException {
        sLogger.d("getValue(%d, %d)...", type, timeoutInMillis);
        // Ids without a TYPE2NAME entry are rejected before any request is sent.
        checkArgument(type);
        // Every call builds a new broadcaster. The timeout is passed on unchanged.
        String result = new CdsBroadcaster(mCarContext.getAndroidContext())
                .requestValue(type, timeoutInMillis);
        sLogger.d("result(%d) = %s", type, result);
        // A null result is returned as null without conversion. Otherwise the raw string is
        // converted according to type.
        return result != null ? CarDataConverter.convert(type, result) : null;
    }

    /**
     * Gets a value. Uses a default timeout of 5 seconds.
     * 
     * @param type
     *            value type for the property (use {@link CarData} for
     *            known properties)
     * @throws CarDataException
     *             if the operation fails
     * 
     * @return car data if it was found, <i>null</i> otherwise.
     */
    public Object getValue(int type) throws CarDataException {
        // MAX_WAIT_IN_MILLIS gives the default of 5000 ms.
        return getValue(type, MAX_WAIT_IN_MILLIS);
    }

    /**
     * Sets a value.
     * 
     * The property's value must have a matching type. Use the constants in
     * {@link CarData} to get the types of all known properties.
     * 
     * @param type
     *            value type for the property (use {@link CarData} for
     *            known properties)
     * @param value
     *            the value
     */
    public void setValue(int type, CarDataValue value) {
        // A null value throws NullPointerException here, before the type is checked.
        sLogger.d("setValue(%d, %s)", type, value.toString());
        checkArgument(type);
        // The value is sent as the JSON produced by its own toJSON().
        new CdsBroadcaster(mCarContext.getAndroidContext()).updateValue(type, value.toJSON());
    }

    /**
     * Sets a value for an unknown type.
     * 
     * @param name
     *            the name of the property to be set.
     * @param json
     *            the value as JSON.
     */
    public void setRawValue(String name, String json) {
        sLogger.d("setRawValue(%s, %s)", name, json);
        // The name is not validated. This is the path for properties that have no CarData id.
        new CdsBroadcaster(mCarContext.getAndroidContext()).updateValue(name, json);
    }

    /**
     * Sets a value for a known type.
     * 
     * @param type
     *            the value type
     * @param json
     *            the value as JSON.
     */
    public void setRawValue(int type, String json) {
        sLogger.d("setRawValue(%d, %s)", type, json);
        checkArgument(type);
        new CdsBroadcaster(mCarContext.getAndroidContext()).updateValue(type, json);
    }

    /**
     * Verifies that a valid propertyType is given.
     * 
     * @param type
     *            the type to be verified. <br>
     */

    private void checkArgument(int type) {
        // "Valid" means listed in TYPE2NAME. A constant in CarData without a TYPE2NAME entry is
        // still rejected.
        Preconditions.checkArgument(CarData.toName(type) != null, "%s is an unknown CDS property", type);
    }

    /**
     * Adds listener to receive car data events.
     * <p>
     * <b>Note: you must take care of removing the listener in onDestroy()
     * method of the application by calling
     * {@link #removeListener(int, CarDataEventListener)} to prevent receiving
     * events when application is suspended.</b>
     * </p>
     * 
     * @param type
     *            Car data type {@link CarData}
     * @param intervalInMillis
     *            Minimum interval in milliseconds between property change
     *            events. This must be a value between 100 and 10000
     *            milliseconds.
     * 
     * @param carDataEventListener
     *            Listener which interested in receiving car events.
     * 
     * @throws CarDataException
     *             if the operation fails
     */
    public void addListener(int type, int intervalInMillis,
            CarDataEventListener carDataEventListener) throws CarDataException {
        sLogger.d("addListener(%d, %d)", type, intervalInMillis);
        // Same validity rule as checkArgument.
        Preconditions.checkArgument(CarData.toName(type) != null, "%s is an unknown CDS property", type);
        // Both bounds are inclusive: 100 and 10000 pass, while 99 and 10001 are rejected.
        Preconditions.checkArgument(intervalInMillis >= 100 && intervalInMillis <= 10000,
                "You must specifiy an interval within range [100 .. 10000]");
        mCdsObserver.startObservingProperty(type, intervalInMillis, carDataEventListener);
    }

    /**
     * Removes listener of car events.
     * 
     * @param type
     *            Car data type
     * @param carDataEventListener
     *            Car data listener
     * 
     * @throws CarDataException
     */
    public void removeListener(int type, CarDataEventListener carDataEventListener)
            throws CarDataException {
        sLogger.d("removeListener(%d)", type);
        // The type is not validated here, and any id goes straight to the observer.
        mCdsObserver.stopObservingProperty(type, carDataEventListener);
    }

    /**
     * Destroys the underlying CDS observer.
     */
    public void destroy() {
        // Only the listener side is torn down. getValue and the setters build their own
        // broadcasters and don't depend on this observer.
        mCdsObserver.destroy();
    }
}
