/*
 * Single-method callback interface whose onBackForward takes no arguments and returns nothing.
 */
package com.tordenix.opendoor.mylibrary;

public interface FragmentBackListener {

    void onBackForward();
}
