// Stand-in for Play services' task implementation (R8 name): a result, a failure, or cancelled (zzd).
package com.google.android.gms.tasks;

public final class zzw<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception exception;
    public final boolean zzd;

    public zzw(TResult result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.zzd = canceled;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public TResult getResult() {
        // Cancelled tasks (zzd) are not checked here, and a failure is wrapped in a plain
        // RuntimeException; the library throws RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }
}
