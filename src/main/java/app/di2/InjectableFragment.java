/*
 * Hilt base fragment behind RatingThanksFragment that lazily builds an l_2 from the host context
 * and a FragmentComponentManager, both tied to this fragment. onAttach captures the host context,
 * creates componentManager once and checks that the fragment is not reattached to a different
 * activity. getContext and onGetLayoutInflater then hand out l_2 objects instead of the plain
 * context. The injected flag makes the component lookup run at most once per instance, even when
 * both onAttach overloads run for one attach.
 */
package app.di2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.tgtg.activities.rating.thanks.RatingThanksFragment;

import nc.l_2;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built lazily by ensureComponentManager from the host context and returned by getContext, so
     * it stays null until the first attach or the first non-null getContext call.
     */
    public l_2 componentManager;
    public volatile FragmentComponentManager componentManager2;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when componentManager is built; while true, getContext keeps
     * returning componentManager even after super.getContext() turns null.
     */
    public boolean hasComponentContext;
    /**
     * Guards the one-time component lookup shared by both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * componentManager2 is volatile, so the second null check inside the lock sees another
     * thread's write. Only one FragmentComponentManager is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager2 == null) {
            synchronized (this.componentLock) {
                if (this.componentManager2 == null) {
                    this.componentManager2 = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager2.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null rather than building
        // componentManager from a null context.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call, while componentManager is null, reads super.getContext(); later calls
     * keep that first context, which is why onAttach(Activity) rejects a different activity.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is the new host when
        // ensureComponentManager captures it. AndroidX can also route this call to
        // onAttach(Activity), so injected may already be true below.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Only the casts are done; nothing is injected into this fragment.
            ThanksComponent component = (ThanksComponent) generatedComponent();
            RatingThanksFragment fragment = (RatingThanksFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh l_2 bound to this fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentManager = this.componentManager;
        boolean isEmpty = false;
        // Passes when nothing was built yet, or when the stored context resolves to this same
        // activity; a retained fragment reattached to a new activity fails the check below.
        if (componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity) {
            isEmpty = true;
        }
        Preconditions.checkState(isEmpty, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Only the casts are done; nothing is injected into this fragment.
            ThanksComponent component = (ThanksComponent) generatedComponent();
            RatingThanksFragment fragment = (RatingThanksFragment) this;
        }
    }
}
