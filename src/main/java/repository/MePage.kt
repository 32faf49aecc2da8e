package repository

import com.app.tgtg.model.remote.user.User

/** The "me" page: the user as the backend has them now, and their impact where the backend gives it. */
class MePage(val user: User, val userImpactResponse: Any?)
