package com.syledex.mkseo.passorder.common.static_vars;

/**
 * Log texts for failed requests.
 */
public class Messages {
    /** The server answered with an error code (the code follows). */
    public static final String WRONG_CODE = "WRONG RESPONSE CODE :";
    /** The request did not reach the server or its answer could not be read. */
    public static final String FAILURE = "NETWORK FAILURE";
}
