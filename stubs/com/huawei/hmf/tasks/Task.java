// Stand-in for the HMS task: one that has already succeeded.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /**
     * The listener is ignored here; HMS calls it when the task fails.
     */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
