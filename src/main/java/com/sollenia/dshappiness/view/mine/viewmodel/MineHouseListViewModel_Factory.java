/*
 * Dagger factory for MineHouseListViewModel. It holds a repository provider and calls it once per
 * get to construct a new view model around the returned UserRepository.
 */
package com.sollenia.dshappiness.view.mine.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHouseListViewModel_Factory implements Factory<MineHouseListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MineHouseListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MineHouseListViewModel get() {
    return new MineHouseListViewModel(repoProvider.get());
  }

  /**
   * Static entry point that just wraps the provider, the same as calling the constructor.
   */
  public static MineHouseListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MineHouseListViewModel_Factory(repoProvider);
  }
}
