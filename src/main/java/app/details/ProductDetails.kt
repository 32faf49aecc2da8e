package app.details

/** A product's details: sections of header and text resources, one of them chosen, each with an optional notice. */
class ProductDetails(var details: Details? = null) {
    class Section(
        val id: String,
        val headerResIds: List<Int>? = null,
        val textResIds: List<Int>? = null,
        var showNotice: Boolean? = null,
    )

    class Details(val sections: List<Section>? = null)

    var selectedId: String? = null

    val selectedSection: Section?
        get() = details?.sections?.firstOrNull { it.id == selectedId }

    fun dismissSelectedNotice() {
        selectedSection?.showNotice = false
    }

    fun dismissFirstNotice() {
        details?.sections?.firstOrNull()?.showNotice = null
    }
}
