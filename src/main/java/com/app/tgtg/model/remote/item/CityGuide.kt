/*
 * Carries a city guide's map bounds between Android components through a hand-written Parcelable
 * rather than serialization.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable

/** A city guide shown with items: the area its map shows, by its south-east and north-west corners. */
open class CityGuide(
    val southEastLocation: LatLngInfo = LatLngInfo(),
    val northWestLocation: LatLngInfo = LatLngInfo(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes four doubles: south-east latitude and longitude, then north-west latitude and
        // longitude; createFromParcel must read them back in this same order.
        listOf(southEastLocation, northWestLocation).forEach { dest.writeDouble(it.latitude); dest.writeDouble(it.longitude) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityGuide> {
            // Kotlin evaluates arguments left to right, so the four reads line up with the written
            // order.
            override fun createFromParcel(source: Parcel): CityGuide =
                CityGuide(LatLngInfo(source.readDouble(), source.readDouble()), LatLngInfo(source.readDouble(), source.readDouble()))

            override fun newArray(size: Int): Array<CityGuide?> = arrayOfNulls(size)
        }
    }
}
