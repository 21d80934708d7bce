/*
 * Static helpers that assign InjectDialogFragment's dispatcher and view model factory fields
 * directly, one per field, with no checks. The private constructor prevents instances, and the
 * fragment's lateinit fields throw on read until these have run.
 */
package com.torsarel.superflashlight.base;

import com.torsarel.superflashlight.dagger.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

/**
 * {@link InjectDialogFragment} 的成员注入类
 */
public final class InjectDialogFragment_MembersInjector {
  private InjectDialogFragment_MembersInjector() {}

  public static void injectDispatchingAndroidInjector(
      InjectDialogFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(
      InjectDialogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
