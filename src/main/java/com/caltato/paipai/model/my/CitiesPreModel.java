/*
 * Contract for the cities request keyed by provinceId.
 */
package com.caltato.paipai.model.my;

public interface CitiesPreModel {
    void getCitiesPre(String url, String token, String provinceId, OnCitiesPreListener listener);
}
