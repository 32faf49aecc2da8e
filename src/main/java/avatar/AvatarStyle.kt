package avatar

import kotlinx.serialization.Serializable

/** A profile avatar's look as saved per user: packed ARGB colours and the picture. */
@Serializable
class AvatarStyle {
    var backgroundColor: Int = 0
    var foregroundColor: Int = 0
    var variant: Int = 0
}
