package com.velvovik.adapters.mintegral;

public final class R {
    public R() {
    }
}
