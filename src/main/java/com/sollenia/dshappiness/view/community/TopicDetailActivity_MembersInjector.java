/*
 * Assigns a CommentViewModel to the viewModel field of an already built TopicDetailActivity.
 * injectMembers fetches it from the held provider and delegates to the static setter, which can
 * also be called directly with a view model obtained elsewhere.
 */
package com.sollenia.dshappiness.view.community;

import com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<CommentViewModel> viewModelProvider;

  public TopicDetailActivity_MembersInjector(Provider<CommentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<CommentViewModel> viewModelProvider) {
    return new TopicDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // The provider is queried on each call, so repeated injection may replace the activity's view
    // model with a new object.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopicDetailActivity instance, CommentViewModel viewModel) {
    // A plain field write that needs package visibility; a null activity causes
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
