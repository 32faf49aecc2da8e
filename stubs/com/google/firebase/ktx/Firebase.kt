// Stand-in for Firebase's Kotlin entry point (Firebase isn't served): the receiver of its
// extension properties.
package com.google.firebase.ktx

object Firebase
