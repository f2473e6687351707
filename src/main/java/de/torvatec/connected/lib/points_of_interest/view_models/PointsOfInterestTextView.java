package de.torvatec.connected.lib.points_of_interest.view_models;

import f.a.n;

public interface PointsOfInterestTextView extends PointsOfInterestViewModel {
    void showProgress();

    /**
     * Unlike PointsOfInterestView, hiding progress here returns an n of String instead of nothing.
     */
    n<String> hideProgress();
}
