/*
 * Runs a scheduled Android job that subscribes to the smart access service's clearAll completable
 * with results on the main thread. It logs success or failure, and either way clears its
 * disposables and reports the job finished without rescheduling. Both service and disposable
 * fields are filled by injection at job start.
 */
package de.torvatec.connected.lib.smartaccess.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VehicleDataPackageJobService extends JobService {
    /**
     * Filled by the app component's inject call in onStartJob; a null value at use ends in a
     * Kotlin uninitialized-property exception.
     */
    public SmartAccessService smartAccessService;
    public CompositeDisposable disposables;
    private final Logger logger;

    public VehicleDataPackageJobService() {
        Logger logger = LoggerFactory.getLogger("app");
        Intrinsics.checkExpressionValueIsNotNull(logger, "LoggerFactory.getLogger(LogConfig.APP_LOGGER)");
        this.logger = logger;
    }

    public boolean onStartJob(final JobParameters params) {
        // This must come before the field reads below, because only this injection fills both
        // fields.
        AppInjector.get().getAppComponent().inject(this);
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            SmartAccessService smartAccessService = this.smartAccessService;
            if (smartAccessService != null) {
                // The subscription is held in the composite so that disposeAndFinish can dispose
                // it once the work ends.
                compositeDisposable.add(RxJavaExtensionsKt.observeCompletableOnMainThread(smartAccessService.clearAll()).subscribe(new Action() {
                    @Override
                    public void run() {
                        logger.info("Successfully updated vehicle data packages");
                        disposeAndFinish(params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        logger.error("Failed to update vehicle data packages", e);
                        // Errors also end the job, and because jobFinished gets false the failed
                        // work is not retried.
                        disposeAndFinish(params);
                    }
                }));
                // The work runs asynchronously; jobFinished is called once it completes.
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("smartAccessService");
        }
        Intrinsics.throwUninitializedPropertyAccessException("disposables");
        return true;
    }

    public boolean onStopJob(JobParameters params) {
        // False tells the system not to reschedule a job it stops early.
        return false;
    }

    private final void disposeAndFinish(JobParameters params) {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            // Clearing before jobFinished disposes the completed subscription while leaving the
            // container usable for a later start.
            compositeDisposable.clear();
            jobFinished(params, false);
            this.logger.info("Cleaning up after JobService, cleared disposables.");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disposables");
    }
}
