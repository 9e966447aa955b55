package com.caltato.paipai.bean.homepage;

/**
 * One picture of the auction detail.
 */
public class DetailPreInfoImages {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
