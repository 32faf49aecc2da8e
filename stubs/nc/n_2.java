// Stand-in for Hilt's ViewComponentManager under the short name nc.n_2, as a view without a
// fragment creates it: b() is generatedComponent().
package nc;

import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class n_2 {
    private final ViewComponentManager manager;

    public n_2(View view) {
        this.manager = new ViewComponentManager(view, false);
    }

    public Object b() {
        return manager.generatedComponent();
    }
}
