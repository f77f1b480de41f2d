package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The Binder interface of the callback a safety-keyboard call is handed for the keyboard itself.
 * TsmServiceStub only turns the binder it reads into this interface and hands it on; no caller
 * calls a method of it, so it declares none.
 */
public interface IKeyboardCallback extends IInterface {

    abstract class Stub extends Binder implements IKeyboardCallback {

        private static final String DESCRIPTOR = "com.unionpay.tsmservice.IKeyboardCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IKeyboardCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IKeyboardCallback) {
                return (IKeyboardCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IKeyboardCallback {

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
