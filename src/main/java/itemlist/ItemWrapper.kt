package itemlist

/** One entry of an item list: an item, or a flash-sale item. */
class ItemWrapper(val item: Any?)
