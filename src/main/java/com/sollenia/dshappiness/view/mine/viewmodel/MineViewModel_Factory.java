/*
 * Creates a MineViewModel each time get is called, feeding it whatever UserRepository the held
 * provider returns at that moment.
 */
package com.sollenia.dshappiness.view.mine.viewmodel;

import com.sollenia.dshappiness.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserRepository> repoProvider;

  public MineViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MineViewModel get() {
    return new MineViewModel(repoProvider.get());
  }

  /**
   * Wraps the given provider without calling it; the repository is only requested later, in get.
   */
  public static MineViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new MineViewModel_Factory(repoProvider);
  }
}
