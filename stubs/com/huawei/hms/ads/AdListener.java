// Stand-in for the HMS Ads SDK's ad listener.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
