// Stand-in for jsoup's NodeVisitor.
package org.jsoup.select;

import org.jsoup.nodes.Node;

public interface NodeVisitor {
    void head(Node node, int depth);

    default void tail(Node node, int depth) {
    }
}
