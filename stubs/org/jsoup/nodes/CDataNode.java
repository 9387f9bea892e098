// Stand-in for jsoup's CDataNode.
package org.jsoup.nodes;

public class CDataNode extends LeafNode {
    public CDataNode(String value) {
        super(value);
    }
}
