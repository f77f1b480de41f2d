/*
 * Handles the reply carrying a payment code and token for the card chosen in DefaultPayInfo. On
 * respCode "0000" it stores the token, caches the returned card list unless caching is skipped,
 * and makes info the default pay method. It then fills the pay-card label and bank icon, closes
 * the card picker, shows the code and starts order polling. Errors show the message; other codes
 * are ignored.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

final class StrCodeTokenCallback extends ActionCallback
{
    final DisplayViewPayActivity activity;
    final DefaultPayInfo info;

    StrCodeTokenCallback(DisplayViewPayActivity displayviewpayactivity, DefaultPayInfo defaultpayinfo)
    {
        activity = displayviewpayactivity;
        info = defaultpayinfo;
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
    	String cardTypeName;
        GetStrCodeAndTokenAction.Response response = (GetStrCodeAndTokenAction.Response)baseresponse;
        if("0000".equals(response.respCode)) {
        	activity.stringToken = response.token;
            ArrayList<SeedItemInfo> cardList = response.cardList;
            
            // The card list is saved only when caching is allowed and the reply actually contains
            // a list.
            if(!BasicActivity.skipCardCache && cardList != null) {
            	PayUtils.saveCardList(activity, cardList, response.defaultCard);
            }
            
            if(info != null)	{
            	BasicActivity.defaultPayInfo = info;
            	activity.paymentMedium = info.paymentMedium;
            }
            
            activity.bankIcon.setImageResource(PayUtils.getBankIconRes(info.bankName));
            // The tail of the card number is wrapped in brackets, giving "(1234)" when
            // getCardNumTail returns "1234".
            String cardTail = (new StringBuilder("(")).append(PayUtils.getCardNumTail(info.cardNum)).append(")").toString();
            String cardType = info.cardType;
            // The credit label is the default: cardType "1" or "c" keeps it, "0" or "d" picks the
            // debit label, "8" picks a fixed name, and any other value stays credit.
            cardTypeName = activity.getResources().getString(R.string.ppplugin_add_card_supportcard_credit);
            if(cardType.equals("1") || cardType.equalsIgnoreCase("c"))
            	cardTypeName = activity.getResources().getString(R.string.ppplugin_add_card_supportcard_credit);
            else if(cardType.equals("0") || cardType.equalsIgnoreCase("d"))
                    cardTypeName = activity.getResources().getString(R.string.ppplugin_add_card_supportcard_debit);
            else if(cardType.equals("8"))
                    cardTypeName = "全民花";
            // payment medium "9" pays from the account balance instead of a bank card
            if(!TextUtils.isEmpty(activity.paymentMedium) && activity.paymentMedium.equals("9")) {
            	activity.payCardText.setText(activity.getResources().getString(R.string.ppplugin_accountpay_prompt));
    			// For balance payment the formatted balance is appended in brackets only when the
    			// trimmed balance is non-empty, and the bank icon is replaced.
    			if(!PayUtils.isEmpty(activity.accountBalance.trim()))
    				activity.payCardText.append((new StringBuilder("(¥")).append(PayUtils.formatAmount(activity.accountBalance, 1)).append(")").toString());
    			activity.bankIcon.setImageResource(R.drawable.qmf_icon);
            } else {
            	// A card label reads bank name, type name and bracketed tail in that order.
            	activity.payCardText.setText((new StringBuilder()).append(info.bankName).append(cardTypeName).append(cardTail).toString());
            }
            if(activity.cardSelectDialog != null && activity.cardSelectDialog.isShowing())
            	activity.cardSelectDialog.dismiss();
            activity.cardNum = info.cardNum;
            // showPayCode runs before startOrderQuery, so the code is on screen before polling for
            // its order begins.
            activity.showPayCode(response.strCode, response.codeType);
            activity.startOrderQuery(response.strCode);
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseresponse)
    {
        DialogUtils.showDialog(context, errorMsg);
    }
}
