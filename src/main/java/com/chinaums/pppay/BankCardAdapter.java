/*
 * Binds a list of UserPayItemInfo entries to rows of a selection list, choosing for each row a
 * logo, a label, a balance or discount note and a selection mark. getView first builds or reuses a
 * BankCardViewHolder, then branches on the item's paymentMedium: "9" takes the account-payment
 * branch and every other value, including empty, takes the card branches. Discount amounts arrive
 * later through setDiscounts, keyed by card number, and each call redraws the list. Balance,
 * payment type, selected medium and selected card number are read from SelectBankCardActivity and
 * BasicActivity on every bind, so changes there show after the next redraw.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.model.SalesInfoForQuickPayItem;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.util.PayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

final class BankCardAdapter extends BaseAdapter {

	/**
	 * Discount entry per card number; null when there are no discounts, which getView checks
	 * before any lookup.
	 */
	private HashMap<String, SalesInfoForQuickPayItem> discounts;
	private Context context;

	/**
	 * Backing rows; may be null, which getCount reports as an empty list.
	 */
	private ArrayList<UserPayItemInfo> userPayItems;

	/**
	 * Source of balance, selection state, source activity name and resources read while binding.
	 */
	final SelectBankCardActivity activity;

	BankCardAdapter(SelectBankCardActivity ia, Context context,
			ArrayList<UserPayItemInfo> localArrayList) {
		this.userPayItems = localArrayList;
		this.context = context;
		this.activity = ia;
	}

	/**
	 * Replaces the discount table and redraws the list; an empty map is stored as null, so rows
	 * render without coupon text, the same as before any discounts arrived.
	 */
	public final void setDiscounts(
			HashMap<String, SalesInfoForQuickPayItem> localHashMap) {
		if (localHashMap.isEmpty()) {
			this.discounts = null;
			notifyDataSetChanged();
			return;
		}
		this.discounts = localHashMap;
		notifyDataSetChanged();
	}

	/**
	 * Returns 0 for a null or empty list, otherwise the list size.
	 */
	public final int getCount() {
		int i;
		if ((this.userPayItems == null) || (this.userPayItems.size() <= 0))
			i = 0;
		else
			i = this.userPayItems.size();
		return i;
	}

	public final Object getItem(int index) {
		return this.userPayItems.get(index);
	}

	/**
	 * The position serves as the id.
	 */
	public final long getItemId(int index) {
		return index;
	}

	/**
	 * Sets visibility and colours on every call because a recycled view keeps the previous row's
	 * state; the selection block at the end runs last and overrides text colours chosen in the
	 * branches above.
	 */
	public final View getView(int index, View localView,
			ViewGroup localViewGroup) {
		BankCardViewHolder localBankCardViewHolder;
		// No view to recycle: inflate the row layout and cache its child views in a holder stored
		// as the tag, so later reuses skip the findViewById calls.
		if (localView == null) {
			localView = LayoutInflater.from(this.context).inflate(
					R.layout.adapter_bindcard_item, null);
			localBankCardViewHolder = new BankCardViewHolder(activity);
			localBankCardViewHolder.logoView = ((ImageView) localView
					.findViewById(R.id.bindCard_banklogo));
			//item的左边是银行卡的图标
			localBankCardViewHolder.nameText = ((TextView) localView
					.findViewById(R.id.bindCard_name_and_cardtype_tv));
			localBankCardViewHolder.tailText = ((TextView) localView
					.findViewById(R.id.bindCard_tail_text));
			localBankCardViewHolder.balanceLayout = ((LinearLayout) localView
					.findViewById(R.id.bindCard_balance_able_lay));
			localBankCardViewHolder.balanceText = ((TextView) localView
					.findViewById(R.id.bindCard_balance_able));
			localBankCardViewHolder.arrowImage = ((ImageView) localView
					.findViewById(R.id.bindCard_item_arrow_img));
			localBankCardViewHolder.couponText = ((TextView) localView
					.findViewById(R.id.bindCard_coupon_tv));
			localView.setTag(localBankCardViewHolder);
		} else {
			localBankCardViewHolder = (BankCardViewHolder) localView.getTag();
		}
		String paymentMedium = this.userPayItems.get(index).paymentMedium;
		String cardType = this.userPayItems.get(index).cardType;
		// Shortened with a limit of 4 for most labels; medium "6" rows shorten the full bank name
		// again with a limit of 6.
		String bankName = PayUtils.shortenName(this.userPayItems.get(index).bankName, 4);

		// Any medium other than "9", including null or empty, is drawn as a card row.
		if (TextUtils.isEmpty(paymentMedium) || !paymentMedium.equals("9")) {
			// 将整卡类型的的文字颜色设置成深灰色
			localBankCardViewHolder.nameText.setTextColor(this.activity
					.getResources().getColor(
							R.color.public_color_textcolor_gray_one));
			localBankCardViewHolder.tailText.setTextColor(this.activity
					.getResources().getColor(
							R.color.public_color_textcolor_gray_one));

			String cardNo;
			// Hidden up front; only the default card case below can show it again.
			localBankCardViewHolder.couponText.setVisibility(View.GONE);
			// Medium "7": no logo and no balance layout, and the label is the short name followed
			// by the bracketed card tail when one exists, so a tail of 1234 appends "(1234)".
			if (!TextUtils.isEmpty(paymentMedium) && "7".equals(paymentMedium)) {
				localBankCardViewHolder.logoView.setVisibility(View.GONE);
				localBankCardViewHolder.balanceLayout.setVisibility(View.GONE);

				String str2 = "";
				if (!PayUtils.isEmpty(PayUtils
						.getCardTail(this.userPayItems.get(index).cardNum)))
					str2 = "("
							+ PayUtils.getCardTail(this.userPayItems.get(index).cardNum)
							+ ")";
				localBankCardViewHolder.nameText.setText(bankName + str2);
			}
			else if (!TextUtils.isEmpty(paymentMedium) && "8".equals(paymentMedium)) {
				// A name containing 全民花 gets its own logo; other medium "8" rows show no logo.
				if (bankName.indexOf("全民花") != -1) {
					localBankCardViewHolder.logoView
							.setVisibility(View.VISIBLE);
					localBankCardViewHolder.logoView
							.setImageResource(R.drawable.bankimg_quanminhua);
				} else {
					localBankCardViewHolder.logoView.setVisibility(View.GONE);
				}

				localBankCardViewHolder.balanceLayout.setVisibility(View.GONE);
				localBankCardViewHolder.nameText.setText(bankName);
			} 
			else if (!TextUtils.isEmpty(paymentMedium) && "6".equals(paymentMedium)) {
				// Uses a 6-limit shortening of the full bank name rather than the 4-limit name
				// above.
				String cardShortName = PayUtils.shortenName(this.userPayItems.get(index).bankName,6);

				String str = "";
				if (!PayUtils.isEmpty(PayUtils
						.getCardTail(this.userPayItems.get(index).cardNum)))
					str = "(" + String.valueOf(PayUtils.getCardTail(this.userPayItems.get(index).cardNum)) + ")";
				
				localBankCardViewHolder.logoView.setVisibility(View.GONE);
				localBankCardViewHolder.balanceLayout.setVisibility(View.GONE);
				localBankCardViewHolder.nameText.setText(cardShortName + str);

			} else {
				// Default card row: bank logo looked up by the shortened name, or the generic logo
				// when that name is empty.
				localBankCardViewHolder.logoView.setVisibility(View.VISIBLE);
				if (TextUtils.isEmpty(bankName))
					localBankCardViewHolder.logoView
							.setImageResource(R.drawable.bank_logo_default);
				else
					localBankCardViewHolder.logoView.setImageResource(PayUtils
							.getBankLogo(bankName));
				localBankCardViewHolder.balanceLayout.setVisibility(View.GONE);
				
				
				cardNo = "";
				if (!PayUtils.isEmpty(PayUtils
						.getCardTail(this.userPayItems.get(index).cardNum)))
					cardNo = "(" + PayUtils.getCardTail(this.userPayItems.get(index).cardNum) + ")";

				// cardType "1" or "c" appends the credit label, "0" or "d" the debit label, and
				// "8" appends 全民花; the bracketed tail follows in each case.
				if (cardType.equals("1") || cardType.equalsIgnoreCase("c")) {
					localBankCardViewHolder.nameText.setText(bankName
							+ this.context
									.getResources()
									.getString(
											R.string.ppplugin_add_card_supportcard_credit)
							+ cardNo);
				} else if (!cardType.equals("0")
						&& !cardType.equalsIgnoreCase("d")) {
					if (cardType.equals("8"))
						localBankCardViewHolder.nameText.setText(bankName
								+ "全民花" 
								+ cardNo);
				} else {
					localBankCardViewHolder.nameText.setText(bankName
							+ this.context
									.getResources()
									.getString(
											R.string.ppplugin_add_card_supportcard_debit)
							+ cardNo);
				}
				// Coupon text appears only when a discount table exists and has an entry for this
				// card number; otherwise it is hidden so a recycled row does not keep an old
				// amount.
				if (discounts != null
						&& discounts.containsKey(this.userPayItems.get(index).cardNum)) {
					cardNo = "优惠"
							+ PayUtils
									.formatAmount(discounts
											.get(this.userPayItems
													.get(index).cardNum).discountAmt, 1)
							+ "元";
					localBankCardViewHolder.couponText.setText(cardNo);
					localBankCardViewHolder.couponText
							.setVisibility(View.VISIBLE);
				}else{
					localBankCardViewHolder.couponText
							.setVisibility(View.GONE);
				}
			}
			// Card rows carry no tail text, which also clears balance text left by a recycled
			// account row.
			localBankCardViewHolder.tailText.setText("");
		} else {// 账户支付
			localBankCardViewHolder.logoView.setVisibility(View.VISIBLE);
			
			//全民付图标展示
			localBankCardViewHolder.logoView
					.setImageResource(R.drawable.qmf_icon);
			localBankCardViewHolder.nameText
					.setText(this.context.getResources().getString(
							R.string.ppplugin_accountpay_prompt));
			// True for payType "2", "4" or "5", or when opened from DialogQuickPayActivity; then
			// the balance is compared with the pay amount rather than with zero.
			boolean compareWithPayAmount = (BasicActivity.payType.equals("2")
					|| BasicActivity.payType.equals("5")
					|| this.activity.sourceActivityName.equals(DialogQuickPayActivity.class
							.getSimpleName()) || BasicActivity.payType
					.equals("4")) ? true : false;

			// Without that comparison, or with no balance, the coupon text and balance layout are
			// hidden.
			if (!compareWithPayAmount || PayUtils.isEmpty(this.activity.balance)) {
				localBankCardViewHolder.couponText.setVisibility(View.GONE);
				localBankCardViewHolder.balanceLayout.setVisibility(View.GONE);
				// Unless payType is "1" and a balance exists, the tail shows the balance only when
				// one exists and the source is not DialogPayActivity, and is blank otherwise.
				if (PayUtils.isEmpty(this.activity.balance)
						|| !BasicActivity.payType.equals("1")) {
					if (!this.activity.sourceActivityName.equals(DialogPayActivity.class
							.getSimpleName())
							&& !TextUtils.isEmpty(this.activity.balance))
						localBankCardViewHolder.tailText
								.setText("(¥"
										+ PayUtils.formatAmount(this.activity.balance, 1) + ")");
					else
						localBankCardViewHolder.tailText.setText("");
				} else {
					// payType "1" with a balance: show it, and grey the row and show the balance
					// layout when the balance is zero or less; for "0.00", compareTo returns 0,
					// which is not 1, so the row greys.
					String balance = "(¥"
							+ PayUtils.formatAmount(this.activity.balance, 1)
							+ ")";
					localBankCardViewHolder.tailText.setText(balance);
					BigDecimal bigDecimal = new BigDecimal(this.activity.balance);
					if (bigDecimal
							.compareTo(new BigDecimal("0")) != 1) {
						localBankCardViewHolder.nameText
								.setTextColor(this.activity.getResources()
										.getColor(R.color.gray));
						localBankCardViewHolder.tailText
								.setTextColor(this.activity.getResources()
										.getColor(R.color.gray));
						localBankCardViewHolder.balanceLayout
								.setVisibility(View.VISIBLE);
					} else {
						localBankCardViewHolder.nameText
								.setTextColor(this.activity.getResources()
										.getColor(
												R.color.public_color_textcolor_gray_one));
						localBankCardViewHolder.tailText
								.setTextColor(this.activity.getResources()
										.getColor(
												R.color.public_color_textcolor_gray_one));
						localBankCardViewHolder.balanceLayout
								.setVisibility(View.GONE);
					}
				}
			} else {
				// The row greys and shows the balance layout when the balance is below
				// WelcomeActivity.payAmount, e.g. a balance of 5.00 against 10.00 compares as -1;
				// an equal or larger balance keeps the normal colour.
				String balance = "("
						+ "¥"
						+ PayUtils.formatAmount(this.activity.balance, 1) + ")";
				localBankCardViewHolder.tailText.setText(balance);
				BigDecimal bigDecimal = new BigDecimal(this.activity.balance);
				if (bigDecimal.compareTo(new BigDecimal(
						WelcomeActivity.payAmount)) == -1) {
					localBankCardViewHolder.nameText.setTextColor(this.activity
							.getResources().getColor(R.color.gray));
					localBankCardViewHolder.tailText.setTextColor(this.activity
							.getResources().getColor(R.color.gray));
					localBankCardViewHolder.balanceLayout
							.setVisibility(View.VISIBLE);
				} else {
					localBankCardViewHolder.nameText
							.setTextColor(this.activity.getResources()
									.getColor(
											R.color.public_color_textcolor_gray_one));
					localBankCardViewHolder.tailText
							.setTextColor(this.activity.getResources()
									.getColor(
											R.color.public_color_textcolor_gray_one));
					localBankCardViewHolder.balanceLayout
							.setVisibility(View.GONE);
				}
				// Discount lookup uses this item's cardNum, as in the card branch.
				if (this.discounts != null && this.discounts.containsKey(this.userPayItems.get(index).cardNum)) {
					String cardNo = "优惠"
							+ PayUtils
									.formatAmount(this.discounts
											.get(this.userPayItems.get(index).cardNum).discountAmt, 1)
							+ "元";
					localBankCardViewHolder.couponText.setText(cardNo);
					localBankCardViewHolder.couponText.setVisibility(View.VISIBLE);
				}else{
					localBankCardViewHolder.couponText.setVisibility(View.GONE);
				}
			}
		}

		// Runs after all branches, so its colours replace those set above; any row not marked here
		// ends with black name text.
		if ((!TextUtils.isEmpty(paymentMedium))
				&& (paymentMedium.equals(this.activity.selectedPaymentMedium))) {
			// For medium "9", matching the selected medium is enough; other media also need
			// cardNum to equal selectedCardNum, so among cards sharing a medium only the one with
			// that number is marked.
			if (paymentMedium.equals("9")) {
				localBankCardViewHolder.arrowImage
						.setImageResource(R.drawable.pos_zhifufangshi_choice);
				localBankCardViewHolder.arrowImage.setVisibility(View.VISIBLE);
				localBankCardViewHolder.nameText.setTextColor(this.activity
						.getResources().getColor(R.color.btn_text_red));
				localBankCardViewHolder.tailText.setTextColor(this.activity
						.getResources().getColor(R.color.btn_text_red));
			} else {
				if (!this.userPayItems.get(index).cardNum
						.equals(this.activity.selectedCardNum)) {
					localBankCardViewHolder.arrowImage.setVisibility(View.GONE);
					localBankCardViewHolder.nameText.setTextColor(this.activity
							.getResources().getColor(R.color.black_282626));
				} else{
					localBankCardViewHolder.arrowImage
							.setImageResource(R.drawable.pos_zhifufangshi_choice);
					localBankCardViewHolder.arrowImage
							.setVisibility(View.VISIBLE);
					localBankCardViewHolder.nameText
							.setTextColor(this.activity.getResources()
									.getColor(R.color.btn_text_red));
				}
			}
		} else {
			localBankCardViewHolder.arrowImage.setVisibility(View.GONE);
			localBankCardViewHolder.nameText.setTextColor(this.activity
					.getResources().getColor(R.color.black_282626));
			localBankCardViewHolder.tailText.setTextColor(this.activity
					.getResources().getColor(R.color.black_282626));
		}

		return localView;
	}
}
