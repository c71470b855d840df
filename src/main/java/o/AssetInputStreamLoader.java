package o;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetInputStreamLoader extends ColorSchemeType {
    @Override // o.ColorSchemeType
    protected final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    public AssetInputStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override // o.ColorSchemeType
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override // o.ColorSchemeType
    protected final Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
