/*
 * Enumerates brand codes; ALL is one more constant beside the four brands.
 */
package com.torvatec.remote.remoteCommunication.model.dealer;

public enum BrandCode {

    BMW,
    BMW_I,
    MINI,
    RR,
    ALL;

    private BrandCode(){

    }
}
