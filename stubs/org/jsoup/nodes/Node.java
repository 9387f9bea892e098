// Stand-in for jsoup's node tree: a node a NodeVisitor visits.
package org.jsoup.nodes;

public abstract class Node {
}
