// Stands for Glide 4.9.0's com.bumptech.glide.load.engine.DiskCacheStrategy (shrunk name); a is its ALL strategy.
package com.bumptech.glide.load.engine;

public final class u {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private u() {
    }
}
