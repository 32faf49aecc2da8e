package landing

/** A section of a landing page: the entries it lists. */
class LandingSection(val entries: List<Any?>)
