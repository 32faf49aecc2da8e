// The app's other name for its OnBackPressedCallback stand-in (stubs/app/backnav/BackPressedCallback.kt).
package backnav

typealias BackPressedCallback = app.backnav.BackPressedCallback
