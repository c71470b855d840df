// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Shows a document (extras "filePath", "fileType"). The container's document viewer (a host
// engine) is not in the tree: this screen closes at once.
package com.alibaba.griver.file.ui;

import android.app.Activity;
import android.os.Bundle;

public class FileViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
