/*
 * Turns a News item, including its nested Image, into Android Parcel data and rebuilds it. The
 * static write and read share one IdentityCollection with Image's writer and reader, so an Image
 * that is referenced more than once is stored once. Every field must be read in the order it was
 * written.
 */
package com.daldalix.hassanjameel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class News$$Parcelable
    implements Parcelable, ParcelWrapper<News>
{

    public static final Creator<News$$Parcelable> CREATOR = new Creator<News$$Parcelable>() {


        public News$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new News$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public News$$Parcelable[] newArray(int size) {
            return new News$$Parcelable[size] ;
        }

    }
    ;
    private News news$$0;

    public News$$Parcelable(News object$$1) {
        news$$0 = object$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(news$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(News object$$0, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
        int key = identity$$1 .getKey(object$$0);
        // A News item already written in this pass goes out as its key only, and read resolves it
        // to the same instance.
        if (key != -1) {
            parcel$$1.writeInt(key);
        } else {
            parcel$$1.writeInt(identity$$1 .put(object$$0));
            parcel$$1.writeLong(object$$0 .date);
            // The image is written inline by Image's own writer, using the same identity
            // collection. Its record sits between date and truncated content in the stream.
            Image$$Parcelable.write(object$$0 .image, parcel$$1, flags$$1, identity$$1 );
            parcel$$1.writeString(object$$0 .truncatedContent);
            parcel$$1.writeInt(object$$0 .id);
            parcel$$1.writeString(object$$0 .title);
            parcel$$1.writeString(object$$0 .brand);
            parcel$$1.writeString(object$$0 .content);
        }
    }

    public News getParcel() {
        return news$$0;
    }

    public static News read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int id = parcel$$3.readInt();
        if (identity$$2 .containsKey(id)) {
            if (identity$$2 .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((News) identity$$2 .get(id));
        }
        // Registered before the nested Image is read, so the Image reader works on the same
        // collection.
        int key$$1 = identity$$2 .reserve();
        News news = new News();
        identity$$2 .put(key$$1, news);
        // The read order is date, image, truncated content, id, title, brand, content, the same
        // sequence as write.
        news .date = parcel$$3.readLong();
        news .image = Image$$Parcelable.read(parcel$$3, identity$$2);
        news .truncatedContent = parcel$$3.readString();
        news .id = parcel$$3.readInt();
        news .title = parcel$$3.readString();
        news .brand = parcel$$3.readString();
        news .content = parcel$$3.readString();
        identity$$2 .put(id, news);
        return news;
    }

    public int describeContents() {
        return  0;
    }

}
