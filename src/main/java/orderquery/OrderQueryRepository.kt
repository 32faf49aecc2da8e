/*
 * An empty class with no state and no declared members.
 */
package orderquery

class OrderQueryRepository
