// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreView: the type of a load-more footer; the callers only name the type and never build one.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
}
