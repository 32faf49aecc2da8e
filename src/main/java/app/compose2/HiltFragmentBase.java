package app.compose2;

import dagger.hilt.internal.Preconditions;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.A0_2;

import di.FragmentComponentImpl;

public abstract class HiltFragmentBase
    extends androidx.fragment.app.v_2
    implements pc.b_2 {
  public nc.l_2 componentContext;
  public boolean hasContext;

  /**
   * Volatile field plus componentLock give double-checked creation, so threads share at most one
   * manager.
   */
  public volatile nc.g_2 componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new nc.g_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no base context and hasContext is false. Otherwise it
    // returns the wrapper.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final A0_2 getDefaultViewModelProviderFactory() {
    return O2.K_2.s0(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (componentContext == null) {
      Context original = super.getContext();
      componentContext = new nc.l_2(original, this);
      hasContext = Va.g_2.x(super.getContext());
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
    // Inflated views get the wrapper context so they resolve through this fragment's component.
    return original.cloneInContext(new nc.l_2(original, this));
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    nc.l_2 componentContext = this.componentContext;
    // Re-attaching to a different activity than the one already wrapped fails this check.
    Preconditions.checkState((componentContext == null || nc.g_2.c(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  /**
   * Runs at most once across both onAttach overloads. The casts require this object to be an
   * ErrorDialogFragment, or a ClassCastException is thrown.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      ErrorDialogFragmentInjector injector = (ErrorDialogFragmentInjector) b();
      ((ErrorDialogFragment) this).analyticsTracker = (AnalyticsTracker) ((FragmentComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
    }
  }
}
