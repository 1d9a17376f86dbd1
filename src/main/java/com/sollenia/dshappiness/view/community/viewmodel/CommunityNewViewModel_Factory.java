/*
 * Supplies CommunityNewViewModel objects, each given the UserRepository that the held provider
 * yields when the view model is constructed.
 */
package com.sollenia.dshappiness.view.community.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityNewViewModel_Factory implements Factory<CommunityNewViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommunityNewViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommunityNewViewModel get() {
    // Each call produces a separate view model; the repository comes from a fresh provider lookup,
    // so whether it is shared rests on that provider.
    return new CommunityNewViewModel(repoProvider.get());
  }

  public static CommunityNewViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CommunityNewViewModel_Factory(repoProvider);
  }
}
