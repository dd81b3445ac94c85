/*
 * Holds a default zal instance and a volatile current one, and zacv returns the current one.
 */
package com.google.android.gms.internal.base;

import b.g.a.c.h.c.f_2;

public final class zam {

    public static final zal zarp = new f_2(null);

    public static volatile zal zarq = zarp;

    public static zal zacv() {
        return zarq;
    }
}
