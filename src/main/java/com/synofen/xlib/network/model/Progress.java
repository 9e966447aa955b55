package com.synofen.xlib.network.model;

/**
 * Upload progress of a request body: bytes written so far of the total (-1 when unknown).
 */
public class Progress {

    public long currentSize;
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
