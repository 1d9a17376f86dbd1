/*
 * Supplies whatever FragmentModule.provideMineTopicPagerAdapter returns, either through an
 * instance from create() or straight through the static proxy method.
 */
package com.sollenia.dshappiness.di.module;

import android.support.v4.app.FragmentStatePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FragmentModule.provideMineTopicPagerAdapter() (@Named("topic")); every get()
 * builds a new adapter.
 */
public final class FragmentModule_ProvideMineTopicPagerAdapterFactory
    implements Factory<FragmentStatePagerAdapter> {
  /**
   * Set once in the constructor and read by every get().
   */
  private final FragmentModule module;

  public FragmentModule_ProvideMineTopicPagerAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentStatePagerAdapter get() {
    // Asks the module on each call; nothing is cached here.
    return proxyProvideMineTopicPagerAdapter(module);
  }

  public static FragmentModule_ProvideMineTopicPagerAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMineTopicPagerAdapterFactory(module);
  }

  public static FragmentStatePagerAdapter proxyProvideMineTopicPagerAdapter(FragmentModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        instance.provideMineTopicPagerAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
