package com.synotix.app.configuration.configuration.datasource

import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The theme images saved on this device, by image name, so screens redraw when one arrives. */
@Singleton
class ThemeImagesLocalDataStore @Inject constructor() {
    private val files = MutableStateFlow<Map<String, File>>(emptyMap())
    val images: StateFlow<Map<String, File>> = files.asStateFlow()

    fun put(name: String, file: File) = files.update { it + (name to file) }
}
