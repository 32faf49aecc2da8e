package itemcards

/** A card's click target: runs [onCardClicked]. */
class CardClickHandler(val onCardClicked: () -> Unit)
