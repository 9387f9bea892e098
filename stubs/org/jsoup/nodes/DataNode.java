// Stand-in for jsoup's DataNode.
package org.jsoup.nodes;

public class DataNode extends LeafNode {
    public DataNode(String value) {
        super(value);
    }
}
