package de.torvatec.connected.lib.common.widgets.ripple;

/**
 * Callback invoked from RippleView's draw pass after the final ripple frame.
 */
public interface RippleAnimationListener
{
    /**
     * Called when the ripple animation is finished
     */
    void onRippleEnd();
    
}
