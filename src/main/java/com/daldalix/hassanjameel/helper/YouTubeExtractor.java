package com.daldalix.hassanjameel.helper;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves a YouTube video id to a direct stream: it reads the video's info page, keeps the streams
 * of the format tags (itags) it lists, and takes the first preferred quality that is present.
 * Results are delivered on the main thread.
 */
public class YouTubeExtractor {

    private static final String INFO_URL = "https://www.youtube.com/get_video_info?video_id=%s&el=info&ps=default&eurl=&gl=US&hl=en";
    private static final String THUMB_URL = "https://img.youtube.com/vi/%s/default.jpg";

    private final String mVideoId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<Integer> mPreferredVideoQualities = new ArrayList<>();

    public YouTubeExtractor(String videoId) {
        mVideoId = videoId;
    }

    public void setPreferredVideoQualities(List<Integer> preferredVideoQualities) {
        mPreferredVideoQualities = preferredVideoQualities;
    }

    /**
     * Works on a background thread. A failed request or unreadable answer ends in onFailure; when
     * none of the preferred qualities is offered, onSuccess gets a result with a null video URI.
     */
    public void startExtracting(final YouTubeExtractorListener listener) {
        new Thread(() -> {
            try {
                YouTubeExtractorResult result = extract();
                mHandler.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                mHandler.post(() -> listener.onFailure(new Error(e)));
            }
        }).start();
    }

    private YouTubeExtractorResult extract() throws Exception {
        Request request = new Request.Builder().url(String.format(INFO_URL, mVideoId)).build();
        Map<String, String> info;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("Unexpected HTTP status " + response.code());
            }
            info = parseQuery(response.body().string());
        }
        // Each entry of the stream map is itself a query string holding "itag" and "url".
        Map<Integer, Uri> streams = new HashMap<>();
        String streamMap = info.get("url_encoded_fmt_stream_map");
        if (streamMap != null) {
            for (String entry : streamMap.split(",")) {
                Map<String, String> stream = parseQuery(entry);
                if (stream.get("itag") != null && stream.get("url") != null) {
                    streams.put(Integer.valueOf(stream.get("itag")), Uri.parse(stream.get("url")));
                }
            }
        }
        Uri videoUri = null;
        for (Integer quality : mPreferredVideoQualities) {
            if (streams.containsKey(quality)) {
                videoUri = streams.get(quality);
                break;
            }
        }
        return new YouTubeExtractorResult(videoUri, Uri.parse(String.format(THUMB_URL, mVideoId)));
    }

    private static Map<String, String> parseQuery(String query) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    public interface YouTubeExtractorListener {
        void onSuccess(YouTubeExtractorResult result);

        void onFailure(Error error);
    }

    public static class YouTubeExtractorResult {
        private final Uri mVideoUri;
        private final Uri mDefaultThumbUri;

        YouTubeExtractorResult(Uri videoUri, Uri defaultThumbUri) {
            mVideoUri = videoUri;
            mDefaultThumbUri = defaultThumbUri;
        }

        public Uri getVideoUri() {
            return mVideoUri;
        }

        public Uri getDefaultThumbUri() {
            return mDefaultThumbUri;
        }
    }
}
