/*
 * Wires the app's dependency-injection graph as a tree of Dagger components. A singleton root
 * holds the network, storage, repository and data-source modules, and child components serve
 * services, retained activity state, ViewModels, activities, fragments and views. Each child is
 * attached to its parent by a one-method builder module listed in the parent's modules, giving
 * Singleton to Service and ActivityRetained, ActivityRetained to Activity and ViewModel, Activity
 * to Fragment and View, and Fragment to ViewWithFragment. A child can use every binding of its
 * ancestors but none of its siblings', and it can only be built after its parent exists. Each
 * component implements Hilt's component and entry-point interfaces, which is how Hilt's managers
 * fetch child builders and injectors from it.
 */
package com.synotix.android;

import com.synotix.android.app.addons.curbside.none.NativeCurbsideCheckInRemoteDataSourceProvider;
import com.synotix.android.app.addons.squarepayments.implementation.SquarePaymentsProvider;
import com.synotix.android.ui.cart.CartActivity_GeneratedInjector;
import com.synotix.android.ui.cart.CartViewModel_HiltModules;
import com.synotix.android.ui.checkout.CheckoutActivity_GeneratedInjector;
import com.synotix.android.ui.checkout.CheckoutViewModel_HiltModules;
import com.synotix.android.ui.giftcards.GiftCardsActivity_GeneratedInjector;
import com.synotix.android.ui.giftcards.GiftCardsViewModel_HiltModules;
import com.synotix.android.ui.location.LocationActivity_GeneratedInjector;
import com.synotix.android.ui.location.LocationViewModel_HiltModules;
import com.synotix.android.ui.location.change.ChangeDeliveryLocationActivity_GeneratedInjector;
import com.synotix.android.ui.location.change.ChangeDeliveryLocationViewModel_HiltModules;
import com.synotix.android.ui.location.details.LocationDetailsActivity_GeneratedInjector;
import com.synotix.android.ui.location.details.LocationDetailsViewModel_HiltModules;
import com.synotix.android.ui.login.LoginActivity_GeneratedInjector;
import com.synotix.android.ui.login.LoginViewModel_HiltModules;
import com.synotix.android.ui.menu.MenuActivity_GeneratedInjector;
import com.synotix.android.ui.menu.MenuViewModel_HiltModules;
import com.synotix.android.ui.menu.itemdetails.ItemDetailsActivity_GeneratedInjector;
import com.synotix.android.ui.menu.itemdetails.ItemDetailsViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.account.AccountActivity_GeneratedInjector;
import com.synotix.android.ui.navigation.tabs.account.AccountViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.account.DatePickerViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.account.EditAccountActivity_GeneratedInjector;
import com.synotix.android.ui.navigation.tabs.account.EditAccountViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.accountdelete.DeleteAccountSuccessActivity_GeneratedInjector;
import com.synotix.android.ui.navigation.tabs.accountdelete.DeleteAccountSuccessViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.home.HomeViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.order.OrderViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.rewards.RewardsViewModel_HiltModules;
import com.synotix.android.ui.navigation.tabs.scan.ScanToPayViewModel_HiltModules;
import com.synotix.android.ui.onboarding.notifications.OnboardNotificationSettingsActivity_GeneratedInjector;
import com.synotix.android.ui.onboarding.notifications.OnboardNotificationsViewModel_HiltModules;
import com.synotix.android.ui.orderConfirmation.SuccessMessage_GeneratedInjector;
import com.synotix.android.ui.orderHistory.OrderHistoryActivity_GeneratedInjector;
import com.synotix.android.ui.orderHistory.OrderHistoryViewModel_HiltModules;
import com.synotix.android.ui.orderSuccess.OrderSuccessActivity_GeneratedInjector;
import com.synotix.android.ui.orderSuccess.OrderSuccessViewModel_HiltModules;
import com.synotix.android.ui.password.emailSent.EmailSentActivity_GeneratedInjector;
import com.synotix.android.ui.password.emailSent.EmailSentViewModel_HiltModules;
import com.synotix.android.ui.password.forgotPassword.ForgotPasswordActivity_GeneratedInjector;
import com.synotix.android.ui.password.forgotPassword.ForgotPasswordViewModel_HiltModules;
import com.synotix.android.ui.password.newPassowrd.NewPasswordActivity_GeneratedInjector;
import com.synotix.android.ui.password.newPassowrd.NewPasswordViewModel_HiltModules;
import com.synotix.android.ui.payment.add.AddPaymentMethodActivity_GeneratedInjector;
import com.synotix.android.ui.payment.add.AddPaymentMethodViewModel_HiltModules;
import com.synotix.android.ui.payment.list.PaymentMethodsActivity_GeneratedInjector;
import com.synotix.android.ui.payment.list.PaymentMethodsViewModel_HiltModules;
import com.synotix.android.ui.provider.ResourcesProvider;
import com.synotix.android.ui.receipt.OrderReceiptActivity_GeneratedInjector;
import com.synotix.android.ui.receipt.OrderReceiptViewModel_HiltModules;
import com.synotix.android.ui.registration.RegistrationActivity_GeneratedInjector;
import com.synotix.android.ui.registration.RegistrationViewModel_HiltModules;
import com.synotix.android.ui.splash.OnboardLocationSettingsActivity_GeneratedInjector;
import com.synotix.android.ui.splash.OnboardLocationSettingsViewModel_HiltModules;
import com.synotix.android.ui.splash.OnboardStartActivity_GeneratedInjector;
import com.synotix.android.ui.splash.SplashActivity_GeneratedInjector;
import com.synotix.android.ui.splash.SplashViewModel_HiltModules;
import com.synotix.android.ui.verification.VerificationActivity_GeneratedInjector;
import com.synotix.android.ui.verification.VerificationViewModel_HiltModules;
import com.synotix.app.address.api.AddressApiProvider;
import com.synotix.app.address.datasource.AddressRemoteDataSourceProvider;
import com.synotix.app.address.provider.UserAddressDataStoreProvider;
import com.synotix.app.address.provider.UserAddressLocalDataSourceProvider;
import com.synotix.app.address.repository.AddressRepositoryProvider;
import com.synotix.app.configuration.allergen.AllergenRepositoryProvider;
import com.synotix.app.configuration.api.StatesApiProvider;
import com.synotix.app.configuration.api.ThemeApiProvider;
import com.synotix.app.configuration.configuration.provider.OkHttpProvider;
import com.synotix.app.configuration.datasource.ConfigurationRemoteDataSourceProvider;
import com.synotix.app.configuration.provider.ConfigurationLocalDataSourceProvider;
import com.synotix.app.configuration.provider.ImageCacheDirProvider;
import com.synotix.app.configuration.provider.SettingsDataStoreProvider;
import com.synotix.app.configuration.provider.ThemeDataStoreProvider;
import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepositoryProvider;
import com.synotix.app.cookies.provider.CookiesDataStoreProvider;
import com.synotix.app.cookies.provider.CookiesLocalDataSourceProvider;
import com.synotix.app.core.CookieJarProvider;
import com.synotix.app.core.CoroutineProvider;
import com.synotix.app.core.InterceptorProvider;
import com.synotix.app.core.RepositoryProvider;
import com.synotix.app.core.RetrofitProvider;
import com.synotix.app.delivery.provider.DeliveryAddressRepositoryProvider;
import com.synotix.app.location.api.LocationsApiProvider;
import com.synotix.app.location.datasources.LocationsRemoteDataSourceProvider;
import com.synotix.app.location.provider.FusedLocationServiceClientProvider;
import com.synotix.app.location.provider.UserLocationLocalDataSourceProvider;
import com.synotix.app.location.provider.UserLocationRepositoryProvider;
import com.synotix.app.locations.provider.LocationsDataStoreProvider;
import com.synotix.app.locations.provider.LocationsLocalDataSourceProvider;
import com.synotix.app.loyalty.api.LoyaltyApiProvider;
import com.synotix.app.loyalty.provider.LoyaltyRemoteDataSourceProvider;
import com.synotix.app.loyalty.provider.LoyaltyRepositoryProvider;
import com.synotix.app.menu.api.MenuApiProvider;
import com.synotix.app.menu.provider.MenuRemoteDataSourceProvider;
import com.synotix.app.menu.provider.MenuRepositoryProvider;
import com.synotix.app.order.OrderRepositoryProvider;
import com.synotix.app.order.api.OrderApiProvider;
import com.synotix.app.order.provider.OrderDataStoreProvider;
import com.synotix.app.order.provider.OrderLocalDataSourceProvider;
import com.synotix.app.order.provider.OrderRemoteDataSourceProvider;
import com.synotix.app.orderHistory.repository.OrderHistoryRepositoryProvider;
import com.synotix.app.password.api.PasswordApiProvider;
import com.synotix.app.password.provider.PasswordRemoteDataSourceProvider;
import com.synotix.app.password.provider.PasswordRepositoryProvider;
import com.synotix.app.payment.api.PaymentMethodsApiProvider;
import com.synotix.app.payment.provider.PaymentMethodsRemoteDataSourceProvider;
import com.synotix.app.payment.repository.PaymentMethodsRepositoryProvider;
import com.synotix.app.session.provider.SessionRepositoryProvider;
import com.synotix.app.splash.provider.SplashUserSettingsDataStoreProvider;
import com.synotix.app.splash.provider.SplashUserSettingsLocalDataSourceProvider;
import com.synotix.app.splash.provider.UserSplashSettingsRepositoryProvider;
import com.synotix.app.userAccount.api.UserAccountApiProvider;
import com.synotix.app.userAccount.provider.UserAccountDataStoreProvider;
import com.synotix.app.userAccount.provider.UserAccountLocalDataSourceProvider;
import com.synotix.app.userAccount.provider.UserAccountRemoteDataSourceProvider;
import com.synotix.app.userAccount.repository.AuthTokenRepositoryProvider;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder with no state of its own; only the nested component and module types are used, and Dagger
 * reads their annotations to build the graph.
 */
public final class LunchboxApplication_HiltComponents {
  /**
   * A private constructor stops anyone from creating the holder, since nothing in it is meant to
   * be an instance.
   */
  private LunchboxApplication_HiltComponents() {}

  /**
   * Listing a subcomponent in a module installs it as a child of whichever component includes the
   * module, here SingletonC, so ServiceC can use all singleton bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder under Hilt's ServiceComponentBuilder type, which is what
     * ServiceComponentManager asks SingletonC for through its service-builder entry point; without
     * this binding no ServiceC could be created.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC under SingletonC, making it the level between application-wide
   * objects and per-activity objects.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands this builder out through the ActivityRetainedComponentBuilderEntryPoint it
     * implements, so the retained manager can create an ActivityRetainedC without knowing the
     * concrete builder type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity graph can use retained and
   * singleton bindings but not those of other activities.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Reached through the ActivityComponentBuilderEntryPoint on ActivityRetainedC, so an
     * activity's component can only be built once its retained component exists.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ViewModelC hangs under ActivityRetainedC as a sibling of ActivityC, so ViewModels can use
   * retained and singleton bindings but never activity, fragment or view bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Hilt's ViewModel factory uses this builder, obtained from the retained component, to build a
     * ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ViewC sits under ActivityC, so views hosted directly by an activity see activity, retained and
   * singleton bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * ActivityC hands this builder out through the ViewComponentBuilderEntryPoint it implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC is a child of ActivityC, so a fragment's graph also sees the bindings of its host
   * activity.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * ActivityC hands this builder out through the FragmentComponentBuilderEntryPoint it
     * implements, so a fragment component needs its activity's component first.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ViewWithFragmentC sits under FragmentC rather than ActivityC, so views created inside a
   * fragment can also use fragment bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC hands this builder out through the ViewWithFragmentComponentBuilderEntryPoint it
     * implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Every module listed here feeds one graph, so their order does not matter, but two modules
   * binding the same type with the same qualifier make Dagger fail the build. Any singleton-scoped
   * provider in them yields one instance for the life of this component. ApplicationContextModule
   * supplies the application Context other providers can take, and the two builder modules listed
   * here attach ServiceC and ActivityRetainedC as this component's only direct children.
   */
  @Component(
      modules = {
          AddressApiProvider.class,
          AddressRemoteDataSourceProvider.class,
          AddressRepositoryProvider.class,
          AllergenRepositoryProvider.class,
          ApplicationContextModule.class,
          AuthTokenRepositoryProvider.class,
          ConfigurationLocalDataSourceProvider.class,
          ConfigurationRemoteDataSourceProvider.class,
          CookieJarProvider.class,
          CookiesDataStoreProvider.class,
          CookiesLocalDataSourceProvider.class,
          CoroutineProvider.class,
          DeliveryAddressRepositoryProvider.class,
          FusedLocationServiceClientProvider.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ImageCacheDirProvider.class,
          InterceptorProvider.class,
          LocationsApiProvider.class,
          LocationsDataStoreProvider.class,
          LocationsLocalDataSourceProvider.class,
          LocationsRemoteDataSourceProvider.class,
          LoyaltyApiProvider.class,
          LoyaltyRemoteDataSourceProvider.class,
          LoyaltyRepositoryProvider.class,
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          MenuApiProvider.class,
          MenuRemoteDataSourceProvider.class,
          MenuRepositoryProvider.class,
          NativeCurbsideCheckInRemoteDataSourceProvider.class,
          OkHttpProvider.class,
          OrderApiProvider.class,
          OrderDataStoreProvider.class,
          OrderHistoryRepositoryProvider.class,
          OrderLocalDataSourceProvider.class,
          OrderRemoteDataSourceProvider.class,
          OrderRepositoryProvider.class,
          PasswordApiProvider.class,
          PasswordRemoteDataSourceProvider.class,
          PasswordRepositoryProvider.class,
          PaymentMethodsApiProvider.class,
          PaymentMethodsRemoteDataSourceProvider.class,
          PaymentMethodsRepositoryProvider.class,
          RepositoryProvider.class,
          ResourcesProvider.class,
          RetrofitProvider.class,
          SessionRepositoryProvider.class,
          SettingsDataStoreProvider.class,
          SplashUserSettingsDataStoreProvider.class,
          SplashUserSettingsLocalDataSourceProvider.class,
          SquarePaymentsProvider.class,
          StatesApiProvider.class,
          TenantConfigurationRepositoryProvider.class,
          ThemeApiProvider.class,
          ThemeDataStoreProvider.class,
          UserAccountApiProvider.class,
          UserAccountDataStoreProvider.class,
          UserAccountLocalDataSourceProvider.class,
          UserAccountRemoteDataSourceProvider.class,
          UserAddressDataStoreProvider.class,
          UserAddressLocalDataSourceProvider.class,
          UserLocationLocalDataSourceProvider.class,
          UserLocationRepositoryProvider.class,
          UserSplashSettingsRepositoryProvider.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LunchboxApplication_GeneratedInjector,
      InitializerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Has no modules of its own, so a service gets only singleton bindings; implementing
   * PushNotificationService_GeneratedInjector puts that service's inject method on this component,
   * which is how the service receives its fields.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      PushNotificationService_GeneratedInjector, GeneratedComponent {
    /**
     * Extending ServiceComponentBuilder lets Hilt's service manager pass in the service instance
     * and build this component without naming the concrete type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each KeyModule contributes the key of one ViewModel, which Hilt's ViewModel factory checks to
   * decide whether it may create that ViewModel. The lifecycle module supplies the retained
   * lifecycle, and objects scoped with ActivityRetainedScoped live as long as this component,
   * which Hilt keeps across activity configuration changes. The last two modules attach ActivityC
   * and ViewModelC as children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AddPaymentMethodViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ChangeDeliveryLocationViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ConfigurationViewModel_HiltModules.KeyModule.class,
          DatePickerViewModel_HiltModules.KeyModule.class,
          DeleteAccountSuccessViewModel_HiltModules.KeyModule.class,
          EditAccountViewModel_HiltModules.KeyModule.class,
          EmailSentViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GiftCardsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ItemDetailsViewModel_HiltModules.KeyModule.class,
          LocationDetailsViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NewPasswordViewModel_HiltModules.KeyModule.class,
          OnboardLocationSettingsViewModel_HiltModules.KeyModule.class,
          OnboardNotificationsViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          OrderReceiptViewModel_HiltModules.KeyModule.class,
          OrderSuccessViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          RewardsViewModel_HiltModules.KeyModule.class,
          ScanToPayViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Built through the retained entry point on SingletonC; extending
    // ActivityRetainedComponentBuilder is what lets Hilt's manager call it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each BindsModule binds one ViewModel for creation inside this component, and the ViewModels
   * named here match those whose KeyModules appear in ActivityRetainedC. Adding or removing a
   * ViewModel means changing both lists together; a ViewModel left out of either one cannot be
   * created through Hilt's factory. The HiltViewModelFactory wrapper module is the only entry that
   * is not tied to a single ViewModel.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AddPaymentMethodViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          ChangeDeliveryLocationViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ConfigurationViewModel_HiltModules.BindsModule.class,
          DatePickerViewModel_HiltModules.BindsModule.class,
          DeleteAccountSuccessViewModel_HiltModules.BindsModule.class,
          EditAccountViewModel_HiltModules.BindsModule.class,
          EmailSentViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GiftCardsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ItemDetailsViewModel_HiltModules.BindsModule.class,
          LocationDetailsViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NewPasswordViewModel_HiltModules.BindsModule.class,
          OnboardLocationSettingsViewModel_HiltModules.BindsModule.class,
          OnboardNotificationsViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          OrderReceiptViewModel_HiltModules.BindsModule.class,
          OrderSuccessViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          RewardsViewModel_HiltModules.BindsModule.class,
          ScanToPayViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt's factory takes this builder from the retained component, so ViewModel graphs are
    // always rooted in the retained component and never in an activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implementing each activity's injector interface puts that activity's inject method here, so
   * every activity listed receives its fields from this component; an activity missing from the
   * list has no inject method in this graph. The entry points let the default ViewModel factories
   * and the fragment and view managers reach this component, and the two wrapper modules provide
   * Hilt's activity-level bindings and default factories.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, MainActivity_GeneratedInjector, CartActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector, GiftCardsActivity_GeneratedInjector, LocationActivity_GeneratedInjector, ChangeDeliveryLocationActivity_GeneratedInjector, LocationDetailsActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MenuActivity_GeneratedInjector, ItemDetailsActivity_GeneratedInjector, AccountActivity_GeneratedInjector, EditAccountActivity_GeneratedInjector, DeleteAccountSuccessActivity_GeneratedInjector, OnboardNotificationSettingsActivity_GeneratedInjector, SuccessMessage_GeneratedInjector, OrderHistoryActivity_GeneratedInjector, OrderSuccessActivity_GeneratedInjector, EmailSentActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, NewPasswordActivity_GeneratedInjector, AddPaymentMethodActivity_GeneratedInjector, PaymentMethodsActivity_GeneratedInjector, OrderReceiptActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector, OnboardLocationSettingsActivity_GeneratedInjector, OnboardStartActivity_GeneratedInjector, SplashActivity_GeneratedInjector, VerificationActivity_GeneratedInjector, GeneratedComponent {
    // Extending ActivityComponentBuilder lets Hilt's activity manager pass in the activity
    // instance and build a fresh component for that activity from the retained parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Its only module attaches ViewWithFragmentC, and it implements no fragment injector interfaces,
   * so its own role here is to supply fragment default ViewModel factories and the builder for
   * views inside fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Hilt's fragment manager uses this builder to pass in the fragment instance, building the
     * component under the host activity's ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules, so a view's graph is made up entirely of bindings inherited from
   * ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extending ViewComponentBuilder lets Hilt's view manager pass in the view and build this
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so views inside a fragment can also take fragment
   * bindings; it declares no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Built only from a FragmentC, so a view that needs this component must belong to a fragment
     * whose component already exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
