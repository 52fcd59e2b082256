/*
 * Receives taps on the photo and gallery options of the media dialog.
 */
package com.daldalix.hassanjameel.helper;

public interface OnMediaDialogClick {

    void onClickPhoto();

    void onClickGallery();
}
