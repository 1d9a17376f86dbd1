/*
 * Fills a ChooseQuestionTypeListActivity's view model: create wraps the provider in an injector,
 * and injectMembers pulls one value from it and passes it to injectViewModel.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChooseQuestionTypeListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class ChooseQuestionTypeListActivity_MembersInjector implements MembersInjector<ChooseQuestionTypeListActivity> {
  /**
   * Kept final and only read in injectMembers; the constructor does not call it.
   */
  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public ChooseQuestionTypeListActivity_MembersInjector(Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseQuestionTypeListActivity> create(
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    return new ChooseQuestionTypeListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseQuestionTypeListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChooseQuestionTypeListActivity instance, ChooseCommunityListViewModel viewModel) {
    // Overwrites whatever the field held; being static, it can also be called directly with a
    // ready view model, bypassing the provider.
    instance.viewModel = viewModel;
  }
}
