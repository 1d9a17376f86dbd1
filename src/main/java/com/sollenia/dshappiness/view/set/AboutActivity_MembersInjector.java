/*
 * Fills in the viewModel field of an AboutActivity that already exists. The field receives a
 * LoginViewModel. injectMembers takes one from the provider and hands it to the static
 * injectViewModel, which does the field write.
 */
package com.sollenia.dshappiness.view.set;

import com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public AboutActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<LoginViewModel> viewModelProvider) {
    return new AboutActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AboutActivity instance, LoginViewModel viewModel) {
    // A direct write from another class, so the activity's field cannot be private.
    instance.viewModel = viewModel;
  }
}
