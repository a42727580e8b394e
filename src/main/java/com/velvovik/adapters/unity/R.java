package com.velvovik.adapters.unity;

public final class R {
    public R() {
    }
}
