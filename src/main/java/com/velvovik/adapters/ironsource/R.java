package com.velvovik.adapters.ironsource;

public final class R {
    public R() {
    }
}
