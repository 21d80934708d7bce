package com.torsarel.superflashlight.dagger;

import com.torsarel.superflashlight.module.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 启动页面对应的{@link SplashActivity }的注入类
 */

@Module(subcomponents  = {ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class})
public abstract class ActivityBindingModule_SplashActivity {
    // Never instantiated; this module exists only to declare the abstract binding below.
    private ActivityBindingModule_SplashActivity() {}

    // Puts the subcomponent factory into the injector map under SplashActivity.class, so lookup
    // by that exact runtime class finds it.
    @Binds
    @ClassKey(SplashActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
