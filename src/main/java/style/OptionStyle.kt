package style

/** How an option button of the avatar style picker is drawn: its picture (0 for none), its colour and the picture's tint, packed. */
class OptionStyle(@JvmField val icon: Int, @JvmField val color: Long, @JvmField val accent: Long)
