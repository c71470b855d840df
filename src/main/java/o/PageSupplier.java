/*
 * Implements Glide.RequestOptionsFactory by returning the RequestOptions passed in at
 * construction.
 */
package o;

import com.bumptech.glide.Glide;

public final class PageSupplier implements Glide.RequestOptionsFactory {
    private ImageLoaderSettings page;
    private RequestOptions requestOptions;

    public PageSupplier(ImageLoaderSettings page, RequestOptions requestOptions) {
        this.page = page;
        this.requestOptions = requestOptions;
    }

    @Override
    public final RequestOptions build() {
        // A null stored value yields a new RequestOptions on each call instead of null.
        RequestOptions requestOptions = this.requestOptions;
        return requestOptions == null ? new RequestOptions() : requestOptions;
    }
}
