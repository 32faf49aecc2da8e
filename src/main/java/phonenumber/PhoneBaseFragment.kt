package phonenumber

/** The injected base of the Compose phone number screen. */
abstract class PhoneBaseFragment : PhoneInputFragmentBase()
