/*
 * Hilt module that makes any injected SessionRepository a SessionRepositoryImpl; the binding
 * carries no scope, so each injection gets its own instance.
 */
package com.synotix.app.session.provider

import com.synotix.app.session.repository.SessionRepository
import com.synotix.app.session.repository.SessionRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SessionRepositoryProvider {
    @Binds
    fun bindSessionRepository(impl: SessionRepositoryImpl): SessionRepository
}
