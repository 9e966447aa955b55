/*
 * Receives DeliversPreImpl results: the parsed DeliversPre page, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.DeliversPre;

public interface OnDeliversPreListener {
    void deliversPreSuccess(DeliversPre deliversPre);

    void faile(String error);
}
