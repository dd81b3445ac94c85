/*
 * Binder that also implements IInterface but does no binder work, since both asBinder and
 * onTransact throw NoSuchMethodError on every call. Its static field is only declared here.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import b.g.a.c.h.a.a_2;

public class zzb extends Binder implements IInterface {

    public static a_2 zzc;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        throw new NoSuchMethodError();
    }

    @Override // android.os.Binder
    public boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int i3) {
        throw new NoSuchMethodError();
    }
}
