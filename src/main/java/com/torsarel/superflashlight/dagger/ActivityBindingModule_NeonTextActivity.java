package com.torsarel.superflashlight.dagger;

import com.torsarel.superflashlight.module.NeonTextActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 霓虹字幕页面对应的{@link NeonTextActivity }的注入类
 */

@Module(subcomponents  = {ActivityBindingModule_NeonTextActivity.NeonTextActivitySubcomponent.class})
public abstract class ActivityBindingModule_NeonTextActivity {
    // Never instantiated; this module exists only to declare the abstract binding below.
    private ActivityBindingModule_NeonTextActivity() {}

    // Puts the subcomponent factory into the injector map under NeonTextActivity.class, so lookup
    // by that exact runtime class finds it.
    @Binds
    @ClassKey(NeonTextActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeonTextActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface NeonTextActivitySubcomponent extends AndroidInjector<NeonTextActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NeonTextActivity> {}
    }
}
