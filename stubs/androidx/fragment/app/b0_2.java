// Stand-in for androidx.fragment's private PrepareBackStackTransitionState, under the name the app's
// copy of the fragment manager's back callback (app.backnav.BackNavCallback) uses.
package androidx.fragment.app;

import java.util.ArrayList;

public class b0_2 implements FragmentManager.OpGenerator {
    private final FragmentManager fragmentManager;

    public b0_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean generateOps(ArrayList<BackStackRecord> records, ArrayList<Boolean> isRecordPop) {
        return fragmentManager.prepareBackStackState(records, isRecordPop);
    }
}
