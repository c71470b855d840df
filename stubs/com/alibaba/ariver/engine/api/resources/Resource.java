// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A resource of a mini-app package: its bytes, MIME type and encoding.
package com.alibaba.ariver.engine.api.resources;

import java.io.InputStream;

public interface Resource {

    byte[] getBytes();

    String getMimeType();

    String getEncoding();

    InputStream getStream();
}
