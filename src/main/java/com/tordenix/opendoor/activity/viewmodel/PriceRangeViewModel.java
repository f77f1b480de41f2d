/*
 * Holds a default price range of 100 to 200 and an index of 0.
 */
package com.tordenix.opendoor.activity.viewmodel;

import kale.dbinding.a;

public class PriceRangeViewModel extends a<PriceRangeViewModel> {
    private double minPrice = 100, maxPrice = 200;
    private int index = 0;

}
