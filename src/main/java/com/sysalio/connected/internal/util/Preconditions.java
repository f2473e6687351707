/*
 * Static guards that throw IllegalArgumentException for a false condition and NullPointerException
 * for a null reference, optionally with a message formatted from the arguments.
 */
package com.sysalio.connected.internal.util;

/**
 * Argument checks of the library; a message may carry {@link String#format} parameters.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(final boolean expression, final String message,
            final Object... args) {
        if (!expression) {
            // The message is formatted only on failure, so a passing check never calls
            // String.format.
            throw new IllegalArgumentException(String.format(message, args));
        }
    }

    public static <T> T checkNotNull(final T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the reference lets a caller check and assign in one step.
        return reference;
    }

    public static <T> T checkNotNull(final T reference, final String message,
            final Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(message, args));
        }
        return reference;
    }
}
