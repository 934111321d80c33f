package com.brivonor.letsplay.signal;

// Signal to show login feed is displayed
public class LoginSignal {
}
