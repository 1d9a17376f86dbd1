/*
 * Fills the viewModel field of an already constructed CommentDetailActivity. injectMembers takes a
 * CommentViewNewModel from the held provider and hands it to the static helper, which can also be
 * called directly with a view model the caller already has.
 */
package com.sollenia.dshappiness.view.community;

import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<CommentViewNewModel> viewModelProvider;

  public CommentDetailActivity_MembersInjector(Provider<CommentViewNewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(
      Provider<CommentViewNewModel> viewModelProvider) {
    return new CommentDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {
    // The provider is asked on every injection, so injecting the same activity twice can replace
    // its view model with a different object.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CommentDetailActivity instance, CommentViewNewModel viewModel) {
    // Plain field write: the field must be reachable from this package, and a null instance throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
