package manufacturers

/** What a manufacturer card's click asks its handler to do. */
enum class ManufacturerCardAction { MANUFACTURER_STORY_CARD_CLICK }
