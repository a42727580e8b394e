/*
 * Holds the privacy policy URL SettingsViewModel passes to the screen.
 */
@file:JvmName("SettingsViewModelKt")

package com.quiz.apps.exam.pdd.kz.featureprofile.presentation.viewmodels

const val PRIVACY_POLICY_URL =
    "https://policies.example/privacy-policy-and-terms-of-use.html"
