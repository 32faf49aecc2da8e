// Stand-in for Compose foundation's FlingBehavior under the readable name app.gestures.FlingBehavior.
package app.gestures

typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
