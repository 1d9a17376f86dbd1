/*
 * Supplies SubmitTopicViewModel objects, each constructed around the UserRepository that the held
 * provider returns at creation time.
 */
package com.sollenia.dshappiness.view.community.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitTopicViewModel_Factory implements Factory<SubmitTopicViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SubmitTopicViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmitTopicViewModel get() {
    // Each call builds a separate view model and asks the provider again, so whether they share
    // one repository is decided by that provider.
    return new SubmitTopicViewModel(repoProvider.get());
  }

  public static SubmitTopicViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SubmitTopicViewModel_Factory(repoProvider);
  }
}
