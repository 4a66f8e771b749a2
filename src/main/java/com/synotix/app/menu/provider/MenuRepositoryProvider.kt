/*
 * Binds MenuRepository to MenuRepositoryImpl app-wide, so the menu use cases receive the
 * implementation that converts remote menus into models.
 */
package com.synotix.app.menu.provider

import com.synotix.app.menu.repository.MenuRepository
import com.synotix.app.menu.repository.MenuRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MenuRepositoryProvider {
    @Binds
    fun bindMenuRepository(impl: MenuRepositoryImpl): MenuRepository
}
