package com.velvovik.internal.consent

import com.velvovik.internal.NamedComponent

/**
 * The component's name, as the consent log lines write it.
 */
internal val NamedComponent.name: String
    get() = getName()
