package co2

/** The sections of the profile's CO2 chart, in chart order; key names the section. */
enum class Co2Equivalent(val key: String) {
    ELECTRICITY("Electricity"),
    CHARGES("Phone charges"),
    COFFEE("Coffee"),
    SHOWER("Shower"),
}
