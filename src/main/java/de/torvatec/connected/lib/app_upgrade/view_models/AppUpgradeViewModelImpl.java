/*
 * Turns the gateway's upgrade info into the url the view checks. shouldShowUpgradeDialog fetches
 * AppUpgradeInfo from the service, maps it to its source url through UpgradeUrlMapper, and
 * attaches the two side-effect consumers. It then hands the chain to observeSingleOnMainThread and
 * returns it, so nothing runs until a caller subscribes.
 */
package de.torvatec.connected.lib.app_upgrade.view_models;

import de.torvatec.connected.lib.apis.gateway.models.app_upgrade.AppUpgradeInfo;
import de.torvatec.connected.lib.app_upgrade.service.AppUpgradeService2;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpgradeViewModelImpl implements AppUpgradeViewModel {

    private final AppUpgradeService2 appUpgradeService;

    public AppUpgradeViewModelImpl(AppUpgradeService2 appUpgradeService) {
        this.appUpgradeService = appUpgradeService;
    }

    @Override
    public Single<String> shouldShowUpgradeDialog() {
        // doOnSuccess and doOnError only observe: the mapped url, or the error from the fetch or
        // the mapping, still reaches the subscriber unchanged.
        Single<String> observeSingleOnMainThread = this.appUpgradeService.fetchAppUpgrade()
                .map(UpgradeUrlMapper.INSTANCE)
                .doOnSuccess(NoOpStringConsumer.INSTANCE)
                .doOnError(ErrorFallbackConsumer.INSTANCE);
        // Throws at once if the built chain is null, before it is wrapped and returned.
        Intrinsics.checkExpressionValueIsNotNull(observeSingleOnMainThread, "appUpgradeService.appUpg\u2026Error { Single.just(\"\") }");
        return RxJavaExtensionsKt.observeSingleOnMainThread(observeSingleOnMainThread);
    }

    static final class UpgradeUrlMapper<T, R> implements Function<T, R> {
        public static final UpgradeUrlMapper INSTANCE = new UpgradeUrlMapper();

        /**
         * If getSourceUrl returns null, RxJava 2's map rejects the null value and the subscriber
         * gets an error instead of a url.
         */
        public final String toUrl (AppUpgradeInfo it) {
            // A null info throws here, and map turns that exception into an error for the
            // subscriber.
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getSourceUrl();
        }

        @Override
        public Object apply(Object obj) {
            return toUrl((AppUpgradeInfo) obj);
        }
    }

    static final class NoOpStringConsumer<T> implements Consumer {
        public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

        public final void consumeUrl(String it) {
        }

        public void accept(Object obj) {
            consumeUrl((String) obj);
        }
    }

    static final class ErrorFallbackConsumer<T> implements Consumer {
        public static final ErrorFallbackConsumer INSTANCE = new ErrorFallbackConsumer();

        public final void handleError(Throwable it) {
            Single.just("");
        }

        public void accept(Object obj) {
            handleError((Throwable) obj);
        }
    }
}
