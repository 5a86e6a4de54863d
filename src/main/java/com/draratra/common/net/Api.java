/*
 * Holds the server base addresses and the request path prefix; BASE_URL starts equal to
 * BASE_URL_PRO.
 */
package com.draratra.common.net;

public class Api {
    public static String BASE_URL = "https://api.service.example";
    public static String BASE_URL_TEST = "https://dev.service-test.example:8083";
    public static String BASE_URL_PRO = "https://api.service.example";
    public static final String API_ROOT2 = "api/";
}
