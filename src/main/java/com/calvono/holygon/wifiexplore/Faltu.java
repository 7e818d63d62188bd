/*
 * Declares a class whose only method, transactionCall, does nothing.
 */
package com.calvono.holygon.wifiexplore;

public class Faltu {
    public void transactionCall() {
    }
}
