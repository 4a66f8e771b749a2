/*
 * Builds ConfigurationLocalDataSourceImpl objects for dependency injection by holding four
 * providers. On each get(), it asks every provider for a value and passes the results to
 * newInstance. The theme DataStore, settings DataStore, theme image store and images directory
 * reach the constructor in that fixed order, so the parameter order here must match the
 * constructor's.
 */
package com.synotix.app.configuration.configuration.datasource;

import androidx.datastore.core.DataStore;

import com.synotix.app.configuration.proto.ThemeProto;
import com.synotix.app.settings.proto.SettingsProto;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ConfigurationLocalDataSourceImpl_Factory implements Factory<ConfigurationLocalDataSourceImpl> {
  private final Provider<DataStore<ThemeProto>> themeDataStoreProvider;

  private final Provider<DataStore<SettingsProto>> settingsDataStoreProvider;

  private final Provider<ThemeImagesLocalDataStore> themeImagesLocalDataStoreProvider;

  /**
   * Supplies the File handed to the data source as its images directory; it is read only when
   * get() runs, not when the factory is built.
   */
  private final Provider<File> imagesDirProvider;

  public ConfigurationLocalDataSourceImpl_Factory(
      Provider<DataStore<ThemeProto>> themeDataStoreProvider,
      Provider<DataStore<SettingsProto>> settingsDataStoreProvider,
      Provider<ThemeImagesLocalDataStore> themeImagesLocalDataStoreProvider,
      Provider<File> imagesDirProvider) {
    this.themeDataStoreProvider = themeDataStoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.themeImagesLocalDataStoreProvider = themeImagesLocalDataStoreProvider;
    this.imagesDirProvider = imagesDirProvider;
  }

  @Override
  public ConfigurationLocalDataSourceImpl get() {
    // All four providers are queried again on every call, so whether instances are shared depends
    // on each provider, not on this factory, which stores no result.
    return newInstance(themeDataStoreProvider.get(), settingsDataStoreProvider.get(), themeImagesLocalDataStoreProvider.get(), imagesDirProvider.get());
  }

  public static ConfigurationLocalDataSourceImpl_Factory create(
      Provider<DataStore<ThemeProto>> themeDataStoreProvider,
      Provider<DataStore<SettingsProto>> settingsDataStoreProvider,
      Provider<ThemeImagesLocalDataStore> themeImagesLocalDataStoreProvider,
      Provider<File> imagesDirProvider) {
    return new ConfigurationLocalDataSourceImpl_Factory(themeDataStoreProvider, settingsDataStoreProvider, themeImagesLocalDataStoreProvider, imagesDirProvider);
  }

  /**
   * Static entry point that skips the providers and constructs directly from ready values, using
   * the same argument order as get().
   */
  public static ConfigurationLocalDataSourceImpl newInstance(
      DataStore<ThemeProto> themeDataStore, DataStore<SettingsProto> settingsDataStore,
      ThemeImagesLocalDataStore themeImagesLocalDataStore, File imagesDir) {
    return new ConfigurationLocalDataSourceImpl(themeDataStore, settingsDataStore, themeImagesLocalDataStore, imagesDir);
  }
}
