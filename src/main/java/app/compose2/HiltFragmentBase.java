/*
 * Dialog fragment base that wires dependency injection. It guards a lazily built component manager
 * with double-checked locking, builds one context wrapper in ensureContext, and returns a wrapped
 * layout inflater. Both attach overloads build the wrapper and call inject. On its first run,
 * inject casts the component and sets the error dialog's analytics tracker from the singleton
 * provider, and the injected flag makes later attaches skip it.
 */
package app.compose2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import tracking.EventTrackingManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponent;

public abstract class HiltFragmentBase
    extends androidx.fragment.app.DialogFragment
    implements GeneratedComponentManager {
  public nc.l_2 componentContext;
  public boolean hasContext;

  /**
   * Marked volatile so the double-checked lock below publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base fragment has no context and the flag saved by ensureContext
    // is false.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (componentContext == null) {
      Context original = super.getContext();
      componentContext = new nc.l_2(original, this);
      // Computed from the base context at build time. Later it lets getContext keep returning the
      // wrapper after the base context is gone.
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(new nc.l_2(original, this));
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    nc.l_2 componentContext = this.componentContext;
    // Rejects an attach to a different activity, because the existing wrapper still points at the
    // first one.
    Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  /**
   * The flag is set before the tracker lookup. If the lookup throws, a later attach does not retry
   * it.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      // Requires the concrete fragment to be ErrorDialogFragment and the component to be a
      // FragmentComponent. Any other pairing throws ClassCastException at the casts.
      ErrorDialogFragmentInjector injector = (ErrorDialogFragmentInjector) generatedComponent();
      ((ErrorDialogFragment) this).analyticsTracker = (EventTrackingManager) ((FragmentComponent) injector).singletonComponent.eventTrackingManagerProvider.get();
    }
  }
}
