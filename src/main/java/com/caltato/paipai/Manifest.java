/*
 * Holds two permission-related name strings as constants inside a nested permission class.
 */
package com.caltato.paipai;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.caltato.paipai.permission.JPUSH_MESSAGE";
        public static final String paipai = "com.caltato.paipai";
    }
}
