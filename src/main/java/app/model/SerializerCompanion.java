/*
 * Returns the shared SurveyTypeSerializer instance, the same one SurveyTypeCompanion returns.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return SurveyTypeSerializer.INSTANCE;
    }
}
