/*
 * Wires Dagger's Android injection for the app. A Context-taking factory creates the component,
 * and initialize fills six providers that each return a fresh subcomponent factory. Those
 * providers are gathered into a class-keyed map that feeds a DispatchingAndroidInjector, which
 * inject(MyApplication) hands to the application. When the dispatcher resolves an activity or the
 * agreement dialog to its subcomponent, that subcomponent sets two members on the target: another
 * dispatcher built from the same map and a ViewModelFactory over two view-model providers. Nothing
 * is cached, so every lookup and every injection builds new maps, factories and injectors.
 */
package com.torsarel.superflashlight.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torsarel.superflashlight.MyApplication;
import com.torsarel.superflashlight.MyApplication_MembersInjector;
import com.torsarel.superflashlight.base.InjectActivity_MembersInjector;
import com.torsarel.superflashlight.base.InjectDialogFragment_MembersInjector;
import com.torsarel.superflashlight.module.AgreementActivity;
import com.torsarel.superflashlight.module.AgreementDialog;
import com.torsarel.superflashlight.module.MainActivity;
import com.torsarel.superflashlight.module.MainViewModel;
import com.torsarel.superflashlight.module.MainViewModel_Factory;
import com.torsarel.superflashlight.module.NeonTextActivity;
import com.torsarel.superflashlight.module.SettingActivity;
import com.torsarel.superflashlight.module.SplashActivity;
import com.torsarel.superflashlight.module.TextViewModel;
import com.torsarel.superflashlight.module.TextViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Reachable only through factory(), because the constructor is private and initialize must run
 * before any provider field is read.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field stays null until initialize runs; its get() returns a new factory object
   * on every call rather than a shared one.
   */
  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NeonTextActivity.NeonTextActivitySubcomponent.Factory>
      neonTextActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Factory>
      settingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory>
      agreementActivitySubcomponentFactoryProvider;

  /**
   * The only provider whose key is a dialog rather than an activity; its subcomponent fills
   * members through the dialog-fragment members injector instead of the activity one.
   */
  private Provider<
          FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory>
      agreementDialogSubcomponentFactoryProvider;

  /**
   * Running initialize here guarantees all six providers are set before Factory.create returns the
   * component.
   */
  private DaggerAppComponent(Context contextParam) {

    initialize(contextParam);
  }

  /**
   * Callers obtain the component through this factory, whose create(Context) rejects a null
   * context before building it.
   */
  public static AppComponent.Factory factory() {
    return new DaggerAppComponent.Factory();
  }

  /**
   * Builds the six-entry map from each injectable class to its factory provider; 6 is the expected
   * size given to the builder. The raw Provider casts widen each specific factory type to the
   * map's AndroidInjector.Factory<?> value type. Adding an injectable type needs a new field, a
   * provider in initialize and an entry here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(NeonTextActivity.class, (Provider) neonTextActivitySubcomponentFactoryProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider)
        .put(AgreementActivity.class, (Provider) agreementActivitySubcomponentFactoryProvider)
        .put(AgreementDialog.class, (Provider) agreementDialogSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new dispatcher on each call from a freshly built class map; the second, string-keyed
   * map is empty, so lookups rely only on the class keys and a class with no entry has no factory
   * to use.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Each provider is an anonymous class whose get() creates a subcomponent factory holding no
   * state of its own, so a factory exists only once a dispatcher asks for that class.
   */
  private void initialize(final Context contextParam) {
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };

    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };

    this.neonTextActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBindingModule_NeonTextActivity.NeonTextActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_NeonTextActivity.NeonTextActivitySubcomponent.Factory get() {
            return new NeonTextActivitySubcomponentFactory();
          }
        };

    this.settingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Factory get() {
            return new SettingActivitySubcomponentFactory();
          }
        };

    this.agreementActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory
          get() {
            return new AgreementActivitySubcomponentFactory();
          }
        };

    this.agreementDialogSubcomponentFactoryProvider =
        new Provider<
            FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory>() {
          @Override
          public FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory
          get() {
            return new AgreementDialogSubcomponentFactory();
          }
        };
  }

  /**
   * The only inject method this component exposes directly; every other target is reached through
   * the dispatcher it installs here.
   */
  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  private MyApplication injectMyApplication(MyApplication instance) {
    // MyApplication receives a dispatcher built just for this call, backed by the six-entry class
    // map.
    MyApplication_MembersInjector.injectInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Each of the six factories rejects a null target with Preconditions.checkNotNull, which throws
   * NullPointerException, before creating the subcomponent for it.
   */
  private final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class NeonTextActivitySubcomponentFactory
      implements ActivityBindingModule_NeonTextActivity.NeonTextActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NeonTextActivity.NeonTextActivitySubcomponent create(
        NeonTextActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NeonTextActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingActivitySubcomponentFactory
      implements ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SettingActivity.SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingActivitySubcomponentImpl(activity);
    }
  }

  private final class AgreementActivitySubcomponentFactory
      implements ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent create(
        AgreementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgreementActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the activity factories, but it creates the dialog's subcomponent, whose target
   * is AgreementDialog.
   */
  private final class AgreementDialogSubcomponentFactory
      implements FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent
      .Factory {
    @Override
    public FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent create(
        AgreementDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AgreementDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Keeps no fields, so each inject call rebuilds the dispatcher and view-model factory it hands
   * to the activity.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * Two entries, MainViewModel and TextViewModel; this map is the same in all six subcomponents,
     * so any injected screen can request either view model from its factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
          .put(TextViewModel.class, (Provider) TextViewModel_Factory.create())
          .build();
    }

    /**
     * A new ViewModelFactory, and so a new provider map, is created per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SplashActivitySubcomponentImpl(SplashActivity splashActivityParam) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The dispatcher is set first and the view-model factory second; both are new objects, so two
     * injections of the same activity receive distinct instances.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same wiring as the splash subcomponent, applied to MainActivity through the shared activity
   * members injector.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
          .put(TextViewModel.class, (Provider) TextViewModel_Factory.create())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The dispatcher built here is backed by the same six-entry class map the application
      // received.
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same wiring as the splash subcomponent, applied to NeonTextActivity.
   */
  private final class NeonTextActivitySubcomponentImpl
      implements ActivityBindingModule_NeonTextActivity.NeonTextActivitySubcomponent {
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
          .put(TextViewModel.class, (Provider) TextViewModel_Factory.create())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NeonTextActivitySubcomponentImpl(NeonTextActivity neonTextActivityParam) {}

    @Override
    public void inject(NeonTextActivity activity) {
      injectNeonTextActivity(activity);
    }

    private NeonTextActivity injectNeonTextActivity(NeonTextActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same wiring as the splash subcomponent, applied to SettingActivity.
   */
  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_SettingActivity.SettingActivitySubcomponent {
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
          .put(TextViewModel.class, (Provider) TextViewModel_Factory.create())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SettingActivitySubcomponentImpl(SettingActivity settingActivityParam) {}

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same wiring as the splash subcomponent, applied to AgreementActivity.
   */
  private final class AgreementActivitySubcomponentImpl
      implements ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent {
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
          .put(TextViewModel.class, (Provider) TextViewModel_Factory.create())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private AgreementActivitySubcomponentImpl(AgreementActivity agreementActivityParam) {}

    @Override
    public void inject(AgreementActivity activity) {
      injectAgreementActivity(activity);
    }

    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Dialog subcomponent: its view-model map matches the activity subcomponents, but injection goes
   * through InjectDialogFragment_MembersInjector, so the members come from the dialog-fragment
   * base type.
   */
  private final class AgreementDialogSubcomponentImpl
      implements FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent {
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
          .put(TextViewModel.class, (Provider) TextViewModel_Factory.create())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private AgreementDialogSubcomponentImpl(AgreementDialog agreementDialogParam) {}

    @Override
    public void inject(AgreementDialog dialog) {
      injectAgreementDialog(dialog);
    }

    private AgreementDialog injectAgreementDialog(AgreementDialog instance) {
      // Order matches the activity subcomponents: dispatcher first, view-model factory second,
      // each newly built for this call.
      InjectDialogFragment_MembersInjector.injectDispatchingAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      InjectDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * The only path to the private constructor; create checks the Context for null and then returns
   * a fully initialized component.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      Preconditions.checkNotNull(context);
      return new DaggerAppComponent(context);
    }
  }
}
