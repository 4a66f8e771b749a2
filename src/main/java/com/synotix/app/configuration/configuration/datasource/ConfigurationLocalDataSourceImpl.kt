/*
 * Keeps the tenant configuration on the device. The theme JSON and the settings JSON each sit in
 * their own proto DataStore, and the settings store also holds the flag for the custom pop-up.
 * Theme images are written as files under imagesDir and then registered in
 * ThemeImagesLocalDataStore, whose map of names to files is exposed unchanged.
 */
package com.synotix.app.configuration.configuration.datasource

import androidx.datastore.core.DataStore
import com.synotix.app.configuration.proto.ThemeProto
import com.synotix.app.settings.proto.SettingsProto
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** The tenant configuration kept on the device: theme and settings as last received, and images. */
interface ConfigurationLocalDataSource {
    /** The stored theme JSON, or null before the first fetch. */
    val themeJson: Flow<String?>
    val settingsJson: Flow<String?>
    val themeImages: Flow<Map<String, File>>
    suspend fun saveTheme(json: String)
    suspend fun saveSettings(json: String)
    suspend fun saveThemeImage(name: String, bytes: ByteArray)
    val customPopUpSeen: Flow<Boolean>
    suspend fun setCustomPopUpSeen()
}

class ConfigurationLocalDataSourceImpl @Inject constructor(
    private val themeDataStore: DataStore<ThemeProto>,
    private val settingsDataStore: DataStore<SettingsProto>,
    private val themeImagesLocalDataStore: ThemeImagesLocalDataStore,
    private val imagesDir: File,
) : ConfigurationLocalDataSource {

    /**
     * An empty stored string means nothing has been saved yet, so it reads as null.
     */
    override val themeJson: Flow<String?> = themeDataStore.data.map { it.themeJson.ifEmpty { null } }

    override val settingsJson: Flow<String?> = settingsDataStore.data.map { it.settingsJson.ifEmpty { null } }

    override val themeImages: Flow<Map<String, File>> = themeImagesLocalDataStore.images

    override suspend fun saveTheme(json: String) {
        themeDataStore.updateData { it.toBuilder().setThemeJson(json).build() }
    }

    override suspend fun saveSettings(json: String) {
        // Editing through toBuilder keeps the pop-up flag, which lives in the same settings
        // message.
        settingsDataStore.updateData { it.toBuilder().setSettingsJson(json).build() }
    }

    override val customPopUpSeen: Flow<Boolean> = settingsDataStore.data.map { it.customPopUpSeen }

    override suspend fun setCustomPopUpSeen() {
        // The flag is only ever set to true here.
        settingsDataStore.updateData { it.toBuilder().setCustomPopUpSeen(true).build() }
    }

    override suspend fun saveThemeImage(name: String, bytes: ByteArray) {
        // URL encoding turns the name into a single file name, so "logo/dark" is stored as
        // "logo%2Fdark" instead of a subdirectory path.
        val file = File(imagesDir, URLEncoder.encode(name, "UTF-8"))
        withContext(Dispatchers.IO) {
            // The directory is created first so that writeBytes does not fail when it is missing.
            imagesDir.mkdirs()
            file.writeBytes(bytes)
        }
        // The image is registered only after its file is written, so readers of themeImages find
        // the file in place.
        themeImagesLocalDataStore.put(name, file)
    }
}
