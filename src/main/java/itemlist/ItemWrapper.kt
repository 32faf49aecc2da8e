package itemlist

/** One entry of an item list: an item, or a flash-sale item. */
class ItemWrapper(val item: Any?, val type: ItemWrapperType = ItemWrapperType.BASE_ITEM)

enum class ItemWrapperType { BASE_ITEM, FLASH_SALE_ITEM }
