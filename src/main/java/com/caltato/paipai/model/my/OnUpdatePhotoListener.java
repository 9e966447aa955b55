/*
 * UpdatePhotoImpl calls both methods on the main thread: success gets the Gson result, faile gets
 * the IOException text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.UpdatePhoto;

public interface OnUpdatePhotoListener {

    void updatePhotoSuccess(UpdatePhoto updatePhoto);

    void faile(String msg);
}
