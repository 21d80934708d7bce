/*
 * Static helpers that fill InjectActivity's two injected fields by direct assignment, one method
 * per field; the private constructor prevents instances. Each must run before its field is read,
 * since a lateinit field throws until set.
 */
package com.torsarel.superflashlight.base;

import com.torsarel.superflashlight.dagger.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

/**
 * {@link InjectActivity} 的成员注入类
 */
public final class InjectActivity_MembersInjector {
  private InjectActivity_MembersInjector() {}

  public static void injectDispatchingAndroidInjector(
      InjectActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(
      InjectActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
