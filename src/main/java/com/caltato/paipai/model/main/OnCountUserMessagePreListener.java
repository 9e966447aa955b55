/*
 * Callback pair for the message-count request: the parsed CountUserMessagePre, or a failure
 * message.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.CountUserMessagePre;

public interface OnCountUserMessagePreListener {
    void countUserMessagePreSuccess(CountUserMessagePre countUserMessagePre);

    void faile(String error);
}
