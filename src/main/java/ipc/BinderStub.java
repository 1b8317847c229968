/*
 * A local Binder that registers itself under the given descriptor, so asBinder and interface
 * lookups by that descriptor return this same object.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public class BinderStub extends Binder implements IInterface {

    protected BinderStub(@NonNull String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
