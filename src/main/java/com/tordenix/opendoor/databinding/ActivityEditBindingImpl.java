/*
 * Keeps the edit-house screen's views in step with a ZushouBean1 and an EditHousePresenter.
 * setData and setP record what changed as bits in mDirtyFlags and ask for a rebind, while change
 * callbacks from the bean (slot 1) and its nested ZuNextData (slot 2) come in through
 * onFieldChange and set finer bits. executeBindings later takes and clears those bits under the
 * lock, reads only the bean values the bits cover, and writes them into the views. In the other
 * direction, eight InverseBindingListener fields copy typed text back into the bean, and the
 * presenter's click listener is put on seven text views.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.tordenix.opendoor.BR;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.EditHousePresenter;
import com.tordenix.opendoor.activity.viewmodel.EditHouseViewModel;
import com.tordenix.opendoor.bean.ZuNextData;
import com.tordenix.opendoor.bean.ZushouBean1;

/**
 * The view fields used here (firstEditText, secondTextView and the rest) and the data, presenter
 * and viewModel variables are inherited from ActivityEditBinding, which the constructor fills
 * through its super call.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding  {

    /**
     * There are no included layouts, so mapBindings needs only sViewsWithIds for the views that
     * have ids but no binding expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills. Slots 17, 18 and 19 sit after the
     * slots the bound views take (0 to 16), and the constructor casts them to the two
     * RecyclerViews and the LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_editCommunitySearchName, 19);
        sViewsWithIds.put(R.id.et_editZushouZju, 18);
        sViewsWithIds.put(R.id.et_editHouseRv, 17);
    }
    /**
     * Created on the first rebind that has a non-null presenter and reused afterwards, so a later
     * presenter change only goes through setValue.
     */
    private EditHouseOnClickListener mPOnClickListener;
    /**
     * Two-way binding: pushes the text of firstEditText into data.xqmc. If data is
     * null, the typed text goes nowhere.
     */
    private InverseBindingListener editCommunityNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change on firstEditText, because executeBindings attaches this
        // listener with setTextWatcher on a full rebind.
        @Override
        public void onChange() {
            // Inverse of data.getXqmc()
            //         is data.setXqmc((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            ZushouBean1 data = getData();



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // Only the bean is written here. The view hears of it again only if the bean
                // reports fieldId 52, which sets bit 0x10 and sends getXqmc() back to this same
                // view.
                data.setXqmc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way binding from secondEditText into the nested ZuNextData's xqjs. The text is dropped
     * when either data or data.getData() is null.
     */
    private InverseBindingListener editZushouDataetNoticeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getData().getXqjs()
            //         is data.getData().setXqjs((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // data
            ZushouBean1 data = getData();
            // data.getData()
            ZuNextData dataData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getData() != null
            boolean dataGetDataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // The nested object is read at the moment of the edit, so a replaced ZuNextData
                // gets the text even before the next rebind registers it again.
                dataData = data.getData();

                dataGetDataJavaLangObjectNull = (dataData) != (null);
                if (dataGetDataJavaLangObjectNull) {




                    // A ZuNextData change reported with fieldId 23 sets bit 0x800, which the
                    // 0x1806 mask in executeBindings turns into a new setText on secondEditText.
                    dataData.setXqjs(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding from thirdEditText into data.jzmj. The same shape repeats for fourthEditText
     * through eighthEditText, each calling one more bean setter, and each drops the text while
     * data is null.
     */
    private InverseBindingListener etEditCommunityarea0etJzmjandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getJzmj()
            //         is data.setJzmj((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setJzmj((java.lang.String) callbackArg_0)
            boolean dataJavaLangObjectNull_1 = false;
            // data
            ZushouBean1 data = getData();



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataJavaLangObjectNull_1 = (data) != (null);
                if (dataJavaLangObjectNull_1) {


                    // onChangeData has no per-property bit for jzmj, so this value reaches
                    // thirdEditText again only after a later setData, a BR._all change or a full
                    // rebind.
                    data.setJzmj(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEditCommunityarea0etLxrxmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getLxrxm()
            //         is data.setLxrxm((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthEditText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setLxrxm((java.lang.String) callbackArg_0)
            boolean dataJavaLangObjectNull_1 = false;
            // data
            ZushouBean1 data = getData();



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataJavaLangObjectNull_1 = (data) != (null);
                if (dataJavaLangObjectNull_1) {


                    // Same rule as jzmj: lxrxm reaches the view again only through bit 0x2 or
                    // 0x1000.
                    data.setLxrxm(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEditCommunityarea0etSjhmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getSjhm()
            //         is data.setSjhm((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthEditText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setSjhm((java.lang.String) callbackArg_0)
            boolean dataJavaLangObjectNull_1 = false;
            // data
            ZushouBean1 data = getData();



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataJavaLangObjectNull_1 = (data) != (null);
                if (dataJavaLangObjectNull_1) {


                    // sjhm also has no own bit; it is shown again only after a bean swap, a
                    // BR._all change or a full rebind.
                    data.setSjhm(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEditCommunityarea0etZushouLxrsfandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getLxrsf()
            //         is data.setLxrsf((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthEditText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setLxrsf((java.lang.String) callbackArg_0)
            boolean dataJavaLangObjectNull_1 = false;
            // data
            ZushouBean1 data = getData();



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataJavaLangObjectNull_1 = (data) != (null);
                if (dataJavaLangObjectNull_1) {


                    data.setLxrsf(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEditCommunityarea0etZushouFyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getFy()
            //         is data.setFy((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(seventhEditText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setFy((java.lang.String) callbackArg_0)
            boolean dataJavaLangObjectNull_1 = false;
            // data
            ZushouBean1 data = getData();



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataJavaLangObjectNull_1 = (data) != (null);
                if (dataJavaLangObjectNull_1) {


                    // fy follows the same rule and refreshes only with the other six values read
                    // under mask 0x1002.
                    data.setFy(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEditCommunityarea0etZushouZjbhfyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getZjbhfy()
            //         is data.setZjbhfy((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(eighthEditText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setZjbhfy((java.lang.String) callbackArg_0)
            boolean dataJavaLangObjectNull_1 = false;
            // data
            ZushouBean1 data = getData();



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataJavaLangObjectNull_1 = (data) != (null);
                if (dataJavaLangObjectNull_1) {


                    data.setZjbhfy(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1 = vm, 0x2 = data, 0x4 = data.getData(), 0x8 = p,
    // 0x10..0x400 = single properties of data, 0x800 = data.getData().xqjs, 0x1000 = rebind all
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a 20-slot array, indexed
     * by the layout's binding tags plus sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the view model, 1 for data and 2 for
        // data.getData(), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // can carry ordinary tags afterwards.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.firstTextView.setTag(null);
        this.fourthEditText.setTag(null);
        this.fifthEditText.setTag(null);
        this.sixthEditText.setTag(null);
        this.seventhEditText.setTag(null);
        this.eighthEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        // setRootTag ties this binding to the root view, so bind and getBinding on that view
        // return this instance.
        setRootTag(root);
        // Starts with every field marked stale, so the first executeBindings fills every view and
        // attaches all eight text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests includes 0x1000, so this forces each read
                // and each view write, including the setTextWatcher calls that run only on this
                // bit.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been used by executeBindings, which
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Used by the generic variable path: id 21 goes to setVm, 2 to setData and 45 to setP. Any
        // other id returns false, so the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (21 == variableId) {
            setVm((EditHouseViewModel) variable);
        }
        else if (2 == variableId) {
            setData((ZushouBean1) variable);
        }
        else if (45 == variableId) {
            setP((EditHousePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(EditHouseViewModel Vm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.viewModel = Vm;
    }

    @Override
    public void setData(ZushouBean1 Data) {
        // Moves the slot-1 observer from the previous bean to the new one, so later property
        // changes of the new bean reach onChangeData. A null bean just drops the old registration.
        updateRegistration(1, Data);
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 is in every data mask, so replacing the bean refreshes each bean-backed
            // view, including the nested xqjs text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setP(EditHousePresenter P) {
        // Bit 0x8 drives only the click-listener part of executeBindings (mask 0x1008), so the
        // text views are left alone.
        this.presenter = P;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.p);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty, and the caller then schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EditHouseViewModel) object, fieldId);
            case 1 :
                return onChangeData((ZushouBean1) object, fieldId);
            case 2 :
                return onChangeDataData((ZuNextData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EditHouseViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ZushouBean1 Data, int fieldId) {
        // BR._all means the whole bean changed and is treated the same as setData. Each numbered
        // id below maps one property to its own bit: for example fieldId 7 sets 0x200, and only
        // the 0x1202 mask (the dt text) reacts to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed return false and trigger no rebind.
        return false;
    }
    private boolean onChangeDataData(ZuNextData DataData, int fieldId) {
        // Changes from the nested ZuNextData, which executeBindings registers at slot 2. BR._all
        // marks the whole object (0x4), and fieldId 23 marks only xqjs (0x800).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field in one locked step. A change that lands
        // while the views are being written sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data is read through getData() and the presenter from its field, each once, so the whole
        // pass works with the same two objects.
        ZushouBean1 data = getData();
        EditHousePresenter p = presenter;
        java.lang.String dataGetDataXqjs;
        java.lang.String dataXqmc;
        java.lang.String dataCxStr;
        java.lang.String dataDtString;
        java.lang.String dataZjbhfy;
        java.lang.String dataHx;
        java.lang.String dataFwlx;
        java.lang.String dataJtsd;
        java.lang.String dataSjhm;
        java.lang.String dataLxrxm;
        java.lang.String dataFy;
        java.lang.String dataLxrsf;
        java.lang.String dataJzmj;
        java.lang.String dataLc;
        java.lang.String dataCwString;

        // 0x1ff6 is every bit except 0x1 (vm) and 0x8 (p). With only p dirty, say flags 0x8, this
        // branch is skipped, every string becomes null, and no setText below runs because none of
        // their masks contain 0x8.
        if ((dirtyFlags & 0x1ff6L) != 0) {
            // 0x1202 is a full rebind, a replaced bean, or a dt change (0x200).
            long dataDtDirtyFlags = dirtyFlags & 0x1202L;
            if (dataDtDirtyFlags != 0) {
                // read data.dt == 1
                boolean dataDtOne = (data != null ? data.getDt() : 0) == 1;
                if (dataDtDirtyFlags != 0) {
                    if (dataDtOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A null bean counts as dt 0 and so shows no_dt. Example: getDt() of 1 gives
                // dt_have, while 0 or 2 give no_dt. The strings come from the resources of
                // fourthTextView, the view they are written to.
                if (dataDtOne) {
                    dataDtString = fourthTextView.getResources().getString(R.string.dt_have);
                } else {
                    dataDtString = fourthTextView.getResources().getString(R.string.no_dt);
                }
            } else {
                // Null here is never written, because fourthTextView is set only under the same
                // 0x1202 mask.
                dataDtString = null;
            }
            // These seven values have no per-property bit, only 0x2 and 0x1000, so they refresh
            // when the bean is replaced, reports BR._all, or on a full rebind. If bit 0x2 is set
            // while the bean is null, all seven views are cleared.
            if ((dirtyFlags & 0x1002L) != 0 && data != null) {
                dataZjbhfy = data.getZjbhfy();
                dataJtsd = data.getJtsd();
                dataSjhm = data.getSjhm();
                dataLxrxm = data.getLxrxm();
                dataFy = data.getFy();
                dataLxrsf = data.getLxrsf();
                dataJzmj = data.getJzmj();
            } else {
                dataZjbhfy = null;
                dataJtsd = null;
                dataSjhm = null;
                dataLxrxm = null;
                dataFy = null;
                dataLxrsf = null;
                dataJzmj = null;
            }
            // lc follows bit 0x80 (fieldId 53) as well as the shared 0x2 and 0x1000.
            dataLc = (dirtyFlags & 0x1082L) != 0 && data != null ? data.getLc() : null;
            // 0x1102 adds bit 0x100 (fieldId 48) to the shared bits and covers the cw text.
            long dataCwDirtyFlags = dirtyFlags & 0x1102L;
            if (dataCwDirtyFlags != 0) {
                // read data.cw == 1
                boolean dataCwOne = (data != null ? data.getCw() : 0) == 1;
                if (dataCwDirtyFlags != 0) {
                    if (dataCwOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Same rule as dt: cw equal to 1 gives cw_have, and anything else, a null bean
                // included, gives no_cw. The string is written to secondTextView.
                if (dataCwOne) {
                    dataCwString = secondTextView.getResources().getString(R.string.cw_have);
                } else {
                    dataCwString = secondTextView.getResources().getString(R.string.no_cw);
                }
            } else {
                dataCwString = null;
            }
            // hx follows bit 0x20 (fieldId 6).
            if ((dirtyFlags & 0x1022L) != 0 && data != null) {
                dataHx = data.getHx();
            } else {
                dataHx = null;
            }
            // fwlx follows bit 0x400 (fieldId 18).
            if ((dirtyFlags & 0x1402L) != 0 && data != null) {
                dataFwlx = data.getFwlx();
            } else {
                dataFwlx = null;
            }
            // 0x1806 covers the nested object itself (0x4) and its xqjs (0x800) as well as the
            // bean, so the nested object is fetched again whenever any of these change.
            if ((dirtyFlags & 0x1806L) != 0) {
                ZuNextData dataData;
                if (data != null) {
                    // read data.getData()
                    dataData = data.getData();
                } else {
                    dataData = null;
                }
                // Registers slot 2 again on the current nested object. When the bean now returns a
                // different ZuNextData, the old one is no longer observed, and a null one leaves
                // slot 2 empty.
                updateRegistration(2, dataData);
                if (dataData != null) {
                    // read data.getData().getXqjs()
                    dataGetDataXqjs = dataData.getXqjs();
                } else {
                    dataGetDataXqjs = null;
                }
            } else {
                dataGetDataXqjs = null;
            }
            // xqmc follows bit 0x10 (fieldId 52).
            dataXqmc = (dirtyFlags & 0x1012L) != 0 && data != null ? data.getXqmc() : null;
            if ((dirtyFlags & 0x1042L) != 0 && data != null) {
                // cxStr follows bit 0x40 (fieldId 33).
                dataCxStr = data.getCxStr();
            } else {
                dataCxStr = null;
            }
        } else {
            // Reached when only vm or p bits are set. These nulls are never written, because every
            // setText guard below needs a bit that this branch excluded.
            dataJzmj = null;
            dataJtsd = null;
            dataLxrxm = null;
            dataSjhm = null;
            dataGetDataXqjs = null;
            dataXqmc = null;
            dataZjbhfy = null;
            dataCwString = null;
            dataLxrsf = null;
            dataFy = null;
            dataCxStr = null;
            dataDtString = null;
            dataHx = null;
            dataLc = null;
            dataFwlx = null;
        }
        // 0x1008 means the presenter was replaced, or a full rebind is running.
        long pDirtyFlags = dirtyFlags & 0x1008L;
        EditHouseOnClickListener pOnClickListener;
        // With a null presenter the listener becomes null, and the block further down then removes
        // the click listener from all seven text views.
        if (pDirtyFlags != 0 && p != null) {
            EditHouseOnClickListener listener;
            if (mPOnClickListener == null) {
                listener = new EditHouseOnClickListener();
                mPOnClickListener = listener;
            } else {
                listener = mPOnClickListener;
            }
            // The value setValue returns is what the seven text views receive below.
            pOnClickListener = listener.setValue(p);
        } else {
            pOnClickListener = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1012L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.firstEditText, dataXqmc);
        }
        // Watchers are attached only on a full rebind, because the listener objects never change.
        // Each one reports edits back through its matching InverseBindingListener field.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCommunityNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editZushouDataetNoticeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEditCommunityarea0etJzmjandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEditCommunityarea0etLxrxmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEditCommunityarea0etSjhmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sixthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEditCommunityarea0etZushouLxrsfandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.seventhEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEditCommunityarea0etZushouFyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.eighthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEditCommunityarea0etZushouZjbhfyandroidTextAttrChanged);
        }
        // Mask 0x1806 is the same one that fetched dataGetDataXqjs, so secondEditText is written
        // only when that value was actually read.
        if ((dirtyFlags & 0x1806L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.secondEditText, dataGetDataXqjs);
        }
        // firstTextView shows jtsd but gets no watcher, so it is one-way; the other six are the
        // EditTexts whose watchers push text back.
        if ((dirtyFlags & 0x1002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.thirdEditText, dataJzmj);
            TextViewBindingAdapter.setText(this.firstTextView, dataJtsd);
            TextViewBindingAdapter.setText(this.fourthEditText, dataLxrxm);
            TextViewBindingAdapter.setText(this.fifthEditText, dataSjhm);
            TextViewBindingAdapter.setText(this.sixthEditText, dataLxrsf);
            TextViewBindingAdapter.setText(this.seventhEditText, dataFy);
            TextViewBindingAdapter.setText(this.eighthEditText, dataZjbhfy);
        }
        // firstTextView is not in this list, so it never gets the presenter's click listener.
        if (pDirtyFlags != 0) {
            // api target 1

            this.secondTextView.setOnClickListener(pOnClickListener);
            this.thirdTextView.setOnClickListener(pOnClickListener);
            this.fourthTextView.setOnClickListener(pOnClickListener);
            this.fifthTextView.setOnClickListener(pOnClickListener);
            this.sixthTextView.setOnClickListener(pOnClickListener);
            this.seventhTextView.setOnClickListener(pOnClickListener);
            this.eighthTextView.setOnClickListener(pOnClickListener);
        }
        // Each remaining text view has its own mask made of 0x1000, 0x2 and one property bit. A
        // single property change, say fieldId 6 setting 0x20, refreshes only fifthTextView with
        // hx.
        if ((dirtyFlags & 0x1102L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.secondTextView, dataCwString);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.thirdTextView, dataCxStr);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.fourthTextView, dataDtString);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.fifthTextView, dataHx);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.sixthTextView, dataLc);
        }
        // seventhTextView shows fwlx and reacts to bit 0x400 besides the shared bits.
        if ((dirtyFlags & 0x1402L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.seventhTextView, dataFwlx);
        }
    }

}
