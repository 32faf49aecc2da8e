// Stand-in for Firebase Dynamic Links' link builder (not served) under the app's name: the builder
// of stubs/com/google/firebase/dynamiclinks, its parameters holding the long link.
package app.dynamiclinks

typealias ShortLinkBuilder = com.google.firebase.dynamiclinks.DynamicLink.Builder
