/*
 * Holds the user repository and event tracker, with no members.
 */
package invitehelper

import repository.UserRepository
import tracking.EventTrackingManager

class InviteFriendsViewModelHelper(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
)
