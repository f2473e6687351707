/*
 * Compiles to a JVM class named A4AExtensionsKt whose functions forward, one call each, to the
 * Car*ExtensionsKt classes for activities, context, application, widgets, buttons, labels, views,
 * lists and list adapters. Every receiver is nullable, so a caller can invoke these on a widget or
 * activity that may be null without a safe call, leaving null handling to the delegate. Pairs that
 * share a name are kept apart on the JVM through an Of suffix. A few names map to a differently
 * named delegate, such as setVisible to show and setEnabled to enable.
 */
@file:JvmName("A4AExtensionsKt")

package de.torvatec.connected.lib.common.kotlin_extensions.a4a

import android.os.Bundle
import com.sysalio.connected.CarApplication
import com.sysalio.connected.CarContext
import com.sysalio.connected.ui.CarActivity
import com.sysalio.connected.ui.widget.CarButton
import com.sysalio.connected.ui.widget.CarLabel
import com.sysalio.connected.ui.widget.CarList
import com.sysalio.connected.ui.widget.CarListAdapter
import com.sysalio.connected.ui.widget.CarView
import com.sysalio.connected.ui.widget.CarWidget

// Kotlin's view of the car UI extensions that the Car*ExtensionsKt classes of this package hold as
// static methods: the receiver form, and where callers pass the receiver as the first argument, that form.

fun CarActivity?.execOnCarThread(syncBody: () -> Unit) {
    CarActivityExtensionsKt.execOnCarThread(this, syncBody)
}

@JvmName("execOnCarThreadOf")
fun execOnCarThread(activity: CarActivity?, syncBody: () -> Unit) {
    CarActivityExtensionsKt.execOnCarThread(activity, syncBody)
}

fun CarContext?.execOnCarThread(syncBody: () -> Unit) {
    CarContextExtensionsKt.execOnCarThread(this, syncBody)
}

fun CarApplication?.execOnCarThread(syncBody: () -> Unit) = CarApplicationExtensionsKt.execOnCarThread(this, syncBody)

fun CarApplication?.execOnCarThreadIf(predicate: Boolean, func: () -> Unit) =
        CarApplicationExtensionsKt.execOnCarThreadIf(this, predicate, func)

/**
 * Takes two lambdas, func for the work and error, which is given an Exception; when each runs is
 * decided in CarApplicationExtensionsKt.
 */
fun CarApplication?.execOnCarThreadOrError(func: () -> Unit, error: (Exception) -> Unit) =
        CarApplicationExtensionsKt.execOnCarThreadOrError(this, func, error)

/**
 * Has no receiver form; the CarApplication must be passed explicitly and is non-null here.
 */
fun callNumber(carApplication: CarApplication, number: String) = CarApplicationExtensionsKt.callNumber(carApplication, number)

fun CarActivity?.startActivity(aClass: Class<out CarActivity>, extras: Bundle?) {
    CarActivityExtensionsKt.startActivity(this, aClass, extras)
}

@JvmName("startActivityOf")
fun startActivity(activity: CarActivity?, aClass: Class<out CarActivity>, extras: Bundle?) {
    CarActivityExtensionsKt.startActivity(activity, aClass, extras)
}

/**
 * T::class.java needs the type at run time, so the function is inline with a reified T, and a
 * caller writes activity.startActivity<SomeCarActivity>(extras). It takes no Class argument, so it
 * does not clash with the form above.
 */
inline fun <reified T : CarActivity> CarActivity?.startActivity(extras: Bundle?) {
    CarActivityExtensionsKt.startActivity(this, T::class.java, extras)
}

fun CarWidget?.show() = CarWidgetExtensionsKt.show(this)

fun CarWidget?.hide() = CarWidgetExtensionsKt.hide(this)

fun CarWidget?.setVisible(visible: Boolean) = CarWidgetExtensionsKt.show(this, visible)

@JvmName("setVisibleOf")
fun setVisible(widget: CarWidget?, visible: Boolean) = CarWidgetExtensionsKt.show(widget, visible)

fun CarWidget?.setEnabled(enabled: Boolean) = CarWidgetExtensionsKt.enable(this, enabled)

@JvmName("setEnabledOf")
fun setEnabled(widget: CarWidget?, enabled: Boolean) = CarWidgetExtensionsKt.enable(widget, enabled)

fun CarButton?.setOnClickAction(func: () -> Unit) = CarButtonExtensionsKt.setOnClickAction(this, func)

fun CarButton?.setTextResource(textResource: Int) = CarButtonExtensionsKt.setTextResource(this, textResource)

fun CarButton?.setIcon(iconResource: Int) = CarButtonExtensionsKt.setIcon(this, iconResource)

fun CarLabel?.setLabelText(text: Int) = CarLabelExtensionsKt.setLabelText(this, text)

/**
 * The spread operator passes each argument on separately; without it the whole array would reach
 * the delegate's vararg as one element.
 */
fun setLabelTextFormat(label: CarLabel?, text: Int, vararg args: Any) = CarLabelExtensionsKt.setLabelTextFormat(label, text, *args)

fun CarLabel?.startWaitingAnimation() = CarLabelExtensionsKt.startWaitingAnimation(this)

fun CarLabel?.stopWaitingAnimation() = CarLabelExtensionsKt.stopWaitingAnimation(this)

fun CarView?.setViewTextString(text: String) = CarViewExtensionsKt.setViewTextString(this, text)

fun <T> CarListAdapter<T>?.addRows(rows: List<T>) = CarListAdapterExtensionsKt.addRows(this, rows)

fun <T> CarListAdapter<T>?.clearRows() = CarListAdapterExtensionsKt.clearRows(this)

/**
 * Like the other adapter functions, updateRow takes its row type from the adapter's type
 * parameter, so a row of the wrong type does not compile.
 */
fun <T> CarListAdapter<T>?.updateRow(index: Int, row: T) = CarListAdapterExtensionsKt.updateRow(this, index, row)

@JvmName("updateRowOf")
fun <T> updateRow(adapter: CarListAdapter<T>?, rowIndex: Int, item: T) = CarListAdapterExtensionsKt.updateRow(adapter, rowIndex, item)

fun CarList?.setItemClickHandler(func: (CarList, Int) -> Unit) = CarListExtensionsKt.setItemClickHandler(this, func)

@JvmName("setItemClickHandlerOf")
fun setItemClickHandler(list: CarList?, func: (CarList, Int) -> Unit) = CarListExtensionsKt.setItemClickHandler(list, func)

fun CarList?.setItemSelectedHandler(func: (CarList, Int) -> Unit) = CarListExtensionsKt.setItemSelectedHandler(this, func)

@JvmName("setItemSelectedHandlerOf")
fun setItemSelectedHandler(list: CarList?, func: (CarList, Int) -> Unit) = CarListExtensionsKt.setItemSelectedHandler(list, func)

/**
 * The defaulted contentPreview comes before the required imageID, so using the default needs a
 * named argument, e.g. list.setContentPreview(imageID = icon); Java callers get no defaults and
 * always pass both.
 */
fun CarList?.setContentPreview(contentPreview: String? = null, imageID: Int) =
        CarListExtensionsKt.setContentPreview(this, contentPreview, imageID)

@JvmName("setContentPreviewOf")
fun setContentPreview(list: CarList?, contentPreview: String? = null, imageID: Int) =
        CarListExtensionsKt.setContentPreview(list, contentPreview, imageID)

fun <T> CarList?.setAdapter(carListAdapter: CarListAdapter<T>) = CarListExtensionsKt.setAdapter(this, carListAdapter)

@JvmName("setAdapterOf")
fun <T> setAdapter(list: CarList?, carListAdapter: CarListAdapter<T>) = CarListExtensionsKt.setAdapter(list, carListAdapter)

/**
 * Alias of setAdapter; it calls the same delegate.
 */
fun <T> CarList?.attachAdapter(carListAdapter: CarListAdapter<T>) = CarListExtensionsKt.setAdapter(this, carListAdapter)
