/*
 * Supplies the core Retrofit instance by fetching an API header Interceptor, a CookieJar and Moshi
 * from their providers and passing them to RetrofitProvider.provideCoreRetrofit. Unlike the
 * configuration API factory above, this one also wires in a cookie jar alongside the header
 * interceptor.
 */
package com.synotix.app.core;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvideCoreRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> apiHeaderProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitProvider_ProvideCoreRetrofitFactory(Provider<Interceptor> apiHeaderProvider,
      Provider<CookieJar> cookieJarProvider, Provider<Moshi> moshiProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks all three providers again and builds through the static method below, so this
    // factory itself never caches a Retrofit.
    return provideCoreRetrofit(apiHeaderProvider.get(), cookieJarProvider.get(), moshiProvider.get());
  }

  public static RetrofitProvider_ProvideCoreRetrofitFactory create(
      Provider<Interceptor> apiHeaderProvider, Provider<CookieJar> cookieJarProvider,
      Provider<Moshi> moshiProvider) {
    return new RetrofitProvider_ProvideCoreRetrofitFactory(apiHeaderProvider, cookieJarProvider, moshiProvider);
  }

  public static Retrofit provideCoreRetrofit(Interceptor apiHeader, CookieJar cookieJar,
      Moshi moshi) {
    // A null return from the module method fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.provideCoreRetrofit(apiHeader, cookieJar, moshi));
  }
}
