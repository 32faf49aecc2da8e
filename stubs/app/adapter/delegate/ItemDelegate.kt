// Stand-in for FastAdapter's IItem (not served) under the name the app uses: the AbstractItem
// stand-in app.dispatch.ItemDelegate, of any view holder.
package app.adapter.delegate

typealias ItemDelegate = app.dispatch.ItemDelegate<*>
