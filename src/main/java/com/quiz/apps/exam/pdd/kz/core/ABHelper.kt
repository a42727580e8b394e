/*
 * Starts the one-exam experiment lookup as soon as it is constructed. It registers DISABLED as the
 * default, fetches remote configuration, and after a successful fetch and activation saves the
 * mapped enum value to settings.
 */
package com.quiz.apps.exam.pdd.kz.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quiz.apps.exam.pdd.kz.core.utils.Settings
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ABHelper @Inject constructor(val settings: Settings) {

    private val remoteConfigLazy = lazy {
        FirebaseRemoteConfig.getInstance()
    }

    val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value

    init {
        remoteConfig.setDefaultsAsync(mapOf(
                ExperimentsIds.ONE_EXAM.id to ExperimentsValues.DISABLED.id
        ))

        // Results younger than 6 hours (21600 seconds) are served from cache instead of being
        // fetched again.
        val cacheExpiration: Long = TimeUnit.HOURS.toSeconds(6)
        val task = remoteConfig.fetch(cacheExpiration)
        task.addOnSuccessListener {
            remoteConfig.activate().addOnCompleteListener {
                // This runs whether or not activation succeeded; getEnum turns unknown numbers
                // into DISABLED.
                settings.save(
                        ExperimentsIds.ONE_EXAM,
                        ExperimentsValues.getEnum(
                                remoteConfig.getLong(
                                        ExperimentsIds.ONE_EXAM.id
                                )
                        )
                )
            }
        }
    }
}
