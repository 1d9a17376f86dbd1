package com.sollenia.dshappiness.di.module;

import com.sollenia.dshappiness.model.remote.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideUserService(); each get() asks the module again, so the
 * single instance comes from the DoubleCheck the component wraps around this factory.
 */
public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppModule module;

  public AppModule_ProvideUserServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return proxyProvideUserService(module);
  }

  public static AppModule_ProvideUserServiceFactory create(AppModule module) {
    return new AppModule_ProvideUserServiceFactory(module);
  }

  /**
   * If provideUserService returns null, checkNotNull throws NullPointerException with this
   * message, so no null service is ever injected.
   */
  public static UserService proxyProvideUserService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
