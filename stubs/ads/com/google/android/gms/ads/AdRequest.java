// Stand-in for AdMob's AdRequest (no registry serves the Google Play services ads library here):
// only the members MainActivity calls. A request carries nothing; no ad ever answers it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
