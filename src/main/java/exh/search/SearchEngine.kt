/*
 * Declares SearchEngine, a class without constructor parameters or members.
 */
package exh.search

class SearchEngine()
