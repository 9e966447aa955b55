/*
 * Single callback that reports a clicked position together with a string value.
 */
package com.caltato.paipai.model;

public interface OnItemClickListener {
    void onItemClick(int position, String values);

}
