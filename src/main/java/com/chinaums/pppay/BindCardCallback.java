/*
 * Handles the bind-card response for VerifySmsCodeActivity and decides what follows a successful
 * bind. Depending on BasicActivity's shared flags, it either broadcasts the result and stops, asks
 * to refresh an expiring seed, or builds a JSON record of the new card into activity.cardInfoJson
 * before opening the password dialog or calling onBindCardSuccess. Some modes also append that
 * record to the stored bind-card list. Timeouts and failures dismiss loading and show a toast.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.BindCardAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.storage.StorageUtils;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BindCardCallback extends ActionCallback {
	BindCardCallback(VerifySmsCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConnectTimeout(Context context) {
		activity.dismissLoading();
		DialogUtils.showToast(context, context.getResources().getString(R.string.connect_timeout));
	}

	@Override
	public final void onResponse(Context context, BaseResponse response) {
		BindCardAction.Response response2 = (BindCardAction.Response)response;
		if ("0000".equals(response2.respCode)) {
			// In bind-only mode nothing is stored. The result goes out both as a broadcast limited
			// to this app's package and through WelcomeActivity.notifyResult, and then the method
			// returns.
			if (BasicActivity.bindCardOnly) {
				Intent intent = new Intent(WelcomeActivity.resultAction);
                intent.setPackage(activity.getPackageName());
                intent.putExtra("errCode", "0000");
                intent.putExtra("errInfo", activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
                activity.sendBroadcast(intent);
                WelcomeActivity.notifyResult("0000", activity.getResources().getString(R.string.ppplugin_bindcard_success_prompt));
                return;
			}
			SeedItemInfo seedItemInfo = response2.seedItemInfo;
			if (seedItemInfo != null) {
				// bizType "2" and "5" take the else branch below, which builds the card record
				// without emptiness checks and without touching storage.
				if (!BasicActivity.bizType.equals("2") && !BasicActivity.bizType.equals("5")) {
					if (BasicActivity.bizType.equals("1")) {
						// When needUpdateSeed reports that the seed's expDate needs updating, the
						// flow pauses. The seed is parked in pendingSeedItem, and confirming the
						// dialog opens the pay-password page through UpdateSeedConfirmListener, so
						// no record or next page is produced here.
						if (activity.needUpdateSeed(seedItemInfo.expDate)) {
							activity.pendingSeedItem = seedItemInfo;
							PayUtils.showConfirmDialog(activity, activity.getResources().getString(R.string.ppplugin_inputpwddialog_update_seed_prompt), 
									activity.getResources().getString(R.string.confirm), 17, 10.0F, true, new UpdateSeedConfirmListener(this));
							return;
						}
					}
					// Merge the new card into the locally stored bind card list
					String bindCardInfo = StorageUtils.getBindCardInfo(activity.getApplicationContext());
					// The record is built only in server-card mode or when the stored text already
					// holds a bindCardList key. With a blank or list-less store, nothing is
					// written and cardInfoJson keeps its previous value.
					if ((BasicActivity.serverCardMode) || ((!TextUtils.isEmpty(bindCardInfo)) && (bindCardInfo.contains("bindCardList")))) {
						try {
							JSONObject jsonObject = null;
							JSONArray jsonArray = null;
							// In server-card mode the stored JSON is not parsed, so jsonObject and
							// jsonArray stay null; they are only used further down behind the same
							// flag.
							if (!BasicActivity.serverCardMode) {
								jsonObject = new JSONObject(bindCardInfo);
								jsonArray = jsonObject.getJSONArray("bindCardList");
							}
							JSONObject jsonObject2 = new JSONObject();
							new JSONObject();
							jsonObject2.put("cardType", seedItemInfo.cardType);
							activity.cardNum = seedItemInfo.cardNum;
							// The full number goes to activity.cardNum, while the record keeps
							// only the masked form.
							jsonObject2.put("cardNum", PayUtils.maskCardNum(seedItemInfo.cardNum));
							jsonObject2.put("bankCode", seedItemInfo.bankCode);
							jsonObject2.put("bankName", seedItemInfo.bankName);
							jsonObject2.put("expDate", seedItemInfo.expDate);
							jsonObject2.put("seed", seedItemInfo.seed);
							jsonObject2.put("obfuscatedId", seedItemInfo.obfuscatedId);
							jsonObject2.put("paymentMedium", seedItemInfo.paymentMedium);
							jsonObject2.put("display", seedItemInfo.display);
							if ((BasicActivity.bizType.equals("2")) || (BasicActivity.bizType.equals("5"))) {
								jsonObject2.put("payChannel", seedItemInfo.payChannel);
								jsonObject2.put("requiredFactor", seedItemInfo.requiredFactor);
							}
							// Account fields, saved time and cardInfoJson are set only when the
							// account number, user-sys id and every listed seed field are
							// non-empty. bankCode, mobile and display are not part of this check.
							if ((!TextUtils.isEmpty(PayConfig.accountNo)) && (!TextUtils.isEmpty(PayConfig.userSysId)) && (!TextUtils.isEmpty(seedItemInfo.expDate)) && 
							(!TextUtils.isEmpty(seedItemInfo.seed)) && (!TextUtils.isEmpty(seedItemInfo.cardType)) && (!TextUtils.isEmpty(seedItemInfo.cardNum)) && 
							(!TextUtils.isEmpty(seedItemInfo.bankName)) && (!TextUtils.isEmpty(seedItemInfo.obfuscatedId)) && (!TextUtils.isEmpty(seedItemInfo.paymentMedium))) 
							{
								jsonObject2.put("accountNo", PayConfig.accountNo);
								jsonObject2.put("usrsysid", PayConfig.userSysId);
								jsonObject2.put("mobile", PayConfig.mobile);
								// Outside server-card mode, the stored seed is replaced by the
								// output of PayUtils.encodeSeed.
								if (!BasicActivity.serverCardMode) {
									jsonObject2.put("seed", PayUtils.encodeSeed(seedItemInfo.seed));
								}
								jsonObject2.put("savedTime", String.valueOf(System.currentTimeMillis()));
								activity.cardInfoJson = jsonObject2.toString();
								if ((!BasicActivity.serverCardMode) && (!bindCardInfo.contains(seedItemInfo.obfuscatedId))) {
									jsonArray.put(jsonObject2);
									jsonObject.put("bindCardList", jsonArray);
									StorageUtils.saveBindCardInfo(activity, jsonObject.toString());
								}	
							}
						} catch (JSONException localJSONException) {
							// A JSON error is only printed, and the method still goes on to the
							// page choice below with whatever fields were set before it.
							localJSONException.printStackTrace();
						}
					}
				} else {
					// For bizType "2" and "5", every field, including payChannel and
					// requiredFactor, is copied unchecked into cardInfoJson only, never into local
					// storage. A JSON error here is dropped silently.
					try {
						JSONObject cardObject = new JSONObject();
						new JSONObject();
						cardObject.put("cardType", seedItemInfo.cardType);
						activity.cardNum = seedItemInfo.cardNum;
						cardObject.put("cardNum", PayUtils.maskCardNum(seedItemInfo.cardNum));
						cardObject.put("bankCode", seedItemInfo.bankCode);
						cardObject.put("bankName", seedItemInfo.bankName);
						cardObject.put("seed", seedItemInfo.seed);
						cardObject.put("obfuscatedId", seedItemInfo.obfuscatedId);
						cardObject.put("paymentMedium", seedItemInfo.paymentMedium);
						cardObject.put("payChannel", seedItemInfo.payChannel);
						cardObject.put("requiredFactor", seedItemInfo.requiredFactor);
						cardObject.put("display", seedItemInfo.display);
						cardObject.put("accountNo", PayConfig.accountNo);
						cardObject.put("usrsysid", PayConfig.userSysId);
						cardObject.put("mobile", PayConfig.mobile);
						cardObject.put("savedTime", String.valueOf(System.currentTimeMillis()));
						activity.cardInfoJson = cardObject.toString();
					} catch (JSONException localJSONException) {
					}
				}
				// bizType "1" continues to DialogInputPwdActivity with the plain card details as
				// extras; every other type reports success through onBindCardSuccess.
				if (BasicActivity.bizType.equals("1")) {
					Intent intent = new Intent(activity, DialogInputPwdActivity.class);
					intent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
					intent.putExtra("cardNum", seedItemInfo.cardNum);
					intent.putExtra("bankName", seedItemInfo.bankName);
					intent.putExtra("cardType", seedItemInfo.cardType);
					intent.putExtra("paymentMedium", seedItemInfo.paymentMedium);
					intent.putExtra("bankCode", seedItemInfo.bankCode);
					activity.startActivity(intent);
					return;
				}
				activity.onBindCardSuccess();
				return;
			}
			// A "0000" response without seedItemInfo only shows the empty-response toast, and
			// loading is not dismissed here.
			DialogUtils.showToast(context, activity.getResources().getString(R.string.empty_response));
		} else if ((TextUtils.isEmpty(response2.respCode)) || ("9999".equals(response2.respCode.trim()))) {
			// An empty or "9999" respCode shows an error dialog only when a message is present;
			// with no message, nothing happens and loading stays up.
			if (!TextUtils.isEmpty(response2.respMsg)) {
				activity.dismissLoading();
				PayUtils.showErrorDialog(context, response2.respMsg);
			}
		} else {
			// Any other respCode shows its message as a toast, if there is one, and closes the
			// activity.
			if (!TextUtils.isEmpty(response2.respMsg)) {
				DialogUtils.showToast(context, response2.respMsg);
			}
			activity.finish();
		}
	}

	@Override
	public final void onFailure(Context context, String errorCode, String errorMessage, BaseResponse response) {
		activity.dismissLoading();
		DialogUtils.showToast(context, errorMessage);
	}
	
	final VerifySmsCodeActivity activity;
}
