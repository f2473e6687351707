package com.sysalio.connected.car.app;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.sysalio.connection.session.AppSession;
import com.sysalio.connected.car.app.player.PlayerApplicationListener;
import com.sysalio.connected.car.internal.SdkManager;
import com.sysalio.connected.car.internal.app.InternalApplication;
import com.sysalio.connected.car.internal.app.InternalPlayerApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * singleton class providing an api to app developers. As app developers can register for the installed
 * applications and retrieve an {@link Application} to perform UI related functions as retrieve UI
 * events using the {@link com.sysalio.connected.car.app.ApplicationListener}. Can be used as
 * for standard 3rd party applications as for MusicApps using the {@link
 * com.sysalio.connected.car.app.player.PlayerApplicationListener}.
 * 
 */
public enum ApplicationManager {

    INSTANCE;

    private Application mApplication;
    private String mDisconnectReceiverAction;
    private String mAppId;

    private final BroadcastReceiver mDisconnectReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            /**
             * Release the session of this app and terminate the running application
             */
            AppSession.getInstance(mAppId).release();
            if (mApplication != null) {
                ((InternalApplication) mApplication).terminate();
            }
            context.unregisterReceiver(this);

        }
    };

    /**
     * Retrieves an instance of a {@link Application}, upon calling. Use this to interact with UI components of the
     * application
     * 
     * @param context
     *            A valid Application Context
     * @param listener
     *            An {@link ApplicationListener} to get callbacks for interacting with the {@link Application}
     * 
     * @return on instance of the {@link Application} interface
     * 
     */
    public Application getApplication(Context context, ApplicationListener listener)
            throws IllegalArgumentException {

        if (context == null) {
            throw new IllegalArgumentException("Context shouldn't be null!");
        }
        if (listener == null) {
            throw new IllegalArgumentException("ApplicationListener shouldn't be null!");
        }

        if (mApplication == null) {
            if (listener instanceof PlayerApplicationListener) {
                mApplication = new InternalPlayerApplication(context, listener);
            } else {
                mApplication = new InternalApplication(context, listener);
            }

            ((InternalApplication) mApplication).init();
        }
        mAppId = context.getPackageName();
        context.registerReceiver(mDisconnectReceiver, new IntentFilter(mDisconnectReceiverAction));

        return mApplication;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Terminates the running {@link Application}.
     */
    public void terminateApplication() {
        SdkManager.INSTANCE.reset();
        mApplication = null;
    }

    /**
     * Registers this application as an {@link ApplicationType} by sending a broadcast intent.
     * Information about your app will be received on the action name specified by the
     * {@code connectReceiverAction}, the name specified by {@code appTitleResId}, the package name
     * of your application and the application type.
     * 
     * @param context
     *            The application context
     * @param connectReceiverAction
     *            The name of the action the receiver will receive
     * @param disconnectReceiverAction
     *            The name of the action the receiver will receive upon terminating the app
     * @param category
     *            Any of the application category shown at {@link ApplicationType}
     * @param appTitleResId
     *            String resource identifier for the application name of your app to be displayed on
     *            the Cars Display
     * @param appIconResId
     *            Raw resource identifier of the icon of your app
     * @throws IllegalArgumentException
     *             if {@code context} is {@code null}
     */
    @SuppressLint("DefaultLocale")
    public void register(Context context,
            String connectReceiverAction,
            String disconnectReceiverAction,
            ApplicationType category,
            int appTitleResId,
            int appIconResId) {

        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }

        mAppId = context.getPackageName();

        registerApp(context, appTitleResId, appIconResId, category, connectReceiverAction,
                disconnectReceiverAction, BrandType.ALL);
    }

    /**
     * Registers this application as an {@link ApplicationType} by sending a broadcast intent.
     * Information about your app will be received on the action name specified by the
     * {@code connectReceiverAction}, the name specified by {@code appTitleResId}, the package name
     * of your application and the application type.
     * 
     * @param context
     *            The application context
     * @param connectReceiverAction
     *            The name of the action the receiver will receive
     * @param disconnectReceiverAction
     *            The name of the action the receiver will receive upon terminating the app
     * @param category
     *            Any of the application category shown at {@link ApplicationType}
     * @param appTitleResId
     *            String resource identifier for the application name of your app to be displayed on
     *            the Cars Display
     * @param appIconResId
     *            Raw resource identifier of the icon of your app
     * @param brandType
     *            Any of the vehicle brand as shown at {@link BrandType}, {@link BrandType#ALL} if
     *            {@code null}
     * @throws IllegalArgumentException
     *             if {@code context} is {@code null}
     */
    @SuppressLint("DefaultLocale")
    public void register(Context context,
            String connectReceiverAction,
            String disconnectReceiverAction,
            ApplicationType category,
            int appTitleResId,
            int appIconResId,
            BrandType brandType) {

        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }

        mAppId = context.getPackageName();

        if (brandType == null) {
            brandType = BrandType.ALL;
        }

        registerApp(context, appTitleResId, appIconResId, category, connectReceiverAction,
                disconnectReceiverAction, brandType);
    }

    /**
     * Remembers the disconnect action and posts the registering broadcast intent carrying the
     * title, icon, category, receiver actions, brand and id of the app.
     * 
     * @param applicationContext
     *            - The Android context
     * @param appTitleResId
     *            - The id of the string resource describing your app
     * @param appIconResId
     *            - The id of the raw resource representing your icon
     * @param brand
     *            - All supported vehicle brands (@see {@link BrandType})
     */
    private void registerApp(final Context applicationContext,
            final int appTitleResId,
            final int appIconResId, final ApplicationType category,
            final String connectReceiverAction,
            final String disconnectReceiverAction, final BrandType brand) {

        if (applicationContext == null) {
            throw new IllegalArgumentException("ApplicationContext is null!");
        }

        if (connectReceiverAction == null) {
            throw new IllegalArgumentException("ConnectReceiverAction is null!");
        }

        if (disconnectReceiverAction == null) {
            throw new IllegalArgumentException("DisconnectReceiverAction is null!");
        }

        mDisconnectReceiverAction = disconnectReceiverAction;

        final Handler handler = new Handler();

        handler.post(new Runnable() {

            @Override
            public void run() {

                final String title = getString(applicationContext, appTitleResId);
                final byte[] appIcon = getRawIcon(applicationContext, appIconResId);

                /**
                 * Send the broadcast intent with all required values
                 */
                Intent intent = new Intent(
                        "com.sysalio.connected.app.action.ACTION_CAR_APPLICATION_REGISTERING");
                intent.putExtra("EXTRA_APPLICATION_CATEGORY", category.toString());
                intent.putExtra("EXTRA_APPLICATION_TITLE", title);
                intent.putExtra("EXTRA_APPLICATION_VERSION", "v3");
                intent.putExtra("EXTRA_APPLICATION_CONNECT_RECEIVER_ACTION", connectReceiverAction);
                intent.putExtra("EXTRA_APPLICATION_DISCONNECT_RECEIVER_ACTION",
                        disconnectReceiverAction);
                intent.putExtra("EXTRA_APPLICATION_BRAND", brand);
                intent.putExtra("EXTRA_APPLICATION_APP_ICON", appIcon);
                intent.putExtra("EXTRA_APPLICATION_ID", mAppId);

                applicationContext.sendBroadcast(intent);
            }
        });

    }

    public static byte[] getRawIcon(final Context context, final int appIconResId) {
        byte[] iconBytes = null;
        final Resources resources = context.getResources();
        if (resources != null) {
            // Get the resource as an input stream
            InputStream iconStream = resources.openRawResource(appIconResId);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            try {
                for (int readIn = iconStream.read(); readIn != -1; readIn = iconStream.read()) {
                    byteStream.write(readIn);
                }
                iconStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            iconBytes = byteStream.toByteArray();
        }
        return iconBytes;
    }

    public byte[] getIcon(final Context context, final int appIconResId) {
        final Resources resources = context.getResources();
        if (resources != null) {
            final Drawable icon = resources.getDrawable(appIconResId);
            if (icon != null) {
                Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    return stream.toByteArray();
            }
        }
        return null;
    }

    public static String getString(final Context context, final int stringResId) {

        final Resources resources = context.getResources();
        if (resources != null) {
            return resources.getString(stringResId);
        }
        return null;

    }
}
