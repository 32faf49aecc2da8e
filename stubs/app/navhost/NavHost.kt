// Stand-in for Navigation's NavHostController and NavGraphBuilder under the readable names of the
// package app.navhost.
package app.navhost

typealias NavHostController = androidx.navigation.NavHostController

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
