package app

/** The listener of a download, as app.DownloadSession hands it on (`listener()`; written from that one user). */
interface APDownloadListener
