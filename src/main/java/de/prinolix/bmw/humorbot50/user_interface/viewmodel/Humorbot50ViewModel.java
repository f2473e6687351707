package de.prinolix.bmw.humorbot50.user_interface.viewmodel;

/**
 * Humorbot50 view model: the view state for each step of loading the web app.
 */
public interface Humorbot50ViewModel {

    Humorbot50ViewState getInitialState();

    Humorbot50ViewState getFinishedLoadingState();

    Humorbot50ViewState showErrorState();

    Humorbot50ViewState resetState();
}
