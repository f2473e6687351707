package de.torvatec.connected.lib.points_of_interest.view_models;

import io.reactivex.Observable;

public interface PointsOfInterestTextView extends PointsOfInterestViewModel {
    void showProgress();

    /**
     * Unlike PointsOfInterestView, hiding progress here returns an Observable of String instead of nothing.
     */
    Observable<String> hideProgress();
}
