/*
 * Receives incoming Binder transactions for the ITsmService interface, turns each one into a call
 * on an abstract method that a subclass implements, and writes that method's int result back to
 * the caller. asInterface gives clients a handle: the local object when the binder belongs to this
 * process, otherwise a new TsmServiceProxy built around the binder. onTransact switches on the
 * transaction code. Each numbered case checks the interface token, rebuilds its arguments from the
 * Parcel in a fixed order, calls the matching method, then writes a no-exception header followed
 * by the result. Parcel fields carry no names, so each case must read in exactly the order the
 * sending side wrote.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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
 * 服务对外提供的方法接口
 * 
 */
public abstract class TsmServiceStub extends Binder implements ITsmService {

	/**
	 * 获取TSMService实例
	 */
	public static ITsmService asInterface(IBinder binder) {
		// A null binder yields null rather than a proxy, so callers must check the result before
		// using it.
		if (binder == null) {
			return null;
		}

		// queryLocalInterface returns the object attached to this binder under the given
		// descriptor when caller and service share a process, and null when the binder comes from
		// another process.
		IInterface iface = binder
				.queryLocalInterface("com.unionpay.tsmservice.ITsmService");
		// The instanceof check covers an object attached under the same descriptor that does not
		// implement ITsmService; such an object takes the proxy path, the same as a remote binder.
		if (iface != null && (iface instanceof ITsmService)) {
			return (ITsmService) iface;
		} else {
			// A fresh proxy is made on each call here. Calls through it cross the process
			// boundary, so it and the cases in onTransact must agree on transaction codes and on
			// argument order.
			return new TsmServiceProxy(binder);
		}
	}

	/**
	 * Runs on a Binder thread of the serving process for each incoming transaction, so the
	 * abstract methods can be entered from several callers at the same time.
	 */
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		// This must be the same string that asInterface queries and that the caller writes as its
		// interface token; each numbered case checks against it before reading anything else.
		String descriptor = "com.unionpay.tsmservice.ITsmService";

		// Each code from 1 to 55 maps to one call on this object. Codes 34 and 35 reach two
		// different safetyKeyboard overloads. Any other code falls through to Binder.onTransact at
		// the end.
		switch (code) {
		// The platform's request for the interface name: it is answered with the descriptor alone,
		// reads nothing, and, unlike the numbered cases, writes no exception header.
		case INTERFACE_TRANSACTION: {
			reply.writeString(descriptor);
			return true;
		}

		case 1: {
			// enforceInterface reads the caller's interface token and throws SecurityException
			// when it differs from the descriptor, so a transaction meant for another interface is
			// rejected before any argument is read.
			data.enforceInterface(descriptor);
			InitRequestParams genericInitRrequestParams = null;
			// An int flag comes before each Parcelable argument. A value of 0 means the caller
			// passed null: the parameter stays null and no object bytes follow. Any other value
			// means a serialized InitRequestParams comes next. Every case that takes a request
			// object uses this pattern.
			if (0 != data.readInt()) {
				genericInitRrequestParams = InitRequestParams.CREATOR.createFromParcel(data);
			}
			// The callback travels as a binder reference, not as flattened data, and is turned
			// back into an IResultCallback here; it must be read after the request object because
			// that is its place on the wire.
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// init runs synchronously on this Binder thread. If it throws, control leaves
			// onTransact before writeNoException, and no result is written by this case.
			int nRet = init(genericInitRrequestParams, resultcallback);
			// The header must come before the result, because the reading side consumes the
			// exception status first and only then the int.
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		} // end of init

		case 2: {
			data.enforceInterface(descriptor);
			// Only an id and a requested length travel in; the array contents are produced on this
			// side.
			int nStringId = data.readInt();
			int nLength = data.readInt();
			// A length of 3 allocates a String[3] holding nulls for queryStrings to fill. Any
			// negative length, such as -1, passes null instead of an array.
			String[] strings = nLength >= 0 ? new String[nLength] : null;
			int nRet = queryStrings(nStringId, strings);
			reply.writeNoException();
			reply.writeInt(nRet);
			// The array is written after the result, which makes it an out parameter. A null array
			// is written as the length -1 with no elements, so the reader must accept both forms.
			reply.writeStringArray(strings);
			return true;
		}// end of queryStrings

		case 3: {
			data.enforceInterface(descriptor);
			// Same out-array protocol as code 2, except that the strings are chosen by a name read
			// as a string instead of by an int id.
			String stringName = data.readString();
			int nLength = data.readInt();
			String[] strings = nLength >= 0 ? new String[nLength] : null;
			int nRet = queryStringsByName(stringName, strings);
			reply.writeNoException();
			reply.writeInt(nRet);
			reply.writeStringArray(strings);
			return true;
		}// end of queryStringsByName

		case 4: {
			data.enforceInterface(descriptor);
			EncryptDataRequestParams genericEncryptDataRequestParams = null;
			// From here to code 12, each case takes the same two arguments in the same order: a
			// flagged request object, then one result callback.
			if (0 != data.readInt()) {
				genericEncryptDataRequestParams = EncryptDataRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = encryptData(genericEncryptDataRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of encryptData

		case 5: {
			data.enforceInterface(descriptor);
			GetSeIdRequestParams getSeIdRequestParams = null;
			if (0 != data.readInt()) {
				getSeIdRequestParams = GetSeIdRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Only the int status is returned in the reply; the callback passed in is the sole
			// other channel this case hands to getSeId.
			int nRet = getSeId(getSeIdRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getSeId

		case 6: {
			data.enforceInterface(descriptor);
			GetAssociatedAppRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetAssociatedAppRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getAssociatedApp(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getAssociatedApp

		case 7: {
			data.enforceInterface(descriptor);
			GetSeAppListRequestParams getSeAppListRequestParams = null;
			if (0 != data.readInt()) {
				getSeAppListRequestParams = GetSeAppListRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Codes 7 and 8 read the same wire layout but different Parcelable types; a caller
			// using the wrong code would have its bytes parsed as the other type.
			int nRet = getSeAppList(getSeAppListRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getSeAppList

		case 8: {
			data.enforceInterface(descriptor);
			GetAppListRequestParams getAppListRequestParams = null;
			if (0 != data.readInt()) {
				getAppListRequestParams = GetAppListRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getAppList(getAppListRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getAppList

		case 9: {
			data.enforceInterface(descriptor);
			GetAppStatusRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetAppStatusRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getAppStatus(genericRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getAppStatus

		case 10: {
			data.enforceInterface(descriptor);
			GetAppDetailRequestParams getAppDetailRequestParams = null;
			if (0 != data.readInt()) {
				getAppDetailRequestParams = GetAppDetailRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getAppDetail(getAppDetailRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getAppDetail

		case 11: {
			data.enforceInterface(descriptor);
			GetTransElementsRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetTransElementsRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getTransElements(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getTransElements

		case 12: {
			data.enforceInterface(descriptor);
			AppDownloadApplyRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = AppDownloadApplyRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Code 12 takes only a result callback, while code 13 adds a progress listener; the
			// sending side must match the code to the shape, or the second binder read would
			// consume data that is not there.
			int nRet = appDownloadApply(genericRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of appDownloadApply

		case 13: {
			data.enforceInterface(descriptor);
			AppDownloadRequestParams appDownloadRequestParams = null;
			if (0 != data.readInt()) {
				appDownloadRequestParams = AppDownloadRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Cases with progress reporting read two binders: the result callback first, then the
			// progress listener. Swapping them on either side would hand each binder to the wrong
			// interface type.
			IProgressListener progresslistener = IProgressListener.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = appDownload(appDownloadRequestParams, resultcallback,
					progresslistener);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of appDownload

		case 14: {
			data.enforceInterface(descriptor);
			AppDeleteRequestParams appDeleteRequestParams = null;
			if (0 != data.readInt()) {
				appDeleteRequestParams = AppDeleteRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Same three-argument layout as code 13: request object, result callback, progress
			// listener.
			IProgressListener progresslistener = IProgressListener.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = appDelete(appDeleteRequestParams, resultcallback,
					progresslistener);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of appDelete

		case 15: {
			data.enforceInterface(descriptor);
			AppDataUpdateRequestParams appDataUpdateRequestParams = null;
			if (0 != data.readInt()) {
				appDataUpdateRequestParams = AppDataUpdateRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Same three-argument layout as code 13.
			IProgressListener progresslistener = IProgressListener.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = appDataUpdate(appDataUpdateRequestParams, resultcallback,
					progresslistener);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of appDataUpdate

		case 16: {
			data.enforceInterface(descriptor);
			AppLockRequestParams appLockRequestParams = null;
			if (0 != data.readInt()) {
				appLockRequestParams = AppLockRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Codes 16 and 17 are symmetric in shape; each reads one request object and one
			// callback, with no progress listener.
			int nRet = appLock(appLockRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of appLock

		case 17: {
			data.enforceInterface(descriptor);
			AppUnlockRequestParams appUnlockRequestParams = null;
			if (0 != data.readInt()) {
				appUnlockRequestParams = AppUnlockRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = appUnlock(appUnlockRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of appUnlock

		case 18: {
			data.enforceInterface(descriptor);
			GetSMSAuthCodeRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetSMSAuthCodeRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Codes 18 to 25 all use the request-plus-callback layout; only the Parcelable type
			// and the called method differ.
			int nRet = getSmsAuthCode(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of getSmsAuthCode

		case 19: {
			data.enforceInterface(descriptor);
			ECashTopUpRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = ECashTopUpRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = eCashTopUp(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 20: {
			data.enforceInterface(descriptor);
			GetTransRecordRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetTransRecordRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getTransRecord(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 21: {
			data.enforceInterface(descriptor);
			GetAccountInfoRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetAccountInfoRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getAccountInfo(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 22: {
			data.enforceInterface(descriptor);
			GetAccountBalanceRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetAccountBalanceRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getAccountBalance(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 23: {
			data.enforceInterface(descriptor);
			GetCardInfoRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetCardInfoRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getCardInfo(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 24: {
			data.enforceInterface(descriptor);
			SetDefaultCardRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = SetDefaultCardRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// setDefaultCard and getDefaultCard use separate codes, 24 and 25, with their own
			// request types, so the shared layout does not let one stand in for the other.
			int nRet = setDefaultCard(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 25: {
			data.enforceInterface(descriptor);
			GetDefaultCardRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetDefaultCardRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = getDefaultCard(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 26: {
			data.enforceInterface(descriptor);
			OpenChannelRequestParams genericOpenChannelRequestParams = null;
			if (0 != data.readInt()) {
				genericOpenChannelRequestParams = OpenChannelRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Codes 26 to 28 each take one request object and one callback, with no progress
			// listener. Each returns its own int in the reply, so a caller can check each step's
			// immediate status on its own.
			int nRet = openChannel(genericOpenChannelRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 27: {
			data.enforceInterface(descriptor);
			SendApduRequestParams genericSendApduRequestParams = null;
			if (0 != data.readInt()) {
				genericSendApduRequestParams = SendApduRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = sendApdu(genericSendApduRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 28: {
			data.enforceInterface(descriptor);
			CloseChannelRequestParams genericCloseChannelRequestParams = null;
			if (0 != data.readInt()) {
				genericCloseChannelRequestParams = CloseChannelRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = closeChannel(genericCloseChannelRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 29: {
			data.enforceInterface(descriptor);
			HideAppApplyRequestParams hideAppApplyRequestParams = null;
			if (0 != data.readInt()) {
				hideAppApplyRequestParams = HideAppApplyRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// hideAppApply follows the request-plus-callback layout of code 1.
			int nRet = hideAppApply(hideAppApplyRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of hideAppApply

		case 30: {
			data.enforceInterface(descriptor);
			ExecuteCmdRequestParams executeCmdRrequestParams = null;
			if (0 != data.readInt()) {
				executeCmdRrequestParams = ExecuteCmdRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
			.readStrongBinder()));
			IProgressListener progresslistener = IProgressListener.Stub.asInterface((data
			.readStrongBinder()));
			// executeCmd receives the three-argument layout of code 13, so the sender must write a
			// progress listener binder after the callback even if it has no use for progress.
			int nRet = executeCmd(executeCmdRrequestParams, resultcallback,
			progresslistener);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of executeCmd

		// 查询卡信息
		case 31: {
			data.enforceInterface(descriptor);
			GetCardInfoBySpayRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetCardInfoBySpayRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// The reply is the int status only; any card data has to come back through the
			// callback, because nothing else is written here.
			int nRet = getCardInfoBySpay(genericRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of GET_CARD_INFO_BY_SPAY

		case 32: {
			data.enforceInterface(descriptor);
			CheckSSamsungPayRequestParams CheckSSamsungPayRequestParams = null;
			if (0 != data.readInt()) {
				// The local variable shares its type's name, so in this expression the name refers
				// to the variable, which is still null. CREATOR is a static field, so Java
				// resolves the access by the variable's declared type and no NullPointerException
				// occurs. Codes 42 to 47 and code 50 rely on the same rule.
				CheckSSamsungPayRequestParams = CheckSSamsungPayRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			int nRet = checkSSamsungPay(CheckSSamsungPayRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of CHECK_SAMSUNGPAY_SUPPORT

		case 33: {
			data.enforceInterface(descriptor);
			SetSamsungDefWalletRequestParams setSamsungDefWalletRequestParams = null;
			if (0 != data.readInt()) {
				setSamsungDefWalletRequestParams = SetSamsungDefWalletRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// Same request-plus-callback layout as code 32, with its own Parcelable type.
			int nRet = setSamsungDefWallet(setSamsungDefWalletRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of SET_SAMSUNGPAY_DEFWALLET

		case 34: {
			data.enforceInterface(descriptor);
			SafetyKeyboardRequestParams safetyKeyboardRequestParams = null;
			if (0 != data.readInt()) {
				safetyKeyboardRequestParams = SafetyKeyboardRequestParams.CREATOR
						.createFromParcel(data);
			}
			// After the request object this case reads an int input type and then two binders,
			// keyboard callback before input callback. It is the only case that takes these two
			// callback types.
			int inputType = data.readInt();
			IKeyboardCallback keyboardCallback = IKeyboardCallback.Stub
					.asInterface((data.readStrongBinder()));
			IInputCallback inputCallback = IInputCallback.Stub
					.asInterface((data.readStrongBinder()));
			// Resolves to the four-argument safetyKeyboard overload; code 35 below uses the
			// one-argument overload with the same request type.
			int nRet = safetyKeyboard(safetyKeyboardRequestParams, inputType,
					keyboardCallback, inputCallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 35: {
			data.enforceInterface(descriptor);
			SafetyKeyboardRequestParams safetyKeyboardRequestParams = null;
			if (0 != data.readInt()) {
				safetyKeyboardRequestParams = SafetyKeyboardRequestParams.CREATOR
						.createFromParcel(data);
			}
			// Code 35 reads only the request object and no callbacks, so the sender must write
			// nothing after it.
			int nRet = safetyKeyboard(safetyKeyboardRequestParams);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 36: {
			data.enforceInterface(descriptor);
			GetEncryptDataRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = GetEncryptDataRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback callback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			// Same request-plus-callback layout as code 1, under its own code and Parcelable type.
			int nRet = getEncryptData(genericRequestParams, callback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}

		case 37: {
			data.enforceInterface(descriptor);
			// getStatus takes one bare int, with no request object and no callback, and its int
			// result is the whole answer.
			int callMode = data.readInt();
			int nRet = getStatus(callMode);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of GetStatus

		case 38: {
			data.enforceInterface(descriptor);
			// Nothing is read after the token; the version number is returned directly as the
			// reply's int.
			int nRet = getVersion();
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of GetVersion

		case 39: {
			data.enforceInterface(descriptor);
			CheckSupportCardApplyRequestParams genericRequestParams = null;
			if (0 != data.readInt()) {
				genericRequestParams = CheckSupportCardApplyRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// Codes 39 to 44 share the request-plus-callback layout; each differs only in
			// Parcelable type and target method.
			int nRet = checkSupportCardApply(genericRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of CheckSupportCardApply

		case 40: {
			data.enforceInterface(descriptor);
			StartCardApplyRequestParams startCardApplyRequestParams = null;
			if (0 != data.readInt()) {
				startCardApplyRequestParams = StartCardApplyRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			int nRet = startCardApply(startCardApplyRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of START_CARD_APPLY

		case 41: {
			data.enforceInterface(descriptor);
			GetCurrentWalletClientRequestParams getCurrentWalletClientRequestParams = null;
			if (0 != data.readInt()) {
				getCurrentWalletClientRequestParams = GetCurrentWalletClientRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			int nRet = getCurrentWalletClient(getCurrentWalletClientRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of GET_CURRENT_WALLETCLIENT

		case 42: {
			data.enforceInterface(descriptor);
			CardListStatusChangedRequestParams CardListStatusChangedRequestParams = null;
			if (0 != data.readInt()) {
				// The name here also refers to the null local, and the static CREATOR access
				// resolves by type, as described for code 32.
				CardListStatusChangedRequestParams = CardListStatusChangedRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			int nRet = cardListStatusChanged(CardListStatusChangedRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of CARD_LIST_STATUS_CHANGED

		case 43: {
			data.enforceInterface(descriptor);
			GetVendorPayStatusRequestParams GetVendorPayStatusRequestParams = null;
			if (0 != data.readInt()) {
				GetVendorPayStatusRequestParams = GetVendorPayStatusRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			int nRet = getVendorPayStatus(GetVendorPayStatusRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of GET_VENDORPAY_STATUS

		case 44: {
			data.enforceInterface(descriptor);
			ActivateVendorPayRequestParams ActivateVendorPayRequestParams = null;
			if (0 != data.readInt()) {
				ActivateVendorPayRequestParams = ActivateVendorPayRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// activateVendorPay takes no progress listener, unlike code 45 that follows, which
			// reads a third binder.
			int nRet = activateVendorPay(ActivateVendorPayRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of ACTIVATE_VENDORPAY

		case 45: {
			data.enforceInterface(descriptor);
			AddCardToVendorPayRequestParams AddCardToVendorPayRequestParams = null;
			if (0 != data.readInt()) {
				AddCardToVendorPayRequestParams = AddCardToVendorPayRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// Code 45 reads the three-argument layout of code 13, with the progress listener last.
			IProgressListener progresslistener = IProgressListener.Stub.asInterface((data
					.readStrongBinder()));
			int nRet = addCardToVendorPay(AddCardToVendorPayRequestParams, resultcallback,
					progresslistener);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of ADD_CARD_TO_VENDORPAY

		case 46: {
			data.enforceInterface(descriptor);
			OnlinePaymentVerifyRequestParams OnlinePaymentVerifyRequestParams = null;
			if (0 != data.readInt()) {
				OnlinePaymentVerifyRequestParams = OnlinePaymentVerifyRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			int nRet = onlinePaymentVerify(OnlinePaymentVerifyRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of ONLINE_PAYMENT_VERIFY

		case 47: {
			data.enforceInterface(descriptor);
			ClearEncryptDataRequestParams ClearEncryptDataRequestParams = null;
			if (0 != data.readInt()) {
				ClearEncryptDataRequestParams = ClearEncryptDataRequestParams.CREATOR
						.createFromParcel(data);
			}
			// The flag int is read after the request object and passed on unchanged; this case
			// takes no callback, so the returned int is its only result.
			int flag = data.readInt();
			int nRet = clearEncryptData(ClearEncryptDataRequestParams, flag);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of CLEAR_ENCRYPTDATA

		case 48: {
			data.enforceInterface(descriptor);
			HideSafetyKeyboardRequestParams hideSafetyKeyboardRequestParams = null;
			if (0 != data.readInt()) {
				hideSafetyKeyboardRequestParams = HideSafetyKeyboardRequestParams.CREATOR
						.createFromParcel(data);
			}
			// hideSafetyKeyboard gets only its request object, like code 35, and returns with no
			// callback.
			int nRet = hideSafetyKeyboard(hideSafetyKeyboardRequestParams);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of HIDESAFETYKEYBOARD

		case 49: {
			data.enforceInterface(descriptor);
			PreDownloadRequestParams preDownloadRrequestParams = null;
			if (0 != data.readInt()) {
				preDownloadRrequestParams = PreDownloadRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub.asInterface((data
					.readStrongBinder()));
			IProgressListener progresslistener = IProgressListener.Stub.asInterface((data
					.readStrongBinder()));
			// preDownload uses the three-argument layout of code 13, so the sender writes result
			// callback and then progress listener.
			int nRet = preDownload(preDownloadRrequestParams, resultcallback,
					progresslistener);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of PRE_DOWNLOAD

		case 50: {
			data.enforceInterface(descriptor);
			QueryVendorPayStatusRequestParams QueryVendorPayStatusRequestParams = null;
			if (0 != data.readInt()) {
				QueryVendorPayStatusRequestParams = QueryVendorPayStatusRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// Same request-plus-callback layout as code 43, but with its own code and request
			// type.
			int nRet = queryVendorPayStatus(QueryVendorPayStatusRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of QUERY_VENDORPAY_STATUS

		case 51: {
			data.enforceInterface(descriptor);
			AcquireSEAppListRequestParams acquireSEAppListRequestParams = null;
			if (0 != data.readInt()) {
				acquireSEAppListRequestParams = AcquireSEAppListRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// From here through code 55 every case returns to the plain request-plus-callback
			// layout.
			int nRet = acquireSEAppList(acquireSEAppListRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of ACQUIRE_SE_APP_LIST
		
		case 52: {
			data.enforceInterface(descriptor);
			GetTransactionDetailsRequestParams getTransactionDetailsRequestParams = null;
			if (0 != data.readInt()) {
				getTransactionDetailsRequestParams = GetTransactionDetailsRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// The reply carries only the int status; no detail data is written into the Parcel by
			// this case.
			int nRet = getTransactionDetails(getTransactionDetailsRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of GET_TRANSACTION_DETAILS
		
		case 53: {
			data.enforceInterface(descriptor);
			GetMessageDetailsRequestParams getMessageDetailsRequestParams = null;
			if (0 != data.readInt()) {
				getMessageDetailsRequestParams = GetMessageDetailsRequestParams.CREATOR
						.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// Same layout as code 52, with its own request type and target method.
			int nRet = getMessageDetails(getMessageDetailsRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of GET_MESSAGE_DETAILS
		
		case 54: {
			data.enforceInterface(descriptor);
			SendCustomDataRequestParams sendCustomDataRequestParams = null;
			if (0 != data.readInt()) {
				sendCustomDataRequestParams = SendCustomDataRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// The request object is rebuilt by its CREATOR. Whatever the sender packed in it is
			// decoded there, not in this switch.
			int nRet = sendCustomData(sendCustomDataRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of SEND_CUSTOM_DATA
		
		case 55: {
			data.enforceInterface(descriptor);
			UniteRequestParams uniteRequestParams = null;
			if (0 != data.readInt()) {
				uniteRequestParams = UniteRequestParams.CREATOR.createFromParcel(data);
			}
			IResultCallback resultcallback = IResultCallback.Stub
					.asInterface((data.readStrongBinder()));
			// This is the highest numbered code. Any code added after it needs both a matching
			// case here and the same code and argument order on the sending side; otherwise it
			// falls through to Binder.onTransact.
			int nRet = unite(uniteRequestParams, resultcallback);
			reply.writeNoException();
			reply.writeInt(nRet);
			return true;
		}// end of UNITE
		} // end of switch

		// Codes not matched above, including every number outside 1 to 55, go to
		// Binder.onTransact. That method returns false for codes it does not know, which tells the
		// caller the transaction was not handled.
		return super.onTransact(code, data, reply, flags);
	} // end of onTransact
}
