package com.brivonor.letsplay.signal;

import android.location.Address;

/**
 * Signal indicating that a new location has been found
 */

public class LocationSignal {

    /**
     * The address is stored without a null check, so getAddress() returns null if the signal was
     * built with null.
     */
    private Address address;

    /**
     * Instantiate the class with the current address
     * @param address (Address) The address of the device
     */
    public LocationSignal(Address address) {
        this.address = address;
    }

    /**
     * Get the address of the device
     * @return (Address) The address of the device
     */
    public Address getAddress() {
        return address;
    }
}
