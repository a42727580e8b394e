/*
 * Relays an ad-loading outcome to two optional listeners. A loaded ad is passed through a.a before
 * it is delivered, and an error is rebuilt with the stored string f as its fourth argument. Both
 * paths call into c first. Listener calls are posted to b, which the secondary constructor sets to
 * a main-looper handler.
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import android.os.Handler
import android.os.Looper

class l11(
    context: Context,
    adLoadingPhasesManager: d4,
    private val a: eb0,
    private val b: Handler,
    private val c: f4
) : a10<xa0>
{

    constructor(
        context: Context,
        adLoadingPhasesManager: d4,
        adShowApiControllerFactory: eb0
    ) : this(
        context,
        adLoadingPhasesManager,
        adShowApiControllerFactory,
        Handler(Looper.getMainLooper()),
        f4(context, adLoadingPhasesManager)
    )

    private var d: bo? = null
    private var e: a4? = null
    private var f: String? = null

    fun a(adConfiguration: q2) {
        c.a(n5(adConfiguration))
    }

    fun a(reportParameterManager: m30) {
        c.a(reportParameterManager)
    }

    fun a(listener: bo?) {
        d = listener
    }

    fun a(listener: a4) {
        e = listener
    }

    fun a(value: String?) {
        this.f = value
    }

    override fun a(ad: xa0) {
        c.a()
        val interstitial = a.a(ad)
        b.post {
            d?.a(interstitial)
            e?.a()
        }
    }

    override fun a(error: z2) {
        c.a(error.c())
        // f is read when the failure arrives, so it must be set before then to be included.
        val requestError = z2(error.b(), error.c(), error.d(), f)
        b.post {
            d?.a(requestError)
            e?.a()
        }
    }
}
