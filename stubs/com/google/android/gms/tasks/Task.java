package com.google.android.gms.tasks;

/** Stand-in for Google Play services' task: the result of a lookup that Google Play services would answer. */
public class Task<T> {
    /**
     * Never calls the listener; a real Task calls it on success.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return this;
    }
}
