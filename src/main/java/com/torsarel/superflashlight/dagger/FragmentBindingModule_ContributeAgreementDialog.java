/*
 * Declares how AgreementDialog gets its members injected: the abstract binding puts this
 * subcomponent's factory into Dagger's class-keyed injector map, and the nested subcomponent
 * declares the factory that builds an injector for one dialog instance.
 */
package com.torsarel.superflashlight.dagger;

import com.torsarel.superflashlight.module.AgreementDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link AgreementDialog} 的注入类
 */

@Module(subcomponents = {FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.class})
public abstract class FragmentBindingModule_ContributeAgreementDialog {
    private FragmentBindingModule_ContributeAgreementDialog() {}

    // The AgreementDialog.class key lets a dispatching injector pick this factory when the object
    // it injects is that dialog.
    @Binds
    @ClassKey(AgreementDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementDialogSubcomponent.Factory builder);
    @Subcomponent
    public interface AgreementDialogSubcomponent extends AndroidInjector<AgreementDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AgreementDialog> {
        }
    }
}
