package de.torvatec.connected.lib.common.widgets.edit_text;

/**
 * The validation state that a {@link VerifiableAndClearableEditText} shows with its icon.
 */
public enum ValidationStatus {
    VALID,
    INVALID,
    HAS_FOCUS
}
