/*
 * An empty class with no constructor parameters or members.
 */
package repository

class ConfigRepository
