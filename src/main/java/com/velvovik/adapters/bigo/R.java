package com.velvovik.adapters.bigo;

public final class R {
    public R() {
    }
}
