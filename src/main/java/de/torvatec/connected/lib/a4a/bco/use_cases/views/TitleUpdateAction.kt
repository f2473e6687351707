/*
 * Deferred callback that writes the captured title string into the activity's title view;
 * TitleUpdateHandler builds one for each incoming title.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setViewTextString

internal class TitleUpdateAction(private val handler: TitleUpdateHandler, private val title: String) : () -> Unit {
    override fun invoke() {
        update()
    }

    private fun update() {
        handler.activity.title.setViewTextString(this.title)
    }
}
