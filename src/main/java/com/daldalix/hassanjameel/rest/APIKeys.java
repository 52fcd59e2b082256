/*
 * Query and path parameter names shared by the Retrofit interfaces. IDs keeps its brackets so that
 * an array is sent as repeated ids[] parameters.
 */
package com.daldalix.hassanjameel.rest;

public class APIKeys {
    public static final String ID = "id";
    public static final String IDs = "ids[]";
    public static final String BRAND = "brand";
    public static final String LANG = "lang";
    public static final String SKIP = "skip";
    public static final String LIMIT = "limit";
    public static final String QUERY = "query";
}
