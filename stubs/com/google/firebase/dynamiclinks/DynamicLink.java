// Stand-in for Firebase Dynamic Links' link builder (see FirebaseDynamicLinks.java): there is no
// Dynamic Links service to shorten a link, so building a short link fails.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri longLink;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forException(new IllegalStateException("no Dynamic Links service to shorten " + longLink));
        }
    }
}
