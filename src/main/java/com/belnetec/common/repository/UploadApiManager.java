/*
 * Builds multipart form bodies for image uploads and sends them through ApiServer. Each body
 * starts with an optional scene text field. addFile then adds a file part, read through the
 * content resolver for content Uris or from a local File otherwise. uploadPic sends one request
 * per path in sequence and gathers the responses; uploadMultiplePic sends every file in one
 * request and splits the returned data array into one success response per item.
 */
package com.belnetec.common.repository;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ServerException;
import com.luck.picture.lib.utils.MediaUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传：multipart 请求，文本字段 scene 与文件字段
 */
public class UploadApiManager {

    /**
     * 逐个上传（api/uploads），结果按 paths 的顺序
     */
    public static Observable<List<BaseResponse<UploadResult>>> uploadPic(String scene, String... paths) {
        // concatMap sends the requests one at a time in path order, and toList emits once after
        // the last one. Any failed request ends the whole upload with its error, and zero paths
        // yield an empty list.
        return Observable.fromArray(paths)
                .concatMap(path -> {
                    MultipartBody.Builder builder = newBody(scene);
                    addFile(builder, "file", path);
                    return RetrofitClient.create(ApiServer.class).uploads(builder.build());
                })
                .toList()
                .toObservable();
    }

    /**
     * 一次请求上传多个文件（api/uploadImages，文件字段 file1、file2……），每个文件一个结果
     */
    public static Observable<List<BaseResponse<UploadResult>>> uploadMultiplePic(String scene, String... paths) {
        // The body is built inside fromCallable, so files are read only on subscription and a
        // missing file surfaces as an error of the stream.
        return Observable.fromCallable(() -> {
                    MultipartBody.Builder builder = newBody(scene);
                    for (int i = 0; i < paths.length; i++) {
                        // Field names count from 1: three paths give file1, file2 and file3.
                        addFile(builder, "file" + (i + 1), paths[i]);
                    }
                    return builder.build();
                })
                .flatMap(body -> RetrofitClient.create(ApiServer.class).uploadsMultiple(body))
                .map(response -> {
                    // A failure or missing data becomes a ServerException. Otherwise each map in
                    // the data array is converted to UploadResult through Gson and wrapped as its
                    // own success response with the shared message.
                    if (!response.isSuccessful() || response.getData() == null) {
                        throw new ServerException(response.getCode(), response.getMessage());
                    }
                    List<BaseResponse<UploadResult>> results = new ArrayList<>();
                    for (Map<String, Object> item : response.getData()) {
                        results.add(BaseResponse.success(GsonUtils.gsonToBean(item, UploadResult.class), response.getMessage()));
                    }
                    return results;
                });
    }

    /**
     * For a content Uri, the resolver's type is used when non-empty; every other path, and a
     * resolver that gives none, falls back to a guess from the path.
     */
    public static String getMimeType(Context context, String path) {
        if (path != null && path.startsWith("content://")) {
            String type = context.getContentResolver().getType(Uri.parse(path));
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return MediaUtils.getMimeTypeFromMediaUrl(path);
    }

    private static MultipartBody.Builder newBody(String scene) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null scene leaves the field out entirely.
        if (scene != null) {
            builder.addFormDataPart("scene", scene);
        }
        return builder;
    }

    private static void addFile(MultipartBody.Builder builder, String name, String path) throws ServerException {
        if (path != null && path.startsWith("content://")) {
            // A picture picked from the gallery (Android 10 on) is a content Uri: its bytes come through the resolver.
            String mime = getMimeType(AppUtils.getApp(), path);
            try (InputStream in = AppUtils.getApp().getContentResolver().openInputStream(Uri.parse(path))) {
                // The part name is the Uri's last segment plus the mime subtype, so image/jpeg on
                // a segment "42" gives "42.jpeg". The whole stream is read into memory.
                builder.addFormDataPart(name, Uri.parse(path).getLastPathSegment() + "." + mime.substring(mime.indexOf('/') + 1),
                        RequestBody.create(in.readAllBytes(), MediaType.parse(mime)));
                return;
            } catch (IOException e) {
                // An unreadable Uri and a missing file both raise a ServerException with the same
                // code and message.
                throw new ServerException(12345, "文件不存在");
            }
        }
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            throw new ServerException(12345, "文件不存在");
        }
        String mime = MediaUtils.getMimeTypeFromMediaUrl(path);
        // An empty guessed type falls back to application/octet-stream.
        builder.addFormDataPart(name, file.getName(), RequestBody.create(file, MediaType.parse(TextUtils.isEmpty(mime) ? "application/octet-stream" : mime)));
    }
}
