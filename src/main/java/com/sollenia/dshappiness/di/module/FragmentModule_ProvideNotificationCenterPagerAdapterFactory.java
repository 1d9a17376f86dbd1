/*
 * Supplies whatever FragmentModule.provideNotificationCenterPagerAdapter returns, either through
 * an instance made by create() or directly through the static proxy method.
 */
package com.sollenia.dshappiness.di.module;

import android.support.v4.app.FragmentStatePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FragmentModule.provideNotificationCenterPagerAdapter() (@Named("notification")); every get()
 * builds a new adapter.
 */
public final class FragmentModule_ProvideNotificationCenterPagerAdapterFactory
    implements Factory<FragmentStatePagerAdapter> {
  /**
   * Fixed at construction and read by every get().
   */
  private final FragmentModule module;

  public FragmentModule_ProvideNotificationCenterPagerAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentStatePagerAdapter get() {
    // Calls the module afresh each time and keeps no cached result.
    return proxyProvideNotificationCenterPagerAdapter(module);
  }

  public static FragmentModule_ProvideNotificationCenterPagerAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideNotificationCenterPagerAdapterFactory(module);
  }

  public static FragmentStatePagerAdapter proxyProvideNotificationCenterPagerAdapter(FragmentModule instance) {
    // A null return becomes a NullPointerException with the message below rather than being passed
    // on to the caller.
    return Preconditions.checkNotNull(
        instance.provideNotificationCenterPagerAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
