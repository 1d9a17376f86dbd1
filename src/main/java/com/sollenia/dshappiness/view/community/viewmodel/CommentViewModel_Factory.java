/*
 * Supplies CommentViewModel objects, each constructed with the UserRepository that the held
 * provider returns at creation time.
 */
package com.sollenia.dshappiness.view.community.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommentViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommentViewModel get() {
    // A new view model is built on every call, and the repository is fetched from the provider
    // each time, so sharing depends on that provider's scoping.
    return new CommentViewModel(repoProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CommentViewModel_Factory(repoProvider);
  }
}
