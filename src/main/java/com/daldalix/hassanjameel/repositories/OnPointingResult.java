/*
 * Callback that receives either a typed result, a server error or a network failure.
 */
package com.daldalix.hassanjameel.repositories;

public interface OnPointingResult<T> {

    void onSuccess(T data);

    void onError();

    void onNetworkError();
}
