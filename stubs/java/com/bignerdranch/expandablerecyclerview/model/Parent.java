/* Stand-in for the bignerdranch expandablerecyclerview library's Parent: an item of an
 * ExpandableRecyclerAdapter whose children are shown under it when expanded. */
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    List<C> getChildList();

    /**
     * Whether the children are shown when the parent first appears.
     */
    boolean isInitiallyExpanded();
}
