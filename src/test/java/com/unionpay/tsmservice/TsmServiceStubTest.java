package com.unionpay.tsmservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceStubTest {

    private static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";

    /** A result callback hiding its local object, so the service answers it through a Parcel. */
    static class RemoteCallback extends IResultCallback.Stub {
        Bundle result;
        String errorCode;

        @Override
        public void onResult(Bundle result) {
            this.result = result;
        }

        @Override
        public void onError(String errorCode, String errorDesc) {
            this.errorCode = errorCode;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return null;
        }
    }

    /** The example service, noting what the stub hands it. */
    static class RecordingService extends ExampleTsmService {
        final List<Object> received = new ArrayList<Object>();

        RecordingService() {
            super("6200000000000001", "6200000000000002");
        }

        @Override
        public int init(InitRequestParams params, IResultCallback callback) throws RemoteException {
            received.add(params);
            return super.init(params, callback);
        }

        @Override
        public int queryStrings(int stringId, String[] strings) {
            received.add(strings);
            if (strings == null) {
                return -1;
            }
            for (int i = 0; i < strings.length; i++) {
                strings[i] = stringId + "-" + i;
            }
            return strings.length;
        }

        @Override
        public int appDownload(AppDownloadRequestParams params, IResultCallback callback,
                IProgressListener listener) {
            received.add(callback.asBinder());
            received.add(listener.asBinder());
            return OK;
        }

        @Override
        public int clearEncryptData(ClearEncryptDataRequestParams params, int flag) {
            received.add(params);
            return flag;
        }
    }

    private final RecordingService service = new RecordingService();
    // Made on the binder directly, so every call is parcelled and goes through onTransact.
    private final ITsmService proxy = new TsmServiceProxy(service);

    @Test
    public void asInterfaceGivesTheLocalObjectOrAProxy() {
        assertSame(service, TsmServiceStub.asInterface(service));
        assertTrue(TsmServiceStub.asInterface(new Binder()) instanceof TsmServiceProxy);
        assertNull(TsmServiceStub.asInterface(null));
    }

    @Test
    public void callsThroughTheProxyReachTheExampleAndAnswerThroughTheCallback() throws Exception {
        RemoteCallback callback = new RemoteCallback();
        assertEquals(ExampleTsmService.OK, proxy.getCardInfo(null, callback));
        assertEquals(ExampleTsmService.ERROR_NOT_INITIALISED, callback.errorCode);
        assertEquals(0, proxy.getStatus(0));

        assertEquals(ExampleTsmService.OK, proxy.init(new InitRequestParams(), callback));
        assertEquals(ExampleTsmService.VERSION, callback.result.getInt("version"));
        assertEquals(1, proxy.getStatus(0));
        assertEquals(ExampleTsmService.VERSION, proxy.getVersion());

        assertEquals(ExampleTsmService.OK, proxy.getCardInfo(null, callback));
        assertArrayEquals(new String[] {"6200000000000001", "6200000000000002"},
                callback.result.getStringArray(ExampleTsmService.KEY_CARDS));
        assertEquals(ExampleTsmService.NOT_SUPPORTED, proxy.getSeId(null, callback));
    }

    @Test
    public void paramsFlagIsReadBeforeWhatFollowsWhetherParamsAreNullOrNot() throws Exception {
        RemoteCallback callback = new RemoteCallback();
        proxy.init(null, callback);
        proxy.init(new InitRequestParams(), callback);
        assertNull(service.received.get(0));
        assertTrue(service.received.get(1) instanceof InitRequestParams);
        assertNotNull(callback.result);

        assertEquals(7, proxy.clearEncryptData(null, 7));
        assertEquals(7, proxy.clearEncryptData(new ClearEncryptDataRequestParams(), 7));

        // The result callback comes before the progress listener.
        IProgressListener listener = new IProgressListener.Stub() {
        };
        service.received.clear();
        proxy.appDownload(null, callback, listener);
        assertSame(callback, service.received.get(0));
        assertSame(listener, service.received.get(1));
    }

    @Test
    public void outArrayIsMadeOfTheSentLengthAndCopiedBack() throws Exception {
        String[] three = new String[3];
        assertEquals(3, proxy.queryStrings(5, three));
        assertArrayEquals(new String[] {"5-0", "5-1", "5-2"}, three);
        assertEquals(0, proxy.queryStrings(5, new String[0]));
        assertEquals(-1, proxy.queryStrings(5, null));
        assertEquals(3, ((String[]) service.received.get(0)).length);
        assertEquals(0, ((String[]) service.received.get(1)).length);
        assertNull(service.received.get(2));
    }

    @Test
    public void descriptorIsCheckedAndAnswered() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.unionpay.tsmservice.IOther");
        data.writeInt(0);
        data.writeStrongBinder(new RemoteCallback());
        try {
            // A binder call hands the serving side's exception back in the reply.
            service.transact(1, data, reply, 0);
            reply.readException();
            fail("a parcel with another interface token was served");
        } catch (SecurityException expected) {
            assertTrue(service.received.isEmpty());
        }
        data.recycle();
        reply.recycle();

        data = Parcel.obtain();
        reply = Parcel.obtain();
        assertTrue(service.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        assertEquals(DESCRIPTOR, reply.readString());
        assertFalse(service.transact(56, data, reply, 0));
        data.recycle();
        reply.recycle();
    }
}
