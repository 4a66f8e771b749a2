/*
 * Supplies the Retrofit instance for the configuration API by fetching the tenant header
 * Interceptor and Moshi from their providers and delegating to
 * RetrofitProvider.provideConfigApiRetrofit.
 */
package com.synotix.app.core;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvideConfigApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> tenantHeaderProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitProvider_ProvideConfigApiRetrofitFactory(
      Provider<Interceptor> tenantHeaderProvider, Provider<Moshi> moshiProvider) {
    this.tenantHeaderProvider = tenantHeaderProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Fetches both dependencies on each call, the tenant header first and then Moshi, and keeps no
    // Retrofit of its own.
    return provideConfigApiRetrofit(tenantHeaderProvider.get(), moshiProvider.get());
  }

  public static RetrofitProvider_ProvideConfigApiRetrofitFactory create(
      Provider<Interceptor> tenantHeaderProvider, Provider<Moshi> moshiProvider) {
    return new RetrofitProvider_ProvideConfigApiRetrofitFactory(tenantHeaderProvider, moshiProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the provider method returns null, so
   * a null Retrofit never reaches an injection site.
   */
  public static Retrofit provideConfigApiRetrofit(Interceptor tenantHeader, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.provideConfigApiRetrofit(tenantHeader, moshi));
  }
}
