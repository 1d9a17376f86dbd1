/*
 * Injects a SubmitTopicViewModel into the viewModel field of an already created
 * SubmitTopicActivity. injectMembers takes the value from the held provider and passes it to the
 * static setter, which callers can also use directly with their own view model.
 */
package com.sollenia.dshappiness.view.community;

import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitTopicActivity_MembersInjector implements MembersInjector<SubmitTopicActivity> {
  private final Provider<SubmitTopicViewModel> viewModelProvider;

  public SubmitTopicActivity_MembersInjector(Provider<SubmitTopicViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SubmitTopicActivity> create(
      Provider<SubmitTopicViewModel> viewModelProvider) {
    return new SubmitTopicActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SubmitTopicActivity instance) {
    // The provider is consulted on every call, so injecting again may replace the field with
    // another instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SubmitTopicActivity instance, SubmitTopicViewModel viewModel) {
    // Direct assignment needs a package-visible field; a null activity raises NullPointerException
    // here.
    instance.viewModel = viewModel;
  }
}
