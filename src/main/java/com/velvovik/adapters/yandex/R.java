package com.velvovik.adapters.yandex;

public final class R {
    public R() {
    }
}
