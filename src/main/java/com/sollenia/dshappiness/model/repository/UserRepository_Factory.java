/*
 * Supplies UserRepository objects, each built around the UserService that the held provider
 * returns at the moment of creation.
 */
package com.sollenia.dshappiness.model.repository;

import com.sollenia.dshappiness.model.remote.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> remoteProvider;

  public UserRepository_Factory(Provider<UserService> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a new repository and queries the provider again, so whether two
    // repositories share one service depends on that provider.
    return new UserRepository(remoteProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserService> remoteProvider) {
    return new UserRepository_Factory(remoteProvider);
  }
}
