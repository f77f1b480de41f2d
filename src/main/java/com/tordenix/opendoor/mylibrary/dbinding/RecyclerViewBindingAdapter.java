/*
 * Public class with no members; it defines no binding logic of its own.
 */
package com.tordenix.opendoor.mylibrary.dbinding;

public class RecyclerViewBindingAdapter {
}
