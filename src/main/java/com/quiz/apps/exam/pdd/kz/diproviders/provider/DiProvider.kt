/*
 * Merges the core, mediator, network and database providers into the one dependency that
 * AppFeatureComponent declares.
 */
package com.quiz.apps.exam.pdd.kz.diproviders.provider

import com.quiz.apps.exam.pdd.kz.database.di.DataBaseProvider
import com.quiz.apps.exam.pdd.kz.datanetwork.di.NetworkProvider

interface DiProvider : CoreProvider, MediatorProvider, NetworkProvider, DataBaseProvider
