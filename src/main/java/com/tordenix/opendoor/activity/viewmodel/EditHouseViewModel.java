package com.tordenix.opendoor.activity.viewmodel;

import kale.dbinding.a;

/**
 * View model variable ("vm") of the house-edit layout. The layout binds no property of it; the
 * edited house itself is the "data" variable.
 */
public class EditHouseViewModel extends a<EditHouseViewModel> {
}
