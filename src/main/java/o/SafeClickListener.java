package o;

import android.view.View;

public final class SafeClickListener implements View.OnClickListener {
    private Oauth2AuthCodeService service;

    public SafeClickListener(Oauth2AuthCodeService fragment) {
        this.service = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click goes straight to the static handler with the stored service.
        Oauth2AuthCodeService.handleClick(this.service);
    }
}
