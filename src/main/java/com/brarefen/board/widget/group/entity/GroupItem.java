/*
 * Holds a group's title and its child list without copying it; child lookups go straight to that
 * list.
 */
package com.brarefen.board.widget.group.entity;

import java.util.List;

public class GroupItem<T, C> {
    private final T title;
    private final List<C> children;

    public GroupItem(T title, List<C> children, boolean expanded) {
        this.title = title;
        this.children = children;
    }

    public GroupItem<T, C> getGroup() {
        return this;
    }

    public T getTitle() {
        return title;
    }

    public List<C> getChildren() {
        return children;
    }

    /**
     * Throws on an index outside the children, as List.get does.
     */
    public C getChild(int position) {
        return children.get(position);
    }
}
