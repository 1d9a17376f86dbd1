/*
 * Builds ChooseCommunityListViewModel objects for Dagger by asking the stored provider for a
 * UserRepository and passing it to the constructor.
 */
package com.sollenia.dshappiness.view.mine.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCommunityListViewModel_Factory implements Factory<ChooseCommunityListViewModel> {
  private final Provider<UserRepository> repoProvider;

  public ChooseCommunityListViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChooseCommunityListViewModel get() {
    // Both the provider lookup and the construction run again on each call, so two calls give two
    // distinct view models.
    return new ChooseCommunityListViewModel(repoProvider.get());
  }

  public static ChooseCommunityListViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new ChooseCommunityListViewModel_Factory(repoProvider);
  }
}
