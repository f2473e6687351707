/*
 * Compiles to a JVM class named ExtensionsKt whose functions forward, one call each, to the
 * per-topic extension classes of this package for RxJava, views, nulls, booleans, strings,
 * context, dates, markers, fragments and car data values. Nothing here holds state, and every
 * function but observeMaybeOnIo returns exactly what its delegate returns. Several functions exist
 * twice, once as an extension and once taking the receiver as a plain first parameter. A few are
 * pure aliases of each other, such as the three main-thread observers and ifNotNull.
 */
@file:JvmName("ExtensionsKt")

package de.torvatec.connected.lib.common.kotlin_extensions

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.jakewharton.rxrelay2.Relay
import com.sysalio.connected.car.data.ControlConvertibleTopPosition
import com.sysalio.connected.car.data.ControlSunroof
import com.sysalio.connected.car.data.DrivingActualSpeed
import com.sysalio.connected.car.data.DrivingAverageConsumption
import com.sysalio.connected.car.data.DrivingAverageSpeed
import com.sysalio.connected.car.data.DrivingGear
import com.sysalio.connected.car.data.DrivingOdometer
import com.sysalio.connected.car.data.DrivingParkingBrake
import com.sysalio.connected.car.data.SensorFuel
import com.velmeto.api.maps.model.LatLng
import com.velmeto.api.maps.model.Marker
import com.velmeto.api.maps.model.MarkerOptions
import de.torvatec.connected.lib.apis.motorist.google_home.GoogleHomeStateResponse.GoogleHomeState
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Date

// Kotlin's view of the extensions that the *ExtensionsKt classes of this package hold as static
// methods: the receiver form, and where callers pass the receiver as the first argument, that form.

fun <T> Observable<T>.observeObservableOnMainThread(): Observable<T> = RxJavaExtensionsKt.observeObservableOnMainThread(this)

/**
 * Same delegate as observeObservableOnMainThread; the shorter names only give callers a choice of
 * spelling.
 */
fun <T> Observable<T>.observeOnMainThread(): Observable<T> = RxJavaExtensionsKt.observeObservableOnMainThread(this)

fun <T> Observable<T>.observeOnMain(): Observable<T> = RxJavaExtensionsKt.observeObservableOnMainThread(this)

fun <T> Observable<T>.subscribeObservableOnIo(): Observable<T> = RxJavaExtensionsKt.subscribeObservableOnIo(this)

fun <T> Single<T>.observeSingleOnMainThread(): Single<T> = RxJavaExtensionsKt.observeSingleOnMainThread(this)

fun <T> Single<T>.subscribeSingleOnIo(): Single<T> = RxJavaExtensionsKt.subscribeSingleOnIo(this)

fun Completable.subscribeCompletableOnIo(): Completable = RxJavaExtensionsKt.subscribeCompletableOnIo(this)

fun Completable.observeCompletableOnMainThread(): Completable = RxJavaExtensionsKt.observeCompletableOnMainThread(this)

/**
 * The only function here that does its own work instead of delegating: observeOn moves the
 * emissions seen by everything downstream onto the io scheduler, while the upstream subscription
 * stays on whatever thread subscribes.
 */
fun <T> Maybe<T>.observeMaybeOnIo(): Maybe<T> = observeOn(Schedulers.io())

fun <T, S : Any> Maybe<T>.mapNotNullMaybe(mapper: (T) -> S?): Maybe<S> = RxJavaExtensionsKt.mapNotNullMaybe(this, mapper)

fun <T> Observable<T>.handleError(consumer: Consumer<Throwable>): Observable<T> = RxJavaExtensionsKt.handleError(this, consumer)

/**
 * An extension with receiver T and a function whose first parameter is T compile to the same
 * static signature, handleError(Observable, Consumer), so the plain form needs its own JVM name;
 * Java sees it as handleErrorOf.
 */
@JvmName("handleErrorOf")
fun <T> handleError(observable: Observable<T>, consumer: Consumer<Throwable>): Observable<T> = RxJavaExtensionsKt.handleError(observable, consumer)

fun <T> Single<T>.handleLoadingDialog(loadingDialogRelay: Relay<LoadingState>): Single<T> = RxJavaExtensionsKt.handleLoadingDialog(this, loadingDialogRelay)

fun View.setVisible(visible: Boolean) = AndroidViewExtensionsKt.setVisible(this, visible)

fun TextView.getTextOrEmpty(): String = AndroidViewExtensionsKt.getTextOrEmpty(this)

/**
 * The T : Any bound means the lambda receives a non-null value, so it can use it without null
 * checks.
 */
fun <T : Any> T?.runIfNotNull(func: (T) -> Unit) = GenericExtensionsKt.runIfNotNull(this, func)

@JvmName("runIfNotNullOf")
fun <T : Any> runIfNotNull(value: T?, func: (T) -> Unit) = GenericExtensionsKt.runIfNotNull(value, func)

/**
 * Needs no JvmName because its name differs from the runIfNotNull forms it duplicates.
 */
fun <T : Any> ifNotNull(value: T?, func: (T) -> Unit) = GenericExtensionsKt.runIfNotNull(value, func)

fun <T> T?.runIfNull(func: () -> Unit) = GenericExtensionsKt.runIfNull(this, func)

fun <T> T?.isNotNull(): Boolean = GenericExtensionsKt.isNotNull(this)

/**
 * A property named isNotNull gets a getter called isNotNull on the JVM, which would clash with the
 * extension function above; the getter is therefore renamed isNotNullProperty.
 */
val <T> T?.isNotNull: Boolean
    @JvmName("isNotNullProperty") get() = GenericExtensionsKt.isNotNull(this)

@JvmName("isNotNullOf")
fun <T> isNotNull(value: T?): Boolean = GenericExtensionsKt.isNotNull(value)

fun <T> T.serialize(): ByteArray = GenericExtensionsKt.serialize(this)

fun Boolean?.invokeIfTrue(func: () -> Unit) = BooleanExtensionsKt.invokeIfTrue(this, func)

@JvmName("invokeIfTrueOf")
fun invokeIfTrue(value: Boolean?, func: () -> Unit) = BooleanExtensionsKt.invokeIfTrue(value, func)

fun Boolean?.invokeIfTrueElseFalse(callIfTrue: () -> Unit, callIfFalse: () -> Unit) =
        BooleanExtensionsKt.invokeIfTrueElseFalse(this, callIfTrue, callIfFalse)

fun Boolean.toMotoristSwitchState(): GoogleHomeState = BooleanExtensionsKt.toMotoristSwitchState(this)

/**
 * Declared on String? so it can be called on a nullable value without a safe call; what null
 * yields is decided in StringExtensionsKt.
 */
fun String?.isNotEmpty(): Boolean = StringExtensionsKt.isNotEmpty(this)

@JvmName("isNotEmptyOf")
fun isNotEmpty(value: String?): Boolean = StringExtensionsKt.isNotEmpty(value)

fun String?.isNotBlank(): Boolean = StringExtensionsKt.isNotBlank(this)

/**
 * Shares its name and nullable receiver with the standard library's isNullOrBlank; Kotlin prefers
 * explicit imports, then same-package declarations, then default imports, so which one a call
 * binds to depends on the caller's file.
 */
fun String?.isNullOrBlank(): Boolean = StringExtensionsKt.isNullOrBlank(this)

fun String?.ifNotBlank(func: (String) -> Unit) = StringExtensionsKt.ifNotBlank(this, func)

@JvmName("ifNotBlankOf")
fun ifNotBlank(value: String?, func: (String) -> Unit) = StringExtensionsKt.ifNotBlank(value, func)

/**
 * Returns whatever the chosen lambda returns, so both lambdas must produce the same T; the first
 * gets the string as a non-null String.
 */
fun <T> String?.ifNotBlankOr(func: (String) -> T, func2: () -> T): T = StringExtensionsKt.ifNotBlankOr(this, func, func2)

@JvmName("ifNotBlankOrOf")
fun <T> ifNotBlankOr(value: String?, func: (String) -> T, func2: () -> T): T = StringExtensionsKt.ifNotBlankOr(value, func, func2)

fun Context.isPackageInstalled(appPackageName: String): Boolean = ContextExtensionsKt.isPackageInstalled(this, appPackageName)

@JvmName("isPackageInstalledOf")
fun isPackageInstalled(context: Context, appPackageName: String): Boolean = ContextExtensionsKt.isPackageInstalled(context, appPackageName)

/**
 * A custom getter with no backing field, so every read calls the delegate again and nothing is
 * cached.
 */
val Context.isHardwareServiceActive: Boolean
    get() = ContextExtensionsKt.isHardwareServiceActive(this)

fun Date.daysUntil(futureDate: Date): Long = DateExtensionsKt.daysUntil(this, futureDate)

@JvmName("daysUntilOf")
fun daysUntil(date: Date, futureDate: Date): Long = DateExtensionsKt.daysUntil(date, futureDate)

fun Date.toCalendar(): Calendar = DateExtensionsKt.toCalendar(this)

fun Double.formatToDecimalPlaces(numberOfDecimalPlaces: Int): String = DoubleExtensionsKt.formatToDecimalPlaces(this, numberOfDecimalPlaces)

fun File.readFileBytes(): ByteArray = FileExtensionsKt.readFileBytes(this)

fun MarkerOptions.withBrandedIconAndAnchor(context: Context): MarkerOptions = MarkerExtensionsKt.withBrandedIconAndAnchor(this, context)

fun Marker.setDefaultIcon(context: Context) = MarkerExtensionsKt.setDefaultIcon(this, context)

fun Marker.setHighlightedIcon(context: Context) = MarkerExtensionsKt.setHighlightedIcon(this, context)

/**
 * Converts from the velmeto map LatLng to the Google Play services class of the same name, hence
 * the fully qualified return type.
 */
fun LatLng.toGmsLatLng(): com.google.android.gms.maps.model.LatLng = LatLngExtensionsKt.toGmsLatLng(this)

fun Fragment.startActivityForResultWithSlideUp(intent: Intent, requestCode: Int) =
        FragmentExtensionsKt.startActivityForResultWithSlideUp(this, intent, requestCode)

/**
 * Java callers reach this form as startActivityForResultWithSlideUpOf; the receiver form keeps the
 * unsuffixed name.
 */
@JvmName("startActivityForResultWithSlideUpOf")
fun startActivityForResultWithSlideUp(fragment: Fragment, intent: Intent, requestCode: Int) =
        FragmentExtensionsKt.startActivityForResultWithSlideUp(fragment, intent, requestCode)

fun Fragment.showShortSnackbar(container: View, message: String) = FragmentExtensionsKt.showShortSnackbar(this, container, message)

fun Fragment.showMessageSnackbar(container: View, message: String) = FragmentExtensionsKt.showMessageSnackbar(this, container, message)

fun Fragment.showMessageSentToInbox(container: View) = FragmentExtensionsKt.showMessageSentToInbox(this, container)

fun Fragment.showSendingToCarInbox(container: View) = FragmentExtensionsKt.showSendingToCarInbox(this, container)

fun Fragment.showSendingToCarInboxFailed(container: View) = FragmentExtensionsKt.showSendingToCarInboxFailed(this, container)

/**
 * Each isValid check is declared only on its own car data type, so applying the wrong check to a
 * value does not compile; the rules themselves live in CdsValueExtensionsKt.
 */
fun DrivingActualSpeed.isValidActualSpeed(): Boolean = CdsValueExtensionsKt.isValidActualSpeed(this)

fun DrivingAverageConsumption.isValidAverageConsumption(): Boolean = CdsValueExtensionsKt.isValidAverageConsumption(this)

fun DrivingAverageSpeed.isValidAverageSpeed(): Boolean = CdsValueExtensionsKt.isValidAverageSpeed(this)

fun ControlConvertibleTopPosition.isValidConvertibleTopPosition(): Boolean = CdsValueExtensionsKt.isValidConvertibleTopPosition(this)

fun SensorFuel.isValidFuel(): Boolean = CdsValueExtensionsKt.isValidFuel(this)

fun DrivingGear.isValidGear(): Boolean = CdsValueExtensionsKt.isValidGear(this)

fun DrivingOdometer.isValidOdometer(): Boolean = CdsValueExtensionsKt.isValidOdometer(this)

fun DrivingParkingBrake.isValidParkingBrake(): Boolean = CdsValueExtensionsKt.isValidParkingBrake(this)

fun ControlSunroof.isValidSunroof(): Boolean = CdsValueExtensionsKt.isValidSunroof(this)
