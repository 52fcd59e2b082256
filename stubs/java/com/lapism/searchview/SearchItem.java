/* Stand-in for the com.lapism.searchview library's SearchItem: one entry of the search history. */
package com.lapism.searchview;

public class SearchItem {

    private final CharSequence mText;

    public SearchItem(CharSequence text) {
        mText = text;
    }

    public CharSequence get_text() {
        return mText;
    }
}
