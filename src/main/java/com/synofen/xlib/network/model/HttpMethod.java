/*
 * The two request methods that the OkRequest subclasses report from getMethod().
 */
package com.synofen.xlib.network.model;

public enum HttpMethod {
    GET, POST
}
