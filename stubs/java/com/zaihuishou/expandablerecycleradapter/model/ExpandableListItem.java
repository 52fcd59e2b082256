/* Stand-in for the zaihuishou expandablerecycleradapter library's ExpandableListItem: an item of
 * a BaseExpandableAdapter that has child items and remembers whether they are shown. */
package com.zaihuishou.expandablerecycleradapter.model;

import java.util.List;

public interface ExpandableListItem {

    List<?> getChildItemList();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
