/*
 * Forwards every logging call to each element of c_2.c in turn, so one call reaches all of them.
 * tag sets the same thread-local tag on each, which Tree.prepareLog clears on that tree's next log
 * call on the same thread.
 */
package app.logging

import Id.c_2

class Forest : Tree() {

    override fun debug(message: String?, vararg args: Any?) {
        for (tree in c_2.c) {
            tree.debug(message, *args)
        }
    }

    override fun debug(t: Throwable?) {
        for (tree in c_2.c) {
            tree.debug(t)
        }
    }

    override fun error(message: String?, vararg args: Any?) {
        for (tree in c_2.c) {
            tree.error(message, *args)
        }
    }

    override fun error(t: Throwable?) {
        for (tree in c_2.c) {
            tree.error(t)
        }
    }

    override fun error(t: Throwable?, message: String?, vararg args: Any?) {
        for (tree in c_2.c) {
            tree.error(t, message, *args)
        }
    }

    override fun info(message: String?, vararg args: Any?) {
        for (tree in c_2.c) {
            tree.info(message, *args)
        }
    }

    /**
     * The overridden methods above forward before any message is built, so they never reach this;
     * it throws if called.
     */
    override fun log(priority: Int, message: String, t: Throwable?) {
        throw AssertionError()
    }

    override fun warn(message: String?, vararg args: Any?) {
        for (tree in c_2.c) {
            tree.warn(message, *args)
        }
    }

    override fun warn(t: Throwable?) {
        for (tree in c_2.c) {
            tree.warn(t)
        }
    }

    override fun warn(t: Throwable?, message: String?, vararg args: Any?) {
        for (tree in c_2.c) {
            tree.warn(t, message, *args)
        }
    }

    /**
     * Sets the tag on the calling thread only, since explicitTag is a ThreadLocal.
     */
    fun tag(tag: String) {
        for (tree in c_2.c) {
            tree.explicitTag.set(tag)
        }
    }
}
