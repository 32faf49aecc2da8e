package repository

import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.user.User
import phonechange.NetworkResult
import preferences.TokenStore

/**
 * The signed-in user: the session's tokens and the user the backend last returned.
 */
class UserRepository(val session: TokenStore) {
    private var user: User = User()

    fun getUser(): User = user

    fun currentUser(): User = user

    fun getUserData(): UserData = user.userData

    fun updateUser(userData: UserData): NetworkResult =
        Backend.updateUser(session.accessToken, userData).fold(
            onSuccess = {
                user = it
                NetworkResult.Success(it)
            },
            onFailure = { NetworkResult.Failure(R.string.dialog_error_generic) },
        )
}
