// Stand-in for jsoup's node tree: nodes with children, walked depth first by a NodeVisitor.
package org.jsoup.nodes;

import java.util.ArrayList;
import java.util.List;
import org.jsoup.select.NodeVisitor;

public abstract class Node {
    final List<Node> childNodes = new ArrayList<>();

    public Node appendChild(Node child) {
        childNodes.add(child);
        return this;
    }

    public Node traverse(NodeVisitor visitor) {
        walk(this, visitor, 0);
        return this;
    }

    private static void walk(Node node, NodeVisitor visitor, int depth) {
        visitor.head(node, depth);
        for (Node child : node.childNodes) walk(child, visitor, depth + 1);
        visitor.tail(node, depth);
    }
}
