package consent

/**
 * One tracking purpose shown in the consent step: string resources of its rows, and how many
 * partners take part.
 */
class ConsentItem(
    val headline: Int?,
    val subtitle: Int?,
    val count: Int,
    val detail: Int?,
    val caption: Int?,
    val footnote: Int?,
)
