// Stand-in for Play services' tasks API: a task's outcome.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract Exception getException();

    public abstract TResult getResult();
}
