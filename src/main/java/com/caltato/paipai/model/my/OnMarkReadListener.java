/*
 * Receives the outcome of a mark-read request: the parsed MarkRead on success, or an error text
 * through faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.MarkRead;

public interface OnMarkReadListener {

    void markReadSuccess(MarkRead markRead);

    void faile(String msg);
}
