/*
 * Serves the TsmService calls from a fixed list of card numbers and one shared flag. The
 * constructor copies the cards. init, given a callback, sets the flag and answers a Bundle holding
 * the version. getCardInfo answers a copy of the cards through its callback only after that, and
 * an error before it, while getStatus reports the flag. So init must run before getCardInfo for
 * cards to come back, and the int each call returns only tells whether the call was taken, while
 * the outcome travels through the callback.
 */
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.*;

/**
 * Example host for the library: a service binder that extends TsmServiceStub and answers
 * init, getCardInfo, getStatus and getVersion; every other call answers NOT_SUPPORTED.
 * Its cards are the card numbers it is made with; getCardInfo answers them once init has run.
 * A real host returns this binder from its Service's onBind.
 */
public class ExampleTsmService extends TsmServiceStub {

    /**
     * Immediate return codes: OK means the call was accepted, even when its callback then gets
     * onError, while NOT_SUPPORTED and NO_CALLBACK send nothing to any callback.
     */
    public static final int OK = 0;
    public static final int NOT_SUPPORTED = -1;
    public static final int NO_CALLBACK = -2;
    /**
     * Returned by getVersion and also put under the key "version" in init's result, so both report
     * 1.
     */
    public static final int VERSION = 1;
    /**
     * Key of the String array in getCardInfo's result Bundle.
     */
    public static final String KEY_CARDS = "cards";
    /**
     * Error code getCardInfo sends through onError when init has not yet run with a callback.
     */
    public static final String ERROR_NOT_INITIALISED = "NOT_INITIALISED";

    /**
     * Private copy of the constructor's cards; never written after construction and never handed
     * out directly.
     */
    private final String[] mCards;
    /**
     * Set by the first init that has a callback and never cleared; volatile because calls may
     * arrive on different Binder threads, so a flag set during init on one thread is seen by
     * getCardInfo or getStatus on another.
     */
    private volatile boolean mInitialised;

    public ExampleTsmService(String... cards) {
        // Cloning keeps later changes to the caller's array out of the answers; with no arguments
        // the list is empty and getCardInfo answers an empty array, while an explicit null array
        // makes clone throw.
        mCards = cards.clone();
        // Lets asInterface hand callers in this process the object itself.
        attachInterface(this, "com.unionpay.tsmservice.ITsmService");
    }

    @Override
    public IBinder asBinder() {
        // The service object is itself the IBinder behind the interface, so it returns itself.
        return this;
    }

    @Override
    public int init(InitRequestParams params, IResultCallback callback) throws RemoteException {
        // With nowhere to send the result, init returns NO_CALLBACK and leaves the flag unset, so
        // getCardInfo keeps failing until a later init supplies a callback.
        if (callback == null) {
            return NO_CALLBACK;
        }
        // The flag is set before onResult so that a getCardInfo made from inside the callback
        // already finds init done; a second init sets it again and sends another result.
        mInitialised = true;
        Bundle result = new Bundle();
        result.putInt("version", VERSION);
        // A RemoteException from a callback in another process propagates to init's caller, but
        // the flag stays set.
        callback.onResult(result);
        return OK;
    }

    @Override
    public int getCardInfo(GetCardInfoRequestParams params, IResultCallback callback)
            throws RemoteException {
        if (callback == null) {
            return NO_CALLBACK;
        }
        // Before init the error goes through the callback and the call still returns OK, so
        // callers must watch the callback rather than the return code.
        if (!mInitialised) {
            callback.onError(ERROR_NOT_INITIALISED, "init has not been called");
            return OK;
        }
        Bundle result = new Bundle();
        // Another copy, so a callback in this process that alters the array it receives cannot
        // change mCards.
        result.putStringArray(KEY_CARDS, mCards.clone());
        callback.onResult(result);
        return OK;
    }

    // 1 once init has run, else 0.
    @Override
    public int getStatus(int callMode) {
        // callMode is ignored; e.g. 0 before any init with a callback, 1 after.
        return mInitialised ? 1 : 0;
    }

    @Override
    public int getVersion() {
        return VERSION;
    }

    // The calls this example does not answer.
    @Override public int queryStrings(int n, String[] out) {
        // The out array is left untouched.
        return NOT_SUPPORTED;
    }
    @Override public int queryStringsByName(String s, String[] out) {
        return NOT_SUPPORTED;
    }
    @Override public int encryptData(EncryptDataRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getSeId(GetSeIdRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getAssociatedApp(GetAssociatedAppRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getSeAppList(GetSeAppListRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getAppList(GetAppListRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getAppStatus(GetAppStatusRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getAppDetail(GetAppDetailRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getTransElements(GetTransElementsRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int appDownloadApply(AppDownloadApplyRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int appDownload(AppDownloadRequestParams p, IResultCallback c, IProgressListener l) {
        // Neither the progress listener nor the callback is ever called.
        return NOT_SUPPORTED;
    }
    @Override
    public int appDelete(AppDeleteRequestParams p, IResultCallback c, IProgressListener l) {
        return NOT_SUPPORTED;
    }
    @Override
    public int appDataUpdate(AppDataUpdateRequestParams p, IResultCallback c, IProgressListener l) {
        return NOT_SUPPORTED;
    }
    @Override public int appLock(AppLockRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int appUnlock(AppUnlockRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getSmsAuthCode(GetSMSAuthCodeRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int eCashTopUp(ECashTopUpRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getTransRecord(GetTransRecordRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getAccountInfo(GetAccountInfoRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getAccountBalance(GetAccountBalanceRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int setDefaultCard(SetDefaultCardRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getDefaultCard(GetDefaultCardRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int openChannel(OpenChannelRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int sendApdu(SendApduRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int closeChannel(CloseChannelRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int hideAppApply(HideAppApplyRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int executeCmd(ExecuteCmdRequestParams p, IResultCallback c, IProgressListener l) {
        return NOT_SUPPORTED;
    }
    @Override public int getCardInfoBySpay(GetCardInfoBySpayRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int checkSSamsungPay(CheckSSamsungPayRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int setSamsungDefWallet(SetSamsungDefWalletRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int safetyKeyboard(SafetyKeyboardRequestParams p, int n,
            IKeyboardCallback k, IInputCallback ic) {
        // Both safetyKeyboard overloads refuse; neither takes an IResultCallback, so the -1 return
        // is their only answer.
        return NOT_SUPPORTED;
    }
    @Override public int safetyKeyboard(SafetyKeyboardRequestParams p) {
        return NOT_SUPPORTED;
    }
    @Override public int getEncryptData(GetEncryptDataRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int checkSupportCardApply(CheckSupportCardApplyRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int startCardApply(StartCardApplyRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int getCurrentWalletClient(GetCurrentWalletClientRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int cardListStatusChanged(CardListStatusChangedRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getVendorPayStatus(GetVendorPayStatusRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int activateVendorPay(ActivateVendorPayRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int addCardToVendorPay(AddCardToVendorPayRequestParams p,
            IResultCallback c, IProgressListener l) {
        return NOT_SUPPORTED;
    }
    @Override
    public int onlinePaymentVerify(OnlinePaymentVerifyRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int clearEncryptData(ClearEncryptDataRequestParams p, int n) {
        return NOT_SUPPORTED;
    }
    @Override public int hideSafetyKeyboard(HideSafetyKeyboardRequestParams p) {
        return NOT_SUPPORTED;
    }
    @Override
    public int preDownload(PreDownloadRequestParams p, IResultCallback c, IProgressListener l) {
        return NOT_SUPPORTED;
    }
    @Override
    public int queryVendorPayStatus(QueryVendorPayStatusRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int acquireSEAppList(AcquireSEAppListRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override
    public int getTransactionDetails(GetTransactionDetailsRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int getMessageDetails(GetMessageDetailsRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int sendCustomData(SendCustomDataRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
    @Override public int unite(UniteRequestParams p, IResultCallback c) {
        return NOT_SUPPORTED;
    }
}
