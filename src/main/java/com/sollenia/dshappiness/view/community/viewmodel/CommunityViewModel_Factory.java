/*
 * Supplies CommunityViewModel objects, each constructed with the UserRepository returned by the
 * held provider at the time of creation.
 */
package com.sollenia.dshappiness.view.community.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommunityViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Every call builds a new view model and queries the provider anew, so whether repositories
    // are shared depends on how that provider behaves.
    return new CommunityViewModel(repoProvider.get());
  }

  public static CommunityViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CommunityViewModel_Factory(repoProvider);
  }
}
