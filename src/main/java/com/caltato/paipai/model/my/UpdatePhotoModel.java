/*
 * Contract for uploading a photo file with a cookie; the outcome comes back through
 * OnUpdatePhotoListener.
 */
package com.caltato.paipai.model.my;

import java.io.File;

public interface UpdatePhotoModel {

    void getUpdatePhoto(String url, String cookie, File file, OnUpdatePhotoListener listener);
}
