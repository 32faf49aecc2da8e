/*
 * Holds the singleton component and the activity component that built it, acting as the
 * fragment-level component behind several fragment, dialog and sheet injector interfaces.
 */
package app.di;

public final class FragmentComponent implements app.widgets.FragmentInjector, z6.FragmentInjector,
        z6.FragmentMembersInjector, z6.DialogInjector, z6.DialogMembersInjector, z6.SheetInjector,
        z6.SheetMembersInjector, app.compose2.FragmentInjector, app.hilt.FragmentInjector, app.di2.ThanksComponent, app.compose2.AppDialogFragmentInjector, app.compose2.ErrorDialogFragmentInjector, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {
    public final SingletonCImpl singletonComponent;

    public final AppComponent activityComponent;

    /**
     * Both references come from AppComponent's fragment builder and stay fixed afterwards.
     */
    public FragmentComponent(SingletonCImpl singletonComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

}
