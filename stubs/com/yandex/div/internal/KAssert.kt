// Stand-in for DivKit's KAssert (com.yandex.div:div-core), its assertion helper.
package com.yandex.div.internal

object KAssert {
    /**
     * Reports a broken assumption: throws [AssertionError] with the message when assertions are
     * enabled for this class (java -ea), and does nothing otherwise.
     */
    @JvmStatic
    fun fail(message: () -> String) {
        if (KAssert::class.java.desiredAssertionStatus()) {
            throw AssertionError(message())
        }
    }
}
