/*
 * Declares the calls a TsmService host answers, each returning an int at once. Most take a
 * request-params object and an IResultCallback through which the outcome arrives later; six also
 * take an IProgressListener, and a few take no result callback, so their int is the whole answer.
 * ExampleTsmService returns 0 for accepted, -1 for unsupported and -2 for a missing callback, and
 * there getCardInfo fails until init has run.
 */
package com.unionpay.tsmservice;

import android.os.IInterface;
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
 * The TsmService Binder interface: TsmServiceStub serves it, TsmServiceProxy calls it.
 * Each call answers an int at once; calls with an IResultCallback answer their result through it.
 */
public interface ITsmService extends IInterface {

    /**
     * In ExampleTsmService this records that the host is ready and answers the version in its
     * result Bundle; with a null callback it returns -2 and records nothing.
     */
    int init(InitRequestParams params, IResultCallback callback) throws RemoteException;

    /**
     * No callback: the answer is the int and whatever the host writes into strings.
     */
    int queryStrings(int stringId, String[] strings) throws RemoteException;

    /**
     * Same shape as queryStrings but selects the strings by name instead of by id.
     */
    int queryStringsByName(String stringName, String[] strings) throws RemoteException;

    int encryptData(EncryptDataRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * A proxy throws RemoteException when the host process dies or the transaction fails, on this
     * and every other call here.
     */
    int getSeId(GetSeIdRequestParams params, IResultCallback callback) throws RemoteException;

    int getAssociatedApp(GetAssociatedAppRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getSeAppList(GetSeAppListRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getAppList(GetAppListRequestParams params, IResultCallback callback) throws RemoteException;

    int getAppStatus(GetAppStatusRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getAppDetail(GetAppDetailRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getTransElements(GetTransElementsRequestParams params,
            IResultCallback callback) throws RemoteException;

    int appDownloadApply(AppDownloadApplyRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * First of six calls that also take an IProgressListener; that interface declares no methods,
     * so a host can only pass it on or hold its binder.
     */
    int appDownload(AppDownloadRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException;

    int appDelete(AppDeleteRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException;

    int appDataUpdate(AppDataUpdateRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException;

    int appLock(AppLockRequestParams params, IResultCallback callback) throws RemoteException;

    int appUnlock(AppUnlockRequestParams params, IResultCallback callback) throws RemoteException;

    int getSmsAuthCode(GetSMSAuthCodeRequestParams params,
            IResultCallback callback) throws RemoteException;

    int eCashTopUp(ECashTopUpRequestParams params, IResultCallback callback) throws RemoteException;

    int getTransRecord(GetTransRecordRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getAccountInfo(GetAccountInfoRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * ExampleTsmService refuses this with -1 without touching callback, so a caller must check the
     * int before waiting on the callback.
     */
    int getAccountBalance(GetAccountBalanceRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * ExampleTsmService answers the card numbers under the key "cards", or onError
     * "NOT_INITIALISED" before init, returning 0 in both cases.
     */
    int getCardInfo(GetCardInfoRequestParams params,
            IResultCallback callback) throws RemoteException;

    int setDefaultCard(SetDefaultCardRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getDefaultCard(GetDefaultCardRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * openChannel, sendApdu and closeChannel each take their own params type and callback; nothing
     * in this interface ties one call's state to the next, so any pairing lives in the host.
     */
    int openChannel(OpenChannelRequestParams params,
            IResultCallback callback) throws RemoteException;

    int sendApdu(SendApduRequestParams params, IResultCallback callback) throws RemoteException;

    int closeChannel(CloseChannelRequestParams params,
            IResultCallback callback) throws RemoteException;

    int hideAppApply(HideAppApplyRequestParams params,
            IResultCallback callback) throws RemoteException;

    int executeCmd(ExecuteCmdRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException;

    int getCardInfoBySpay(GetCardInfoBySpayRequestParams params,
            IResultCallback callback) throws RemoteException;

    int checkSSamsungPay(CheckSSamsungPayRequestParams params,
            IResultCallback callback) throws RemoteException;

    int setSamsungDefWallet(SetSamsungDefWalletRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * One of two overloads: this one hands the host a keyboard callback and an input callback,
     * neither of which declares methods, while the params-only form below takes no callbacks at
     * all.
     */
    int safetyKeyboard(SafetyKeyboardRequestParams params, int inputType,
            IKeyboardCallback keyboardCallback,
            IInputCallback inputCallback) throws RemoteException;

    int safetyKeyboard(SafetyKeyboardRequestParams params) throws RemoteException;

    /**
     * Takes a callback, where clearEncryptData below takes an int flag and none.
     */
    int getEncryptData(GetEncryptDataRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * Takes no params object; ExampleTsmService ignores callMode and returns 1 after init, 0
     * before.
     */
    int getStatus(int callMode) throws RemoteException;

    /**
     * Answered straight through the int; ExampleTsmService returns 1, the same value init puts in
     * its result.
     */
    int getVersion() throws RemoteException;

    int checkSupportCardApply(CheckSupportCardApplyRequestParams params,
            IResultCallback callback) throws RemoteException;

    int startCardApply(StartCardApplyRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getCurrentWalletClient(GetCurrentWalletClientRequestParams params,
            IResultCallback callback) throws RemoteException;

    int cardListStatusChanged(CardListStatusChangedRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getVendorPayStatus(GetVendorPayStatusRequestParams params,
            IResultCallback callback) throws RemoteException;

    int activateVendorPay(ActivateVendorPayRequestParams params,
            IResultCallback callback) throws RemoteException;

    int addCardToVendorPay(AddCardToVendorPayRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException;

    int onlinePaymentVerify(OnlinePaymentVerifyRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * No callback, so the int is the only answer; ExampleTsmService returns -1 and ignores flag.
     */
    int clearEncryptData(ClearEncryptDataRequestParams params, int flag) throws RemoteException;

    /**
     * Takes params only, like the params-only safetyKeyboard overload.
     */
    int hideSafetyKeyboard(HideSafetyKeyboardRequestParams params) throws RemoteException;

    /**
     * Last of the six calls with an IProgressListener, with appDownload, appDelete, appDataUpdate,
     * executeCmd and addCardToVendorPay.
     */
    int preDownload(PreDownloadRequestParams params, IResultCallback callback,
            IProgressListener listener) throws RemoteException;

    int queryVendorPayStatus(QueryVendorPayStatusRequestParams params,
            IResultCallback callback) throws RemoteException;

    int acquireSEAppList(AcquireSEAppListRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getTransactionDetails(GetTransactionDetailsRequestParams params,
            IResultCallback callback) throws RemoteException;

    int getMessageDetails(GetMessageDetailsRequestParams params,
            IResultCallback callback) throws RemoteException;

    int sendCustomData(SendCustomDataRequestParams params,
            IResultCallback callback) throws RemoteException;

    /**
     * Last declared call; adding one here means every implementing class, ExampleTsmService
     * included, must gain an override before it compiles, unless a superclass supplies it.
     */
    int unite(UniteRequestParams params, IResultCallback callback) throws RemoteException;
}
