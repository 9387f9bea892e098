// Stand-in for jsoup's Comment.
package org.jsoup.nodes;

public class Comment extends LeafNode {
    public Comment(String value) {
        super(value);
    }
}
