package banner

/** One emission of a banner's figures: how many entries it counts. */
class BannerMetrics(@JvmField val count: Int)
