/*
 * Handles image paths and files: it completes relative image URLs, saves bitmaps to shared storage
 * and registers them with the gallery, and shrinks local photos for upload. compressImage chains
 * the other helpers. It downsamples with getSmallBitmap, straightens with getRotateAngle and
 * setRotateAngle, then writes a JPEG into the temp directory and returns its path. Failures end as
 * an empty string, false, or an unrotated angle of 0 rather than as exceptions.
 */
package com.dalveno.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalveno.common.rxhttp.http.ContactUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    public static String imgUrl(String url) {
        if (url == null || TextUtils.isEmpty(url))
            return null;
        if (!url.contains("http")) {
            return ContactUtil.IMG_BASE_URL + url;
        }
        return url;
    }


    /**
     * 保存图片到相册
     *
     * @param c       上下文
     * @param bitmap  保存的图片
     * @return 是否保存成功
     */
    public static boolean saveImageToGallery(Context c, Bitmap bitmap) {

        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "dearxy";
        // Files go in a "dearxy" folder under external storage. mkdir creates only that last
        // level.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond would
        // share one file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 60. Its result is kept and returned once the gallery steps below
            // have run.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 最后通知图库更新
            MediaStore.Images.Media.insertImage(c.getContentResolver(), file.getAbsolutePath(), fileName,
                    null);
            Uri uri = Uri.fromFile(file);
            c.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri));
            // true only if compression succeeded. An IOException from writing or from insertImage
            // returns false instead.
            return isSuccess ? true : false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取图片角度
     *
     * @param imagepath
     * @return
     */
    public static int getRotateAngle(String imagepath) {
        // Stays 0 when the EXIF data cannot be read, or when the orientation is anything other
        // than the three pure rotations, including flipped orientations.
        int rotateAngle = 0;
        try {
            ExifInterface exif = new ExifInterface(imagepath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotateAngle = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotateAngle = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotateAngle = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotateAngle;
    }

    /**
     * 设置图片角度
     *
     * @param angle
     * @param bitmap
     * @return
     */
    public static Bitmap setRotateAngle(int angle, Bitmap bitmap) {
        // Returns a new rotated bitmap with filtering on; a null bitmap passes through unchanged.
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(angle);
            return bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    /**
     * Decodes in two passes. The first reads only the size, and the second decodes pixels at the
     * chosen sample size.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Uses the smaller of the width/480 and height/800 ratios, with a minimum of 1. Example:
        // 1920x1600 gives min(4, 2) = 2, so the decoded image is about 960x800. Images smaller
        // than 480x800 give 0, which is clamped to 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / 480, options.outHeight / 800));

        // Must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns the path of a downscaled, upright JPEG in the temp directory, or "" if decoding,
     * compressing or writing fails.
     */
    public static String compressImage(String filePath) {
        // Keeps the source file name, so compressing two files with the same name overwrites the
        // earlier temp copy.
        File imageFile = new File(System.getProperty("java.io.tmpdir"), new File(filePath).getName());
        Bitmap bitmap = getSmallBitmap(filePath);
        if (bitmap == null)
            return "";
        // BitmapFactory ignores EXIF orientation, so the rotation is applied to the pixels here.
        // The written JPEG then appears upright without an orientation tag.
        int rotateAngle = getRotateAngle(filePath);
        if (rotateAngle != 0)
            bitmap = setRotateAngle(rotateAngle, bitmap);
        // 压缩图片,根据 quality 生成新的图片并输出到 FileOutputStream
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imageFile);
            // Quality 50, lower than the 60 used for gallery saves.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 50,
                    fos);
            fos.flush();
            fos.close();
            if (isSuccess) {
                //上传图片的路径
                return imageFile.getPath();
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
