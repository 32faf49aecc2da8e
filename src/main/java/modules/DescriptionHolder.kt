package modules

/** The item page, told when the item's info block is tapped. */
interface DescriptionHolder
