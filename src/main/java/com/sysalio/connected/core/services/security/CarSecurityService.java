/*
 * Exposes a bound ICarSecurityService through which client apps create, use and destroy security
 * contexts backed by native SecurityModule handles. createSecurityContext checks that the given
 * package belongs to the calling uid, creates a native context, feeds it the app's certificate
 * container from its assets when one exists, and returns a long handle mapped to a SecurityContext
 * in an in-memory map. The other binder calls look the handle up, re-check that the caller owns
 * the context's package, and forward to the native module. Every SecurityModule call holds
 * Connected.sSecurityLock, while the map is guarded by its own monitor. The module is initialised
 * in onCreate and deinitialised in onDestroy.
 */
package com.sysalio.connected.core.services.security;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.sysalio.connected.CarBrand;
import com.sysalio.connected.Connected;
import com.sysalio.connected.core.security.NativeRuntimeException;
import com.sysalio.connected.core.security.SecurityModule;
import com.sysalio.connected.core.util.CryptoUtil;
import com.sysalio.connected.internal.security.ICarSecurityService;
import com.sysalio.connected.internal.ui.resource.CarAssetManagerAndroid;
import com.sysalio.connected.internal.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;

/**
 * Service to wrap security related requests. It implements ICarSecurityService interface.
 * 
 * 
 */
public class CarSecurityService extends Service {

    private static final Logger sLogger = Logger.getLogger("CarSecurityService");

    protected static final String TAG = "CarSecurityService";

    /**
     * Set in onCreate; verifyCaller depends on it.
     */
    private PackageManager mPacketManager;

    /**
     * Maps the handles given to clients to their contexts; binder calls can arrive on different
     * binder threads, so every access synchronizes on this map.
     */
    private HashMap<Long, SecurityContext> mSecurityContextMap;

    private final ICarSecurityService.Stub mBinder = new ICarSecurityService.Stub() {

        @Override
        public long createSecurityContext(String packageName, String applicationName) throws RemoteException {
            // Checked first, so a client cannot create a context under another package's name.
            verifyCaller(packageName, getCallingUid());

            // create a unique id for the security context to be returned to app.
            SecurityContext securityContext = new SecurityContext(packageName);
            // The handle is the context object's hash code widened to long; the native handle is
            // kept inside the context and never returned to the client.
            long handle = securityContext.hashCode();

            // Tracks whether the native context exists, so the catch blocks release it only when
            // it was actually created.
            boolean nativeCreated = false;
            try {
                // create the native handle
                int nativeHandle;
                synchronized (Connected.sSecurityLock) {
                    nativeHandle = SecurityModule.createSecurityContext(packageName, applicationName);
                }
                securityContext.setmNativeHandle(nativeHandle);
                nativeCreated = true;

                try {
                    // add the certificates to the security context
                    byte[] metaDataCertificates = getCertificateContainerFromPackage(applicationName);
                    synchronized (Connected.sSecurityLock) {
                        SecurityModule.addAndVerifyCertificateFromPackage(nativeHandle, metaDataCertificates);
                    }

                } catch (IOException io) {
                    // A missing certificate container only logs a warning; the context is still
                    // registered and returned, just without certificates added.
                    sLogger.w("No Certificates found for applicationName %s , package %s", applicationName, packageName);
                }

                // The context becomes reachable by other calls only after native setup has
                // finished.
                synchronized (mSecurityContextMap) {
                    mSecurityContextMap.put(handle, securityContext);
                }
                return handle;
            } catch (PackageManager.NameNotFoundException nnf) {
                // Both failure paths free the native context before reporting, so a failed create
                // leaves no native state and no map entry, and the client sees a
                // SecurityException.
                if (nativeCreated) {
                    releaseNativeContext(securityContext);
                }
                throw new SecurityException(MessageFormat.format(
                        "Package {0} is not registred in PacketManager.", packageName));
            } catch (NativeRuntimeException e) {
                if (nativeCreated) {
                    releaseNativeContext(securityContext);
                }
                throw new SecurityException(e.getMessage());
            }

        }

        @Override
        public void destroySecurityContext(long handle) throws RemoteException {
            // Unknown handles and callers that do not own the context's package are rejected
            // before anything native is touched.
            SecurityContext securityContext = lookupSecurityContext(handle);
            if (securityContext == null) {
                throw new SecurityException("Security Context has not been established.");
            } else {
                verifyCaller(securityContext.getPackageName(), getCallingUid());
            }
            try {
                synchronized (Connected.sSecurityLock) {
                    SecurityModule.destroySecurityContext(securityContext.getmNativeHandle());
                }
            } catch (Exception e) {
                sLogger.e(e, "error while destroying the security context");
                // Throwing here skips the removal below, so the handle stays in the map after a
                // failed native destroy.
                throw new SecurityException("Error while destroying native security context");
            }

            synchronized (mSecurityContextMap) {
                mSecurityContextMap.remove(handle);
            }
        }

        @Override
        public byte[] getCertificates(long handle) throws RemoteException {
            // Same lookup and ownership check as destroySecurityContext; the native result is
            // returned while the lock is still held.
            SecurityContext securityContext = lookupSecurityContext(handle);
            if (securityContext == null) {
                throw new SecurityException("Security Context has not been established.");
            } else {
                verifyCaller(securityContext.getPackageName(), getCallingUid());
            }
            try {
                synchronized (Connected.sSecurityLock) {
                    return SecurityModule.getCertificates(securityContext.getmNativeHandle());
                }
            } catch (NativeRuntimeException e) {
                throw new SecurityException(e.getMessage());
            }
        }

        @Override
        public byte[] signChallenge(long handle, byte[] challenge) throws RemoteException {
            // The challenge bytes go to the native module as given, and the signature returned is
            // the module's.
            SecurityContext securityContext = lookupSecurityContext(handle);
            if (securityContext == null) {
                throw new SecurityException("Security Context has not been established.");
            } else {
                verifyCaller(securityContext.getPackageName(), getCallingUid());
            }
            try {
                synchronized (Connected.sSecurityLock) {
                    return SecurityModule.signChallenge(securityContext.getmNativeHandle(), challenge);
                }
            } catch (NativeRuntimeException e) {
                throw new SecurityException(e.getMessage());
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPacketManager = getPackageManager();
        mSecurityContextMap = new HashMap<Long, SecurityContext>();

        sLogger.v("initializing security module");
        synchronized (Connected.sSecurityLock) {
            // Connected.sBrand picks the init argument: BMW gives "bmw", and any other brand gives
            // "mini".
            SecurityModule.init(Connected.sBrand == CarBrand.BMW ? "bmw" : "mini");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        sLogger.v("deinitializing security module");
        synchronized (Connected.sSecurityLock) {
            // Uses the same lock, so deinitialisation cannot interleave with a binder call already
            // inside the module.
            SecurityModule.deInit();
        }
        super.onDestroy();
    }

    private SecurityContext lookupSecurityContext(long handle) {
        synchronized (mSecurityContextMap) {
            return mSecurityContextMap.get(handle);
        }
    }

    /**
     * Used only on a failed create; errors are logged and swallowed so the client sees the
     * original failure instead.
     */
    private void releaseNativeContext(SecurityContext securityContext) {
        try {
            synchronized (Connected.sSecurityLock) {
                SecurityModule.destroySecurityContext(securityContext.getmNativeHandle());
            }
        } catch (Exception e) {
            sLogger.e(e, "error while destroying the security context");
        }
    }

    /**
     * Passes only when packageName exactly equals one of the packages sharing the calling uid,
     * otherwise throws with those names concatenated into the message; for uid packages a.b and
     * a.c with name a.c it returns on the second entry.
     */
    private void verifyCaller(String packageName, int callingUid) throws SecurityException {
        String[] packetsForUid = mPacketManager.getPackagesForUid(callingUid);
        String allPacketNames = "";
        for (String entry : packetsForUid) {
            allPacketNames += entry;
            if (entry.equals(packageName)) {
                // we found the expected package name, verification is ok
                return;
            }
        }

        throw new SecurityException(MessageFormat.format(
                "Calling package name {0} does not correspond with given package name {1}", allPacketNames,
                packageName));
    }

    private byte[] getCertificateContainerFromPackage(String applicationName) throws PackageManager.NameNotFoundException,
            IOException {

        sLogger.d(" Applicationname = %s", applicationName);

        // Example: application name my_app_x becomes my.app.x before the asset manager is built
        // for it.
        String replacedAppName = applicationName.replaceAll("_", "\\.");

        CarAssetManagerAndroid carAssetManager = new CarAssetManagerAndroid(getApplicationContext(), replacedAppName);
        InputStream is;

        // open certificates.p7b or certificates
        is = carAssetManager.openP7BFile();

        // A null stream becomes an IOException, which createSecurityContext treats as an app
        // without certificates.
        if (is == null) {
            throw new IOException();
        }
        sLogger.d("App %s p7b found", applicationName);

        // convert input stream to byte array
        ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
        // Reads the whole stream in 1024-byte chunks; each write uses the count actually read, so
        // a short final read adds only its own bytes.
        final int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int read = 0;
        while ((read = is.read(buffer, 0, buffer.length)) != -1) {
            byteOutStream.write(buffer, 0, read);
        }
        byteOutStream.flush();
        is.close();

        // decode if Legacy Third Party App
        if (carAssetManager.isLegacyThirdPartyApp()) {
            // For legacy third-party apps the collected bytes pass through
            // CryptoUtil.decodeWithAes before being handed to the native module.
            return CryptoUtil.decodeWithAes(byteOutStream.toByteArray());
        }

        return byteOutStream.toByteArray();
    }
}
