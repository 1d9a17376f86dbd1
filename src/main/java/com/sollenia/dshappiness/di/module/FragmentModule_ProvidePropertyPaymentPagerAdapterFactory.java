/*
 * Wraps FragmentModule's pager-adapter provider method as a Dagger Factory. Both get() and the
 * static proxy call the module method on every request, so no adapter is cached here, and
 * Preconditions.checkNotNull turns a null return into an exception.
 */
package com.sollenia.dshappiness.di.module;

import android.support.v4.app.FragmentStatePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FragmentModule.providePropertyPaymentPagerAdapter() (@Named("bill")); every get()
 * builds a new adapter.
 */
public final class FragmentModule_ProvidePropertyPaymentPagerAdapterFactory
    implements Factory<FragmentStatePagerAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidePropertyPaymentPagerAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentStatePagerAdapter get() {
    return proxyProvidePropertyPaymentPagerAdapter(module);
  }

  public static FragmentModule_ProvidePropertyPaymentPagerAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvidePropertyPaymentPagerAdapterFactory(module);
  }

  public static FragmentStatePagerAdapter proxyProvidePropertyPaymentPagerAdapter(FragmentModule instance) {
    // A null from the module fails here with the given message instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(
        instance.providePropertyPaymentPagerAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
