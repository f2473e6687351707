package com.sysalio.connected.internal.remoting.etch;

/**
 * Maps the int constants of the car library's API to the car's (BMWRemoting) enums by position.
 */
final class EnumUtil {

    private EnumUtil() {
    }

    static <E extends Enum<E>> E mapEnum(int ordinal, Class<E> type) {
        return type.getEnumConstants()[ordinal];
    }
}
