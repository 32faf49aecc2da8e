/*
 * Has no members; DiscoverListViewModel takes it as a constructor dependency.
 */
package events

class ListEventHelper
