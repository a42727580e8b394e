package com.velvovik.adapters.pangle;

public final class R {
    public R() {
    }
}
