/*
 * Callback that receives the position of the clicked area row.
 */
package com.tordenix.opendoor.adapter;

public interface AreaClickListener {
    void onClick(int position);
}
