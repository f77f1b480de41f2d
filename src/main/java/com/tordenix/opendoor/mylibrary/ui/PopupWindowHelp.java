/*
 * Wraps a full-width PopupWindow, inflated from a layout the caller names, that offers a string
 * list plus optional clear and price-range sections. onCreate must run first, because it inflates
 * the view and wires the listeners. setAdapter attaches the list data only once those views exist.
 * showClearView and showPriceView reveal sections and return the popup for the caller to display.
 * One OnCommitListener receives every result.
 */
package com.tordenix.opendoor.mylibrary.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.adapter.StringListAdapter;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

public class PopupWindowHelp {
    //listView
    private ListView pop_list;
    private StringListAdapter adapter;
    private LinearLayout llclear,ll_price;
    private Button clear,commit;
    private EditText low,high;
    Context mContext;
    private PopupWindow pop;
    /**
     * The layout must contain btn_clear, btn_commit and pop_list, because listeners are set on
     * them without null checks.
     */
    private void initView(View view, final Context context) {
        pop_list = (ListView) view.findViewById(R.id.pop_list);
        clear = (Button) view.findViewById(R.id.btn_clear);
        commit = (Button) view.findViewById(R.id.btn_commit);
        llclear = (LinearLayout) view.findViewById(R.id.ll_clear);
        low = (EditText) view.findViewById(R.id.edt_low);
        high = (EditText) view.findViewById(R.id.edt_high);
        ll_price = (LinearLayout) view.findViewById(R.id.ll_price);
        clear.setOnClickListener((v)->{
            low.setText("");
            high.setText("");
        });
        commit.setOnClickListener((v)->{
            // Both fields must be non-blank after trimming. For example, "100" and "500" are sent
            // as "100-500" with position -1. The popup stays open after a commit.
            if (!TextUtils.isEmpty(low.getText().toString().trim())&&!TextUtils.isEmpty(high.getText().toString().trim())){
                if (onCommitListener != null){
                    onCommitListener.CommitListener(low.getText().toString().trim()+"-"+high.getText().toString().trim(),-1);
                }
            }else{
                CommonUtils.showToast(context,"请输入最低价和最高价再点击确定！");
            }

        });
        // The popup is dismissed before the listener gets the tapped item's text, read from the
        // adapter's data and cast to String.
        pop_list.setOnItemClickListener((parent, view1, position, id) -> {
            pop.dismiss();
            if (onCommitListener != null){
                onCommitListener.CommitListener((String) adapter.getData().get(position),position);
            }
        });
    }

    public StringListAdapter getAdapter() {
        return adapter;
    }

    public PopupWindow onCreate(Context context, int layout_id){
        mContext = context;
        View view = View.inflate(mContext, layout_id, null);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The background,
        // outside-touchable and focusable settings let outside taps close the popup.
        pop = new PopupWindow(view,-1, -2);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);

        initView(view, mContext);
        return pop;    }

    public void setAdapter(StringListAdapter adapter) {
        this.adapter = adapter;
        // If this is called before onCreate, the adapter is only stored, and onCreate does not
        // attach it later.
        if (pop_list != null){
            pop_list.setAdapter(adapter);
        }
    }

    PopupWindowHelp$OnCommitListener onCommitListener;

    public void setOnCommitListener(PopupWindowHelp$OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    public PopupWindow showClearView(){
        // These methods only reveal a section and never hide it. The returned popup is null before
        // onCreate.
        if (llclear != null){
            llclear.setVisibility(View.VISIBLE);
        }
        return pop;
    }
    public PopupWindow showPriceView(){
        if (ll_price != null){
            ll_price.setVisibility(View.VISIBLE);
        }
        return pop;
    }
}
