/*
 * Subclasses the push library's JCommonService, adding and overriding nothing.
 */
package com.caltato.paipai.Receiver;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
