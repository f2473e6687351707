package de.torvatec.connected.lib.feedback;

/**
 * Reports the two end states of feedback, closed and sent, as separate calls.
 */
public interface FeedbackListener {

    /**
     * Called when the feedback has been closed.
     */
    void onFeedbackClosed();


    /**
     * Called when the feedback has been sent.
     */
    void onFeedbackSent();
}
