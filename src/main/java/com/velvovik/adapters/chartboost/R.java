package com.velvovik.adapters.chartboost;

public final class R {
    public R() {
    }
}
