// Stand-in for Google Cast's WebImage (com.google.android.gms.common.images; no registry here serves it):
// an image by its URL.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
