package modularfeed

/** A filter chip of a modular feed: its id and the option it selects. */
class FilterChip(val id: Int, val option: Option?) {
    class Option(val value: String)
}
