package com.belnetec.app.logic.resource;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.picture.lib.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a user's resources, and the stages of an upload, into the media items that the album
 * lists and the picture preview show.
 */
public class PreviewMediaUtil {

    private PreviewMediaUtil() {
    }

    /**
     * One media item per resource, in order, each with its index as position.
     *
     * @param userId   the resources' owner
     * @param position the tapped resource, -1 for none; the preview opens on it through its ShareTransitionConfig
     */
    public static ArrayList<PreviewMedia> getLocalMedias(String userId, int position, List<UserResource> resources) {
        ArrayList<PreviewMedia> medias = new ArrayList<>();
        if (resources == null) {
            return medias;
        }
        boolean self = UserUtil.isSelf(userId);
        for (int i = 0; i < resources.size(); i++) {
            UserResource resource = resources.get(i);
            PreviewMedia media = new PreviewMedia();
            media.setPath(TextUtils.isEmpty(resource.getLargeUrl()) ? resource.getPreviewUrl() : resource.getLargeUrl());
            media.setThumbnailUrl(resource.getPreviewUrl());
            media.setMimeType(resource.getMimeType());
            media.setWidth(resource.getResLarWidth());
            media.setHeight(resource.getResLarHeight());
            media.setSize(resource.getResSize());
            media.setPosition(i);
            media.setItemType(resource.getResourceType());
            PreviewMedia.ExtraInfo info = media.getExtraInfo();
            info.setUserId(userId);
            info.setSelf(self);
            if (resource.getResId() > 0) {
                info.setResourceId(String.valueOf(resource.getResId()));
            }
            info.setBurnAfterReading(resource.getBurnStatus() == 1);
            info.setBurn(resource.getBurnLookStatus() == 1);
            info.setSimilarity(resource.getMatchScore());
            info.setHighMatchStatus(resource.getHighMatchStatus());
            medias.add(media);
        }
        return medias;
    }

    /**
     * The item of an upload at its present stage (1 uploading, 3 done, 4 failed, 5 deleting): the
     * previous item of the same upload, or a new one whose path is the upload's tag, so that the
     * list finds it by that tag at the next stage; one known by its local file takes the uploaded
     * address when the upload is done.
     */
    public static PreviewMedia getLocalMedia(PreviewMedia previous, String userId, UploadWrapResult result) {
        PreviewMedia media = previous != null ? previous : new PreviewMedia();
        if (previous == null) {
            media.setPath(result.getUploadTag());
        }
        media.setItemType(result.getResourceType());
        PreviewMedia.ExtraInfo info = media.getExtraInfo();
        info.setUserId(userId);
        info.setSelf(UserUtil.isSelf(userId));
        info.setUpLoadState(result.getUploadState());
        info.setBurnAfterReading(result.isBurnAfterReading());
        if (!TextUtils.isEmpty(result.getResourceId())) {
            info.setResourceId(result.getResourceId());
        }
        UploadResult uploadResult = result.getUploadResult();
        if (uploadResult != null) {
            // An item known by its local file is known by its uploaded address once it is up.
            if (TextUtils.equals(media.getPath(), result.getResultTag())) {
                media.setPath(uploadResult.getUrl());
            }
            media.setThumbnailUrl(uploadResult.getUrl());
            info.setSimilarity(uploadResult.getMatchScore());
        }
        return media;
    }
}
