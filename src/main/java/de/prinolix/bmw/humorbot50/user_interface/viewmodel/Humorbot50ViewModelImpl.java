/*
 * Keeps one current view state and returns it from every call, using three combinations: loading
 * only, error only and web view only. getFinishedLoadingState depends on the state before it, so
 * call order matters: showErrorState then getFinishedLoadingState keeps the error, while
 * getInitialState or resetState first yields the web view.
 */
package de.prinolix.bmw.humorbot50.user_interface.viewmodel;

/**
 * Humorbot50 view model implementation.
 */
public final class Humorbot50ViewModelImpl implements Humorbot50ViewModel {


    // ---------------------------------------------------------------------------------------------
    // Private Properties
    // ---------------------------------------------------------------------------------------------

    private final Humorbot50ViewState initialState;
    /**
     * Holds the last state handed out, because getFinishedLoadingState decides from it.
     */
    private Humorbot50ViewState currentState;


    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    public Humorbot50ViewModelImpl() {
        // Arguments are isLoading, shouldShowError, shouldShowSuccess, so the initial state is
        // loading only; this one instance is reused on every reset.
        this.initialState = new Humorbot50ViewState(true, false, false);
        this.currentState = initialState;
    }


    // ---------------------------------------------------------------------------------------------
    // Overrides
    // ---------------------------------------------------------------------------------------------

    @Override
    public Humorbot50ViewState getInitialState() {
        currentState = initialState;
        return currentState;
    }

    @Override
    public Humorbot50ViewState getFinishedLoadingState() {
        // Example: after showErrorState the result is (false, true, false); after getInitialState
        // it is (false, false, true).
        currentState = currentState.shouldShowError()
                ? new Humorbot50ViewState(false, true, false)
                : new Humorbot50ViewState(false, false, true);

        return currentState;
    }

    @Override
    public Humorbot50ViewState showErrorState() {
        currentState = new Humorbot50ViewState(false, true, false);
        return currentState;
    }


    @Override
    public Humorbot50ViewState resetState() {
        // Same effect as getInitialState.
        currentState = initialState;
        return currentState;
    }

}
