/*
 * Provider for TextViewModel that builds a new instance on every get; create returns a new factory
 * on each call.
 */
package com.torsarel.superflashlight.module;

import dagger.internal.Factory;

/**
 * {@link TextViewModel} 的工厂类
 */
public final class TextViewModel_Factory implements Factory<TextViewModel> {
  @Override
  public TextViewModel get() {
    return new TextViewModel();
  }

  public static TextViewModel_Factory create() {
    return new TextViewModel_Factory();
  }
}
