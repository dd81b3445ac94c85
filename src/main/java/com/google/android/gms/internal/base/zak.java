/*
 * Subclass of h_2 typed with Object and Drawable, whose constructor passes 10 to the superclass.
 */
package com.google.android.gms.internal.base;

import a.e.h_2;

import android.graphics.drawable.Drawable;

public final class zak extends h_2<Object, Drawable> {
    public zak() {
        super(10);
    }
}
