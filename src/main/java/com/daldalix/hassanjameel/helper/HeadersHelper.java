/*
 * Reads the total page count from a pagination response header.
 */
package com.daldalix.hassanjameel.helper;

import okhttp3.Headers;

public class HeadersHelper {

    private static final String KEY_PAGE_COUNT = "x-pagination-page-count";

    private Headers headers;

    public HeadersHelper(Headers headers) {
        this.headers = headers;
    }

    public int getPageCount() {
        try {
            // A missing header gives null, and parseInt(null) throws NumberFormatException, so
            // absent or non-numeric values both yield Integer.MAX_VALUE.
            return Integer.parseInt(headers.get(KEY_PAGE_COUNT));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

}
