/*
 * Product ids for purchases: full version, discount and single exam.
 */
@file:JvmName("BillingHelperKt")

package com.quiz.apps.exam.pdd.kz.core

const val APP_SKU_ID = "com.quiz.apps.exam.pdd.kz.full_version_v1"
const val APP_DISCOUNT_SKU_ID = "none"
const val EXAM_SKU_ID = "exam"
