package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public final class Exceptions {

    /** Rethrows errors no stream may swallow: the VM's own failures and broken class linkage. */
    public static void throwIfFatal(@NonNull Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    private Exceptions() {
    }
}
