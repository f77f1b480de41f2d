package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

/**
 * The observable model bound to the home tab's layout.
 */
public class HomeABean extends BaseMyObservable {
}
