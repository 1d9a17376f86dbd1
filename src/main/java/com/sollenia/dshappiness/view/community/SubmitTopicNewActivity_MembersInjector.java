/*
 * Places a SubmitTopicNewViewModel into the viewModel field of an existing SubmitTopicNewActivity.
 * injectMembers obtains the value from the held provider and hands it to the static setter, which
 * can also be invoked on its own with a view model the caller supplies.
 */
package com.sollenia.dshappiness.view.community;

import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicNewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitTopicNewActivity_MembersInjector implements MembersInjector<SubmitTopicNewActivity> {
  private final Provider<SubmitTopicNewViewModel> viewModelProvider;

  public SubmitTopicNewActivity_MembersInjector(Provider<SubmitTopicNewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SubmitTopicNewActivity> create(
      Provider<SubmitTopicNewViewModel> viewModelProvider) {
    return new SubmitTopicNewActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SubmitTopicNewActivity instance) {
    // Every injection asks the provider anew, so calling this twice can leave the activity with a
    // different view model than the first time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SubmitTopicNewActivity instance,
      SubmitTopicNewViewModel viewModel) {
    // The field is written directly and so must be visible from this package; a null activity
    // throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
