/*
 * Mutable holder for audience data. CAS keeps one shared instance, so a change to its fields is
 * seen wherever CAS.targetingOptions is read.
 */
package com.cleversolutions.ads

/**
 * Audience data handed to the networks that take it. Gender 1 is male and 2 female, 0 unknown; an
 * age of 0 is unknown.
 */
class TargetingOptions {
    var gender: Int = 0
    var age: Int = 0
    var keywords: Collection<String>? = null
}
