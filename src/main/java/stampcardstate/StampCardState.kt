package stampcardstate

import tracking.EventTrackingManager

class StampCardState(
    val eventTrackingManager: EventTrackingManager,
)
