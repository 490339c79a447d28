/*
 * Declares only one int constant, _all, set to zero.
 */
package com.garvelor.onevpnmasterfastsecure;

public class BR {
    public static final int _all = 0;
}
