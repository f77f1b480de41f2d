package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The Binder interface of the listener a long TsmService call (download, delete, update,
 * pre-download, command) is handed for its progress.
 * TsmServiceStub only turns the binder it reads into this interface and hands it on; no caller
 * calls a method of it, so it declares none.
 */
public interface IProgressListener extends IInterface {

    abstract class Stub extends Binder implements IProgressListener {

        private static final String DESCRIPTOR = "com.unionpay.tsmservice.IProgressListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IProgressListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IProgressListener) {
                return (IProgressListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IProgressListener {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
