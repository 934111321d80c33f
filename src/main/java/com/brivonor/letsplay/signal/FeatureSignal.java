package com.brivonor.letsplay.signal;

/**
 * An empty signal to indicate a feature flag has been added or removed
 */

public class FeatureSignal {
}
