/*
 * Moves a Video through a Parcel as an identity key followed by three strings. Both directions use
 * one IdentityCollection per top-level call, so a Video referenced twice in the same pass is
 * encoded once and decoded as a single shared object.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Video: the identity key, then url, screenshot, type. read mirrors this order.
 */
public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<Video>
{

    /**
     * Android calls this to recreate the wrapper; every decode starts with an empty identity
     * table.
     */
    public static final Creator<Video$$Parcelable> CREATOR = new Creator<Video$$Parcelable>() {


        public Video$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Video$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Video$$Parcelable[] newArray(int size) {
            return new Video$$Parcelable[size] ;
        }

    }
    ;
    private Video video$$0;

    public Video$$Parcelable(Video object$$1) {
        video$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(video$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Video object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        // -1 marks a Video not yet seen in this pass; any other key means it was written before,
        // and only that key is emitted.
        int key = identity$$1 .getKey(object$$0);
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            // put assigns and returns the key, which the reader later uses to store and find the
            // same object.
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeString(object$$0 .url);
            parcel$$1.writeString(object$$0 .screenshot);
            parcel$$1.writeString(object$$0 .type);
        }
    }

    public Video getParcel() {
        return video$$0;
    }

    public static Video read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        // A key seen before returns the earlier Video, unless its slot is merely reserved, which
        // means a loop and throws.
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Video) identity$$2 .get(id));
        }
        // The empty Video is registered before its fields are filled.
        int key$$1 = identity$$2 .reserve();
        Video video = new Video();
        identity$$2 .put(key$$1, video);
        // Field order here must equal the writeString order in write; any mismatch silently swaps
        // url, screenshot and type.
        video .url = parcel$$3.readString();
        video .screenshot = parcel$$3.readString();
        video .type = parcel$$3.readString();
        identity$$2 .put(id, video);
        return video;
    }

    public int describeContents() {
        // 0 signals no file descriptors in the contents.
        return  0;
    }

}
