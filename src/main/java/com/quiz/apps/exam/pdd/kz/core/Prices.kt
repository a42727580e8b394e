/*
 * Three optional price strings: full, discounted and one-exam purchase.
 */
package com.quiz.apps.exam.pdd.kz.core

data class Prices(
        val price: String?,
        val discountPrice: String?,
        val oneExamPrice: String?
)
