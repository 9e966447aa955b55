/*
 * Contract for the areas request keyed by cityId.
 */
package com.caltato.paipai.model.my;

public interface AreasPreModel {
    void getAreasPre(String url, String token, String cityId, OnAreasPreListener listener);
}
