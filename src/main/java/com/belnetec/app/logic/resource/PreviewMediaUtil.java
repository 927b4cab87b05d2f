package com.belnetec.app.logic.resource;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.picture.lib.entity.PreviewMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a user's photos and videos, and the stages of an upload, into the PreviewMedia items that the album grids
 * and the picture preview show (item type 1 photo, 2 video; upload state 0 kept, 1 uploading, 3 done, 4 failed).
 */
public class PreviewMediaUtil {

    private PreviewMediaUtil() {
    }

    /**
     * One item per resource of userId, in order; the one at position (-1 for none) starts checked.
     */
    public static ArrayList<PreviewMedia> getLocalMedias(String userId, int position, List<UserResource> resources) {
        ArrayList<PreviewMedia> medias = new ArrayList<>();
        if (resources != null) {
            for (int i = 0; i < resources.size(); i++) {
                UserResource resource = resources.get(i);
                PreviewMedia media = new PreviewMedia();
                media.setPath(resource.getLargeUrl());
                media.setThumbnailUrl(resource.getPreviewUrl());
                media.setMimeType(!TextUtils.isEmpty(resource.getMimeType()) ? resource.getMimeType()
                        : resource.getResourceType() == 2 ? "video/mp4" : "image/jpeg");
                media.setWidth(resource.getResLarWidth());
                media.setHeight(resource.getResLarHeight());
                media.setSize(resource.getResSize());
                media.setItemType(resource.getResourceType());
                media.setPosition(i);
                media.setChecked(i == position);
                PreviewMedia.ExtraInfo extraInfo = media.getExtraInfo();
                extraInfo.setUserId(userId);
                extraInfo.setResourceId(String.valueOf(resource.getResId()));
                extraInfo.setSelf(resource.getSelfStatus() == 1);
                extraInfo.setBurnAfterReading(resource.getBurnStatus() == 1);
                extraInfo.setBurn(resource.getBurnLookStatus() == 1);
                extraInfo.setSimilarity(resource.getMatchScore());
                extraInfo.setHighMatchStatus(resource.getHighMatchStatus());
                medias.add(media);
            }
        }
        return medias;
    }

    /**
     * The item of an upload at its latest stage: media (null for a new one, which takes the upload tag as its path)
     * with the state, the resource id and the uploaded file's url once the server has it.
     */
    public static PreviewMedia getLocalMedia(PreviewMedia media, String userId, UploadWrapResult uploadWrapResult) {
        if (media == null) {
            media = new PreviewMedia();
            media.setPath(uploadWrapResult.getUploadTag());
            media.setItemType(uploadWrapResult.getResourceType());
            media.setMimeType(uploadWrapResult.getResourceType() == 2 ? "video/mp4" : "image/jpeg");
        }
        PreviewMedia.ExtraInfo extraInfo = media.getExtraInfo();
        extraInfo.setUserId(userId);
        extraInfo.setUpLoadState(uploadWrapResult.getUploadState());
        extraInfo.setBurnAfterReading(uploadWrapResult.isBurnAfterReading());
        if (!TextUtils.isEmpty(uploadWrapResult.getResourceId())) {
            extraInfo.setResourceId(uploadWrapResult.getResourceId());
        }
        UploadResult result = uploadWrapResult.getUploadResult();
        if (result != null) {
            extraInfo.setSelf(result.getSelfStatus() == 1);
            extraInfo.setSimilarity(result.getMatchScore());
            if (!TextUtils.isEmpty(result.getUrl())) {
                media.setThumbnailUrl(result.getUrl());
            }
        }
        return media;
    }
}
