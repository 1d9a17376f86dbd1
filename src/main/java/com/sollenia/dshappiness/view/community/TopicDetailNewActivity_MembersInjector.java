/*
 * Fills the viewModel field of an existing TopicDetailNewActivity with a CommentViewNewModel.
 * injectMembers gets the value from the held provider and passes it to the static setter, which is
 * also usable directly when the caller already holds a view model.
 */
package com.sollenia.dshappiness.view.community;

import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailNewActivity_MembersInjector implements MembersInjector<TopicDetailNewActivity> {
  private final Provider<CommentViewNewModel> viewModelProvider;

  public TopicDetailNewActivity_MembersInjector(Provider<CommentViewNewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicDetailNewActivity> create(
      Provider<CommentViewNewModel> viewModelProvider) {
    return new TopicDetailNewActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopicDetailNewActivity instance) {
    // Each injection performs a new provider lookup, so a repeated call may install a different
    // view model instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopicDetailNewActivity instance, CommentViewNewModel viewModel) {
    // Direct field assignment requires the field to be package-visible; a null activity throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
