/*
 * Declares how SettingActivity gets its members injected: the abstract binding puts this
 * subcomponent's factory into Dagger's class-keyed injector map, and the nested subcomponent
 * declares the factory that builds an injector for one activity.
 */
package com.torsarel.superflashlight.dagger;

import com.torsarel.superflashlight.module.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置页面对应的{@link SettingActivity }的注入类
 */

@Module(subcomponents  = {ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.class})
public abstract class ActivityBindingModule_SettingActivity {
    private ActivityBindingModule_SettingActivity() {}

    // The SettingActivity.class key lets a dispatching injector find this factory from the runtime
    // class of the object being injected.
    @Binds
    @ClassKey(SettingActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingActivity> {}
    }
}
