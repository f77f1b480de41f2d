/*
 * Declares a view model type with no fields of its own.
 */
package com.tordenix.opendoor.activity.viewmodel;

import kale.dbinding.a;

public class PlaceholderViewModel extends a<PlaceholderViewModel> {
}
