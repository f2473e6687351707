package de.prinolix.bmw.humorbot50.user_interface.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.log.LogKt;

/**
 * The Extended WebView used by the web apps, it is a simple WebView class that forwards its
 * events to a {@link HostInteractionListener}.
 */
public final class Humorbot50WebView extends WebView {
    /**
     * Null until a listener is set. The four methods below dereference it and throw
     * NullPointerException if called earlier.
     */
    private HostInteractionListener listener;

    /**
     * Humorbot 50 WebView interface, containing methods to be overridden by any class in implementing
     * this interface.
     */
    public interface HostInteractionListener {

        void onHostActionRequested(BridgeResult hostAction);

        void onStartedLoading();

        void onFinishedLoading();

        void onErrorReceived();

    }

    /**
     * Overridden constructor.
     *
     * @see WebView#WebView(Context)
     */
    public Humorbot50WebView(Context context) {
        // Chains to the three-argument constructor with null attributes and defStyleAttr 0.
        this(context, null);
    }

    /**
     * Overridden constructor.
     *
     * @see WebView#WebView(Context, AttributeSet)
     */
    public Humorbot50WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Overridden constructor.
     *
     * @see WebView#WebView(Context, AttributeSet, int)
     */
    public Humorbot50WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the listener that is notified of host actions and of the loading state of the web app.
     *
     * @param listener listener to be notified.
     */
    public void setOnHostApplicationInteractionRequiredListener(HostInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the host action to the listener unchanged.
     */
    public void requestHostAction(BridgeResult hostAction) {
        this.listener.onHostActionRequested(hostAction);
    }

    public void startLoading() {
        LogKt.debug("Requested Humorbot50WebView to start loading");
        this.listener.onStartedLoading();
    }

    public void finishLoading() {
        LogKt.debug("Requested Humorbot50WebView to finish loading");
        this.listener.onFinishedLoading();
    }

    /**
     * The error text is only logged. The listener is told that an error occurred but gets no text.
     */
    public void showError(String error) {
        LogKt.error("Requested Humorbot50WebView to show error: " + error);
        this.listener.onErrorReceived();
    }

}
