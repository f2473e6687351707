/*
 * Drives the walking-hint widget. startRendering stores the context data and subscribes to two
 * sources of JsWalkingDirections: the JS app stream and a debug relay. Each source sets a shared
 * flag and pushes a title into a renderer that is created lazily. safeWalkingHintUpdateObservable
 * turns the renderer's bitmaps into results, passing a bitmap on only while the flag is set. On
 * error it resubscribes to itself until the inherited call-stack guard reports too many calls.
 * stopRendering clears the injected bag, which ends both subscriptions.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint;

import android.graphics.Bitmap;

import com.jakewharton.rxrelay2.PublishRelay;
import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;

import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.walking_hint.BCOWalkingHintWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOWalkingHintWidgetRenderer;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.strings.StringTables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BCOWalkingHintWidgetCoordinator
        extends CallStackMonitor
        implements IBCOWalkingHintWidgetCoordinator
{

    /**
     * The caller injects this bag and may share it. Both trigger subscriptions are added to it,
     * and clearing it in stopRendering disposes them along with anything else it holds.
     */
    private final CompositeDisposable disposeBag;

    private final IBCOWidgetRendererFactory rendererFactory;

    private final IJsAppCommunicatorService communicatorService;

    /**
     * Debug feed of walking directions. Its updates set the same flag as JS app updates but never
     * read the context language.
     */
    private final PublishRelay<JsWalkingDirections> debugTrigger;

    private final Logger LOGGER;

    /**
     * Kotlin's lazy with the default synchronized mode calls the factory at most once, on first
     * access, and then returns the same renderer every time.
     */
    private final Lazy<IBCOWalkingHintWidgetRenderer> walkingHintWidgetRendererDelegate;

    /**
     * Set only by startRendering and read by the JS trigger handler for the language, so it is
     * null before the first start.
     */
    private BCOContextWidgetData data;

    /**
     * Written by both trigger handlers and read when mapping bitmaps. It stays false until a
     * trigger arrives, so every bitmap is replaced by null until then.
     */
    private boolean currentWalkingDirectionsTrigger;

    /**
     * Creates a new {@link BCOWalkingHintWidgetCoordinator}.
     *
     * @param disposeBag
     *         the dispose bag to collect the subscriptions in
     * @param rendererFactory
     *         the renderer factory to vend the required renderers from
     * @param communicatorService
     *         the JS App communication service
     * @param debugTrigger
     *         emits debug updates for the widget cycle
     */
    public BCOWalkingHintWidgetCoordinator(
            CompositeDisposable disposeBag,
            IBCOWidgetRendererFactory rendererFactory,
            IJsAppCommunicatorService communicatorService,
            PublishRelay<JsWalkingDirections> debugTrigger
    )
    {
        LOGGER = LoggerFactory.getLogger("a4a");
        // No renderer is requested from the factory here; that waits until the first call to
        // getWalkingHintWidgetRenderer.
        walkingHintWidgetRendererDelegate =
                LazyKt.lazy(new Function0<IBCOWalkingHintWidgetRenderer>()
                {
                    @Override
                    public final IBCOWalkingHintWidgetRenderer invoke()
                    {
                        return rendererFactory.getWalkingHintWidgetRenderer();
                    }
                });
        this.disposeBag = disposeBag;
        this.rendererFactory = rendererFactory;
        this.communicatorService = communicatorService;
        this.debugTrigger = debugTrigger;
    }

    @Override
    public void startRendering(BCOContextWidgetData data)
    {
        // Stored before subscribing so that the JS handler can read the language even on the first
        // emission.
        this.data = data;

        // Each call adds two more subscriptions to the bag. Nothing is removed until
        // stopRendering, so calling this twice gives two handlers per source.
        subscribeToWalkingHintTrigger();
        subscribeToWalkingHintDebugTrigger();
    }

    @Override
    public void stopRendering()
    {
        // clear disposes the subscriptions but leaves the bag usable, so startRendering can
        // subscribe again. The stored data and the flag keep their last values.
        disposeBag.clear();
    }

    @Override
    public Observable<BCORendererResult> safeWalkingHintUpdateObservable()
    {
        // Counts this call for the inherited guard. Each error-driven resubscribe runs this method
        // again, so consecutive failures keep raising the count until a bitmap resets it.
        notifyCallStackFor("safeWalkingHintUpdateObservable");

        Observable<BCORendererResult> safeObservable =
                getWalkingHintWidgetRenderer()
                        .walkingHintWidgetUpdate().flatMap(new Function<Bitmap, Observable<BCORendererResult>>()
                        {
                            @Override
                            public final Observable<BCORendererResult> apply(Bitmap it)
                            {
                                // an update arrived, so the loop guard starts over
                                resetCallStackFor("safeWalkingHintUpdateObservable");

                                // Every bitmap yields a WALKING_HINT result. For example, after a
                                // trigger whose useWalkingDirections is false, the result still
                                // arrives but carries a null bitmap.
                                BCORendererResult result =
                                        new BCORendererResult(
                                                currentWalkingDirectionsTrigger ? it : null,
                                                BCOWidgetType.WALKING_HINT
                                        );

                                return Observable.just(result);
                            }
                        }).onErrorResumeNext(new Function<Throwable, Observable<BCORendererResult>>()
                        {
                            @Override
                            public final Observable<BCORendererResult> apply(Throwable throwable)
                            {
                                // resubscribe on errors unless the loop guard detects too many calls
                                Observable<BCORendererResult> result;
                                // Once the guard reports overflow, downstream receives a new
                                // RuntimeException instead of a fresh subscription, so the chain
                                // ends.
                                if (isCallStackOverflowing("safeWalkingHintUpdateObservable"))
                                {
                                    result = Observable.error(new RuntimeException(
                                            "Walking hint widget - Possible infinite loop detected. "
                                                    + "Abandoning subscription for runtime safety reasons."));
                                }
                                else
                                {
                                    LOGGER.warn("WARNING! Walking hint widget - Will resubscribe.",
                                            throwable);

                                    // Builds a brand-new chain over the renderer's update stream.
                                    // Calling it again also registers one more call with the
                                    // guard.
                                    result = safeWalkingHintUpdateObservable();
                                }

                                return result;
                            }
                        });

        return safeObservable;
    }

    private void subscribeToWalkingHintTrigger()
    {
        CompositeDisposable disposeBag = this.disposeBag;

        // Converts the service's RxJava 1 stream into an RxJava 2 Observable so that it can take
        // the v2 consumers below and go into the v2 bag.
        Observable updates =
                RxJavaInterop.toV2Observable(communicatorService.observeWalkingDirectionUpdates());
        Consumer<JsWalkingDirections> directionsConsumer = new Consumer<JsWalkingDirections>()
        {
            @Override
            public final void accept(JsWalkingDirections walkingDirection)
            {
                LOGGER.debug("Received walking directions trigger from JS App");
                // A missing Carcloud, a missing UseWalkingDirections, or a null flag all count as
                // false. For example, Carcloud present with a null UseWalkingDirections gives
                // false.
                Boolean used;
                JsWalkingDirections.Carcloud carcloud = walkingDirection.getCarcloud();
                if (carcloud == null) {
                    used = false;
                } else {
                    JsWalkingDirections.UseWalkingDirections useWalkingDirection = carcloud.getUseWalkingDirections();
                    if (useWalkingDirection == null) {
                        used = false;
                    } else {
                        used = useWalkingDirection.getUseWalkingDirections();
                        if (used == null) {
                            used = false;
                        }
                    }
                }
                currentWalkingDirectionsTrigger = used;
                // The title is set only when the hint is enabled. It is looked up by the
                // string-table id in the ISO code of the context language and needs data to be
                // non-null.
                String title =
                        currentWalkingDirectionsTrigger
                                ? StringTables.getLocalizedString(
                                272,
                                LanguageCodeHelper
                                        .getIsoLanguageCode(data.getLanguage()))
                                : null;


                // The renderer gets a null title when the hint is off, so enabling and disabling
                // both go through the same update call.
                getWalkingHintWidgetRenderer()
                        .update(new BCOWalkingHintWidgetData(title));
            }
        };
        // Errors are only logged. By the RxJava contract the subscription ends after onError and
        // is not renewed here, so later JS updates are ignored until rendering restarts.
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>()
        {
            @Override
            public final void accept(Throwable throwable)
            {
                LOGGER.warn("WARNING! Walking hint widget could not post update", throwable);
            }
        };
        Disposable subscription = updates.
                subscribe(directionsConsumer, errorConsumer);
        // Tracked in the bag so that stopRendering disposes it.
        disposeBag.add(subscription);
    }

    private void subscribeToWalkingHintDebugTrigger()
    {
        CompositeDisposable disposeBag = this.disposeBag;
        // Unlike the JS handler, this one always sends a title and never reads data, so debug
        // updates do not depend on the context language.
        Disposable[] subscriptions = new Disposable[]{
                this.debugTrigger.subscribe(new Consumer<JsWalkingDirections>()
                {
                    @Override
                    public final void accept(JsWalkingDirections walkingDirection)
                    {
                        // Same unwrapping as the JS handler: any missing level or null value
                        // yields false.
                        Boolean used;
                        JsWalkingDirections.Carcloud carcloud = walkingDirection.getCarcloud();
                        if (carcloud == null) {
                            used = false;
                        } else {
                            JsWalkingDirections.UseWalkingDirections useWalkingDirection = carcloud.getUseWalkingDirections();
                            if (useWalkingDirection == null) {
                                used = false;
                            } else {
                                used = useWalkingDirection.getUseWalkingDirections();
                                if (used == null) {
                                    used = false;
                                }
                            }
                        }
                        // A debug trigger with the flag false still turns the flag off. Bitmaps
                        // are then suppressed even though a non-null title was sent to the
                        // renderer.
                        currentWalkingDirectionsTrigger = used;
                        // debug updates always show the title in the fixed debug language
                        String title =
                                StringTables.getLocalizedString(
                                        272,
                                        LanguageCodeHelper
                                                .getIsoLanguageCode(VehicleLanguage.EN_UK));

                        getWalkingHintWidgetRenderer()
                                .update(new BCOWalkingHintWidgetData(title));
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public final void accept(Throwable throwable)
                    {
                        LOGGER.warn("WARNING! Walking hint widget could not post DEBUG update",
                                throwable);
                    }
                })};
        // The array holds exactly one subscription, so this adds only the debug subscription to
        // the bag.
        disposeBag.addAll(subscriptions);
    }

    private IBCOWalkingHintWidgetRenderer getWalkingHintWidgetRenderer()
    {
        Lazy<IBCOWalkingHintWidgetRenderer> delegate = this.walkingHintWidgetRendererDelegate;
        // The first call runs the factory inside the lazy initializer; later calls return the
        // cached renderer.
        return delegate.getValue();
    }
}
