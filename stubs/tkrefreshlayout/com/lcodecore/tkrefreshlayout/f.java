// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter under its shrunk name.
package com.lcodecore.tkrefreshlayout;

public abstract class f extends RefreshListenerAdapter {
}
