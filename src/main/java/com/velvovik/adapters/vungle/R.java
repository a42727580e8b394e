package com.velvovik.adapters.vungle;

public final class R {
    public R() {
    }
}
