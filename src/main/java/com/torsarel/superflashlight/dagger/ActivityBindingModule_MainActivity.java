package com.torsarel.superflashlight.dagger;

import com.torsarel.superflashlight.module.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 主页面对应的{@link MainActivity }的注入类
 */

@Module(subcomponents  = {ActivityBindingModule_MainActivity.MainActivitySubcomponent.class})
public abstract class ActivityBindingModule_MainActivity {
    // Never instantiated; this module exists only to declare the abstract binding below.
    private ActivityBindingModule_MainActivity() {}

    // Puts the subcomponent factory into the injector map under MainActivity.class, so lookup
    // by that exact runtime class finds it.
    @Binds
    @ClassKey(MainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
