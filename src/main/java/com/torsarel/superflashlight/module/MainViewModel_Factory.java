/*
 * Provider for MainViewModel that builds a new instance on every get; create returns a new factory
 * on each call.
 */
package com.torsarel.superflashlight.module;

import dagger.internal.Factory;

/**
 * {@link MainViewModel} 的工厂类
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    return new MainViewModel();
  }

  public static MainViewModel_Factory create() {
    return new MainViewModel_Factory();
  }
}
