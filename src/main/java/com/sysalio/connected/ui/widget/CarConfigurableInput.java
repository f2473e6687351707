package com.sysalio.connected.ui.widget;

/**
 * Specialized Edit widget to enter numbers based on phone screens.
 */
public class CarConfigurableInput extends CarInput {

    /**
     * Defined phone character set modes.
     */
    public enum CharsetMode {

        /** All numbers available. */
        NUMBERS,
        /** Characters used for telephone e.g. ABC(2). */
        TELEPHONE,
    }

    private final boolean mPasswordMode;

    private final int mCharsetIndex;

    /**
     * Returns the character set mode.
     * 
     * @return The character set.
     */
    public CharsetMode getCharsetMode() {
        // Only index 1 means NUMBERS. Every other value, including 0 and unchecked invalid ones,
        // reports TELEPHONE.
        return mCharsetIndex == 1 ? CharsetMode.NUMBERS : CharsetMode.TELEPHONE;
    }

    /**
     * Checks whether the current instance is in password mode.
     * 
     * @return True if the password mode is on, otherwise false.
     */
    public boolean isPasswordMode() {
        return mPasswordMode;
    }

    /**
     * Builder for a {@link CarConfigurableInput}.
     */
    public static class Builder extends CarInput.Builder {

        private int mCharsetIndex;

        private boolean mPasswordMode;

        /**
         * Add the index of the character set to initially use as the character set on the HMI.<br/>
         * <b>Note:</b> This index is not checked for valid values.<br/>
         * <ul>
         * <li>0: Telephone style character set</li>
         * <li>1: Numeric character set</li>
         * </ul>
         * 
         * @param index
         *            The character set index.
         * @return this Builder with the index.
         */
        public Builder charsetIndex(int index) {
            // Stored as given. A value other than 0 or 1 still reaches the HMI unchanged.
            mCharsetIndex = index;
            return this;
        }

        /**
         * Add the password mode.
         * 
         * @param passwordMode
         *            True if password mode is used, otherwise false.
         * @return this Builder with the password mode.
         */
        public Builder passwordMode(boolean passwordMode) {
            mPasswordMode = passwordMode;
            return this;
        }

        @Override
        public CarConfigurableInput build() {
            return new CarConfigurableInput(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }

    /**
     * Private, so instances come only from Builder.build(). The base class takes the shared input
     * settings from the same builder.
     */
    private CarConfigurableInput(Builder configurationBuilder) {
        super(configurationBuilder);
        mCharsetIndex = configurationBuilder.mCharsetIndex;
        mPasswordMode = configurationBuilder.mPasswordMode;
    }
}
