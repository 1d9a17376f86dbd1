/*
 * Supplies CommentViewNewModel objects, each built around the UserRepository returned by the held
 * provider when the object is created.
 */
package com.sollenia.dshappiness.view.community.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewNewModel_Factory implements Factory<CommentViewNewModel> {
  private final Provider<UserRepository> repoProvider;

  public CommentViewNewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommentViewNewModel get() {
    // Every call constructs a new view model and asks the provider again, so whether instances
    // share one repository depends on that provider.
    return new CommentViewNewModel(repoProvider.get());
  }

  public static CommentViewNewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new CommentViewNewModel_Factory(repoProvider);
  }
}
