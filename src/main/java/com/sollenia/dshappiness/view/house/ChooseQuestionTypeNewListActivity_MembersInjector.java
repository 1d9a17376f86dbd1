/*
 * Assigns a ChooseQuestionTypeNewListActivity its view model, of the same type several other
 * choose-list screens receive; the provider passed to create is queried once per injectMembers
 * call.
 */
package com.sollenia.dshappiness.view.house;

import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChooseQuestionTypeNewListActivity.viewModel; the field must stay non-private under this name and type.
 */
public final class ChooseQuestionTypeNewListActivity_MembersInjector implements MembersInjector<ChooseQuestionTypeNewListActivity> {
  private final Provider<ChooseCommunityListViewModel> viewModelProvider;

  public ChooseQuestionTypeNewListActivity_MembersInjector(Provider<ChooseCommunityListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseQuestionTypeNewListActivity> create(
      Provider<ChooseCommunityListViewModel> viewModelProvider) {
    return new ChooseQuestionTypeNewListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseQuestionTypeNewListActivity instance) {
    // Each call fetches from the provider again, so repeated injection into one activity replaces
    // the field each time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChooseQuestionTypeNewListActivity instance, ChooseCommunityListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
