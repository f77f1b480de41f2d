/*
 * Handles the token-login response for ScanCodePayActivity and decides which screen comes next.
 * Every callback first dismisses the loading dialog and returns early when
 * ScanCodePayActivity.access$2400 reports true. A successful reply updates static BasicActivity
 * fields and stored data, then branches on userStatus to card selection, card binding, identity
 * verification, password setup or the save-user-info prompt, whose listeners carry the flow on.
 * Failures and unrecognised states end the activity through finishWithResult.
 */
package com.chinaums.pppay.quickpay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.app.SessionManager;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.storage.StorageUtils;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

//登录后台之后获取到userInfo和seedItemsInfo，然后进入下个界面
final class TokenLoginCallback extends ActionCallback {
	final ScanCodePayActivity activity;
	TokenLoginCallback(ScanCodePayActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onTimeout(Context paramContext) {
		DialogUtils.dismissLoading();
		if (ScanCodePayActivity.access$2400()) {
			return;
		}
		this.activity.finishWithResult("1006", paramContext.getResources().getString(R.string.connect_timeout));
	}
	@Override
	public void onSuccess(Context paramContext, BaseResponse paramBaseResponse) {
		DialogUtils.dismissLoading();
		if (ScanCodePayActivity.access$2400()) {
			return;
		}
		// 服务器请求成功之后就进入下个界面
		TokenLoginAction.ResponseToken localResponseToken = (TokenLoginAction.ResponseToken) paramBaseResponse;
		String sessionid;
		// 可能返回的是空
		if (!(TextUtils.isEmpty(localResponseToken.sessionToken))) {
			// A non-empty token replaces the static sessionToken and is persisted. An empty one
			// keeps the previous token.
			BasicActivity.sessionToken = localResponseToken.sessionToken;
			StorageUtils.saveSessionToken(paramContext, BasicActivity.sessionToken);
		}
		// 有返回就更新
		if (!TextUtils.isEmpty(localResponseToken.merchantInfo)) {
			// merchantInfo is updated in memory for any response. It is persisted only later, and
			// only for a matching account.
			BasicActivity.merchantInfo = localResponseToken.merchantInfo;
		}
		if (!TextUtils.isEmpty(localResponseToken.verifyFlag)) {
			BasicActivity.verifyFlag = localResponseToken.verifyFlag;
		}
		// extraInfo is replaced only when non-null, so a missing field keeps the earlier value.
		if (localResponseToken.extraInfo != null)
			BasicActivity.extraInfo = localResponseToken.extraInfo;
		ArrayList<SeedItemInfo> seedItems = localResponseToken.seedItems;
		// The static updates above run before respCode is checked, so they apply even to failing
		// responses.
		if ("0000".equals(localResponseToken.respCode)) {
			// 登录账户成功
			// 分别判断是哪个进入界面
			sessionid = TextUtils.isEmpty(localResponseToken.userStatus) ? "" : localResponseToken.userStatus;
			if (sessionid.equals("0000")) {
				// 后台账号验证通过，可以进入下个界面
				if (localResponseToken.userInfo == null || seedItems == null) {
					this.activity.finishWithResult("2000",
							this.activity.getResources().getString(R.string.empty_response));
				}
				else {
					// The seed summary is set before saving, so the saved user info carries it.
					localResponseToken.userInfo.seedSummary = PayUtils.getSeedSummary(seedItems);
					SessionManager.saveSession(localResponseToken.userInfo, localResponseToken.userInfo.userId);
					PayUtils.saveUserInfo(localResponseToken.userInfo);
					// str is the locally saved accountNo. It is compared with the server's
					// accountNo to tell whether the same user logged in again.
					String str = PayUtils.getSavedString(this.activity, "accountNo");
					String str1 = localResponseToken.seedStatus;
					// 如果切换用户就不更新
					if (!(TextUtils.isEmpty(localResponseToken.merchantInfo)) && str.equals(localResponseToken.userInfo.accountNo)) {
						BasicActivity.merchantInfo = localResponseToken.merchantInfo;
						StorageUtils.saveMerchantInfo(paramContext, BasicActivity.merchantInfo);
					}
					// 如果后台验证返回的是空的话就不更新数据
					if (!(TextUtils.isEmpty(localResponseToken.accountInfo)) && str.equals(localResponseToken.userInfo.accountNo)
							&& PayUtils.isEmpty(StorageUtils.getAccountInfo(this.activity.getApplicationContext()))) {
						// Account info is written only when nothing is stored yet, so login never
						// overwrites an existing stored value.
						StorageUtils.saveAccountInfo(this.activity.getApplicationContext(), localResponseToken.accountInfo);
					}
					// A seedStatus of -1, or no seed items, skips to the later branch that always
					// opens AddCardActivity with bindFirstCard.
					if (!"-1".equals(str1) && PayUtils.hasSeedItems(seedItems)) {
						// For payType 2 or 4, the items go to partnerSeedItems and access$1400 is
						// called with false, without setting isLoggedIn.
						if (BasicActivity.payType.equals("2") || (BasicActivity.payType.equals("4"))) {
							BasicActivity.partnerSeedItems = seedItems;
							ScanCodePayActivity.access$1400(this.activity, localResponseToken.userInfo, seedItems, str1, false);

							// 只有一个快捷卡，去开通
							if (seedItems.size() <= 1) {
								if (ScanCodePayActivity.quickPayStatus != null) {
									ScanCodePayActivity.quickPayStatus.equals("NAN");
								}
								// At most one seed item opens AddCardActivity, and more calls
								// access$3000. For example, size 1 binds a card and size 2 goes to
								// access$3000.
								this.activity.startNextActivity(AddCardActivity.class, "bindFirstCard", sessionid);
							} else {
								ScanCodePayActivity.access$3000(this.activity);
							}
						}
						else {
							// When the items need binding, the user is marked logged in and sent
							// to card binding. The return stops the saved-items check and the
							// prompt below from also running.
							if (seedItems != null && PayUtils.needBindCard(seedItems) || !PayUtils.hasSeedItems(seedItems)) {
								BasicActivity.isLoggedIn = true;
								BasicActivity.seedItems = seedItems;
								ScanCodePayActivity.access$1400(this.activity, localResponseToken.userInfo, seedItems,
										localResponseToken.seedStatus, true);
								this.activity.startNextActivity(AddCardActivity.class, "bindFirstCard", sessionid);
								return;
							}
							// Saved pay items are loaded only to check whether this device already
							// holds items for the same account.
							ArrayList<UserPayItemInfo> userPayItems = PayUtils.getSavedPayItems(this.activity
									.getApplicationContext());
							// 之前保存的用户和本次登录的用户要一致才行
							if ((str.equals(localResponseToken.userInfo.accountNo) && userPayItems.size() != 0)
									|| (!(PayUtils.isSavePromptEnabled(this.activity.getApplicationContext())))) {
								// The prompt is skipped when the account matches and saved items
								// exist, or when the save prompt is turned off. In that case
								// payItem is rebuilt from this response and SelectBankCardActivity
								// opens directly.
								this.activity.payItem = PayUtils.buildPayItem(this.activity, localResponseToken.userInfo,
										seedItems, localResponseToken.seedStatus);

								BasicActivity.seedItems = seedItems;
								ScanCodePayActivity.access$1400(this.activity, localResponseToken.userInfo, seedItems, str1, true);
								this.activity.startNextActivity(SelectBankCardActivity.class, (ScanCodePayActivity.class.getSimpleName()), "");
							}
							else {
								// 提示是否保存用户信息
								PayUtils.showConfirmDialog(this.activity, this.activity.getResources()
										.getString(R.string.ppplugin_save_userinfo_prompt),
										this.activity.getResources().getString(R.string.confirm),
										this.activity.getResources().getString(R.string.cancel),
										Gravity.CENTER, 30, false, new SaveUserInfoConfirmListener(this,
												localResponseToken, seedItems, str1),
										new SaveUserInfoCancelListener(this, seedItems,
												localResponseToken, str1));
							}
						}
					}
					else {
						// Without usable seed items, payType 2 or 4 stores partnerSeedItems
						// without logging in, and other types set isLoggedIn. Both then open
						// AddCardActivity with bindFirstCard.
						if (BasicActivity.payType.equals("2") || (BasicActivity.payType.equals("4"))) {
							BasicActivity.partnerSeedItems = seedItems;
							ScanCodePayActivity.access$1400(this.activity, localResponseToken.userInfo, seedItems, str1, false);
							if (ScanCodePayActivity.quickPayStatus != null) {
								ScanCodePayActivity.quickPayStatus.equals("NAN");
							}
							this.activity.startNextActivity(AddCardActivity.class, "bindFirstCard", sessionid);
						}
						else {
							//正常进入
							BasicActivity.isLoggedIn = true;
							BasicActivity.seedItems = seedItems;
							ScanCodePayActivity.access$1400(this.activity, localResponseToken.userInfo, seedItems,
									localResponseToken.seedStatus, true);
							this.activity.startNextActivity(AddCardActivity.class, "bindFirstCard", sessionid);
						}
					}
				}
			}
			else if (sessionid.equals("0001")) {
				// 需要实名认证，进入实名认证界面
				if (localResponseToken.userInfo != null)
					PayUtils.saveUserInfo(localResponseToken.userInfo);
				this.activity.startNextActivity(IdentityVerifyActivity.class, "", sessionid);
			}
			else if (sessionid.equals("0002")) {
				// 需要注册会员
				this.activity.startNextActivity(AddCardActivity.class, "registerOrRealName", sessionid);
			}
			else if (sessionid.equals("0003")) {
				// For status 0003, a summary is attached only when both userInfo and seed items
				// exist.
				if (localResponseToken.userInfo != null && seedItems != null) {
					localResponseToken.userInfo.seedSummary = PayUtils.getSeedSummary(seedItems);
				}
				// This branch is taken when seed items exist, seedStatus is not -1, and either
				// binding is not needed or userInfo is null. payType 2 or 4 then goes to identity
				// verification, and other types pass the whole response to access$1500.
				if ((seedItems == null || !PayUtils.needBindCard(seedItems) || localResponseToken.userInfo == null)
						&& PayUtils.hasSeedItems(seedItems)
						&& !("-1".equals(localResponseToken.seedStatus))) {
					if (BasicActivity.payType.equals("2") || (BasicActivity.payType.equals("4"))) {
						Log.d("ddebug", " 111 to IdentityVerifyActivity ");
						PayUtils.saveUserInfo(localResponseToken.userInfo);
						this.activity.startNextActivity(IdentityVerifyActivity.class, "", sessionid);
					} else {
						ScanCodePayActivity.access$1500(this.activity, localResponseToken);
					}
				}
				else {
					// Otherwise userInfo is mandatory: the session is saved and the user logged in
					// before card binding starts.
					if (localResponseToken.userInfo == null) {
						this.activity.finishWithResult("2000",
								this.activity.getResources().getString(R.string.empty_response));
						return;
					}
					SessionManager.saveSession(localResponseToken.userInfo, localResponseToken.userInfo.userId);
					PayUtils.saveUserInfo(localResponseToken.userInfo);
					BasicActivity.isLoggedIn = true;
					BasicActivity.seedItems = seedItems;
					ScanCodePayActivity.access$1400(this.activity, localResponseToken.userInfo, seedItems,
							localResponseToken.seedStatus, true);
					this.activity.startNextActivity(AddCardActivity.class, "bindFirstCard", sessionid);
				}
			}
			else if (sessionid.equals("0004")) {
				// Statuses 0002, 0004 and 0005 all open AddCardActivity in registerOrRealName mode
				// and differ only in the status passed along.
				this.activity.startNextActivity(AddCardActivity.class, "registerOrRealName", sessionid);
			}
			else if (sessionid.equals("0005")) {
				this.activity.startNextActivity(AddCardActivity.class, "registerOrRealName", sessionid);
			}
			else if (sessionid.equals("0007")) {
				// 没有设置过密码，那么让用户设置密码。
				if (localResponseToken.userInfo != null) {
					PayUtils.saveUserInfo(localResponseToken.userInfo);
					this.activity.startNextActivity(SetPasswordActivity.class, "accountActivate", sessionid);
				}
				else {
					this.activity.finishWithResult("2000",
							this.activity.getResources().getString(R.string.empty_response));
				}
			}
			else {
				// 当后台帐户登录验证返回码出现异常的时候提示该条信息
				this.activity.finishWithResult("2000",
						this.activity.getResources().getString(R.string.statuecode_error_prompt));
			}
		}
		else if (("8002".equals(localResponseToken.respCode)) || ("8003".equals(localResponseToken.respCode))) {
			// 8002 and 8003 are returned with the server's own code. Every other respCode becomes
			// 2000 with respMsg.
			this.activity.finishWithResult(localResponseToken.respCode, localResponseToken.respMsg);
		}
		else {
			this.activity.finishWithResult("2000", localResponseToken.respMsg);
		}
	}
	@Override
	public void onError(Context paramContext, String paramString1, String paramString2,
			BaseResponse paramBaseResponse) {
		DialogUtils.dismissLoading();
		if (ScanCodePayActivity.access$2400()) {
			return;
		}
		// This mirrors the failure mapping of onSuccess: 8002 and 8003 keep their code, and all
		// others become 2000.
		if ((paramString1.equals("8002")) || (paramString1.equals("8003"))) {
			this.activity.finishWithResult(paramString1, paramString2);
		}
		else {
			this.activity.finishWithResult("2000", paramString2);
		}
	}

}
