package repository

import app.model.AnalyticsFlag
import backend.Backend
import backend.featureVariant

/** The feature flags the server hands out: each flag's variant, or null while it is off. */
class FeatureFlags {
    fun getVariant(flag: AnalyticsFlag): String? = Backend.featureVariant(flag.getValue())
}
