/*
 * Builds the repair tab. It shows a swipe list of banner items through BannerAdapter, under a
 * header driven by RepairState. RepairPresenter fetches banners only while the adapter is empty
 * and returns them through setBannerData. Each time the tab becomes visible, the header is rebuilt
 * from AppState's users, with duplicate getName() values removed. showUserDialog lists the
 * remaining users in a dialog that is built once and then reused.
 */
package com.tordenix.opendoor.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.BannerBean;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.DialogRecyclerLayoutBinding;
import com.tordenix.opendoor.databinding.FragmentMainBLayoutBinding;
import com.tordenix.opendoor.fragment.presenter.RepairPresenter;
import com.tordenix.opendoor.fragment.repair.RepairState;
import com.tordenix.opendoor.mylibrary.base.BaseSwipeListFragment;
import com.tordenix.opendoor.mylibrary.utils.RecycleViewDivider;

import java.util.ArrayList;

public class MainBFragment extends BaseSwipeListFragment {
    private android.support.v7.app.AlertDialog dialog;
    private UserAdapter dialogAdapter;
    /**
     * The layout displays this model and the presenter receives it; onSupportVisible writes the
     * header values into it.
     */
    final RepairState model = new RepairState();
    final RepairPresenter presenter = new RepairPresenter(this, model);
    /**
     * Users with duplicate names removed. It is refilled only when AppState holds two or more
     * users, and showUserDialog reads from it.
     */
    private ArrayList<UserBean> userList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_b_layout;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public BannerAdapter createAdapter() {
        return new BannerAdapter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Banners are requested only when the adapter has none, so calling initData again with
        // data already present does not repeat the request.
        if(((BannerAdapter)mAdapter).getData() == null || ((BannerAdapter)mAdapter).getData().size() == 0)
            presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentMainBLayoutBinding) dataBind).setModel(model);
        ((FragmentMainBLayoutBinding) dataBind).setP(presenter);
        initSwipeView(((FragmentMainBLayoutBinding) dataBind).refreshLayout, ((FragmentMainBLayoutBinding) dataBind).recyclerView);
        ((FragmentMainBLayoutBinding) dataBind).refreshLayout.setPureScrollModeOn();
        initToolBar();

        ((FragmentMainBLayoutBinding) dataBind).contentLayout.setOnClickListener(new MainBClickListener(this));

    }

    public void setBannerData(ArrayList<BannerBean> data) {
        // A null result is ignored and the current items stay. Any non-null list, even an empty
        // one, replaces them.
        if(data == null)
            return;
        ((BannerAdapter)mAdapter).setNewData(data);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // With no users (null or an empty list), the model keeps whatever values it had before.
        if(AppState.getInstance().getUsers() != null && AppState.getInstance().getUsers().size() !=0 ) {
            if(AppState.getInstance().getUsers().size() == 1){
                model.setStep(1);
                // The title is the name followed by msg; for example, name "A" and msg "B" give
                // "AB".
                model.setTitle(((UserBean) AppState.getInstance().getUsers().get(0)).getName() + ((UserBean) AppState.getInstance().getUsers().get(0)).getMsg());
                model.setProgress(((UserBean) AppState.getInstance().getUsers().get(0)).getOid());
                model.setIndex(((UserBean) AppState.getInstance().getUsers().get(0)).getCid());
            }else{
                // userList is cleared first so that repeated visible events do not pile up
                // entries.
                userList.clear();
                // Keep only the first entry for each community name
                for ( int i=0 ;i < AppState.getInstance().getUsers().size(); i++){
                    UserBean bean = (UserBean) AppState.getInstance().getUsers().get(i);
                    boolean add = true ;
                    for (int j = 0 ;j < userList.size() ; j++){
                        // An entry with a null name never counts as a duplicate. For example,
                        // names [X, X, null, null, Y] give userList [X, null, null, Y] and a step
                        // of 4.
                        if(userList.get(j).getName() != null && bean.getName() != null && userList.get(j).getName().equals(bean.getName()) ){
                            add = false ;
                        }
                    }
                    if(add){
                        userList.add(bean);
                    }
                }
                if(userList.size() > 0) {
                    // step is the number of entries left, and the header shows the first of them,
                    // which is the first user in AppState's order.
                    model.setStep(userList.size());
                    model.setTitle(userList.get(0).getName() + userList.get(0).getMsg());
                    model.setProgress(userList.get(0).getOid());
                    model.setIndex(userList.get(0).getCid());
                }
            }
        }
    }

    final void showUserDialog(){
        // With zero or one entry there is nothing to choose from, so no dialog is shown.
        if(userList.size() == 0 || userList.size() == 1 ){
            return ;
        }
        // The dialog is built only once, with an empty adapter, and is reused on later calls.
        if(dialog == null){
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recycler_layout, null);
            DialogRecyclerLayoutBinding dialogRecyclerLayoutBinding = (DialogRecyclerLayoutBinding) android.databinding.DataBindingUtil.bind(layout);
            dialogRecyclerLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            dialogRecyclerLayoutBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext()));
            dialogAdapter = new UserAdapter(this);
            dialogAdapter.setNewData(new ArrayList<>());
            dialogRecyclerLayoutBinding.recyclerView.setAdapter(dialogAdapter);
            builder.setView(layout);
            dialog = builder.create();
        }
        dialog.show();
        // The data is set after show() on every call, so the dialog lists userList as it is at the
        // time of the call.
        dialogAdapter.setNewData(userList);
    }

    final void dismissUserDialog(){
        // Does nothing if the dialog was never built.
        if(dialog != null ){
            dialog.dismiss();
        }
    }

}
