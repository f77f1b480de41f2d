/*
 * Builds a full-width filter PopupWindow with five four-column option grids, each filled from a
 * fixed list of option texts. onCreate inflates the view and wires the RecyclerViews and buttons.
 * setAdapter must come next, because it creates the lists and adapters that onCommit and setClear
 * dereference. Commit reports the first chosen item of each grid as a map. Clear resets every
 * adapter and then notifies the clear listener. The payment-option section can be hidden or shown
 * on its own.
 */
package com.tordenix.opendoor.mylibrary.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.adapter.GridAdapter;
import com.tordenix.opendoor.bean.GridItemBean;
import com.tordenix.opendoor.mylibrary.utils.SpaceItemDecoration4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupWindowHelpMore {
    private RecyclerView rv_cx,rv_cw,rv_dt,rv_zx,rv_fkfs;
    private GridAdapter adapterCx,adapterCw,adapterDt,adapterZx,adapterFkfs;
    /**
     * onCommit reads the choice flags from these items. They stay null until setAdapter runs.
     */
    private List<GridItemBean> listCx,listCw,listDt,listZx,listFksf;
    private PopupWindow pop;
    private LinearLayout ll_fkfs;
    private Button clear,commit;
    /**
     * Rebuilt on every commit. It holds keys only for grids that have a choice.
     */
    Map<String,Object> map;
    /**
     * The layout must contain all five RecyclerViews and both buttons, because each one is used
     * without a null check.
     */
    private void initView(View view,Context context) {
        rv_cx =  view.findViewById(R.id.rv_cx);
        rv_cw = view.findViewById(R.id.rv_cw);
        rv_dt = view.findViewById(R.id.rv_dt);
        rv_zx = view.findViewById(R.id.rv_zx);
        rv_fkfs = view.findViewById(R.id.rv_fkfs);
        ll_fkfs = view.findViewById(R.id.ll_fkfs);
        rv_cx.setLayoutManager(new GridLayoutManager(context, 4));
        rv_cw.setLayoutManager(new GridLayoutManager(context, 4));
        rv_dt.setLayoutManager(new GridLayoutManager(context, 4));
        rv_zx.setLayoutManager(new GridLayoutManager(context, 4));
        rv_fkfs.setLayoutManager(new GridLayoutManager(context, 4));


        rv_cx.addItemDecoration(new SpaceItemDecoration4(10,4));
        rv_cw.addItemDecoration(new SpaceItemDecoration4(10,4));
        rv_dt.addItemDecoration(new SpaceItemDecoration4(10,4));
        rv_zx.addItemDecoration(new SpaceItemDecoration4(10,4));
        rv_fkfs.addItemDecoration(new SpaceItemDecoration4(10,4));

        clear = view.findViewById(R.id.btn_clear);
        commit = view.findViewById(R.id.btn_commit);
        clear.setOnClickListener((view1)-> setClear());
        commit.setOnClickListener((view1)-> onCommit());
    }

    /**
     * Each setAdapter method builds a new list and adapter, so selections made earlier are
     * dropped.
     */
    private void setAdapterCw(){
        listCw = new ArrayList<>();
        listCw.add(new GridItemBean("无车位"));
        listCw.add(new GridItemBean("有车位"));
        adapterCw = new GridAdapter(listCw);
        rv_cw.setAdapter(adapterCw);
    }
    private void setAdapterCx(){
        listCx = new ArrayList<>();
        listCx.add(new GridItemBean("东"));
        listCx.add(new GridItemBean("南"));
        listCx.add(new GridItemBean("西"));
        listCx.add(new GridItemBean("北"));
        listCx.add(new GridItemBean("东南"));
        listCx.add(new GridItemBean("东北"));
        listCx.add(new GridItemBean("西南"));
        listCx.add(new GridItemBean("西北"));
        listCx.add(new GridItemBean("南北"));
        listCx.add(new GridItemBean("东西"));
        adapterCx = new GridAdapter(listCx);
        rv_cx.setAdapter(adapterCx);
    }
    private void setAdapterDt(){
        listDt = new ArrayList<>();
        listDt.add(new GridItemBean("无电梯"));
        listDt.add(new GridItemBean("有电梯"));
        adapterDt = new GridAdapter(listDt);
        rv_dt.setAdapter(adapterDt);
    }

    private void setAdapterFkfs(){
        listFksf = new ArrayList<>();
        listFksf.add(new GridItemBean("押一付一"));
        listFksf.add(new GridItemBean("押一付三"));
        listFksf.add(new GridItemBean("半年付"));
        listFksf.add(new GridItemBean("年付"));
        adapterFkfs = new GridAdapter(listFksf);
        rv_fkfs.setAdapter(adapterFkfs);
    }
    private void setAdapterZx(){
        listZx = new ArrayList<>();
        listZx.add(new GridItemBean("毛坯装修"));
        listZx.add(new GridItemBean("简单装修"));
        listZx.add(new GridItemBean("精致装修"));
        listZx.add(new GridItemBean("豪华装修"));
        adapterZx = new GridAdapter(listZx);
        rv_zx.setAdapter(adapterZx);
    }

    /**
     * Hiding affects only the view. onCommit still reads this grid's choice and may report "fkfs".
     */
    public void hideFkfs(){
        if (ll_fkfs != null){
            ll_fkfs.setVisibility(View.GONE);
        }
    }
    /**
     * For each grid, the loop stops at the first chosen item and stores its index. If the second
     * orientation option is chosen, "cx" maps to 1. A grid with no choice adds no key, so a commit
     * with nothing chosen sends an empty map.
     */
    public void onCommit(){
        map = new HashMap<>();
        for (int i = 0; i < listCx.size();i++){
            if (listCx.get(i).isChoice()){
                map.put("cx", i);
                break;
            }
        }
        for (int i = 0; i < listCw.size();i++){
            if (listCw.get(i).isChoice()){
                map.put("cw", i);
                break;
            }
        }

        for (int i = 0; i < listDt.size();i++){
            if (listDt.get(i).isChoice()){
                map.put("dt", i);
                break;
            }
        }
        for (int i = 0; i < listZx.size();i++){
            if (listZx.get(i).isChoice()){
                // Unlike the other grids, "zx" stores the option's text instead of its index.
                map.put("zx", listZx.get(i).getName());
                break;
            }
        }
        for (int i = 0; i < listFksf.size();i++){
            if (listFksf.get(i).isChoice()){
                map.put("fkfs", i);
                break;
            }
        }
        // The popup stays open after a commit.
        if (onCommitListener != null){
            onCommitListener.CommitListener(map);
        }
    }

    public PopupWindow onCreate(Context context, int layout_id){
        View view = View.inflate(context, layout_id, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, set up the same way as in
        // PopupWindowHelp.
        pop = new PopupWindow(view,-1, -2);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        initView(view, context);
        return pop;    }

    /**
     * Needs onCreate first, because the RecyclerViews get their adapters here.
     */
    public void setAdapter() {
        setAdapterCw();
        setAdapterZx();
        setAdapterDt();
        setAdapterCx();
        setAdapterFkfs();
    }

    public void setClear(){
        // Needs setAdapter first, because all five adapters are dereferenced. The clear listener
        // is notified only after every grid has been reset.
        adapterCw.clearSelection();
        adapterCx.clearSelection();
        adapterZx.clearSelection();
        adapterFkfs.clearSelection();
        adapterDt.clearSelection();
        if (onClearListener != null){
            onClearListener.clearListener();
        }
    }
    PopupWindowHelpMore$OnCommitListener onCommitListener;

    public void setOnCommitListener(PopupWindowHelpMore$OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }
    PopupWindowHelpMore$OnClearListener onClearListener;

    public void setOnClearListener(PopupWindowHelpMore$OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    public void showFkfs(){
        // Only reveals the section, and does nothing before onCreate.
        if (ll_fkfs != null){
            ll_fkfs.setVisibility(View.VISIBLE);
        }
    }
}
