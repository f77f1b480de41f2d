/*
 * Drives the rent/sale listing screen. A radio group picks the listing type, and five drop-down
 * tabs (community, price, room type, more filters, sort) each open a popup; every choice is
 * written into the shared queryParams map, and the presenter then reloads the list with the whole
 * map. showDropdown records which tab is open, so the one list popup shared by room type and sort
 * knows how to read a click, and every popup dismissal resets all tab arrows. The community popup
 * has two levels: setAreas fills the area list, an area click asks the presenter for its
 * districts, setHouses shows them, and the commit button applies the tapped district as cid.
 */
package com.tordenix.opendoor.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.adapter.AreaAdapter;
import com.tordenix.opendoor.adapter.AreaClickListener;
import com.tordenix.opendoor.adapter.StringListAdapter;
import com.tordenix.opendoor.adapter.ZushouListAdapter;
import com.tordenix.opendoor.activity.PublishActivity;
import com.tordenix.opendoor.activity.PublishSaleActivity;
import com.tordenix.opendoor.bean.AreaData;
import com.tordenix.opendoor.bean.ZushouBean;
import com.tordenix.opendoor.databinding.FragmentMainELayoutBinding;
import com.tordenix.opendoor.fragment.presenter.RentHousePresenter;
import com.tordenix.opendoor.mylibrary.base.BaseFragment;
import com.tordenix.opendoor.mylibrary.ui.PopupWindowHelp;
import com.tordenix.opendoor.mylibrary.ui.PopupWindowHelpMore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainEFragment extends BaseFragment<FragmentMainELayoutBinding, BaseQuickAdapter> implements AreaClickListener {

    final RentHousePresenter presenter = new RentHousePresenter(this,null);
    /**
     * Row positions in these arrays are sent as filter values, so reordering them changes the
     * query: the room index becomes shi and the sort index becomes px.
     */
    String[] roomOptions ={"不限厅室", "一室", "二室", "三室", "四室", "四室以上"};
    /**
     * Empty until setAreas replaces it with the names from the first area list received.
     */
    String[] areaNames = new String[ ]{};
    String[] salePriceRanges = {"40万以下","40-60万","60-80万","80-100万","100-150万","150-200万","200万以上"};
    /**
     * Rent labels are used when the presenter's type is 0 and sale labels when it is 1; the price
     * parsers rely on the digits and the single dash inside these labels.
     */
    String[] rentPriceRanges = {"1000元以下","1000-1500元","1500-2000元","2000-2500元","2500-3000元","3000元以上"};
    String[] sortOptions = { "默认排序", "最新发布", "价格从低到高", "价格从高到低", "面积从小到大","面积从大到小"};

    StringListAdapter roomAdapter;
    StringListAdapter areaAdapter;
    StringListAdapter priceAdapter;
    StringListAdapter sortAdapter;

    /**
     * The tab last opened, 0 to 4 as in showDropdown; onFilterItemSelected uses it to interpret
     * clicks in the shared type popup.
     */
    int currentTab = 0;
    PopupWindow areaWindow;
    private ListView areaList;
    PopupWindowHelp priceHelper;
    PopupWindowHelpMore moreHelper;

    PopupWindow typeWindow;
    PopupWindow priceWindow;
    PopupWindow moreWindow;

    private ListView typeList;
    private Button clearButton;
    private Button commitButton;
    private ZushouListAdapter zushouAdapter;

    /**
     * Holds all active filters for the list request; each handler adds or removes its own keys and
     * then reloads with the whole map, so filters combine until they are cleared.
     */
    private Map<String, Object> queryParams = new HashMap<>();



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_e_layout;
    }

    @Override
    public void initBar(View titleBar) {
        // Looks up the system status-bar height and adds it to both the title bar's height and its
        // top padding, so a 150px bar under a 72px status bar becomes 222px tall, with its content
        // pushed down 72px.
        int resId = getResources( ).getIdentifier("status_bar_height", "dimen", "android");
        int senBarHeight = getResources().getDimensionPixelSize(resId);
        ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
        layoutParams.height += senBarHeight;
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + senBarHeight, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        titleBar.setLayoutParams(layoutParams);

    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        //初始化相关数据
        roomAdapter = new StringListAdapter(getActivity(), Arrays.asList(roomOptions));
        areaAdapter = new StringListAdapter(getActivity(), Arrays.asList(areaNames));
        sortAdapter = new StringListAdapter(getActivity(), Arrays.asList(sortOptions));
        presenter.initData();
        // initAreaWindow must run before the adapter lines below, because it assigns recyclerView
        // from the popup layout; without it setAdapter would act on a null field.
        initTypeWindow();
        initAreaWindow();
        initMoreWindow();
        initPriceWindow();
        houseAdapter = new AreaAdapter(houseList,getActivity());
        recyclerView.setAdapter(houseAdapter);
        houseAdapter.setListener(this);
        dataBind.swipeRefresh.setRefreshing(false);
        dataBind.swipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Pull to refresh repeats the current query with the filters already stored in
        // queryParams.
        dataBind.swipeRefresh.setOnRefreshListener(() -> onRefresh2());


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar(dataBind.itemSix);
        dataBind.setP(presenter);

        presenter.loadZsHouses(queryParams);
        dataBind.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBind.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        dataBind.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentChecked(group, checkedId));
        dataBind.titleText.setOnClickListener(view -> showPublishDialog(view));

    }

    /**
     * recyclerView is the district list inside the community popup, not the main listing list in
     * dataBind.
     */
    AreaAdapter houseAdapter;
    RecyclerView recyclerView;
    List<AreaData> houseList = new ArrayList<AreaData>();
    List<AreaData> areas;

    /**
     * A new adapter is created for each result and placed on the main list, replacing the previous
     * one; the refresh spinner is stopped first.
     */
    public void showZushouList(List<ZushouBean> houses) {
        stopRefresh();
        zushouAdapter = new ZushouListAdapter(getContext(), houses);
        dataBind.recyclerView.setAdapter(zushouAdapter);
    }
    /**
     * The confirm button opens the rent publishing screen and the cancel button opens the sale
     * one; each handler dismisses the dialog after starting the activity.
     */
    private void showPublishDialog(View view) {
        new SweetAlertDialog(getActivity())
                .setTitleText("请选择租售方式")
                .setConfirmText("发布租房")
                .setCancelText("发布售房")
                .setConfirmClickListener(sweetAlertDialog -> openPublishRent(sweetAlertDialog))
                .setCancelClickListener(sweetAlertDialog -> openPublishSale(sweetAlertDialog))
                .show();
    }
    private void openPublishRent(SweetAlertDialog sweetAlertDialog) {
        toNewActivity(PublishActivity.class);
        sweetAlertDialog.dismiss();
    }

    private void openPublishSale(SweetAlertDialog sweetAlertDialog) {
        toNewActivity(PublishSaleActivity.class);
        sweetAlertDialog.dismiss();
    }

    private void onPaymentChecked(RadioGroup group, int checkedId) {
        // 切换（租房,售房）需要清空搜索参数
        queryParams.clear();
        // Labels return to their defaults before the new type's first load; the more-filters label
        // only has its colour reset, because its text is never changed here.
        resetFilterLabels();
        switch (checkedId) {
            case R.id.rb_payment1:
                // Type 0 shows the fkfs section in the more-filters popup and type 1 hides it; the
                // value given to setZsType later decides between rent and sale price labels.
                moreHelper.showFkfs();
                presenter.setZsType(0);break;
            case R.id.rb_payment2:
                moreHelper.hideFkfs();
                presenter.setZsType(1);break;
            default:
                return;
        }
        presenter.loadZsHouses(queryParams);
    }

    private void resetFilterLabels() {
        dataBind.textOne.setText("小区");
        dataBind.textTwo.setText("价格");
        dataBind.textFive.setText("户型");
        dataBind.textThree.setText("排序");
        dataBind.textOne.setTextColor(Color.parseColor("#555555"));
        dataBind.textTwo.setTextColor(Color.parseColor("#555555"));
        dataBind.textFive.setTextColor(Color.parseColor("#555555"));
        dataBind.textFour.setTextColor(Color.parseColor("#555555"));
        dataBind.textThree.setTextColor(Color.parseColor("#555555"));
    }

    /**
     * Maps a click in the area list to the area at the same index in areas and asks the presenter
     * for that area's districts.
     */
    private void onAreaItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        presenter.loadDistricts(areas.get(pos).getId());
    }

    private void initAreaWindow() {
        View view = android.view.View.inflate(getActivity(), R.layout.popup_window_area_layout, null);
        // Initial height is the container height minus 100; showDropdown sets the full container
        // height before each show.
        areaWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, dataBind.frameContainer.getHeight()-100);
        areaWindow.setOutsideTouchable(true);
        areaWindow.setBackgroundDrawable(new BitmapDrawable());
        areaWindow.setFocusable(true);
        areaWindow.setOnDismissListener(() -> onPriceDismissed());
        areaList = (ListView) view.findViewById(R.id.list);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        clearButton = (Button) view.findViewById(R.id.bt_clear);
        commitButton = (Button) view.findViewById(R.id.bt_commit);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaList.setOnItemClickListener((parent, view1, position, id) -> onAreaItemSelected(parent, view1, position, id));
    }

    private void initTypeWindow() {
        View view1 = android.view.View.inflate(getActivity(), R.layout.popup_window_type_layout, null);
        typeWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typeWindow.setOutsideTouchable(true);
        typeWindow.setBackgroundDrawable(new BitmapDrawable());
        typeWindow.setFocusable(true);
        typeWindow.setOnDismissListener(() -> onAreaDismissed());
        typeList = (ListView) view1.findViewById(R.id.list);
        // One list serves both room type and sort: showDropdown swaps its adapter, and
        // onFilterItemSelected branches on currentTab.
        typeList.setOnItemClickListener((parent, view11, position, id) -> onFilterItemSelected(parent, view11, position, id));
    }

    private void initPriceWindow() {
        priceHelper=new PopupWindowHelp();
        priceWindow = priceHelper.onCreate(getActivity(), R.layout.popup_window_type_layout);
        priceHelper.showClearView();
        priceHelper.showPriceView();
        // priceAdapter is assigned again in showDropdown for the current listing type each time
        // the price tab opens.
        priceHelper.setAdapter(priceAdapter);
        // The helper reports either a preset index with its label, or -1 with a typed range;
        // onPriceSelected handles both.
        priceHelper.setOnCommitListener((content, idx) -> onPriceSelected(content, idx));
        priceWindow.setOnDismissListener(() -> onTypeDismissed());
    }

    private void initMoreWindow() {
        moreHelper= new PopupWindowHelpMore();
        moreWindow = moreHelper.onCreate(getActivity(), R.layout.popup_window_more_layout);
        moreHelper.setAdapter();
        // The commit callback hands over a map of extra filters that is merged into queryParams;
        // the clear callback removes those keys.
        moreHelper.setOnCommitListener(data -> onMoreFiltersCommit(data));
        moreHelper.setOnClearListener(() -> clearMoreFilters());
        moreWindow.setOnDismissListener(() -> onMoreDismissed());
    }

    private void onMoreDismissed() {
        resetTabIcons();
    }

    private void clearMoreFilters() {
        // Removes the five more-filter keys, leaving the price, room, sort and community filters
        // in place.
        queryParams.remove("cx");
        queryParams.remove("cw");
        queryParams.remove("dt");
        queryParams.remove("zx");
        queryParams.remove("fkfs");
        presenter.loadZsHouses(queryParams);
        dataBind.textFour.setTextColor(Color.parseColor("#555555"));
    }

    private void onMoreFiltersCommit(Map filters) {
        // putAll overwrites keys of the same name, so a second commit replaces earlier values, but
        // keys missing from the new map stay.
        queryParams.putAll(filters);
        presenter.loadZsHouses(queryParams);
        moreWindow.dismiss();
        dataBind.textFour.setTextColor(Color.parseColor("#fb3d25"));
    }

    private void onPriceSelected(String rangeStr, int idx) {
        priceWindow.dismiss();
        dataBind.textTwo.setTextColor(Color.parseColor("#fb3d25"));
        //-1表示自定义价格区间
        if (idx == -1) {
            // A custom range is sent exactly as typed and also becomes the tab label.
            queryParams.put("priceRange", rangeStr);
        } else {
            // For a preset, the label is read again from the array for the current type, so the
            // helper's own text is not used.
            if(presenter.getZsType()== 0)
            {
                rangeStr = rentPriceRanges[idx];
            }
            else
            {
                rangeStr = salePriceRanges[idx];
            }
            // First entries have only an upper bound: rent '1000元以下' gives 0-1000 and sale '40万以下'
            // gives 0-40.
            if ( idx == 0) {
                queryParams.put("priceRange", "0-" + extractDigits(rangeStr));
            } else if (idx == rentPriceRanges.length -1 && presenter.getZsType()==0 ) {
                queryParams.put("priceRange", extractDigits(rangeStr) + "-" + 90000);
            } else if (idx == salePriceRanges.length -1 && presenter.getZsType()==1 ) {
                queryParams.put("priceRange", extractDigits(rangeStr) + "-" + 9000);
            } else {
                // Middle entries are split on the dash after the unit character is dropped, e.g.
                // '1500-2000元' gives 1500-2000.
                String[] range = splitRange(rangeStr);
                queryParams.put("priceRange", range[0] + "-" + range[1]);
            }

            Log.e("tag", queryParams.toString());
        }
        presenter.loadZsHouses(queryParams);
        dataBind.textTwo.setText(rangeStr);
    }

    /**
     * Drops the final character and splits on '-'; any result other than exactly two parts yields
     * 0 and 0, e.g. '40万以下' becomes '40万以', which has no dash.
     */
    public String[] splitRange(String rangeStr) {
        String[] temp = rangeStr.substring(0, rangeStr.length() - 1).split("-");

        if (temp.length == 2) return temp;

        return new String[]{"0", "0"};
    }

    /**
     * Returns the first run of digits, e.g. '3000元以上' gives 3000, or an empty string when the text
     * has none.
     */
    public String extractDigits(String rangeStr) {
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(rangeStr);

        if (m.find()) {
            return m.group(0);
        }
        return "";
    }


    /**
     * Each popup's dismiss listener lands in one of these handlers, and every one of them restores
     * all tab arrows.
     */
    private void onPriceDismissed() {
        resetTabIcons();
    }

    private void onAreaDismissed() {
        resetTabIcons();
    }

    private void onTypeDismissed() {
        resetTabIcons();
    }

    /**
     * Dismisses the shared popup, applies the click according to the tab that opened it, and
     * reloads in every case, including a tab that matches no branch.
     */
    private void onFilterItemSelected(AdapterView<?> parent, View view, int position, long id) {
        typeWindow.dismiss();
        switch (currentTab) {
            // Uses the same price mapping as onPriceSelected for a click on a preset row.
            case 1:
                String rangeStr;
                if(presenter.getZsType()== 0)
                {
                    rangeStr = rentPriceRanges[position];
                }
                else
                {
                    rangeStr = salePriceRanges[position];
                }

                if ( position == 0) {
                    queryParams.put("priceRange", "0-" + extractDigits(rangeStr));
                } else if (position == rentPriceRanges.length -1 && presenter.getZsType()==0 ) {
                    queryParams.put("priceRange", extractDigits(rangeStr) + "-" + 90000);
                } else if (position == salePriceRanges.length -1 && presenter.getZsType()==1 ) {
                    queryParams.put("priceRange", extractDigits(rangeStr) + "-" + 9000);
                } else {
                    String[] range = splitRange(rangeStr);
                    queryParams.put("priceRange", range[0] + "-" + range[1]);
                }
                dataBind.textTwo.setTextColor(Color.parseColor("#fb3d25"));
                dataBind.textTwo.setText(rangeStr);
                break;

            case 2:
                // Room filter: row 0 removes shi, the last row sends 0, and any other row sends
                // its index, e.g. '三室' at row 3 sends shi=3.
                if (position == 0) {
                    if (queryParams.get("shi") != null) {
                        queryParams.remove("shi");
                    }
                } else if (position == roomOptions.length - 1) {
                    queryParams.put("shi", 0);
                } else {
                    queryParams.put("shi", position);
                }
                dataBind.textFive.setTextColor(Color.parseColor("#fb3d25"));
                dataBind.textFive.setText(roomOptions[position]);
                break;

            case 4:
                // Sort sends the row index as px, so the first row sends 0.
                queryParams.put("px", position);
                dataBind.textThree.setTextColor(Color.parseColor("#fb3d25"));
                dataBind.textThree.setText(sortOptions[position]);
                break;
            default:
        }

        presenter.loadZsHouses(queryParams);
    }

    private void commitArea(int position, View view) {
        areaWindow.dismiss();
        // position comes from the last onClick and indexes the current houseList; that entry's
        // c_id becomes the cid filter.
        dataBind.textOne.setText(houseList.get(position).getName());
        dataBind.textOne.setTextColor(Color.parseColor("#fb3d25"));
        queryParams.put("cid", houseList.get(position).getC_id());
        presenter.loadZsHouses(queryParams);
        Log.e("tag", "bt_commit onClick");
    }

    private void clearFilters(View view) {
        // Only unticks every district and redraws the list; queryParams and the armed commit
        // button stay as they were.
        for (AreaData house : houseList) {
            house.setCheck(false);
        }
       houseAdapter.notifyDataSetChanged();

        Log.e("tag", "bt_clear onClick");
    }

    public void setAreas(List<AreaData> data) {
        Log.e("tag", "data.size " + data.size());
        // Only the first call takes effect, since areas is never reset here; later lists are
        // logged and ignored.
        if (areas == null) {
            areas = data;
            String strs[] = new String[areas.size()];
            for (int i = 0; i < areas.size(); i++) {
                strs[i] = areas.get(i).getName();
            }
            areaNames = strs;
            areaAdapter = new StringListAdapter(getActivity(), Arrays.asList(areaNames));
            areaList.setAdapter(areaAdapter);
            //默认查询
            presenter.loadDistricts(areas.get(0).getId());
        }
    }

    public void setHouses(List<AreaData> data) {
        houseList = data;
        // A position picked from the previous list no longer applies, so commit waits for a new click.
        commitButton.setOnClickListener(null);
        houseAdapter.setAreas(houseList);
        houseAdapter.notifyDataSetChanged();
    }

    private void onRefresh2() {
        presenter.loadZsHouses(queryParams);
    }

    /**
     * The district adapter calls this with the tapped position. It arms the clear and commit
     * buttons, and commit keeps that position until a newer tap or setHouses replaces the
     * listener.
     */
    @Override
    public void onClick(final int position) {
        Log.e("tag", "onClick");

        clearButton.setOnClickListener(view -> clearFilters(view));
        commitButton.setOnClickListener(view -> commitArea(position, view));
    }

    public void stopRefresh() {
        dataBind.swipeRefresh.setRefreshing(false);
    }

    /**
     * Stores the tab, then shows the matching popup under the subtitle and marks that tab's arrow:
     * 0 community, 1 price, 2 room type, 3 more filters, 4 sort. Any other value only stores the
     * tab.
     */
    public void showDropdown(int currentTab) {
        this.currentTab = currentTab;

        switch (currentTab) {
            case 0:
                areaList.setAdapter(areaAdapter);
                areaWindow.setHeight(dataBind.frameContainer.getHeight());
                areaWindow.showAsDropDown(dataBind.subtitleText);
                dataBind.imageTop.setImageResource(R.drawable.dropdown_selected_ic);
                break;

            case 1:
                // Rebuilt on every opening so the rows match the current rent or sale type.
                priceAdapter = new StringListAdapter(getActivity(), Arrays.asList(presenter.getZsType() == 0 ? rentPriceRanges : salePriceRanges));
                priceHelper.setAdapter(priceAdapter);
                priceWindow.showAsDropDown(dataBind.subtitleText);
                dataBind.imageBottom.setImageResource(R.drawable.dropdown_selected_ic);
                break;

            case 2:
                typeList.setAdapter(roomAdapter);
                typeWindow.showAsDropDown(dataBind.subtitleText);
                dataBind.imageLeft.setImageResource(R.drawable.dropdown_selected_ic);
                break;

            case 3:
                moreWindow.showAsDropDown(dataBind.subtitleText);
                dataBind.imageRight.setImageResource(R.drawable.dropdown_selected_ic);
                break;

            case 4:
                typeList.setAdapter(sortAdapter);
                typeWindow.showAsDropDown(dataBind.subtitleText);
                dataBind.imageCenter.setImageResource(R.drawable.dropdown_selected_ic);
                break;
        }
    }

    public void resetTabIcons() {
        dataBind.imageTop.setImageResource(R.drawable.dropdown_ic);
        dataBind.imageBottom.setImageResource(R.drawable.dropdown_ic);
        dataBind.imageLeft.setImageResource(R.drawable.dropdown_ic);
        dataBind.imageRight.setImageResource(R.drawable.dropdown_ic);
        dataBind.imageCenter.setImageResource(R.drawable.dropdown_ic);
    }
}
