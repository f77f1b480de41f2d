/*
 * Turns each ITsmService method into one blocking Binder transaction on the remote object in
 * mRemote, and returns the int that the remote side replies with. Every public method builds its
 * request with one of the two begin helpers and appends its scalar arguments and callback binders
 * in a fixed order. It then hands the parcel to finish, or to the private queryStrings for the two
 * string lookups, under a transaction code from 1 to 55 that no other method uses. From that
 * hand-off the helpers own both parcels and recycle them whether the call returns or throws. The
 * proxy keeps no state besides the remote binder, so nothing on this side needs calls in a
 * particular order.
 */
package com.unionpay.tsmservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.request.ActivateVendorPayRequestParams;
import com.unionpay.tsmservice.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.AppLockRequestParams;
import com.unionpay.tsmservice.request.AppUnlockRequestParams;
import com.unionpay.tsmservice.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;
import com.unionpay.tsmservice.request.CheckSupportCardApplyRequestParams;
import com.unionpay.tsmservice.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.ECashTopUpRequestParams;
import com.unionpay.tsmservice.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;
import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;
import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;
import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetCurrentWalletClientRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.PreDownloadRequestParams;
import com.unionpay.tsmservice.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SendCustomDataRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.SetSamsungDefWalletRequestParams;
import com.unionpay.tsmservice.request.StartCardApplyRequestParams;
import com.unionpay.tsmservice.request.UniteRequestParams;

/**
 * The calling side of ITsmService: each call is written into a Parcel in the order
 * TsmServiceStub.onTransact reads it (interface token, non-null flag and params, then the rest),
 * sent under the stub's code, and its reply read as the stub writes it (exception marker, int).
 */
public class TsmServiceProxy implements ITsmService {

    /**
     * Written at the head of every request parcel by begin(), before any argument. It has to match
     * the string the receiving stub expects, so it can only be changed together with that side.
     */
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";

    /**
     * The only field, set once in the constructor and never replaced. Every transaction goes
     * through it, and if the remote process has died, transact throws a RemoteException that
     * passes unchanged out of whichever public method was called.
     */
    private final IBinder mRemote;

    /**
     * Stores the binder as given, without any check; a null binder is only noticed on the first
     * call, when transact is invoked on it.
     */
    public TsmServiceProxy(IBinder remote) {
        mRemote = remote;
    }

    /**
     * Returns the same remote binder rather than a new object, so writing this proxy into another
     * parcel passes the underlying service object.
     */
    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /**
     * Starts a request with no params flag. Apart from begin(Parcelable), its callers are the two
     * string lookups, getStatus and getVersion, so for those codes the receiving side must read
     * their argument right after the token.
     */
    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    // A null params object is sent as a 0 flag alone; otherwise a 1 flag and then its fields.
    private static Parcel begin(Parcelable params) {
        // The token goes first and the flag second, so the receiver can tell null params from
        // present ones even when writeToParcel writes nothing, as AppDownloadRequestParams does.
        Parcel data = begin();
        if (params != null) {
            data.writeInt(1);
            // A flags value of 0 marks the object as an argument rather than a return value, since
            // PARCELABLE_WRITE_RETURN_VALUE is not set.
            params.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        return data;
    }

    /**
     * Maps a null callback or listener to a null binder instead of failing, so every callback
     * argument may be left out; the receiving side then reads null for that slot.
     */
    private static IBinder binderOf(IInterface callback) {
        return callback != null ? callback.asBinder() : null;
    }

    /**
     * Sends a finished request and returns the remote int. From this call on, data belongs to this
     * method and is recycled here, so a caller must not write to or reuse it afterwards.
     */
    private int finish(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that blocks the calling thread until the remote
            // side has filled reply, so a caller on the main thread waits for the whole remote
            // operation.
            mRemote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side recorded in the reply before the int is read,
            // so a failed call throws instead of returning a value.
            reply.readException();
            return reply.readInt();
        } finally {
            // The finally block runs on success, on a RemoteException from transact and on an
            // exception from readException alike, so each parcel goes back to the pool exactly
            // once.
            reply.recycle();
            data.recycle();
        }
    }

    // The stub makes an array of the sent length (-1 for null) for the implementation to fill and
    // sends it back after the int; the filled strings are copied into the caller's array.
    private int queryStrings(int code, Parcel data, String[] strings) throws RemoteException {
        // The length is written after the method's own argument, so it is the last value in the
        // request. For example, a three-slot array sends 3 and a null array sends -1.
        data.writeInt(strings != null ? strings.length : -1);
        Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(code, data, reply, 0);
            reply.readException();
            // Read before the array, because the reply carries the status int first and the
            // strings after it.
            int ret = reply.readInt();
            // With a null array nothing past the int is read, and anything else the reply holds is
            // dropped when it is recycled.
            if (strings != null) {
                // Fills the caller's own array in place instead of allocating one, which is how
                // results come back through a parameter. For new String[3], the three slots are
                // overwritten with the reply's three strings. The array in the reply has to be the
                // same length as the one passed.
                reply.readStringArray(strings);
            }
            return ret;
        } finally {
            // Both parcels are recycled on every path, as in finish.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Most methods below share this layout: token, params flag and params fields, then one
     * callback binder, each sent under its own code (1 here). The int returned is the synchronous
     * reply, separate from whatever reaches the callback.
     */
    @Override
    public int init(InitRequestParams params, IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(1, data);
    }

    /**
     * Looks up strings by a numeric id. The id comes before the array length, and if an array is
     * given it is filled in place from the reply (code 2).
     */
    @Override
    public int queryStrings(int stringId, String[] strings) throws RemoteException {
        Parcel data = begin();
        data.writeInt(stringId);
        return queryStrings(2, data, strings);
    }

    /**
     * Works like the numeric overload but takes a string key, which may be null because
     * writeString accepts null; it uses code 3, so the receiver can tell the two lookups apart.
     */
    @Override
    public int queryStringsByName(String stringName, String[] strings) throws RemoteException {
        Parcel data = begin();
        data.writeString(stringName);
        return queryStrings(3, data, strings);
    }

    @Override
    public int encryptData(EncryptDataRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(4, data);
    }

    @Override
    public int getSeId(GetSeIdRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(5, data);
    }

    @Override
    public int getAssociatedApp(GetAssociatedAppRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(6, data);
    }

    @Override
    public int getSeAppList(GetSeAppListRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(7, data);
    }

    @Override
    public int getAppList(GetAppListRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(8, data);
    }

    @Override
    public int getAppStatus(GetAppStatusRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(9, data);
    }

    @Override
    public int getAppDetail(GetAppDetailRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(10, data);
    }

    @Override
    public int getTransElements(GetTransElementsRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(11, data);
    }

    @Override
    public int appDownloadApply(AppDownloadApplyRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(12, data);
    }

    /**
     * Sends a second binder, a progress listener, right after the callback. Worked example with
     * AppDownloadRequestParams, which writes no fields: non-null params send token, 1, callback,
     * listener, and null params send token, 0, callback, listener. Swapping the two writes would
     * give each binder to the other slot on the receiving side.
     */
    @Override
    public int appDownload(AppDownloadRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        data.writeStrongBinder(binderOf(listener));
        return finish(13, data);
    }

    /**
     * appDelete, appDataUpdate, executeCmd, addCardToVendorPay and preDownload use the same
     * callback-then-listener order as appDownload; only the code differs.
     */
    @Override
    public int appDelete(AppDeleteRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        data.writeStrongBinder(binderOf(listener));
        return finish(14, data);
    }

    @Override
    public int appDataUpdate(AppDataUpdateRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        data.writeStrongBinder(binderOf(listener));
        return finish(15, data);
    }

    @Override
    public int appLock(AppLockRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(16, data);
    }

    @Override
    public int appUnlock(AppUnlockRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(17, data);
    }

    @Override
    public int getSmsAuthCode(GetSMSAuthCodeRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(18, data);
    }

    @Override
    public int eCashTopUp(ECashTopUpRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(19, data);
    }

    @Override
    public int getTransRecord(GetTransRecordRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(20, data);
    }

    @Override
    public int getAccountInfo(GetAccountInfoRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(21, data);
    }

    @Override
    public int getAccountBalance(GetAccountBalanceRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(22, data);
    }

    @Override
    public int getCardInfo(GetCardInfoRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(23, data);
    }

    @Override
    public int setDefaultCard(SetDefaultCardRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(24, data);
    }

    @Override
    public int getDefaultCard(GetDefaultCardRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(25, data);
    }

    @Override
    public int openChannel(OpenChannelRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(26, data);
    }

    @Override
    public int sendApdu(SendApduRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(27, data);
    }

    @Override
    public int closeChannel(CloseChannelRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(28, data);
    }

    @Override
    public int hideAppApply(HideAppApplyRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(29, data);
    }

    @Override
    public int executeCmd(ExecuteCmdRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        data.writeStrongBinder(binderOf(listener));
        return finish(30, data);
    }

    @Override
    public int getCardInfoBySpay(GetCardInfoBySpayRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(31, data);
    }

    @Override
    public int checkSSamsungPay(CheckSSamsungPayRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(32, data);
    }

    @Override
    public int setSamsungDefWallet(SetSamsungDefWalletRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(33, data);
    }

    /**
     * The int goes between the params and the binders, and the keyboard callback comes before the
     * input callback. The receiver must read them in exactly this order, and either callback may
     * be null. It uses code 34, which is distinct from the one-argument overload.
     */
    @Override
    public int safetyKeyboard(SafetyKeyboardRequestParams params, int inputType,
            IKeyboardCallback keyboardCallback,
            IInputCallback inputCallback) throws RemoteException {
        Parcel data = begin(params);
        data.writeInt(inputType);
        data.writeStrongBinder(binderOf(keyboardCallback));
        data.writeStrongBinder(binderOf(inputCallback));
        return finish(34, data);
    }

    /**
     * Params alone under code 35; the receiving side can tell the two safetyKeyboard overloads
     * apart only by the code.
     */
    @Override
    public int safetyKeyboard(SafetyKeyboardRequestParams params) throws RemoteException {
        Parcel data = begin(params);
        return finish(35, data);
    }

    @Override
    public int getEncryptData(GetEncryptDataRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(36, data);
    }

    /**
     * Has no params flag, so the request is just the token and callMode, sent as code 37.
     */
    @Override
    public int getStatus(int callMode) throws RemoteException {
        Parcel data = begin();
        data.writeInt(callMode);
        return finish(37, data);
    }

    /**
     * Sends only the token, under code 38, and returns the reply int as it is.
     */
    @Override
    public int getVersion() throws RemoteException {
        Parcel data = begin();
        return finish(38, data);
    }

    @Override
    public int checkSupportCardApply(CheckSupportCardApplyRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(39, data);
    }

    @Override
    public int startCardApply(StartCardApplyRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(40, data);
    }

    @Override
    public int getCurrentWalletClient(GetCurrentWalletClientRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(41, data);
    }

    @Override
    public int cardListStatusChanged(CardListStatusChangedRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(42, data);
    }

    @Override
    public int getVendorPayStatus(GetVendorPayStatusRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(43, data);
    }

    @Override
    public int activateVendorPay(ActivateVendorPayRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(44, data);
    }

    @Override
    public int addCardToVendorPay(AddCardToVendorPayRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        data.writeStrongBinder(binderOf(listener));
        return finish(45, data);
    }

    @Override
    public int onlinePaymentVerify(OnlinePaymentVerifyRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(46, data);
    }

    /**
     * An int follows the params where most methods put a callback binder, so no callback is passed
     * for this call (code 47).
     */
    @Override
    public int clearEncryptData(ClearEncryptDataRequestParams params,
            int flag) throws RemoteException {
        Parcel data = begin(params);
        data.writeInt(flag);
        return finish(47, data);
    }

    /**
     * Params only, like the one-argument safetyKeyboard, under code 48.
     */
    @Override
    public int hideSafetyKeyboard(HideSafetyKeyboardRequestParams params) throws RemoteException {
        Parcel data = begin(params);
        return finish(48, data);
    }

    @Override
    public int preDownload(PreDownloadRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        data.writeStrongBinder(binderOf(listener));
        return finish(49, data);
    }

    @Override
    public int queryVendorPayStatus(QueryVendorPayStatusRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(50, data);
    }

    @Override
    public int acquireSEAppList(AcquireSEAppListRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(51, data);
    }

    @Override
    public int getTransactionDetails(GetTransactionDetailsRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(52, data);
    }

    @Override
    public int getMessageDetails(GetMessageDetailsRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(53, data);
    }

    @Override
    public int sendCustomData(SendCustomDataRequestParams params,
            IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(54, data);
    }

    /**
     * Uses code 55, the highest in use. Any new method needs a code the receiving side handles,
     * because reusing one of 1 to 55 would make that side dispatch it as another method.
     */
    @Override
    public int unite(UniteRequestParams params, IResultCallback callback) throws RemoteException {
        Parcel data = begin(params);
        data.writeStrongBinder(binderOf(callback));
        return finish(55, data);
    }
}
