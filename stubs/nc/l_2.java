// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under the short name nc.l_2:
// its constructors are package-private, so this wraps the one FragmentComponentManager makes.
package nc;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class l_2 extends ContextWrapper {
    public l_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public l_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
