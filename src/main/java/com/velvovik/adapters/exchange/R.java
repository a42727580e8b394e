package com.velvovik.adapters.exchange;

public final class R {
    public R() {
    }
}
