/*
 * Declares how AgreementActivity gets its members injected: the abstract binding puts this
 * subcomponent's factory into Dagger's class-keyed injector map, and the nested subcomponent
 * declares the factory that builds an injector for one activity.
 */
package com.torsarel.superflashlight.dagger;

import com.torsarel.superflashlight.module.AgreementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link AgreementActivity }的注入类
 */

@Module(subcomponents  = {ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.class})
public abstract class ActivityBindingModule_AgreementActivity {
    private ActivityBindingModule_AgreementActivity() {}

    // The AgreementActivity.class key lets a dispatching injector find this factory from the
    // runtime class of the object being injected.
    @Binds
    @ClassKey(AgreementActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface AgreementActivitySubcomponent extends AndroidInjector<AgreementActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AgreementActivity> {}
    }
}
