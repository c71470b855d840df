// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The document types a mini-app may open, by file extension.
package com.alibaba.griver.base.common.utils;

public enum OfficeFileType {
    Pdf("pdf"),
    Doc("doc"),
    Docx("docx"),
    Xls("xls"),
    Xlsx("xlsx"),
    PPt("ppt"),
    PPtx("pptx");

    private final String extension;

    OfficeFileType(String extension) {
        this.extension = extension;
    }

    public boolean checkType(String type) {
        return extension.equalsIgnoreCase(type);
    }
}
