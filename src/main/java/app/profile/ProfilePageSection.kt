package app.profile

/** One clickable section of a profile chart. */
class ProfilePageSection(val key: String, val onClick: () -> Unit, val icon: Any?)
