package com.app.tgtg.activities.postpurchase.phone

import phonechange.Event

/** The user prefers to be reached by phone. */
class PhoneUpdatePreferred : Event()

/** The country code is not valid; message says why. */
class PhoneNumberCountryCode(val message: String) : Event()

/** The number was checked and saved. */
class PhoneNumberValidated : Event()
