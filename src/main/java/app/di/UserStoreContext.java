package app.di;

import android.content.Context;

import app.user.UserStore;

/**
 * The application context together with the user store that BaseApplication hands on.
 */
public final class UserStoreContext {
    public final Context context;

    public final UserStore userStore;

    public UserStoreContext(Context context, UserStore userStore) {
        this.context = context;
        this.userStore = userStore;
    }
}
