package com.velvovik.adapters.inmobi;

public final class R {
    public R() {
    }
}
