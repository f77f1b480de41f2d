/*
 * Carries a call's outcome across processes: the Proxy writes onResult or onError into a Parcel
 * and transacts it to the remote binder, whose Stub.onTransact reads the same fields back in the
 * same order and calls the implementation. asInterface picks between the local object and a Proxy,
 * so in-process callers skip parceling, and each proxied call waits until the remote method has
 * returned.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback a TsmService call answers its result through: onResult with the result data,
 * or onError with an error code and its description.
 */
public interface IResultCallback extends IInterface {

    void onResult(Bundle result) throws RemoteException;

    void onError(String errorCode, String errorDesc) throws RemoteException;

    abstract class Stub extends Binder implements IResultCallback {

        private static final String DESCRIPTOR = "com.unionpay.tsmservice.IResultCallback";

        /**
         * Shared by the Proxy and onTransact; a peer numbering the methods differently would
         * dispatch onResult as onError or the reverse.
         */
        static final int TRANSACTION_onResult = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onError = FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder made by a Stub in this process returns itself here, so calls go straight to
            // the object with no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IResultCallback) {
                return (IResultCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onResult: {
                // Throws SecurityException if the token the Proxy wrote does not name this
                // interface, so a parcel meant for another interface is rejected before any field
                // is read.
                data.enforceInterface(DESCRIPTOR);
                // Reads the presence flag the Proxy writes: 1 followed by the Bundle, or 0 for a
                // null result, which reaches onResult as null.
                Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onResult(result);
                // Pairs with reply.readException in the Proxy, which then returns normally.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onError: {
                data.enforceInterface(DESCRIPTOR);
                String errorCode = data.readString();
                String errorDesc = data.readString();
                onError(errorCode, errorDesc);
                reply.writeNoException();
                return true;
            }
            }
            // Unknown codes fall through to Binder, which handles its own system transactions and
            // returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IResultCallback {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                if (result != null) {
                    data.writeInt(1);
                    result.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_onResult, data);
            }

            @Override
            public void onError(String errorCode, String errorDesc) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(errorCode);
                data.writeString(errorDesc);
                call(TRANSACTION_onError, data);
            }

            /**
             * Flags 0 makes the transaction synchronous, so call waits for the remote method, and
             * readException rethrows an exception the remote side reported; both parcels are
             * recycled here, so callers must not touch data afterwards.
             */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
