/*
 * Declares four asynchronous customer lookups (profile, dashboard, points, exchanged points), each
 * taking a customer id and language. Results arrive through the passed callback, not as return
 * values.
 */
package com.daldalix.hassanjameel.repositories;

public interface PointingRepository {

    void getProfile(int customerId, String lang, OnPointingResult onPointingResult);

    void getDashboard(int customerId, String lang, OnPointingResult onPointingResult);

    void getPoints(int customerId, String lang, OnPointingResult onPointingResult);

    void getExchangedPoints(int customerId, String lang, OnPointingResult onPointingResult);
}
