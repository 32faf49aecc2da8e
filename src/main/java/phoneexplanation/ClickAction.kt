package phoneexplanation

/** The phone number explanation's buttons. */
sealed class ClickAction {
    class ConfirmShareYourPhoneNumber : ClickAction()

    class DenyShareYourPhoneNumber : ClickAction()
}
