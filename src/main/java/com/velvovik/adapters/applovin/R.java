package com.velvovik.adapters.applovin;

public final class R {
    public R() {
    }
}
