/*
 * Helpers over the car data hub: checks that decide whether a decoded vehicle reading is usable, a
 * one-shot read of a property typed by class, and a continuous event stream that starts with, and
 * falls back to, a caller-supplied invalid value. The stream runs through the hub hook, a
 * conversion from RxJava 1 to RxJava 2, CarDataEventValueMapper to pull out each value, a class
 * cast, error logging through the shared logger, and finally substitution of the invalid value.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import com.sysalio.connected.car.data.ControlConvertibleTopPosition;
import com.sysalio.connected.car.data.ControlSunroof;
import com.sysalio.connected.car.data.DrivingActualSpeed;
import com.sysalio.connected.car.data.DrivingAverageConsumption;
import com.sysalio.connected.car.data.DrivingAverageSpeed;
import com.sysalio.connected.car.data.DrivingGear;
import com.sysalio.connected.car.data.DrivingOdometer;
import com.sysalio.connected.car.data.DrivingParkingBrake;
import com.sysalio.connected.car.data.SensorFuel;
import com.sysalio.connected.car.data.VehicleVin;

import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CdsValueExtensionsKt {
    private static final Logger log = LoggerFactory.getLogger("app");

    /**
     * Other mask bits and marker are never read, so only the identifier can be defaulted; a null
     * identifier makes getDataValue query the property without one.
     */
    public static Single getDataValue$default(ICdsDataHub dataHub, int propertyId, Class clazz, Integer identifier, int defaultsMask, Object marker) {
        // Bit 4 marks the identifier argument as omitted
        if ((defaultsMask & 4) != 0) {
            identifier = null;
        }
        return CdsValueExtensionsKt.getDataValue(dataHub, propertyId, clazz, identifier);
    }

    /**
     * Gives the anonymous error callback in getDataEventStream access to the private logger.
     */
    public static final Logger access$getLog$p() {
        return log;
    }

    /**
     * Accepts 0 to 350 inclusive: 350 is valid, 351 and -1 are not.
     */
    public static final boolean isValidActualSpeed(DrivingActualSpeed receiver) {
        int value = receiver.value;
        boolean valid;
        if (value < 0) {
            valid = false;
        } else if (350 < value) {
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Both values must lie in 0.0 to 409.4 inclusive; the first is checked before the second is
     * read. NaN fails the >= 0.0 test, so it counts as invalid.
     */
    public static final boolean isValidAverageConsumption(DrivingAverageConsumption receiver) {
        boolean valid = false;
        double averageConsumption1 = receiver.averageConsumption1;
        if (averageConsumption1 >= 0.0d) {
            if (averageConsumption1 <= 409.4d) {
                double averageConsumption2 = receiver.averageConsumption2;
                if (!(averageConsumption2 >= 0.0d)) {
                    valid = false;
                } else if (!(averageConsumption2 <= 409.4d)) {
                    valid = false;
                } else {
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Same bounds and order as isValidAverageConsumption, applied to both average speeds; for
     * example, 409.4 passes and 409.5 fails.
     */
    public static final boolean isValidAverageSpeed(DrivingAverageSpeed receiver) {
        boolean valid = false;
        double averageSpeed1 = receiver.averageSpeed1;
        if (averageSpeed1 >= 0.0d) {
            if (averageSpeed1 <= 409.4d) {
                double averageSpeed2 = receiver.averageSpeed2;
                if (!(averageSpeed2 >= 0.0d)) {
                    valid = false;
                } else if (!(averageSpeed2 <= 409.4d)) {
                    valid = false;
                } else {
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Only the INVALID constant is rejected; every other position, including any added later,
     * counts as valid through the default branch.
     */
    public static final boolean isValidConvertibleTopPosition(ControlConvertibleTopPosition receiver) {
        boolean valid;
        switch (receiver) {
            case INVALID:
                valid = false;
                break;
            default:
                valid = true;
                break;
        }
        return valid;
    }

    /**
     * Level must be 0 to 254 and remaining range 0 to 4094; for example, level 255 fails without
     * the range being checked.
     */
    public static final boolean isValidFuel(SensorFuel receiver) {
        int level = receiver.level;
        boolean valid;
        if (level < 0) {
            valid = false;
        } else if (254 < level) {
            valid = false;
        } else {
            int remainingRange = receiver.remainingRange;
            if (remainingRange < 0) {
                valid = false;
            } else if (4094 < remainingRange) {
                valid = false;
            } else {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * equals is called on the receiver, so a null receiver throws rather than returning false.
     */
    public static final boolean isValidGear(DrivingGear receiver) {
        return !receiver.equals(DrivingGear.INVALID);
    }

    /**
     * Valid range is 0 to 16777214 inclusive.
     */
    public static final boolean isValidOdometer(DrivingOdometer receiver) {
        int value = receiver.value;
        boolean valid;
        if (value < 0) {
            valid = false;
        } else if (16777214 < value) {
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Only presence is tested; a reading whose isPutOn is false is still valid.
     */
    public static final boolean isValidParkingBrake(DrivingParkingBrake receiver) {
        boolean valid;
        if (receiver.isPutOn != null) {
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Checked in order: open position 0 to 127, then tilt 0 to 20, then a non-null status; the
     * first failure decides.
     */
    public static final boolean isValidSunroof(ControlSunroof receiver) {
        int openPosition = receiver.openPosition;
        boolean valid;
        if (openPosition < 0) {
            valid = false;
        } else if (127 < openPosition) {
            valid = false;
        } else {
            int tiltPosition = receiver.tiltPosition;
            if (tiltPosition < 0) {
                valid = false;
            } else if (20 < tiltPosition) {
                valid = false;
            } else if (receiver.status != null) {
                valid = true;
            } else {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Only a non-blank VIN of exactly 7 or 13 characters passes; lengths such as 17 or 8 fail.
     */
    public static final boolean isValidVin(VehicleVin receiver) {
        boolean valid;
        if (!StringExtensionsKt.isNullOrBlank(receiver.vin)) {
            if (receiver.vin.length() == 7) {
                valid = true;
            } else if (receiver.vin.length() != 13) {
                valid = false;
            } else {
                valid = true;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * With an identifier, the hub is asked for that identified value first and falls back to the
     * plain property read when that call returns null. The cast makes the Single fail with a
     * ClassCastException if the value is not of clazz.
     */
    public static final <T> Single<T> getDataValue(ICdsDataHub dataHub, int propertyId, Class<T> clazz, Integer identifier) {
        Single<Object> singleValueStream;
        if (identifier == null) {
            singleValueStream = dataHub.get(propertyId);
        } else {
            identifier.intValue();
            Single<Object> identifiedStream = dataHub.get(propertyId, identifier.intValue());
            if (identifiedStream != null) {
                singleValueStream = identifiedStream;
            } else {
                singleValueStream = dataHub.get(propertyId);
            }
        }
        return singleValueStream.cast(clazz);
    }

    /**
     * Subscribers get invalidValue at once through startWith, then each event's value. On any
     * upstream error the message naming logAlias is logged, invalidValue is emitted once more and
     * the stream completes, so callers never see onError.
     */
    public static final <T> Observable<T> getDataEventStream(ICdsDataHub dataHub, int propertyId, Class<T> clazz, final T invalidValue, final String logAlias) {
        Observable<T> observeOn = RxJavaInterop.toV2Observable(dataHub.hook(Integer.valueOf(propertyId), 3000))
                .map(CarDataEventValueMapper.INSTANCE).cast(clazz).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logError(throwable);
            }

            public final void logError(Throwable throwable) {
                CdsValueExtensionsKt.access$getLog$p().error("Unable to read " + logAlias + " over A4A");
            }
        }).onErrorReturn(new Function<Throwable, T>() {
            @Override
            public final T apply(Throwable throwable) {
                return invalidValue;
            }
        }).startWith(invalidValue);
        return observeOn;
    }
}
