/*
 * Binder base class with two modes fixed by the constructor. The String constructor attaches the
 * object as a local interface and routes checked transactions to zza. The no-arg constructor makes
 * it a Shizuku service connection stub, which answers two incoming calls by posting work to
 * ShizukuServiceConnection's MAIN_HANDLER. In that mode onTransact casts this to
 * ShizukuServiceConnection.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.impl.Processor$$ExternalSyntheticLambda2;

import rikka.shizuku.Shizuku$$ExternalSyntheticLambda2;
import rikka.shizuku.ShizukuServiceConnection;
import rikka.shizuku.ShizukuServiceConnection$$ExternalSyntheticLambda1;

public abstract class zab extends Binder implements IInterface {
    // 1: interface stub with a descriptor, 2: Shizuku service connection.
    public final int $r8$classId;

    /**
     * Mode 2 is only valid for ShizukuServiceConnection subclasses, because otherwise the casts in
     * onTransact throw ClassCastException.
     */
    public zab() {
        this.$r8$classId = 2;
    }

    public zab(String str) {
        this.$r8$classId = 1;
        // Linking the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, str);
    }

    public boolean zza(int i, Parcel parcel, Parcel parcel2) {
        // Returning false makes any code that a subclass does not handle report not handled.
        return false;
    }

    @Override // android.os.Binder, android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.$r8$classId) {
            case 1:
                // Codes above 16777215 go to the base Binder first and reach zza only if it
                // declines. Lower codes must carry the matching descriptor, or enforceInterface
                // throws SecurityException.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return zza(i, parcel, parcel2);
            case 2:
                // Code 1 delivers the service binder. A death recipient is linked so the
                // connection learns when that process dies, and a RemoteException from linking is
                // caught with the call still reported as handled.
                if (i == 1) {
                    parcel.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    ShizukuServiceConnection shizukuServiceConnection = (ShizukuServiceConnection) this;
                    // Posting moves the connection callback off the binder thread onto
                    // MAIN_HANDLER's thread.
                    ShizukuServiceConnection.MAIN_HANDLER.post(new Processor$$ExternalSyntheticLambda2(25, shizukuServiceConnection, readStrongBinder));
                    try {
                        readStrongBinder.linkToDeath(new ShizukuServiceConnection$$ExternalSyntheticLambda1(shizukuServiceConnection), 0);
                    } catch (RemoteException e) {
                    }
                    return true;
                }
                if (i == 2) {
                    parcel.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
                    ShizukuServiceConnection shizukuServiceConnection = (ShizukuServiceConnection) this;
                    // The dead flag makes disconnection run once, so a repeated code 2 returns
                    // true without posting again.
                    if (!shizukuServiceConnection.dead) {
                        shizukuServiceConnection.dead = true;
                        ShizukuServiceConnection.MAIN_HANDLER.post(new Shizuku$$ExternalSyntheticLambda2(shizukuServiceConnection, 25));
                    }
                    return true;
                }
                // Codes other than 1, 2 and 1598968902 go to the base Binder, and 1598968902 gets
                // the descriptor written to the reply.
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("moe.shizuku.server.IShizukuServiceConnection");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
