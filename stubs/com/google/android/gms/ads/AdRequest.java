// Stand-in for the ads SDK's ad request (no registry serves it here). No network, no real ads.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
