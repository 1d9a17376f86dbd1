/*
 * Supplies AddHouseViewModel instances for Dagger. Each get call fetches a UserRepository from the
 * provider and builds a new view model with it, so whether views share one repository depends on
 * that provider's scope.
 */
package com.sollenia.dshappiness.view.mine.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHouseViewModel_Factory implements Factory<AddHouseViewModel> {
  private final Provider<UserRepository> repoProvider;

  public AddHouseViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddHouseViewModel get() {
    // A fresh view model on every call; nothing is cached here.
    return new AddHouseViewModel(repoProvider.get());
  }

  public static AddHouseViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new AddHouseViewModel_Factory(repoProvider);
  }
}
