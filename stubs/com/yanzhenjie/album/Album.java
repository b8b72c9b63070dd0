// Stand-in for com.yanzhenjie.album.Album: picks images through the system's image picker
// (ACTION_GET_CONTENT, image/*) for a result, and turns the result into local file paths.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Album {

    /** How many images the last startAlbum allowed; parseResult keeps no more than that. */
    private static int limit = 1;
    /** Application context of the last startAlbum, for reading content:// results into the cache. */
    private static Context appContext;

    /**
     * Opens the system image picker for requestCode, allowing several images when limitCount > 1.
     * The colours were for the library's own album screen; the system picker takes none.
     */
    public static void startAlbum(Activity activity, int requestCode, int limitCount, int toolbarColor, int statusBarColor) {
        limit = limitCount;
        appContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limitCount > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked images as file paths: the result's ClipData items, or else its data Uri. A file://
     * Uri gives its path; a content:// Uri is copied into the app's cache dir (album/) and that
     * copy's path is given. At most the limit of the last startAlbum are returned.
     */
    public static ArrayList<String> parseResult(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() == limit) break;
            String path = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? copyToCache(uri) : uri.getPath();
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static String copyToCache(Uri uri) {
        ContentResolver resolver = appContext.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        }
        if (name == null) name = "image.jpg";
        File dir = new File(appContext.getCacheDir(), "album");
        dir.mkdirs();
        // The time keeps two picks of the same name apart.
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
