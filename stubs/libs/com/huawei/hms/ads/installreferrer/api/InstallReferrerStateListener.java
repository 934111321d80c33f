// Stand-in for Huawei's install-referrer listener (com.huawei.hms.ads.installreferrer.api), an
// optional library that Branch 5.2.0 links against and that is not served. Without it the JVM
// refuses to load Branch's store-referrer classes and Branch's first session crashes. The Huawei
// client class is left out on purpose, so Branch finds no Huawei store and never calls this.
package com.huawei.hms.ads.installreferrer.api;

/**
 * Told when a connection to the Huawei referrer service is set up or lost.
 */
public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
