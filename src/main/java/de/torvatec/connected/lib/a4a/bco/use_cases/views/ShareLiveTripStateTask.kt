/*
 * Sets the visibility of the activity's share-live-trip button from the flag captured by
 * ShareLiveTripStateListener when invoked.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

class ShareLiveTripStateTask(private val listener: ShareLiveTripStateListener,
                             private val showButton: Boolean?) : () -> Unit {

    override fun invoke() {
        setButtonVisibility()
    }

    private fun setButtonVisibility() {
        // A null flag is not accepted: the !! throws NullPointerException and the button keeps its
        // state.
        listener.activity.shareLiveTripButton.setVisible(showButton!!)
    }
}
