/*
 * Implements the publish-sale binding by copying view-model strings into fourteen text views and
 * by wiring one presenter click listener to two buttons and six texts. A single long, dirtyFlags,
 * records what changed: bit 0 for a new view model, bit 1 for a new presenter, bits 2 to 15 for
 * single view-model properties reported through onChangeVm, and bit 16 for a full rebind. Setters
 * and change callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the flags under the lock, then reads and applies only the values whose mask matches. Nine
 * two-way text listeners are built once in the constructor and attached only on a full rebind.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PublishSalePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

public class ActivityPublishSaleBindingImpl extends ActivityPublishSaleBinding {
	/**
	 * There are no included layouts, so mapBindings has nothing to resolve through includes.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views without binding expressions to their slot in the array that
	 * mapBindings returns; it is filled in the static block.
	 */
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout linearLayout;
	/**
	 * These four edit texts are not exposed on the abstract class, yet they still receive text and
	 * two-way listeners in executeBindings.
	 */
	final EditText districtField;
	final EditText streetField;
	final EditText buildingNoField;
	final EditText remarkField;
	/**
	 * Each watcher is created once per binding, given this binding, and reused on every later full
	 * rebind.
	 */
	private InverseBindingListener addressWatcher;
	private InverseBindingListener areaWatcher;
	private InverseBindingListener rentWatcher;
	private InverseBindingListener depositWatcher;
	private InverseBindingListener floorWatcher;
	private InverseBindingListener districtWatcher;
	private InverseBindingListener streetWatcher;
	private InverseBindingListener buildingNoWatcher;
	private InverseBindingListener remarkWatcher;
	/**
	 * Created lazily on the first pass with a presenter and then reused; each later presenter is
	 * handed to the same instance through setHandler.
	 */
	private PublishSalePresenterClickHandler clickHandler;
	/**
	 * Bits of pending changes, read and written only inside synchronized(this); the masks in
	 * executeBindings decide which bits affect which view.
	 */
	private long dirtyFlags;

	public ActivityPublishSaleBindingImpl(DataBindingComponent component, View view) {
		// Requests 25 slots: indices 0 to 17 hold the views that carry binding expressions, and
		// indices 18 to 24 hold the id-only views listed in sViewsWithIds.
		this(component, view, mapBindings(component, view, 25, sIncludes, sViewsWithIds));
	}

	private ActivityPublishSaleBindingImpl(DataBindingComponent component, View view, Object[] objects) {
		// The array indices must agree with the slot numbers in sViewsWithIds. A localFieldCount
		// of 1 reserves a single observable slot, index 0, which setVm uses for the view model.
		super(component, view, 1, (Button) objects[3], (Button) objects[2], (EditText) objects[1], (EditText) objects[24], (EditText) objects[4], (EditText) objects[15], (EditText) objects[16], (EditText) objects[14], (LinearLayout) objects[22], (LinearLayout) objects[19], (LinearLayout) objects[20], (RecyclerView) objects[18], (AppCompatSpinner) objects[21], (Switch) objects[23], (TextView) objects[12], (TextView) objects[10], (TextView) objects[13], (TextView) objects[9], (TextView) objects[17], (TextView) objects[11]);
		this.addressWatcher = new SaleTitleListener(this);
		this.areaWatcher = new SalePriceListener(this);
		this.rentWatcher = new SaleAreaListener(this);
		this.depositWatcher = new SaleContactListener(this);
		this.floorWatcher = new SaleDescListener(this);
		this.districtWatcher = new SaleFloorListener(this);
		this.streetWatcher = new SaleRoomListener(this);
		this.buildingNoWatcher = new SaleBathListener(this);
		this.remarkWatcher = new SaleExtraListener(this);
		this.dirtyFlags = -1L;
		// Clears each mapped view's tag once the view has been located, so the tags used to find
		// the views do not remain on them.
		this.firstButton.setTag((Object) null);
		this.secondButton.setTag((Object) null);
		this.addressField.setTag((Object) null);
		this.areaField.setTag((Object) null);
		this.rentField.setTag((Object) null);
		this.depositField.setTag((Object) null);
		this.floorField.setTag((Object) null);
		this.linearLayout = (LinearLayout) objects[0];
		this.linearLayout.setTag((Object) null);
		this.districtField = (EditText) objects[5];
		this.districtField.setTag((Object) null);
		this.streetField = (EditText) objects[6];
		this.streetField.setTag((Object) null);
		this.buildingNoField = (EditText) objects[7];
		this.buildingNoField.setTag((Object) null);
		this.remarkField = (EditText) objects[8];
		this.remarkField.setTag((Object) null);
		this.firstText.setTag((Object) null);
		this.secondText.setTag((Object) null);
		this.thirdText.setTag((Object) null);
		this.fourthText.setTag((Object) null);
		this.fifthText.setTag((Object) null);
		this.sixthText.setTag((Object) null);
		// Stores this binding on the root view so that it can be found again from that view.
		this.setRootTag(view);
		// Sets the full-rebind bit and schedules the first pass, so all texts and listeners are
		// applied once even if neither variable has been set yet.
		this.invalidateAll();
	}

	public void setVm(HouseDetailViewModel vm) {
		// Registers the view model as observable 0 and replaces any earlier one, so its property
		// changes reach onFieldChange with localFieldId 0.
		this.updateRegistration(0, vm);
		this.vm = vm;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		// 21 is the same id that setVariable maps to the view model.
		this.notifyPropertyChanged(21);
		super.requestRebind();
	}

	public void setP(PublishSalePresenter p) {
		// The presenter is not registered as observable; only bit 1 is set, so changes inside it
		// are not seen until setP is called again.
		this.p = p;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(45);
		super.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: bit 16 on its own already selects every value and listener
			// in executeBindings.
			this.dirtyFlags = 65536L;
		}

		this.requestRebind();
	}

	/**
	 * Accepts only ids 21 and 45 and returns false for any other id; a value of the wrong type
	 * fails its cast with a ClassCastException.
	 */
	public boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		if (21 == variableId) {
			this.setVm((HouseDetailViewModel) value);
		} else {
			if (45 != variableId) {
				variableSet = false;
			} else {
				this.setP((PublishSalePresenter) value);
			}
		}

		return variableSet;
	}

	/**
	 * Turns a property-change id into one dirty bit. fieldId 0 means the whole object changed and
	 * sets bit 0, which every view-model mask includes. Unknown ids return false to report that
	 * nothing bound depends on them.
	 */
	private boolean onChangeVm(HouseDetailViewModel vm, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}

			return true;
		} else if (fieldId == 52) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}

			return true;
		} else if (fieldId == 36) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}

			return true;
		} else if (fieldId == 17) {
			synchronized (this) {
				this.dirtyFlags |= 16L;
			}

			return true;
		} else if (fieldId == 19) {
			synchronized (this) {
				this.dirtyFlags |= 32L;
			}

			return true;
		} else if (fieldId == 8) {
			synchronized (this) {
				this.dirtyFlags |= 64L;
			}

			return true;
		} else if (fieldId == 43) {
			synchronized (this) {
				this.dirtyFlags |= 128L;
			}

			return true;
		} else if (fieldId == 6) {
			synchronized (this) {
				this.dirtyFlags |= 256L;
			}

			return true;
		} else if (fieldId == 49) {
			synchronized (this) {
				this.dirtyFlags |= 512L;
			}

			return true;
		} else if (fieldId == 25) {
			synchronized (this) {
				this.dirtyFlags |= 1024L;
			}

			return true;
		} else if (fieldId == 48) {
			synchronized (this) {
				this.dirtyFlags |= 2048L;
			}

			return true;
		} else if (fieldId == 7) {
			synchronized (this) {
				this.dirtyFlags |= 4096L;
			}

			return true;
		} else if (fieldId == 31) {
			synchronized (this) {
				this.dirtyFlags |= 8192L;
			}

			return true;
		} else if (fieldId == 47) {
			synchronized (this) {
				this.dirtyFlags |= 16384L;
			}

			return true;
		} else if (fieldId == 15) {
			synchronized (this) {
				this.dirtyFlags |= 32768L;
			}

			return true;
		} else {
			return false;
		}
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the view model, is ever registered, so any other id is ignored.
		switch (localFieldId) {
			case 0:
				return this.onChangeVm((HouseDetailViewModel) object, fieldId);
			default:
				return false;
		}
	}

	protected void executeBindings() {
		long dirtyFlags;
		// Reading and clearing the flags under one lock means a change that arrives while bindings
		// run stays set for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		HouseDetailViewModel vm = this.vm;
		PublishSalePresenter p = this.p;
		String vmRemark = null;
		String vmParkingSpace = null;
		String vmOrientation = null;
		String vmElevator = null;
		String vmRent = null;
		String vmDecoration = null;
		String vmArea = null;
		String vmFloor = null;
		String vmDistrict = null;
		String vmLayout = null;
		String vmDeposit = null;
		String vmStreet = null;
		String vmBuildingNo = null;
		String vmAddress = null;
		// 131069 is bits 0 to 16 without bit 1, so a pass caused only by a new presenter skips
		// every view-model read.
		if ((131069L & dirtyFlags) != 0L) {
			// Each mask is 65536 + 1 + one property bit. With a null view model the value stays
			// null, and the matching view is then given null text.
			if ((dirtyFlags & 65541L) != 0L && vm != null) {
				vmAddress = vm.getAddress();
			}

			if ((dirtyFlags & 65665L) != 0L && vm != null) {
				vmRemark = vm.getRemark();
			}

			if ((dirtyFlags & 65545L) != 0L && vm != null) {
				vmArea = vm.getArea();
			}

			// Example: fieldId 47 sets 16384, and 81921 = 65536 + 16384 + 1, so a pass caused by
			// that change alone calls only getRent and updates only rentField.
			if ((dirtyFlags & 81921L) != 0L && vm != null) {
				vmRent = vm.getRent();
			}

			if ((dirtyFlags & 66561L) != 0L && vm != null) {
				vmDecoration = vm.getDecoration();
			}

			if ((dirtyFlags & 98305L) != 0L && vm != null) {
				vmDeposit = vm.getDeposit();
			}

			if ((dirtyFlags & 73729L) != 0L && vm != null) {
				vmFloor = vm.getFloor();
			}

			if ((dirtyFlags & 69633L) != 0L && vm != null) {
				vmElevator = vm.getElevator();
			}

			if ((dirtyFlags & 65553L) != 0L && vm != null) {
				vmDistrict = vm.getDistrict();
			}

			if ((dirtyFlags & 67585L) != 0L && vm != null) {
				vmParkingSpace = vm.getParkingSpace();
			}

			if ((dirtyFlags & 65793L) != 0L && vm != null) {
				vmLayout = vm.getLayout();
			}

			if ((dirtyFlags & 65569L) != 0L && vm != null) {
				vmStreet = vm.getStreet();
			}

			if ((dirtyFlags & 66049L) != 0L && vm != null) {
				vmOrientation = vm.getOrientation();
			}

			if ((dirtyFlags & 65601L) != 0L && vm != null) {
				vmBuildingNo = vm.getBuildingNo();
			}
		}

		PublishSalePresenterClickHandler p2 = null;
		// 65538 is bit 16 plus bit 1, so the listeners are rewired on a full rebind or when a new
		// presenter is set.
		if ((dirtyFlags & 65538L) != 0L && p != null) {
			if (this.clickHandler == null) {
				this.clickHandler = new PublishSalePresenterClickHandler();
			}

			p2 = this.clickHandler.setHandler(p);
		}

		// With a null presenter p2 stays null, so this pass removes the click listener from all
		// eight views.
		if ((dirtyFlags & 65538L) != 0L) {
			this.firstButton.setOnClickListener(p2);
			this.secondButton.setOnClickListener(p2);
			this.firstText.setOnClickListener(p2);
			this.secondText.setOnClickListener(p2);
			this.thirdText.setOnClickListener(p2);
			this.fourthText.setOnClickListener(p2);
			this.fifthText.setOnClickListener(p2);
			this.sixthText.setOnClickListener(p2);
		}

		if ((dirtyFlags & 65541L) != 0L) {
			TextViewBindingAdapter.setText(this.addressField, vmAddress);
		}

		// the two-way listeners are attached only on a full rebind
		if ((65536L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setTextWatcher(this.addressField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.addressWatcher);
			TextViewBindingAdapter.setTextWatcher(this.areaField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.areaWatcher);
			TextViewBindingAdapter.setTextWatcher(this.rentField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.rentWatcher);
			TextViewBindingAdapter.setTextWatcher(this.depositField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.depositWatcher);
			TextViewBindingAdapter.setTextWatcher(this.floorField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.floorWatcher);
			TextViewBindingAdapter.setTextWatcher(this.districtField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.districtWatcher);
			TextViewBindingAdapter.setTextWatcher(this.streetField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.streetWatcher);
			TextViewBindingAdapter.setTextWatcher(this.buildingNoField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.buildingNoWatcher);
			TextViewBindingAdapter.setTextWatcher(this.remarkField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.remarkWatcher);
		}

		if ((dirtyFlags & 65545L) != 0L) {
			TextViewBindingAdapter.setText(this.areaField, vmArea);
		}

		if ((dirtyFlags & 81921L) != 0L) {
			TextViewBindingAdapter.setText(this.rentField, vmRent);
		}

		if ((dirtyFlags & 98305L) != 0L) {
			TextViewBindingAdapter.setText(this.depositField, vmDeposit);
		}

		if ((dirtyFlags & 73729L) != 0L) {
			TextViewBindingAdapter.setText(this.floorField, vmFloor);
		}

		if ((dirtyFlags & 65553L) != 0L) {
			TextViewBindingAdapter.setText(this.districtField, vmDistrict);
		}

		if ((dirtyFlags & 65569L) != 0L) {
			TextViewBindingAdapter.setText(this.streetField, vmStreet);
		}

		if ((dirtyFlags & 65601L) != 0L) {
			TextViewBindingAdapter.setText(this.buildingNoField, vmBuildingNo);
		}

		if ((dirtyFlags & 65665L) != 0L) {
			TextViewBindingAdapter.setText(this.remarkField, vmRemark);
		}

		if ((dirtyFlags & 67585L) != 0L) {
			// These text views get one-way values only; they have no watcher, so nothing flows
			// back from them to the view model.
			TextViewBindingAdapter.setText(this.firstText, vmParkingSpace);
		}

		if ((dirtyFlags & 66049L) != 0L) {
			TextViewBindingAdapter.setText(this.secondText, vmOrientation);
		}

		if ((dirtyFlags & 69633L) != 0L) {
			TextViewBindingAdapter.setText(this.thirdText, vmElevator);
		}

		if ((dirtyFlags & 65793L) != 0L) {
			TextViewBindingAdapter.setText(this.fourthText, vmLayout);
		}

		if ((dirtyFlags & 66561L) != 0L) {
			TextViewBindingAdapter.setText(this.sixthText, vmDecoration);
		}

	}

	static {
		// Each slot here must match the cast in the constructor: 18 becomes the RecyclerView, 21
		// the spinner, 23 the switch, 24 priceField, and 19, 20 and 22 the three layouts.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rv_photos, 18);
		sViewsWithIds.put(R.id.layout_location, 19);
		sViewsWithIds.put(R.id.layout_basic, 20);
		sViewsWithIds.put(R.id.spinner, 21);
		sViewsWithIds.put(R.id.layout_media, 22);
		sViewsWithIds.put(R.id.switch_negotiable, 23);
		sViewsWithIds.put(R.id.et_content, 24);
	}
}
