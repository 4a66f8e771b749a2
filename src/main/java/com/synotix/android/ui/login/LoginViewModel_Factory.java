/*
 * Supplies LoginViewModel instances from twelve use-case dependencies, each held behind a
 * javax.inject Provider. The class implements Dagger's Factory interface, so a caller needs no
 * arguments: get resolves every provider and passes the results to newInstance, the single place
 * that calls the view model's constructor. The static create method builds the factory from the
 * same twelve providers. newInstance can be used directly when the twelve use cases are already
 * available. No state is kept beyond the provider references set at construction.
 */
package com.synotix.android.ui.login;

import com.synotix.app.contentHub.usecase.GetOktaProviderUseCase;
import com.synotix.app.contentHub.usecase.GetVerificationSettingsUseCase;
import com.synotix.app.order.GetCurrentOrderUseCase;
import com.synotix.app.payment.usecase.GetThemeConfigurationUseCase;
import com.synotix.app.tenantConfig.usecase.GetEmailSignInEnabledUseCase;
import com.synotix.app.user.usecase.LoginWithGoogleUseCase;
import com.synotix.app.user.usecase.LoginWithOktaUseCase;
import com.synotix.app.user.usecase.ShouldRequestVerificationUseCase;
import com.synotix.app.userAccount.usecase.GetCurrentUserEmaiForPrefillUseCase;
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase;
import com.synotix.app.userAccount.usecase.UpdateCurrentUserUseCase;
import com.synotix.app.userAccount.usecase.UserLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike LocationScreenController_Factory, every constructor input of the view model comes from a
 * provider, which is what allows the no-argument get required by Factory<LoginViewModel>.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each of the twelve fields is final and assigned once in the constructor. Because they hold
   * Providers, no use case is fetched until get is called, and each fetch may return a new or a
   * shared object depending on how that type is bound.
   */
  private final Provider<UserLoginUseCase> userLoginUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

  private final Provider<GetCurrentUserEmaiForPrefillUseCase> getCurrentUserEmaiForPrefillUseCaseProvider;

  private final Provider<GetVerificationSettingsUseCase> getVerificationSettingsUseCaseProvider;

  private final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  private final Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider;

  private final Provider<ShouldRequestVerificationUseCase> shouldRequestVerificationUseCaseProvider;

  private final Provider<GetThemeConfigurationUseCase> getThemeConfigurationUseCaseProvider;

  private final Provider<GetOktaProviderUseCase> getOktaProviderUseCaseProvider;

  private final Provider<LoginWithOktaUseCase> loginWithOktaUseCaseProvider;

  private final Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider;

  private final Provider<GetEmailSignInEnabledUseCase> getEmailSignInEnabledUseCaseProvider;

  /**
   * Stores the twelve providers without calling any of them, so constructing the factory does not
   * resolve a single use case.
   */
  public LoginViewModel_Factory(Provider<UserLoginUseCase> userLoginUseCaseProvider,
      Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider,
      Provider<GetCurrentUserEmaiForPrefillUseCase> getCurrentUserEmaiForPrefillUseCaseProvider,
      Provider<GetVerificationSettingsUseCase> getVerificationSettingsUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider,
      Provider<ShouldRequestVerificationUseCase> shouldRequestVerificationUseCaseProvider,
      Provider<GetThemeConfigurationUseCase> getThemeConfigurationUseCaseProvider,
      Provider<GetOktaProviderUseCase> getOktaProviderUseCaseProvider,
      Provider<LoginWithOktaUseCase> loginWithOktaUseCaseProvider,
      Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<GetEmailSignInEnabledUseCase> getEmailSignInEnabledUseCaseProvider) {
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
    this.getIsUserLoggedInUseCaseProvider = getIsUserLoggedInUseCaseProvider;
    this.getCurrentUserEmaiForPrefillUseCaseProvider = getCurrentUserEmaiForPrefillUseCaseProvider;
    this.getVerificationSettingsUseCaseProvider = getVerificationSettingsUseCaseProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.loginWithGoogleUseCaseProvider = loginWithGoogleUseCaseProvider;
    this.shouldRequestVerificationUseCaseProvider = shouldRequestVerificationUseCaseProvider;
    this.getThemeConfigurationUseCaseProvider = getThemeConfigurationUseCaseProvider;
    this.getOktaProviderUseCaseProvider = getOktaProviderUseCaseProvider;
    this.loginWithOktaUseCaseProvider = loginWithOktaUseCaseProvider;
    this.updateCurrentUserUseCaseProvider = updateCurrentUserUseCaseProvider;
    this.getEmailSignInEnabledUseCaseProvider = getEmailSignInEnabledUseCaseProvider;
  }

  /**
   * Returns a new LoginViewModel on every call. Each of the twelve providers is queried once, in
   * the order of newInstance's parameters, and an exception from any of them propagates before the
   * view model is built.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(userLoginUseCaseProvider.get(), getIsUserLoggedInUseCaseProvider.get(), getCurrentUserEmaiForPrefillUseCaseProvider.get(), getVerificationSettingsUseCaseProvider.get(), getCurrentOrderUseCaseProvider.get(), loginWithGoogleUseCaseProvider.get(), shouldRequestVerificationUseCaseProvider.get(), getThemeConfigurationUseCaseProvider.get(), getOktaProviderUseCaseProvider.get(), loginWithOktaUseCaseProvider.get(), updateCurrentUserUseCaseProvider.get(), getEmailSignInEnabledUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order; it
   * adds no checks of its own.
   */
  public static LoginViewModel_Factory create(
      Provider<UserLoginUseCase> userLoginUseCaseProvider,
      Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider,
      Provider<GetCurrentUserEmaiForPrefillUseCase> getCurrentUserEmaiForPrefillUseCaseProvider,
      Provider<GetVerificationSettingsUseCase> getVerificationSettingsUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider,
      Provider<ShouldRequestVerificationUseCase> shouldRequestVerificationUseCaseProvider,
      Provider<GetThemeConfigurationUseCase> getThemeConfigurationUseCaseProvider,
      Provider<GetOktaProviderUseCase> getOktaProviderUseCaseProvider,
      Provider<LoginWithOktaUseCase> loginWithOktaUseCaseProvider,
      Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<GetEmailSignInEnabledUseCase> getEmailSignInEnabledUseCaseProvider) {
    return new LoginViewModel_Factory(userLoginUseCaseProvider, getIsUserLoggedInUseCaseProvider, getCurrentUserEmaiForPrefillUseCaseProvider, getVerificationSettingsUseCaseProvider, getCurrentOrderUseCaseProvider, loginWithGoogleUseCaseProvider, shouldRequestVerificationUseCaseProvider, getThemeConfigurationUseCaseProvider, getOktaProviderUseCaseProvider, loginWithOktaUseCaseProvider, updateCurrentUserUseCaseProvider, getEmailSignInEnabledUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases, so it skips the providers entirely; get relies on it so that
   * construction happens in one place.
   */
  public static LoginViewModel newInstance(UserLoginUseCase userLoginUseCase,
      IsUserLoggedInUseCase getIsUserLoggedInUseCase,
      GetCurrentUserEmaiForPrefillUseCase getCurrentUserEmaiForPrefillUseCase,
      GetVerificationSettingsUseCase getVerificationSettingsUseCase,
      GetCurrentOrderUseCase getCurrentOrderUseCase, LoginWithGoogleUseCase loginWithGoogleUseCase,
      ShouldRequestVerificationUseCase shouldRequestVerificationUseCase,
      GetThemeConfigurationUseCase getThemeConfigurationUseCase,
      GetOktaProviderUseCase getOktaProviderUseCase, LoginWithOktaUseCase loginWithOktaUseCase,
      UpdateCurrentUserUseCase updateCurrentUserUseCase,
      GetEmailSignInEnabledUseCase getEmailSignInEnabledUseCase) {
    // All twelve parameter types differ, so passing them by position cannot swap two use cases
    // without a compile error. Adding a dependency means changing this call, newInstance, get,
    // create, the constructor and the field list together.
    return new LoginViewModel(userLoginUseCase, getIsUserLoggedInUseCase, getCurrentUserEmaiForPrefillUseCase, getVerificationSettingsUseCase, getCurrentOrderUseCase, loginWithGoogleUseCase, shouldRequestVerificationUseCase, getThemeConfigurationUseCase, getOktaProviderUseCase, loginWithOktaUseCase, updateCurrentUserUseCase, getEmailSignInEnabledUseCase);
  }
}
