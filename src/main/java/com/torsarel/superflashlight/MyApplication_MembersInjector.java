/*
 * Static helper that sets MyApplication's injector field by direct assignment; the private
 * constructor keeps it from being instantiated.
 */
package com.torsarel.superflashlight;

import dagger.android.DispatchingAndroidInjector;

/**
 * {@link MyApplication} 的成员注入类
 */
public final class MyApplication_MembersInjector {
  private MyApplication_MembersInjector() {}

  public static void injectInjector(
      MyApplication instance, DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
