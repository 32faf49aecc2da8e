/*
 * Callbacks for an item's favorite change, click and view, each given the BasicItem and a String.
 */
package app.item.listener;

import com.app.tgtg.model.remote.item.response.BasicItem;

public interface ItemActionListener {
    void onItemFavoriteChanged(BasicItem item, String str, boolean z);

    void onItemClicked(BasicItem item, String str);

    void onItemViewed(BasicItem item, String str);
}
