/*
 * Defines the binder interface to the security service together with its hand-written marshalling.
 * Stub runs in the service and turns each incoming transaction code back into a method call, while
 * Proxy runs in the client and writes each call into a parcel. Both sides must agree on the
 * descriptor, the transaction codes and the exact order of written values; changing one without
 * the other breaks the wire format.
 */
package com.sysalio.connected.internal.security;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The bound interface of the car security service: a security context for a calling package, the
 * certificates of its car application, and its signature of the car's challenge.
 */
public interface ICarSecurityService extends IInterface {

    /**
     * Returns a long handle that the other three calls take to name the context.
     */
    long createSecurityContext(String packageName, String applicationName) throws RemoteException;

    void destroySecurityContext(long handle) throws RemoteException;

    byte[] getCertificates(long handle) throws RemoteException;

    byte[] signChallenge(long handle, byte[] challenge) throws RemoteException;

    /** The service's side of the interface. */
    abstract class Stub extends Binder implements ICarSecurityService {

        /**
         * Proxy writes this as the interface token and Stub checks it with enforceInterface, so a
         * parcel meant for another interface is rejected.
         */
        private static final String DESCRIPTOR = "com.sysalio.connected.internal.security.ICarSecurityService";

        /**
         * Codes start at FIRST_CALL_TRANSACTION, the lowest code for user calls; the offsets 0 to
         * 3 must be the same in client and service builds.
         */
        static final int TRANSACTION_createSecurityContext = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_destroySecurityContext = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_getCertificates = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_signChallenge = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface finds it within
            // the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The interface behind a binder: the object itself in this process, else a proxy. */
        public static ICarSecurityService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process the binder is the Stub itself and is returned directly, with no
            // parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICarSecurityService) {
                return (ICarSecurityService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_createSecurityContext:
                    // Each case first checks the interface token, then reads the arguments in the
                    // order Proxy wrote them; here that is two strings, the package name and then
                    // the application name.
                    data.enforceInterface(DESCRIPTOR);
                    long handle = createSecurityContext(data.readString(), data.readString());
                    // writeNoException must come before the result, because Proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    reply.writeLong(handle);
                    return true;
                case TRANSACTION_destroySecurityContext:
                    data.enforceInterface(DESCRIPTOR);
                    destroySecurityContext(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getCertificates:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] certificates = getCertificates(data.readLong());
                    reply.writeNoException();
                    reply.writeByteArray(certificates);
                    return true;
                case TRANSACTION_signChallenge:
                    data.enforceInterface(DESCRIPTOR);
                    // The handle is read before the challenge array, matching the order in which
                    // Proxy writes them.
                    long signHandle = data.readLong();
                    byte[] signature = signChallenge(signHandle, data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(signature);
                    return true;
                default:
                    // Unknown codes go to Binder, which handles the system transactions such as
                    // the interface query.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ICarSecurityService {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Sends the call synchronously (flags 0, not one-way), rethrows any exception the
             * service wrote, and always recycles the request parcel; the caller must recycle the
             * returned reply.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    data.recycle();
                }
                return reply;
            }

            @Override
            public long createSecurityContext(String packageName, String applicationName) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(packageName);
                data.writeString(applicationName);
                Parcel reply = call(TRANSACTION_createSecurityContext, data);
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void destroySecurityContext(long handle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(handle);
                // No result is expected, so the reply is recycled at once.
                call(TRANSACTION_destroySecurityContext, data).recycle();
            }

            @Override
            public byte[] getCertificates(long handle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(handle);
                Parcel reply = call(TRANSACTION_getCertificates, data);
                try {
                    // createByteArray matches the service's writeByteArray, which also carries a
                    // null array.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public byte[] signChallenge(long handle, byte[] challenge) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(handle);
                // Handle then challenge, the order in which onTransact reads them.
                data.writeByteArray(challenge);
                Parcel reply = call(TRANSACTION_signChallenge, data);
                try {
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
