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

    // A click on a form field's row view: the field kind's own handling (InputClickHandler.handleClick).
    public static void guardClick(View view, onResourceRequest field) {
        InputClickHandler.handleClick(view, field);
    }
}
