/*
 * Builds the second step of a rental listing: four FlexboxLayout groups of toggleable TextView
 * chips plus pickers for viewing time, occupant count and start date. init creates the shared
 * layout params before the prepare methods add chips. Only when a "type" extra is present does it
 * fill the option lists and wire the container clicks. publishHouse then reads the chip states,
 * joins them into comma-terminated strings, and passes everything with the type to
 * HouseNextPresenter.submitHouseNext.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.b.a;
import com.bigkoo.pickerview.b.b;
import com.google.android.flexbox.FlexboxLayout;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.HouseNextPresenter;
import com.tordenix.opendoor.databinding.ActivityZuNextBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ZuNextActivity extends BaseActivity<ActivityZuNextBinding> {

    /**
     * Created in init with a null second argument; publishHouse relies on it being non-null.
     */
    private HouseNextPresenter publishApi;

    /**
     * These sets hold only the chips currently selected, added and removed by the toggle methods.
     * As HashSets, their iteration order, and thus the order in the joined strings, follows
     * neither click order nor screen order.
     */
    private Set<TextView> facilityViews;
    private Set<TextView> highlightViews;
    private Set<TextView> requirementViews;

    /**
     * Unlike the sets, this list holds all four decoration chips in screen order; which one is
     * chosen is read from isSelected.
     */
    List<TextView> decorationViews;

    /**
     * A single LayoutParams instance is shared by every chip in all four groups. It must be built
     * before the prepare methods run.
     */
    FlexboxLayout.LayoutParams itemLayoutParams;
    /**
     * These defaults are submitted unchanged if the user never opens the matching picker.
     */
    String lookTime = "随时看房";
    String personCount = "1人";
    String startDate = "2019年11月25日";

    private String decorationText = "";
    private String facilityText = "";
    private String highlightText = "";
    private String requirementText = "";
    private String descriptionText = "";

    /**
     * Filled in init only when a type is given; the picker callbacks index them with options1.
     */
    List<String> personOptions = new ArrayList<>();
    List<String> lookTimeOptions = new ArrayList<>();

    /**
     * Picks written by TimePickedListener, CityPickedListener and DistrictPickedListener; the
     * city and district pickers index these lists.
     */
    String selectedDate;
    String selectedCity;
    String selectedDistrict;
    List<String> cityOptions = new ArrayList<>();
    List<String> districtOptions = new ArrayList<>();

    /**
     * The callback formats the chosen date in the same pattern as the default. For example, 25
     * November 2019 becomes "2019年11月25日", which replaces startDate.
     */
    private void showStartDatePicker(){
        new b(ZuNextActivity.this, (date, v) -> {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            startDate = dateFormat.format(date);
        }).a().d();
    }

    /**
     * Gathers the form state at the moment of the click. Each chip text is trimmed and followed by
     * a comma. For example, selecting 冰箱 and 电视 gives "冰箱,电视," (in set order), and no selection
     * gives "". The View argument is not used.
     */
    private void publishHouse(int type,View v){
        // The first selected decoration in list order wins. If none is selected, decorationText
        // keeps its previous value, which is "" until a publish found one, because it is not reset
        // below.
        for (TextView view: decorationViews){
            if (view.isSelected()){
                decorationText = view.getText().toString().trim();
                break;
            }
        }
        // Without this reset, the += loops would append to the strings from an earlier publish
        // tap.
        facilityText = "";
        highlightText = "";
        requirementText = "";
        for (TextView view: facilityViews){
            facilityText += view.getText().toString().trim() + ",";
        }
        for (TextView view: highlightViews){
            highlightText += view.getText().toString().trim() + ",";
        }
        for (TextView view: requirementViews){
            if (view.isSelected()){
                requirementText += view.getText().toString().trim() + ",";
            }
        }
        descriptionText = dataBind.editText.getText().toString().trim();
        Log.e("tag","装修情况：" + decorationText + "房屋配置：" + facilityText +
        "房屋亮点：" + highlightText + "出租要求：" + requirementText
                + "详情介绍：" + descriptionText);
        publishApi.submitHouseNext(type,lookTime,personCount,startDate,decorationText,facilityText,
                highlightText,requirementText,descriptionText);
    }

    /**
     * Adds 18 facility chips to thirdFlexbox. The set starts empty because chips join it only when
     * clicked.
     */
    private void prepareFacilities(){
        facilityViews = new HashSet<>();
        String[] facilities = {"冰箱","电视","洗衣机","热水器","空调","宽带","沙发","床(独)","暖气","衣柜",
                "独立卫生间","独立阳台","智能门锁","微波炉","电磁炉","油烟机","燃气灶","桌椅"};
        for (int i = 0; i < facilities.length; i ++){
            TextView facility = new TextView(this);
            facility.setText(facilities[i]);
            facility.setPadding(20, 10, 20, 10);
            facility.setOnClickListener((v)->{
              toggleFacility(facility,v);
            });
            facility.setBackgroundResource(R.drawable.selector_house_facility);
            facility.setLayoutParams(itemLayoutParams);
            dataBind.thirdFlexbox.addView(facility);
        }
    }

    /**
     * Flips the chip's selected state and keeps facilityViews in step, adding on select and
     * removing on deselect.
     */
    private void toggleFacility(TextView facility,View view) {
        boolean flag = !facility.isSelected();
        facility.setSelected(flag);
        if (facility.isSelected()){
            facilityViews.add(facility);
        }else if (facilityViews.contains(facility)){
            facilityViews.remove(facility);
        }
    }

    /**
     * The chosen row index options1 selects the text from personOptions; e.g. index 2 sets
     * personCount to "3人".
     */
    private void showPersonCountPicker(){
        com.bigkoo.pickerview.f.h optionPicker = new a(ZuNextActivity.this, (options1, option2, options3, v) -> {
            personCount = personOptions.get(options1);
        }).a();
        optionPicker.a(personOptions);
        optionPicker.d();
    };

    private void onPersonCountClick(View v) {
        showPersonCountPicker();
    }

    /**
     * Adds four decoration chips to fourthFlexbox and records each one in decorationViews, in the
     * order shown.
     */
    private void prepareDecorations() {
        decorationViews = new ArrayList<>();
        String[] decorations = {"毛坯","简单装修","精装修","豪华装修"};
        for (int i = 0; i < decorations.length; i ++){
            TextView decoration = new TextView(this);
            decoration.setText(decorations[i]);
            decoration.setPadding(20, 10, 20, 10);
            decoration.setOnClickListener((v)->{
              selectDecoration(decoration,v);
            });
            decoration.setBackgroundResource(R.drawable.selector_house_facility);
            decoration.setLayoutParams(itemLayoutParams);
            dataBind.fourthFlexbox.addView(decoration);
            decorationViews.add(decoration);
        }
    }

    /**
     * Makes the group single-choice: selecting a chip deselects every other one. Tapping the
     * selected chip again deselects it, leaving none selected.
     */
    private void selectDecoration(TextView decoration,View v) {
        boolean flag = !decoration.isSelected();
        decoration.setSelected(flag);
        if (decoration.isSelected()) {
            for (TextView view : decorationViews) {
                if (view != decoration) {
                    view.setSelected(false);
                }
            }
        }
    }

    /**
     * Same pattern as the person picker: index options1 into lookTimeOptions, e.g. 1 gives "仅周末".
     */
    private void showLookTimePicker(){
        com.bigkoo.pickerview.f.h lookTimePicker = new a(ZuNextActivity.this, (options1, option2, options3, v) -> {
            lookTime = lookTimeOptions.get(options1);
        }).a();
        lookTimePicker.a(lookTimeOptions);
        lookTimePicker.d();
    }

    private void onLookTimeClick(View v){
        showLookTimePicker();
    }

    /**
     * Adds two highlight chips to secondFlexbox; they join highlightViews only when clicked.
     */
    private void prepareHighlights() {
        highlightViews = new HashSet<>();
        String[] highlights = {"南北通透","首次出租"};
        for (int i = 0; i < highlights.length; i ++){
            TextView highlight = new TextView(this);
            highlight.setText(highlights[i]);
            highlight.setPadding(20, 10, 20, 10);
            highlight.setOnClickListener((v)->{
              toggleHighlight(highlight,v);
            });
            highlight.setBackgroundResource(R.drawable.selector_house_facility);
            highlight.setLayoutParams(itemLayoutParams);
            dataBind.secondFlexbox.addView(highlight);
        }
    }

    private void toggleHighlight(TextView highlight, View view) {
        boolean flag = !highlight.isSelected();
        highlight.setSelected(flag);
        if (highlight.isSelected()){
            highlightViews.add(highlight);
        }else if (highlightViews.contains(highlight)){
            highlightViews.remove(highlight);
        }
    }

    /**
     * Adds eight requirement chips to firstFlexbox. The local names say highlight but the entries
     * are rental requirements.
     */
    private void prepareRequirements() {
        requirementViews = new HashSet<>();
        String[] highlights = {"禁烟","作息正常","租户稳定","一年起租","半年起租","一家人","只限女生","禁止养宠物"};
        for (int i = 0; i < highlights.length; i ++){
            TextView highlight = new TextView(this);
            highlight.setText(highlights[i]);
            highlight.setPadding(20, 10, 20, 10);
            highlight.setOnClickListener((v)->{
              toggleRequirement(highlight,v);
            });
            highlight.setBackgroundResource(R.drawable.selector_house_facility);
            highlight.setLayoutParams(itemLayoutParams);
            dataBind.firstFlexbox.addView(highlight);
        }
    }

    /**
     * Keeps requirementViews equal to the set of selected requirement chips.
     */
    private void toggleRequirement(TextView requirement, View view) {
        boolean flag = !requirement.isSelected();
        requirement.setSelected(flag);
        if (requirement.isSelected()){
            requirementViews.add(requirement);
        }else if (requirementViews.contains(requirement)){
            requirementViews.remove(requirement);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zu_next;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing "type" extra gives -1, which stops setup at the early return below.
        int type = getIntent().getIntExtra("type",-1);
        initToolBar();
        setTitle("租房发布");
        publishApi = new HouseNextPresenter(this,null);

        itemLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(35,10,10,20);

        prepareFacilities();
        prepareDecorations();
        prepareHighlights();
        prepareRequirements();

        // With no type, the chips are still shown and can be toggled. However, the option lists
        // stay empty and no container listener is set, so nothing can be picked or submitted.
        if (type == -1){
            return;
        }

        lookTimeOptions.add("随时看房");
        lookTimeOptions.add("仅周末");
        lookTimeOptions.add("仅工作日");

        personOptions.add("1人");
        personOptions.add("2人");
        personOptions.add("3人");
        personOptions.add("4人");
        personOptions.add("5人");
        personOptions.add("6人");
        personOptions.add("7人");
        personOptions.add("8人");

        // secondContainer submits, firstContainer opens the viewing-time picker, thirdContainer
        // opens the occupant-count picker, and thirdTextView opens the start-date picker.
        dataBind.secondContainer.setOnClickListener((v)->{
            publishHouse(type,v);
        });
        dataBind.firstContainer.setOnClickListener((v)->{
            onLookTimeClick(v);
        });
        dataBind.thirdContainer.setOnClickListener((v)->{
            onPersonCountClick(v);
        });
        dataBind.thirdTextView.setOnClickListener((v)->{
            onStartDateClick(v);
        });


    }

    /**
     * Only reachable after a type was supplied, since the listener is set after the early return.
     */
    private void onStartDateClick(View v) {
        showStartDatePicker();
    }
}
