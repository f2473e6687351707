package de.prinolix.bmw.humorbot50.user_interface.viewmodel;

/**
 * Humorbot50 View State class. This class represents the view state by setting the attributes.
 */
public final class Humorbot50ViewState {


    // ---------------------------------------------------------------------------------------------
    // Private Properties
    // ---------------------------------------------------------------------------------------------

    private final boolean isLoading;
    /**
     * The constructor does not require exactly one flag to be true. The view model only builds
     * states with one flag set.
     */
    private final boolean shouldShowError;
    private final boolean shouldShowSuccess;


    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------


    /**
     * Humorbot50 View State constructor which accepts different properties.
     *
     * @param isLoading         A boolean that defines if the state should be loading.
     * @param shouldShowError   A boolean that defines if the state should show an error.
     * @param shouldShowSuccess A boolean that defines if the state should show a success result.
     */
    public Humorbot50ViewState(boolean isLoading,
                               boolean shouldShowError,
                               boolean shouldShowSuccess) {
        this.isLoading = isLoading;
        this.shouldShowError = shouldShowError;
        this.shouldShowSuccess = shouldShowSuccess;
    }


    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------

    /**
     * An accessor method to the isLoading property of the view state.
     *
     * @return A boolean that defines if the state should be loading.
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * An accessor method to the shouldShowError property of the view state.
     *
     * @return A boolean that defines if the state should show an error.
     */
    public boolean shouldShowError() {
        return shouldShowError;
    }

    /**
     * An accessor method to the shouldShowSuccess property of the view state.
     *
     * @return A boolean that defines if the state should show success.
     */
    public boolean shouldShowSuccess() {
        return shouldShowSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        // Two states are equal when all three flags match, whichever instances they are.
        return this == obj || (obj instanceof Humorbot50ViewState
                && this.isLoading == ((Humorbot50ViewState) obj).isLoading
                && this.shouldShowError == ((Humorbot50ViewState) obj).shouldShowError
                && this.shouldShowSuccess == ((Humorbot50ViewState) obj).shouldShowSuccess);
    }

    @Override
    public int hashCode() {
        // Treats the flags as a*961 + b*31 + c, which is distinct for all eight combinations. For
        // example, (true, false, true) gives (1*31+0)*31+1 = 962.
        return ((isLoading ? 1 : 0) * 31
                + (shouldShowError ? 1 : 0)) * 31
                + (shouldShowSuccess ? 1 : 0);
    }

    @Override
    public String toString() {
        // This is the form logged by the fragment when it renders a state.
        return "Humorbot50ViewState("
                + "isLoading=" + isLoading
                + ", shouldShowError=" + shouldShowError
                + ", shouldShowSuccess=" + shouldShowSuccess
                + ')';
    }
}
