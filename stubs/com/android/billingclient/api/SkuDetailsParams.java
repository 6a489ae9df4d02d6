// Stand-in for the Play Billing Library's product query (no registry serves it here).
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {

    public List<String> b;

    public static class Builder {
        public String a;
        public List<String> b;

        public Builder(int unused) {
        }

        public SkuDetailsParams build() {
            SkuDetailsParams params = new SkuDetailsParams();
            params.b = b;
            return params;
        }
    }
}
