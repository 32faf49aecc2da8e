// Stand-in for FastAdapter's DefaultItemList (not served): an adapter's items.
package app.adapter.list

import app.adapter.ListItem

class AdapterList {
    val items = ArrayList<ListItem>()
}
