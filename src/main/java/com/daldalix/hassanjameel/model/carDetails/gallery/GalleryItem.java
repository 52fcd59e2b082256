/*
 * Holds one gallery entry: a position flag string paired with a list of image strings, both set
 * once in the constructor and exposed only through getters.
 */
package com.daldalix.hassanjameel.model.carDetails.gallery;

import java.util.List;

public class GalleryItem {
    private String positionFlag;
    private List<String> imgs;

    public GalleryItem(String positionFlag, List<String> imgs) {
        this.positionFlag = positionFlag;
        this.imgs = imgs;
    }

    public String getPositionFlag() {
        return positionFlag;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
