// Stand-in for jsoup's TextNode.
package org.jsoup.nodes;

public class TextNode extends LeafNode {
    public TextNode(String value) {
        super(value);
    }
}
