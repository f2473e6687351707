/*
 * Renders six onboard widgets (walking hint, weather, participants, traffic, insufficient fuel and
 * trip statistics) from test data and republishes each resulting bitmap with a text summary as a
 * debug preview. The constructor builds one renderer per widget and subscribes to each renderer's
 * bitmap stream, so construction must finish before any render call. A render call stamps
 * renderStartTime and pushes test data into one renderer. The bitmap then arrives through that
 * renderer's subscription rather than as a return value. The bitmap consumer measures PNG and JPEG
 * sizes, emits a 2x copy on observeScreenshot and a stats string on observeTitle, and all six
 * widgets share these two output streams and the one start timestamp.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.BCOWalkingHintWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOInsufficientFuelWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOWalkingHintWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.BCOInsufficientFuelWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.BCOParticipantsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.BCOTrafficWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.BCOTripStatisticsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.BCOWeatherWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetRenderer;
import de.torvatec.connected.lib.bender.internal.WidgetTestDataProvider;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public final class DebugOnboardRenderViewModel implements DebugScreenView {

    /**
     * Probe array from the JaCoCo offline agent, filled lazily by probes() and shared by every
     * method of this class.
     */
    private static transient boolean[] coverageProbes = null;

    private final Context context;

    /**
     * Shared debug flag stream: setOnboardWidgetDebug pushes into it, and createRenderers hands
     * this same instance to all six renderers. As an rxrelay BehaviorRelay it replays its latest
     * value to new subscribers.
     */
    private final BehaviorRelay<Boolean> debugModeRelay;

    private final IOnboardTextSupport onboardTextSupport;

    /**
     * Supplies mainThread2(), the scheduler on which each renderer's bitmaps and errors reach the
     * consumers.
     */
    private final SchedulerSource scheduler;

    /**
     * Passed in rather than created here, so dispose() also disposes anything else the caller
     * added to it, along with the six renderer subscriptions.
     */
    private final CompositeDisposable disposeBag;

    /**
     * Only written, by setOnboardWidgetDebug; this class never reads the flag back.
     */
    private final BenderFlags storage;

    private final Typeface typeface;

    /**
     * Backs observeScreenshot. A PublishRelay keeps no value, so a subscriber sees only bitmaps
     * emitted after it subscribed, and bitmaps emitted with no subscriber are dropped.
     */
    private final PublishRelay<Bitmap> bitmapRelay;

    /**
     * Backs observeTitle with one stats string per successfully rendered bitmap; like bitmapRelay
     * it replays nothing, and the error path sends nothing here.
     */
    private final PublishRelay<String> stringRelay;

    /**
     * Not final because createRenderers assigns it; the constructor calls createRenderers, so it
     * is set before any public method can run.
     */
    private WidgetTestDataProvider dataProvider;

    private IBCOWalkingHintWidgetRenderer walkingHintRenderer;

    private IBCOWeatherWidgetRenderer weatherRenderer;

    private IBCOParticipantsWidgetRenderer participantsRenderer;

    private IBCOTrafficWidgetRenderer trafficRenderer;

    private IBCOInsufficientFuelWidgetRenderer insufficientFuelRenderer;

    private IBCOTripStatisticsWidgetRenderer tripStatisticsRenderer;

    /**
     * Wall-clock millis of the most recent render call, read by every bitmap consumer. One value
     * serves all six widgets: if weather renders at t=1000 and traffic at t=1040, a weather bitmap
     * handled at t=1100 reports 60 ms.
     */
    private long renderStartTime;

    /**
     * Order matters: createRenderers must run before subscribeRenderers, which reads each renderer
     * field to subscribe to it.
     */
    public DebugOnboardRenderViewModel(Context context, BehaviorRelay<Boolean> debugModeRelay, IOnboardTextSupport onboardTextSupport, SchedulerSource scheduler, CompositeDisposable disposeBag, BenderFlags storage, Typeface typeface) {
        // Each probes[i] = true only records that the statement was reached and does not affect
        // behavior.
        boolean[] probes = probes();
        probes[95] = true;
        this.context = context;
        this.debugModeRelay = debugModeRelay;
        this.onboardTextSupport = onboardTextSupport;
        this.scheduler = scheduler;
        this.disposeBag = disposeBag;
        this.storage = storage;
        this.typeface = typeface;
        probes[96] = true;
        this.bitmapRelay = PublishRelay.create();
        probes[97] = true;
        this.stringRelay = PublishRelay.create();
        probes[98] = true;
        createRenderers();
        probes[99] = true;
        subscribeRenderers();
        probes[100] = true;
    }

    @Override
    public void renderWalkingHint() {
        boolean[] probes = probes();
        // Timing starts before the test data is built, so the reported duration covers data
        // creation, the renderer's work and the two encode-decode passes in the consumer.
        markRenderStart();
        probes[0] = true;
        // The rendered bitmap does not come back from update; it reaches createBitmapConsumer
        // through the walking-hint subscription made in subscribeRenderers.
        IBCOWalkingHintWidgetRenderer walkingHintRenderer = this.walkingHintRenderer;
        if (walkingHintRenderer != null) {
            probes[1] = true;
        } else {
            probes[2] = true;
        }
        WidgetTestDataProvider dataProvider = this.dataProvider;
        if (dataProvider != null) {
            probes[3] = true;
        } else {
            probes[4] = true;
        }
        // renderWalkingHint drives the walking-hint widget with test data.
        walkingHintRenderer.update(dataProvider.createWalkingHintWidgetData());
        probes[5] = true;
    }

    @Override
    public void renderWeather() {
        boolean[] probes = probes();
        markRenderStart();
        probes[6] = true;
        // Same flow as renderWalkingHint, with the output arriving through the weatherWidgetUpdate
        // subscription.
        IBCOWeatherWidgetRenderer weatherRenderer = this.weatherRenderer;
        if (weatherRenderer != null) {
            probes[7] = true;
        } else {
            probes[8] = true;
        }
        WidgetTestDataProvider dataProvider = this.dataProvider;
        if (dataProvider != null) {
            probes[9] = true;
        } else {
            probes[10] = true;
        }
        // renderWeather drives the weather widget.
        weatherRenderer.update(dataProvider.createWeatherWidgetData());
        probes[11] = true;
    }

    @Override
    public void renderParticipants() {
        boolean[] probes = probes();
        markRenderStart();
        probes[12] = true;
        // Output arrives through the participantsWidgetUpdate subscription.
        IBCOParticipantsWidgetRenderer participantsRenderer = this.participantsRenderer;
        if (participantsRenderer != null) {
            probes[13] = true;
        } else {
            probes[14] = true;
        }
        WidgetTestDataProvider dataProvider = this.dataProvider;
        if (dataProvider != null) {
            probes[15] = true;
        } else {
            probes[16] = true;
        }
        // renderParticipants drives the participants widget.
        participantsRenderer.update(dataProvider.createParticipantsWidgetData());
        probes[17] = true;
    }

    @Override
    public void renderTraffic() {
        boolean[] probes = probes();
        markRenderStart();
        probes[18] = true;
        // Output arrives through the trafficWidgetUpdate subscription.
        IBCOTrafficWidgetRenderer trafficRenderer = this.trafficRenderer;
        if (trafficRenderer != null) {
            probes[19] = true;
        } else {
            probes[20] = true;
        }
        WidgetTestDataProvider dataProvider = this.dataProvider;
        if (dataProvider != null) {
            probes[21] = true;
        } else {
            probes[22] = true;
        }
        // renderTraffic drives the traffic widget.
        trafficRenderer.update(dataProvider.createTrafficWidgetData());
        probes[23] = true;
    }

    @Override
    public void renderInsufficientFuel() {
        boolean[] probes = probes();
        markRenderStart();
        probes[24] = true;
        // Pairs with the fuelWarningWidgetUpdate stream; the test data comes from
        // createFuelWarningWidgetData.
        IBCOInsufficientFuelWidgetRenderer insufficientFuelRenderer = this.insufficientFuelRenderer;
        if (insufficientFuelRenderer != null) {
            probes[25] = true;
        } else {
            probes[26] = true;
        }
        WidgetTestDataProvider dataProvider = this.dataProvider;
        if (dataProvider != null) {
            probes[27] = true;
        } else {
            probes[28] = true;
        }
        // renderInsufficientFuel drives the insufficient-fuel widget.
        insufficientFuelRenderer.update(dataProvider.createFuelWarningWidgetData());
        probes[29] = true;
    }

    @Override
    public void renderTripStatistics() {
        boolean[] probes = probes();
        markRenderStart();
        probes[30] = true;
        // Output arrives through the tripStatisticsWidgetUpdate subscription.
        IBCOTripStatisticsWidgetRenderer tripStatisticsRenderer = this.tripStatisticsRenderer;
        if (tripStatisticsRenderer != null) {
            probes[31] = true;
        } else {
            probes[32] = true;
        }
        WidgetTestDataProvider dataProvider = this.dataProvider;
        if (dataProvider != null) {
            probes[33] = true;
        } else {
            probes[34] = true;
        }
        // renderTripStatistics drives the trip-statistics widget.
        tripStatisticsRenderer.update(dataProvider.createTripStatisticsWidgetData());
        probes[35] = true;
    }

    @Override
    public void setOnboardWidgetDebug(boolean isEnabled) {
        boolean[] probes = probes();
        // Storage is written first and the relay is notified second.
        this.storage.setOnboardWidgetDebug(isEnabled);
        probes[36] = true;
        // Boxed and sent with rxrelay's v1 call method. Every renderer received this relay when it
        // was constructed.
        this.debugModeRelay.call(Boolean.valueOf(isEnabled));
        probes[37] = true;
    }

    @Override
    public Observable<Bitmap> observeScreenshot() {
        boolean[] probes = probes();
        // Returns the relay itself as an Observable carrying bitmaps from all six widgets, plus
        // 1x1 placeholders after errors.
        Observable<Bitmap> screenshots = this.bitmapRelay;
        probes[39] = true;
        return screenshots;
    }

    @Override
    public Observable<String> observeTitle() {
        boolean[] probes = probes();
        // Only successful renders emit a title; the error path emits a bitmap but no string.
        Observable<String> titles = this.stringRelay;
        probes[40] = true;
        return titles;
    }

    @Override
    public void dispose() {
        boolean[] probes = probes();
        // Ends all six renderer subscriptions. Under RxJava rules, anything added to a disposed
        // CompositeDisposable is disposed at once, so subscriptions cannot be reattached through
        // this bag.
        this.disposeBag.dispose();
        probes[41] = true;
    }

    @SuppressLint("SetTextI18n")
    private final Consumer<Bitmap> createBitmapConsumer() {
        boolean[] probes = probes();
        Consumer<Bitmap> bitmapConsumer = new Consumer<Bitmap>() {
            private static transient boolean[] coverageProbes = null;

            {
                boolean[] probes = probes();
                probes[15] = true;
            }

            @Override
            public void accept(Bitmap bitmap) {
                boolean[] probes = probes();
                showRenderedBitmap(bitmap);
                probes[0] = true;
            }

            // Publishes the rendered bitmap at 2x scale together with its compressed sizes and timing.
            public final void showRenderedBitmap(Bitmap bitmap) {
                boolean[] probes = probes();
                // Round-trips the bitmap through PNG at quality 100. The decoded copy is what gets
                // scaled and shown, so the preview reflects the encoded output rather than the
                // in-memory bitmap.
                Bitmap pngBitmap = compressAndDecode(bitmap, Bitmap.CompressFormat.PNG, 100);
                probes[1] = true;
                // The JPEG round-trip at quality 90 only adds its cost to the measured time; its
                // result is recycled below without being shown.
                Bitmap jpgBitmap = compressAndDecode(bitmap, Bitmap.CompressFormat.JPEG, 90);
                probes[2] = true;
                // Measured after both round-trips but before the size calculations, so the
                // reported ms covers the render plus one PNG and one JPEG encode-decode.
                long renderDuration = System.currentTimeMillis() - renderStartTime;
                probes[3] = true;
                // Doubles each side without filtering, so a 540x238 input becomes 1080x476.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(pngBitmap, bitmap.getWidth() * 2, bitmap.getHeight() * 2, false);
                probes[4] = true;
                // The scaled bitmap is handed off and not recycled here; it belongs to whoever
                // observes the screenshot stream.
                bitmapRelay.accept(scaledBitmap);
                probes[5] = true;
                PublishRelay<String> infoRelay = stringRelay;
                probes[6] = true;
                // Each size compresses the original bitmap again, so every bitmap is encoded four
                // times in all. Integer division truncates: 3,000 bytes reports 2 kb, and anything
                // under 1,024 bytes reports 0.
                int pngSize = compressedSize(bitmap, Bitmap.CompressFormat.PNG, 100) / 1024;
                probes[7] = true;
                int jpgSize = compressedSize(bitmap, Bitmap.CompressFormat.JPEG, 90) / 1024;
                probes[8] = true;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                probes[9] = true;
                // Example: a 540x238 bitmap with a 40,960-byte PNG, a 20,480-byte JPEG and 85 ms
                // elapsed gives the lines Size (PNG): 40 kb, Size (JPG 90%): 20 kb, Dimensions:
                // 540x238 px and Render & Compress (PNG, JPG): 85 ms.
                String info = "Size (PNG): " + pngSize + " kb\nSize (JPG 90%): " + jpgSize + " kb\nDimensions: " + width + "x"
                        + height + " px\nRender & Compress (PNG, JPG): " + renderDuration
                        + " ms\n-> Displaying PNG, gray with 2x scale:";
                probes[10] = true;
                infoRelay.accept(info);
                probes[11] = true;
                // Recycling comes last because every read of these bitmaps above must finish
                // first. After this, no other holder of the incoming bitmap can draw it.
                bitmap.recycle();
                probes[12] = true;
                jpgBitmap.recycle();
                probes[13] = true;
                pngBitmap.recycle();
                probes[14] = true;
            }

            private static boolean[] probes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(3178518410681636104L,
                            "de/torvatec/connected/lib/bender/view_models/DebugOnboardRenderViewModel$onNext$1", 16);
                    coverageProbes = probes;
                }
                return probes;
            }
        };
        probes[42] = true;
        return bitmapConsumer;
    }

    /**
     * Returns a new consumer per subscription. By RxJava rules an error ends that stream, so
     * afterwards the affected widget sends no more bitmaps for the life of this instance, because
     * subscriptions are made only in the constructor.
     */
    private final Consumer<Throwable> createErrorConsumer() {
        boolean[] probes = probes();
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            private static transient boolean[] coverageProbes = null;

            {
                boolean[] probes = probes();
                probes[4] = true;
            }

            @Override
            public void accept(Throwable error) {
                boolean[] probes = probes();
                showFallbackBitmap(error);
                probes[0] = true;
            }

            // On a render error an empty 1x1 bitmap is published instead.
            public final void showFallbackBitmap(Throwable error) {
                boolean[] probes = probes();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                probes[1] = true;
                // A blank 1x1 ARGB_8888 bitmap stands in for the failed render. The throwable
                // itself is not read, and no title is emitted.
                Bitmap bitmap = Bitmap.createBitmap(1, 1, config);
                probes[2] = true;
                bitmapRelay.accept(bitmap);
                probes[3] = true;
            }

            private static boolean[] probes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(8031311694273464644L,
                            "de/torvatec/connected/lib/bender/view_models/DebugOnboardRenderViewModel$onError$1", 5);
                    coverageProbes = probes;
                }
                return probes;
            }
        };
        probes[43] = true;
        return errorConsumer;
    }

    private final void markRenderStart() {
        boolean[] probes = probes();
        // Uses wall-clock time, so a system clock change between the render and the bitmap's
        // delivery shifts the reported duration.
        this.renderStartTime = System.currentTimeMillis();
        probes[44] = true;
    }

    private final void createRenderers() {
        boolean[] probes = probes();
        // Only the render methods read the data provider.
        this.dataProvider = new WidgetTestDataProvider(this.context);
        probes[45] = true;
        // All six renderers get the same 540x238 size, typeface, text support and debug relay. The
        // consumer's 2x scaling and size figures use whatever dimensions the emitted bitmap
        // actually has.
        this.walkingHintRenderer = new BCOWalkingHintWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        probes[46] = true;
        this.weatherRenderer = new BCOWeatherWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        probes[47] = true;
        this.participantsRenderer = new BCOParticipantsWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        probes[48] = true;
        this.trafficRenderer = new BCOTrafficWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        probes[49] = true;
        this.insufficientFuelRenderer = new BCOInsufficientFuelWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        probes[50] = true;
        this.tripStatisticsRenderer = new BCOTripStatisticsWidgetRenderer(this.context, 540, 238, this.typeface, this.onboardTextSupport, this.debugModeRelay);
        probes[51] = true;
    }

    private final void subscribeRenderers() {
        boolean[] probes = probes();
        // The same steps repeat for each of the six renderers: take its bitmap stream, move
        // delivery to scheduler.mainThread2(), subscribe fresh bitmap and error consumers, and add
        // the Disposable to disposeBag.
        CompositeDisposable compositeDisposable = this.disposeBag;
        probes[52] = true;
        IBCOWalkingHintWidgetRenderer iBCOWalkingHintWidgetRenderer = this.walkingHintRenderer;
        if (iBCOWalkingHintWidgetRenderer != null) {
            probes[53] = true;
        } else {
            probes[54] = true;
        }
        Observable<Bitmap> walkingHintWidgetUpdate = iBCOWalkingHintWidgetRenderer.walkingHintWidgetUpdate();
        probes[55] = true;
        // observeOn changes only the scheduler the consumers run on; where the renderer itself
        // does its work is left as it is.
        Observable<Bitmap> subscribeOn = walkingHintWidgetUpdate.observeOn(this.scheduler.mainThread2());
        probes[56] = true;
        Disposable subscribe = subscribeOn.subscribe(createBitmapConsumer(), createErrorConsumer());
        probes[57] = true;
        // Adding to the bag is what lets dispose() end this subscription; if the bag is already
        // disposed, RxJava disposes the subscription immediately.
        compositeDisposable.add(subscribe);
        CompositeDisposable compositeDisposable2 = this.disposeBag;
        probes[58] = true;
        IBCOWeatherWidgetRenderer iBCOWeatherWidgetRenderer = this.weatherRenderer;
        if (iBCOWeatherWidgetRenderer != null) {
            probes[59] = true;
        } else {
            probes[60] = true;
        }
        Observable<Bitmap> weatherWidgetUpdate = iBCOWeatherWidgetRenderer.weatherWidgetUpdate();
        probes[61] = true;
        Observable<Bitmap> subscribeOn2 = weatherWidgetUpdate.observeOn(this.scheduler.mainThread2());
        probes[62] = true;
        Disposable subscribe2 = subscribeOn2.subscribe(createBitmapConsumer(), createErrorConsumer());
        probes[63] = true;
        compositeDisposable2.add(subscribe2);
        CompositeDisposable compositeDisposable3 = this.disposeBag;
        probes[64] = true;
        IBCOParticipantsWidgetRenderer iBCOParticipantsWidgetRenderer = this.participantsRenderer;
        if (iBCOParticipantsWidgetRenderer != null) {
            probes[65] = true;
        } else {
            probes[66] = true;
        }
        Observable<Bitmap> participantsWidgetUpdate = iBCOParticipantsWidgetRenderer.participantsWidgetUpdate();
        probes[67] = true;
        Observable<Bitmap> subscribeOn3 = participantsWidgetUpdate.observeOn(this.scheduler.mainThread2());
        probes[68] = true;
        Disposable subscribe3 = subscribeOn3.subscribe(createBitmapConsumer(), createErrorConsumer());
        probes[69] = true;
        compositeDisposable3.add(subscribe3);
        CompositeDisposable compositeDisposable4 = this.disposeBag;
        probes[70] = true;
        IBCOTrafficWidgetRenderer iBCOTrafficWidgetRenderer = this.trafficRenderer;
        if (iBCOTrafficWidgetRenderer != null) {
            probes[71] = true;
        } else {
            probes[72] = true;
        }
        Observable<Bitmap> trafficWidgetUpdate = iBCOTrafficWidgetRenderer.trafficWidgetUpdate();
        probes[73] = true;
        Observable<Bitmap> subscribeOn4 = trafficWidgetUpdate.observeOn(this.scheduler.mainThread2());
        probes[74] = true;
        Disposable subscribe4 = subscribeOn4.subscribe(createBitmapConsumer(), createErrorConsumer());
        probes[75] = true;
        compositeDisposable4.add(subscribe4);
        CompositeDisposable compositeDisposable5 = this.disposeBag;
        probes[76] = true;
        IBCOInsufficientFuelWidgetRenderer iBCOInsufficientFuelWidgetRenderer = this.insufficientFuelRenderer;
        if (iBCOInsufficientFuelWidgetRenderer != null) {
            probes[77] = true;
        } else {
            probes[78] = true;
        }
        Observable<Bitmap> fuelWarningWidgetUpdate = iBCOInsufficientFuelWidgetRenderer.fuelWarningWidgetUpdate();
        probes[79] = true;
        Observable<Bitmap> subscribeOn5 = fuelWarningWidgetUpdate.observeOn(this.scheduler.mainThread2());
        probes[80] = true;
        Disposable subscribe5 = subscribeOn5.subscribe(createBitmapConsumer(), createErrorConsumer());
        probes[81] = true;
        compositeDisposable5.add(subscribe5);
        CompositeDisposable compositeDisposable6 = this.disposeBag;
        probes[82] = true;
        IBCOTripStatisticsWidgetRenderer iBCOTripStatisticsWidgetRenderer = this.tripStatisticsRenderer;
        if (iBCOTripStatisticsWidgetRenderer != null) {
            probes[83] = true;
        } else {
            probes[84] = true;
        }
        Observable<Bitmap> tripStatisticsWidgetUpdate = iBCOTripStatisticsWidgetRenderer.tripStatisticsWidgetUpdate();
        probes[85] = true;
        Observable<Bitmap> subscribeOn6 = tripStatisticsWidgetUpdate.observeOn(this.scheduler.mainThread2());
        probes[86] = true;
        Disposable subscribe6 = subscribeOn6.subscribe(createBitmapConsumer(), createErrorConsumer());
        probes[87] = true;
        compositeDisposable6.add(subscribe6);
        probes[88] = true;
    }

    /**
     * Encodes into an in-memory buffer with the given format, using propeller as the quality. It
     * then decodes those bytes into a new Bitmap that is separate from the input;
     * showRenderedBitmap recycles both results it gets.
     */
    private final Bitmap compressAndDecode(Bitmap bitmap, Bitmap.CompressFormat profileFormat, int propeller) {
        boolean[] probes = probes();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        probes[89] = true;
        // Android ignores the quality argument for PNG, so the value matters only for the JPEG
        // calls.
        bitmap.compress(profileFormat, propeller, byteArrayOutputStream);
        probes[90] = true;
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        Bitmap decodeStream = BitmapFactory.decodeStream(byteArrayInputStream);
        probes[91] = true;
        return decodeStream;
    }

    /**
     * Uses the same encoding as compressAndDecode but returns only the encoded byte count, for
     * example 40,960 for a PNG that the caller reports as 40 kb.
     */
    private final int compressedSize(Bitmap bitmap, Bitmap.CompressFormat profileFormat, int propeller) {
        boolean[] probes = probes();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        probes[92] = true;
        bitmap.compress(profileFormat, propeller, byteArrayOutputStream);
        probes[93] = true;
        int length = byteArrayOutputStream.toByteArray().length;
        probes[94] = true;
        return length;
    }

    // Coverage probe array, fetched once and cached.
    private static boolean[] probes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-2416750833567927702L, "de/torvatec/connected/lib/bender/view_models/DebugOnboardRenderViewModel", 107);
            coverageProbes = probes;
        }
        return probes;
    }
}
