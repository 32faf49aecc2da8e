/*
 * Bottom-sheet dialog base that wires dependency injection. It lazily builds a fragment component
 * manager and wraps both the fragment's context and its layout inflater in a wrapper tied to this
 * fragment. initContext builds the wrapper once, and getContext and both onAttach overloads then
 * share it. Either attach overload may run first, and the injected flag keeps the injection step
 * to a single run.
 */
package app.compose2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltDialogBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
    implements GeneratedComponentManager {
  public nc.l_2 componentContext;
  public boolean hasContext;

  /**
   * Marked volatile so the double-checked lock in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Returns the wrapped context, or null while the fragment has no context. */
  @Override
  public final Context getContext() {
    // The flag stored by initContext decides this case. When it is true, the wrapper is returned
    // even after the base fragment has lost its context.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models for this fragment are created through the
    // injection library's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // the injector has no members to set on this dialog
      AppDialogFragmentInjector injector = (AppDialogFragmentInjector) generatedComponent();
      AppDialogFragment dialog = (AppDialogFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh wrapper, separate from componentContext.
    return original.cloneInContext(new nc.l_2(original, this));
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    nc.l_2 current = componentContext;
    // Fails when an earlier attach came from a different activity, because the wrapper was built
    // around that earlier context and is never rebuilt.
    Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContext();
    if (!injected) {
      injected = true;
      // the injector has no members to set on this dialog
      AppDialogFragmentInjector injector = (AppDialogFragmentInjector) generatedComponent();
      AppDialogFragment dialog = (AppDialogFragment) this;
    }
  }

  public final void initContext() {
    // Built only on the first call. A later attach with a new context keeps the first wrapper,
    // which the check in onAttach(Activity) guards against.
    if (componentContext == null) {
      Context original = super.getContext();
      componentContext = new nc.l_2(original, this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
