package consent

/**
 * The consent step's text: its body with arguments, and the part of it shown as a link.
 */
class ConsentContent(val bodyRes: Int, val bodyArgs: Array<Any>, val linkTextRes: Int)
