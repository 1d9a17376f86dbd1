/*
 * Supplies SubmitTopicNewViewModel objects, each built with the UserRepository the held provider
 * returns when the view model is created.
 */
package com.sollenia.dshappiness.view.community.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitTopicNewViewModel_Factory implements Factory<SubmitTopicNewViewModel> {
  private final Provider<UserRepository> repoProvider;

  public SubmitTopicNewViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubmitTopicNewViewModel get() {
    // A new view model is created on each call, with the repository fetched from the provider
    // every time, so sharing of it depends on that provider's scope.
    return new SubmitTopicNewViewModel(repoProvider.get());
  }

  public static SubmitTopicNewViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new SubmitTopicNewViewModel_Factory(repoProvider);
  }
}
