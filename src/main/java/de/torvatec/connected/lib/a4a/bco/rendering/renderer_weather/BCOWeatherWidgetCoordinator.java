/*
 * Keeps a weather widget updated for a trip's final destination. startRendering stores the trip
 * context and schedules a repeating task on a single-thread scheduled executor. Each run requests
 * a forecast for the destination at the estimated arrival time, turns it into widget data,
 * attaches a cached or downloaded provider icon, and hands the result to a lazily created
 * renderer. Bitmaps rendered from that data come back through safeWeatherUpdateObservable as
 * weather results. The executor, the shared subscription bag and the stored context data tie these
 * steps together, and stopRendering shuts the executor down and clears the bag.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.internal.car.Unit;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;

import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWeatherIconHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetUpdateFrequency;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.BCOWeatherWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.IBCOWeatherWidgetDataFactory;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.weather.WeatherForecast;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.locale_converter.temperature.TemperatureConversion;
import de.torvatec.connected.lib.strings.StringTables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * The inherited call-stack monitor is used only by safeWeatherUpdateObservable, to decide when to
 * stop resubscribing after errors.
 */
public class BCOWeatherWidgetCoordinator extends CallStackMonitor
        implements IBCOWeatherWidgetCoordinator {

    /**
     * Applied to each gateway request. When it expires, the request errors and the scheduled
     * task's error handler pushes error data to the renderer.
     */
    private static final int TIMEOUT_SECONDS = 5;

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * Period between scheduled weather requests, read once when the class loads.
     */
    private static final int UPDATE_FREQUENCY =
            BCOWidgetUpdateFrequency.NORMAL.getFrequencySeconds();

    /**
     * Each scheduled run clears this bag before adding its new request, so it holds the latest
     * request's subscription. Clearing cancels a request still in flight when the next tick
     * starts.
     */
    @NonNull
    private CompositeSubscription disposeBag;

    @NonNull
    private IBCOWidgetRendererFactory rendererFactory;

    @NonNull
    private IBCOWeatherWidgetDataFactory weatherWidgetDataFactory;

    @NonNull
    private ICdsMetaService cdsMetaService;

    @NonNull
    private SchedulerSource schedulerProvider;

    @NonNull
    private StringDateFormatter stringDateUtils;

    @NonNull
    private IMapGatewayApi gatewayApi;

    @NonNull
    private TemperatureConversion temperatureConverter;


    /**
     * Set by startRendering and read on the executor thread by requestWeather and
     * weatherForecastToWidgetData, so it must be set before the first scheduled run.
     */
    private BCOContextWidgetData data;

    /**
     * Null until the first start. It is replaced on every restart, and cleanUpCheck treats a null
     * or shut-down executor as a sign that rendering has stopped.
     */
    @Nullable
    private ScheduledExecutorService executor;

    /**
     * Created on first use by getWeatherWidgetRenderer and reused after that.
     */
    @Nullable
    private IBCOWeatherWidgetRenderer weatherWidgetRenderer;

    /**
     * Used only to locate the cache directory for provider icons.
     */
    private Context context;

    /**
     * Default BCOWeatherWidgetCoordinator constructor.
     *
     * @param disposeBag {@link CompositeSubscription}.
     * @param rendererFactory {@link IBCOWidgetRendererFactory}.
     * @param weatherWidgetDataFactory {@link IBCOWeatherWidgetDataFactory}.
     * @param cdsMetaService {@link ICdsMetaService}.
     * @param schedulerProvider {@link SchedulerSource}.
     * @param stringDateUtils {@link StringDateFormatter}.
     * @param gatewayApi {@link IMapGatewayApi}.
     * @param temperatureConverter {@link TemperatureConversion}.
     */
    public BCOWeatherWidgetCoordinator(@NonNull Context context, @NonNull CompositeSubscription disposeBag,
            @NonNull IBCOWidgetRendererFactory rendererFactory,
            @NonNull IBCOWeatherWidgetDataFactory weatherWidgetDataFactory,
            @NonNull ICdsMetaService cdsMetaService, @NonNull SchedulerSource schedulerProvider,
            @NonNull StringDateFormatter stringDateUtils, @NonNull IMapGatewayApi gatewayApi,
            @NonNull TemperatureConversion temperatureConverter) {
        this.disposeBag = disposeBag;
        this.rendererFactory = rendererFactory;
        this.weatherWidgetDataFactory = weatherWidgetDataFactory;
        this.cdsMetaService = cdsMetaService;
        this.schedulerProvider = schedulerProvider;
        this.stringDateUtils = stringDateUtils;
        this.gatewayApi = gatewayApi;
        this.temperatureConverter = temperatureConverter;
        this.context = context;
    }

    @Override
    public void startRendering(@NonNull BCOContextWidgetData data) {
        LOGGER.debug("Weather executor (re-)started at " + System.currentTimeMillis());
        this.data = data;
        // Shuts down any earlier schedule before a new one begins, so repeated starts do not leave
        // two timers running. startWeatherUpdates repeats this stop/start pair, so the executor
        // created here is replaced straight away.
        stopExecutor();
        startExecutor();
        startWeatherUpdates(UPDATE_FREQUENCY);
    }

    @Override
    public void stopRendering() {
        // The executor is stopped before the bag is cleared, so no later scheduled run can add a
        // new subscription after the clear.
        stopExecutor();
        disposeBag.clear();
    }

    @NonNull
    @Override
    public Observable<BCORendererResult> safeWeatherUpdateObservable() {
        // Registers this entry with the inherited monitor. The bitmap handler resets it, and the
        // error handler asks it whether resubscribing should continue.
        notifyCallStackFor("safeWeatherUpdateObservable");

        // The renderer's stream is converted to an RxJava 1 Observable with the LATEST strategy,
        // so a slow consumer sees only the newest bitmap.
        return RxJavaInterop
                .toV1Observable(getWeatherWidgetRenderer().weatherWidgetUpdate(), BackpressureStrategy.LATEST)
                .flatMap(
                        new Func1<Bitmap, Observable<BCORendererResult>>() {
                            @Override
                            public Observable<BCORendererResult> call(Bitmap bitmap) {
                                resetCallStackFor("safeWeatherUpdateObservable");
                                return Observable.just(
                                        new BCORendererResult(bitmap, BCOWidgetType.WEATHER));
                            }
                        }
                )
                .onErrorResumeNext(new Func1<Throwable, Observable<BCORendererResult>>() {
                    @Override
                    public Observable<BCORendererResult> call(Throwable throwable) {
                        // On error, a fresh call to this method resubscribes and registers again.
                        // Errors with no bitmap in between keep building up until the monitor
                        // reports overflow, and then the error goes downstream instead.
                        if (isCallStackOverflowing("safeWeatherUpdateObservable")) {
                            return Observable
                                    .error(new RuntimeException("Weather widget - "
                                            +
                                            "Possible infinite loop detected. "
                                            +
                                            "Abandoning subscription for runtime safety reasons."));
                        } else {
                            LOGGER.warn("WARNING! Weather widget - Will resubscribe.", throwable);
                            return safeWeatherUpdateObservable();
                        }
                    }
                });
    }


    /**
     * The initial delay of 0 runs the first request at once. After that, runs follow at a fixed
     * rate; for example, with a period of 60, requests start at 0, 60 and 120 seconds.
     */
    private void startWeatherUpdates(int frequencySeconds) {
        stopExecutor();
        startExecutor();

        executor.scheduleAtFixedRate(weatherUpdateRunnable(), 0, frequencySeconds,
                TimeUnit.SECONDS);
    }

    @NonNull
    private Runnable weatherUpdateRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // A fixed-rate schedule cancels all later runs once a run throws. Catching every
                // Throwable here keeps the timer alive, for example when cleanUpCheck throws
                // synchronously inside requestWeather.
                try {
                    // Clearing first stops an earlier, slower response from overwriting a newer
                    // one, and it keeps the bag from growing with each tick.
                    disposeBag.clear();
                    disposeBag.add(
                            requestWeather().subscribe(
                                    new Action1<BCOWeatherWidgetData>() {
                                        @Override
                                        public void call(BCOWeatherWidgetData data) {
                                            LOGGER.debug("Updating weather widget widgetData");
                                            getWeatherWidgetRenderer().update(data);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            LOGGER.warn("Unable to update weather widget",
                                                    throwable);
                                            // On failure the renderer still gets an update, built
                                            // by the data factory's error method.
                                            getWeatherWidgetRenderer().update(
                                                    weatherWidgetDataFactory.makeError(null));
                                        }
                                    }
                            )
                    );
                } catch (Throwable t) {
                    LOGGER.warn("Scheduler has failed internally", t);
                }

            }
        };
    }

    @NonNull
    private Observable<BCOWeatherWidgetData> requestWeather() {
        // Throws synchronously if the executor is gone, so a run still in progress after a stop
        // makes no request.
        cleanUpCheck();

        // The target time is the remaining trip time in minutes, with -1 treated as 0. For
        // example, 45 remaining minutes asks for the forecast 45 minutes from now, and -1 asks for
        // now.
        return gatewayApi
                .getWeather(
                        String.valueOf(data.getTrip().getFinalDestination().getLatitude()),
                        String.valueOf(data.getTrip().getFinalDestination().getLongitude()),
                        stringDateUtils
                                .isoUtcMinutesFromNow(
                                        data.getDestinationRemainingTimeMinutes() == -1 ? 0
                                                : data.getDestinationRemainingTimeMinutes()
                                )
                )
                .subscribeOn(schedulerProvider.io())
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .map(new Func1<WeatherForecast, BCOWeatherWidgetData>() {
                    @Override
                    public BCOWeatherWidgetData call(WeatherForecast forecast) {
                        return weatherForecastToWidgetData(forecast);
                    }
                })
                .flatMap(new Func1<BCOWeatherWidgetData, Observable<BCOWeatherWidgetData>>() {
                    @Override
                    public Observable<BCOWeatherWidgetData> call(BCOWeatherWidgetData widgetData) {
                        LOGGER.debug("Received widgetData for " + widgetData.getCityName());
                        // The icon lookup below blocks on file and network input/output inside
                        // this step, before the data is emitted.
                        return getWeatherProviderIcon(widgetData);
                    }
                });
    }

    @NonNull
    private Observable<BCOWeatherWidgetData> getWeatherProviderIcon(BCOWeatherWidgetData widgetData) {
        // With no icon URL, the data passes through without a provider bitmap.
        if (StringExtensionsKt.isNullOrEmpty(widgetData.getWeatherProviderIconUrl())) {
            return Observable.just(widgetData);
        }

        // The cache file is named by the absolute hash of the URL. For example, a hashCode of
        // -12345 gives the file name "12345", so the same URL always maps to the same file.
        String fileName = String.valueOf(
                Math.abs(widgetData.getWeatherProviderIconUrl().hashCode())
        );
        String weatherDir = context.getCacheDir() + "/weather/";
        String imagePath = weatherDir + fileName;
        // decodeFile returns null when the file is missing or cannot be decoded, and either case
        // triggers a download.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(widgetData.getWeatherProviderIconUrl()).build();

                Call call = client.newCall(request);
                // The download runs synchronously on the current thread.
                Response response = call.execute();
                // This finally closes the response on every path, including unsuccessful statuses
                // where nothing is written.
                try {
                if (response.isSuccessful()) {
                    File dir = new File(weatherDir);
                    // The weather directory is created only on the first download.
                    if (!dir.exists()) {
                        if (dir.mkdir()) {
                            LOGGER.trace("No provider images downloaded. Created directory first.");
                        }
                    }

                    File src = new File(weatherDir, fileName);
                    // The sink is closed in a finally block, so the file handle is released even
                    // if writeAll fails.
                    BufferedSink sink = Okio.buffer(Okio.sink(src));
                    try {
                        sink.writeAll(response.body().source());
                    } finally {
                        sink.close();
                    }

                    // The icon is decoded from the file just written. A body that is not a valid
                    // image leaves the bitmap null.
                    widgetData
                            .setWeatherProviderBitmap(BitmapFactory.decodeFile(
                                    src.getAbsolutePath()));
                }
                } finally {
                    response.close();
                }
            } catch (Exception e) {
                LOGGER.warn("Unable to get provider image", e);
            }

        } else {
            // On a cache hit the stored bitmap is reused, and no request is made.
            widgetData.setWeatherProviderBitmap(bitmap);
        }
        return Observable.just(widgetData);
    }

    @NonNull
    private BCOWeatherWidgetData weatherForecastToWidgetData(WeatherForecast forecast) {
        // The stored context data is null at this point only if it was never set, and then this
        // throws.
        if (data == null) {
            throw new IllegalThreadStateException(
                    "Manager has been cleaned up before the process could execute. This will be "
                            + "catched.");
        }
        // Only the first forecast entry is used. The value is rounded before any conversion; for
        // example, 21.6 becomes 22. When the unit is not CELSIUS, that whole number is converted
        // and rounded again.
        int temperature = (int) Math.round(forecast.getWeather().get(0).getTemperature());
        temperature =
                data.getTemperatureUnit() != Unit.Temperature.CELSIUS ? (int) Math
                        .round(temperatureConverter.convert(temperature)) : temperature;

        // The localized string table entry, in the vehicle's last language, is a fallback that a
        // non-empty location name from the forecast replaces.
        String cityName = StringTables.getLocalizedString(268,
                LanguageCodeHelper
                        .getIsoLanguageCode(cdsMetaService.lastVehicleLanguage()));
        if (!StringExtensionsKt.isNullOrEmpty(forecast.getLocationName())) {
            cityName = forecast.getLocationName();
        }

        // The icon resource comes from the first entry's forecast code.
        int drawableId = BCOWeatherIconHelper.INSTANCE
                .mapFromWeatherApiToDrawableId(
                        forecast.getWeather().get(0).getForecastCode());

        String weatherProvider = forecast.getProvider().getName();
        // The provider bitmap is attached afterwards by getWeatherProviderIcon.
        return weatherWidgetDataFactory.make(cityName, drawableId, weatherProvider, null,
                temperature,
                data.getTemperatureUnit());
    }

    /**
     * Used as the signal that stopRendering has run: shutdownNow marks the executor as shut down,
     * so a late request fails here instead of using stale state.
     */
    private void cleanUpCheck() {
        if (executor == null || executor.isShutdown()) {
            throw new IllegalThreadStateException(
                    "Manager has been cleaned up before the process could execute. This will be "
                            + "caught.");
        }
    }

    /**
     * Both the scheduled task and safeWeatherUpdateObservable go through this method, so they
     * share one renderer instance.
     */
    private IBCOWeatherWidgetRenderer getWeatherWidgetRenderer() {
        if (weatherWidgetRenderer == null) {
            weatherWidgetRenderer = rendererFactory.getWeatherWidgetRenderer();
        }
        return weatherWidgetRenderer;
    }

    /**
     * Each call makes a new executor. Callers stop the previous one first, because this does not.
     */
    private void startExecutor() {
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    private void stopExecutor() {
        if (executor != null && !executor.isShutdown()) {
            // shutdownNow interrupts a running task and drops pending runs. The reference is kept
            // so that cleanUpCheck can see that it is shut down.
            executor.shutdownNow();
        }
    }
}
