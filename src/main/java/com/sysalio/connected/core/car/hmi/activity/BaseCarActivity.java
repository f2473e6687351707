/*
 * Supplies the lifecycle handling shared by the car screens. In onInitialize each screen registers
 * its class with the per-application CoreManager under getIdent() and gets a CarSdkSender proxy,
 * which later callbacks report to. onStart pushes the screen on the CoreManager stack, registers
 * the subclass widgets and sends onCreate. onResume, onPause and onStop send onEnter, onExit and
 * onDestroy for the current ident, and onStop then pops the stack. startTargetActivity resolves a
 * clicked ident through the CoreManager to the screen to start, and setTitle updates the layout
 * view on the car thread.
 */
package com.sysalio.connected.core.car.hmi.activity;

import android.os.Bundle;

import com.sysalio.remoting.base.RemotingRegistry;
import com.sysalio.connected.car.internal.remoting.CarSdk;
import com.sysalio.connected.car.internal.remoting.gen.CarSdkSender;
import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.core.car.remoting.CoreManager;
import com.sysalio.connected.core.car.remoting.CoreManagerProvider;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarView;

/**
 * <p>
 * Base class that provides functionality common to all CarActivities
 * </p>
 */
public abstract class BaseCarActivity extends CarActivity {

    protected CoreManager mCoreManager;

    /**
     * Ident passed to pushActivity on the next onStart. It is null on the first start; after that
     * it is the ident that was current right after the previous push.
     */
    private String mLumPendingIdent;

    protected CarSdkSender mSender;

    /**
     * Instance logger tagged with the runtime subclass name, so each concrete screen logs under
     * its own name.
     */
    private Logger sLogger = Logger.getLogger("connected.car.core", getClass()
            .getSimpleName());

    /**
     * {@inheritDoc}
     */
    @Override
    public void onInitialize() {
        super.onInitialize();
        sLogger.d("onInitialize() - %s", getCarApplication()
                .getApplicationName());
        // Besides storing the class under getIdent(), this call sets mCoreManager through
        // getCoreManager, which startTargetActivity later reads directly.
        registerActivityClasses();
        // The proxy is looked up by application name, so each car application gets its own sender.
        // Every later callback uses mSender and needs this to have run first.
        mSender = (CarSdkSender) RemotingRegistry.getInstance(getCarApplication().getApplicationName())
                .getProxy(CarSdk.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Each callback first makes this application the registry's current one, before it logs or
        // sends anything.
        RemotingRegistry.setCurrentApplication(getCarApplication().getApplicationName());
        sLogger.d("onCreate() - %s", getCarApplication().getApplicationName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart(final Bundle savedInstanceState) {
        super.onStart(savedInstanceState);
        RemotingRegistry.setCurrentApplication(getCarApplication().getApplicationName());
        sLogger.d("onStart(%s) - %s", savedInstanceState, getCarApplication()
                .getApplicationName());

        // Push this activity onto the app-specific stack
        getCoreManager().pushActivity(getIdent(), (CarActivity) this,
                mLumPendingIdent);
        // Read after the push, so it holds the ident the CoreManager reports once this screen is
        // on the stack; the next onStart passes it along.
        mLumPendingIdent = getCoreManager().getCurrentIdent();

        // Locate, store and register widgets for this activity
        registerWidgets();

        // Widgets are registered after the push, so subclass keys built from getCurrentIdent() use
        // this screen's ident. The remote side is told about the screen only after that.
        sLogger.d("notifying on Start(%s)", getCoreManager().getCurrentIdent());
        mSender.onCreate(getCoreManager().getCurrentIdent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        RemotingRegistry.setCurrentApplication(getCarApplication().getApplicationName());
        sLogger.d("onResume() - %s", getCarApplication().getApplicationName());

        // onResume and onPause pair as onEnter and onExit for the same current ident.
        mSender.onEnter(getCoreManager().getCurrentIdent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
        RemotingRegistry.setCurrentApplication(getCarApplication().getApplicationName());
        sLogger.d("onPause() - %s", getCarApplication().getApplicationName());

        mSender.onExit(getCoreManager().getCurrentIdent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
        RemotingRegistry.setCurrentApplication(getCarApplication().getApplicationName());
        sLogger.d("onStop() - begin: ident=%s -%s", getCoreManager()
                .getCurrentIdent(), getCarApplication().getApplicationName());

        // onDestroy is sent before popActivity, so the remote side gets the ident of the screen
        // being stopped rather than the one beneath it. The end log shows the ident left current
        // after the pop.
        mSender.onDestroy(getCoreManager().getCurrentIdent());

        // Pop the current activity off the app-specific stack
        getCoreManager().popActivity();
        sLogger.d("onStop() - end: ident=%s", getCoreManager()
                .getCurrentIdent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RemotingRegistry.setCurrentApplication(getCarApplication().getApplicationName());
        sLogger.d("onDestroy() - %s", getCarApplication().getApplicationName());
    }

    /**
     * Set the title in the activity
     * 
     * @param title Title to set
     */
    public void setTitle(final String title) {
        sLogger.d("setTitle(%s)", title);
        // The view is looked up on the calling thread and only the text change is posted to the
        // car thread. With no layout view, nothing is set.
        final CarView view = getLayoutView();
        if (view != null) {
            runOnCarThread(new Runnable() {

                @Override
                public void run() {
                    try {
                        view.setText(title);
                    } catch (IllegalStateException e) {
                        sLogger.w("setTitle(%s) call failed", title);
                    }
                }
            });
        }
    }

    /**
     * Show the waiting animation
     * 
     * @param title Title to show
     * @param text Text to show
     */
    public void showWaitingAnimation(final String title, final String text) {
    }

    /**
     * Hide the waiting animation
     */
    public void hideWaitingAnimation() {
    }

    /**
     * Shows a error msg
     * 
     * @param msg Msg to show
     */
    public void showError(final String msg) {
    }

    /**
     * Run the given Runnable on the CarThread
     * 
     * @param runnable Runnable to execute
     */
    public void runOnCarThread(final Runnable runnable) {
        getCarApplication().runOnCarThread(runnable);
    }

    /**
     * @return The CoreManager instance for this activity's car application
     */
    protected CoreManager getCoreManager() {
        // Fetched once per activity from the provider, keyed by the car application's name, and
        // cached in mCoreManager.
        if (mCoreManager == null) {
            mCoreManager = CoreManagerProvider.INSTANCE
                    .getManager(getCarApplication().getApplicationName());
        }
        return mCoreManager;
    }

    /**
     * @return The unique identifier for this activity
     */
    public abstract String getIdent();

    protected abstract void registerWidgets();

    protected abstract CarView getLayoutView();

    protected void registerActivityClasses() {
        sLogger.d("registerActivityClasses() ident = %s, classes = [ %s ]",
                getIdent(), getClass().getName());

        // Maps the ident to the runtime class; for example, a DetailCarActivity is stored under
        // "D".
        getCoreManager()
                .putActivityClasses(getIdent(), getClass());
    }

    /**
     * Start the target activity with the given unique identifier.
     * 
     * @param activityClass the class which was triggered by the user
     * @param ident the target activity's unique identifier
     */
    protected void startTargetActivity(
            final Class<? extends CarActivity> activityClass,
            final String ident) {

        // The clicked ident is mapped to a target ident, and that target ident is mapped to a
        // screen class.
        String targetIdent = mCoreManager.getTargetIdent(ident);
        Class<? extends CarActivity> clazz = mCoreManager
                .getTargetActivity(targetIdent);
        sLogger.d("startTargetActivity(ident = %s) -> targetIdent=%s -> clazz=%s",
                ident, targetIdent, clazz);

        // With no mapped class, or one equal to the caller's class, the caller's class is started.
        // Otherwise the target wins and the clicked ident is stored as pending.
        if (clazz != null && clazz != activityClass) {
            // A popup target does not replace the screen: the caller's class is started and the
            // PopupEvent popup is shown over it.
            if (clazz == PopupCarActivity.class) {
                startCarActivity(activityClass, null);
                getCarApplication().getHmiManager().showPopup(CarResourceProvider
                        .getVersion(getCoreManager().getVersionId()).getId("PopupEvent"), null);
            } else {
                startCarActivity(clazz, null);
            }
            mCoreManager.setPendingIdent(ident);
        } else {
            startCarActivity(activityClass, null);
        }

        // The click is reported in every branch, after the start request.
        mSender.onClick(ident);
    }
}
