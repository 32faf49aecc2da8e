package repository

/** The user's stamp card programme, as the backend last returned the user. */
class LoyaltyRepository(private val userRepository: UserRepository) {
    /** 1 while the user has a stamp card, else 0. */
    fun getLoyaltyStatus(): Int = if (userRepository.getUser().mobileUserLoyaltyCard != null) 1 else 0
}
