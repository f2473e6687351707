/*
 * Authenticates the car application in a fixed order. It binds to the security service, opens a
 * security context for the package, and sends its certificates to the car's SAS adapter. The
 * service then signs the returned challenge and the signature goes back to the car. Binding is
 * asynchronous, so a latch released by the connection callback makes the calling thread wait.
 * mService, mHandle and mBinding are shared between login and destroy, which releases the context
 * and the binding.
 */
package com.sysalio.connected.internal.security;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.internal.remoting.SasAdapter;
import com.sysalio.connected.internal.util.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs a car application in to the car (SAS): the security service gives the application's
 * certificates, the car answers them with a challenge, the service signs it and the car checks
 * the signature.
 */
public class CarSecurityManager {

    private static final Logger sLogger = Logger.getLogger("connected.library.sas");

    private static final long BIND_TIMEOUT_MS = 5000;

    private final CarContext mCarContext;

    /**
     * A new latch is made on each bind attempt, so one already counted down cannot let a new wait
     * pass early; it is volatile because the callback and the waiting thread differ.
     */
    private volatile CountDownLatch mBound = new CountDownLatch(1);

    private volatile ICarSecurityService mService;

    /**
     * 0 means no security context is open; destroy checks it before asking the service to release
     * one.
     */
    private long mHandle;

    /**
     * True from an accepted bindService call until destroy unbinds.
     */
    private boolean mBinding;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mService = ICarSecurityService.Stub.asInterface(binder);
            mBound.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    public CarSecurityManager(CarContext carContext) {
        mCarContext = carContext;
    }

    public void login() throws RemoteSecurityException, ConnectionException, PermissionDeniedException {
        ICarSecurityService service = bind();
        SasAdapter sas = (SasAdapter) mCarContext.getCarConnection().getService("SAS_ADAPTER");
        try {
            Context context = mCarContext.getAndroidContext();
            // Stored in the field so destroy can release the context even if a later step throws.
            mHandle = service.createSecurityContext(context.getPackageName(), mCarContext.getApplicationName());
            byte[] certificates = service.getCertificates(mHandle);
            // The certificates are sent as the session argument, and the challenge that comes back
            // is what the service signs, so these steps cannot be reordered.
            byte[] challenge = sas.getChallenge(certificates);
            byte[] signature = service.signChallenge(mHandle, challenge);
            sas.login(signature);
        } catch (RemoteException e) {
            throw new RemoteSecurityException("Security service failed", e);
        } catch (SecurityException e) {
            throw new RemoteSecurityException(e.getMessage(), e);
        }
    }

    public void logout() throws ConnectionException, PermissionDeniedException {
        SasAdapter sas = (SasAdapter) mCarContext.getCarConnection().getService("SAS_ADAPTER");
        sas.logout();
    }

    public void destroy() {
        if (mService != null && mHandle != 0) {
            try {
                mService.destroySecurityContext(mHandle);
            } catch (Exception e) {
                // Failure is only logged, so the unbind below still happens.
                sLogger.w("security context could not be destroyed: %s", e.getMessage());
            }
            mHandle = 0;
        }
        if (mBinding) {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered, which is logged instead of propagated.
                mCarContext.getAndroidContext().unbindService(mConnection);
            } catch (IllegalArgumentException e) {
                sLogger.w("security service was not bound");
            }
            mBinding = false;
        }
        mService = null;
    }

    private ICarSecurityService bind() throws RemoteSecurityException {
        // A service still connected from an earlier bind is reused without waiting.
        if (mService != null) {
            return mService;
        }
        Intent intent = new Intent(mCarContext.getSecurityServiceAction());
        if (mCarContext.getSecurityServicePkgName() != null) {
            intent.setPackage(mCarContext.getSecurityServicePkgName());
        }
        Context context = mCarContext.getAndroidContext();
        mBound = new CountDownLatch(1);
        mBinding = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        if (!mBinding) {
            throw new RemoteSecurityException("Security service " + mCarContext.getSecurityServiceAction() + " not found");
        }
        // onServiceConnected is delivered on the main thread, so waiting there could only end by
        // timeout; mBinding is already true here, so destroy still unbinds.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RemoteSecurityException("Login must not run on the main thread");
        }
        try {
            // Waits at most 5000 ms; after a timeout the binding stays registered until destroy.
            if (!mBound.await(BIND_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                throw new RemoteSecurityException("Security service did not connect");
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared, so callers can still see it.
            Thread.currentThread().interrupt();
            throw new RemoteSecurityException("Interrupted while binding the security service", e);
        }
        return mService;
    }
}
